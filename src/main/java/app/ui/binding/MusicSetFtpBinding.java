/*
 * Binds the dialog_music_set_ftp layout: a LinearLayout root with a close icon and an IP text
 * view. inflate hands the inflated view to bind, which finds both children by id. bind returns an
 * instance only when both exist, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicSetFtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView ipText;

  /**
   * Private, so an instance always comes from bind with both children found.
   */
  private MusicSetFtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView ipText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.ipText = ipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSetFtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSetFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. attachToParent set to true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music_set_ftp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSetFtpBinding bind(@NonNull View rootView) {
    int id;
    // ivClose is checked before tvIp. When both are missing, only ivClose is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new MusicSetFtpBinding((LinearLayout) rootView, closeIcon, ipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

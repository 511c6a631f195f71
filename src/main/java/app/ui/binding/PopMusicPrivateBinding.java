/*
 * Binds pop_music_private, a LinearLayout with delete and report text views. The root itself is
 * exposed as the content field, so getRoot() and content are the same view. inflate builds the
 * tree and delegates to bind, which resolves both texts by id and throws, naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMusicPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  private PopMusicPrivateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView tvDelete, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.content = content;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMusicPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the popup root is returned detached, without LayoutParams from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMusicPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_music_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * content is not looked up by id. The root is cast before any lookup, so a root that is not a
   * LinearLayout throws ClassCastException before tvDelete is searched.
   */
  @NonNull
  public static PopMusicPrivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout content = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // content fills both the root and the content field.
      return new PopMusicPrivateBinding(content, content, tvDelete, tvReport);
    }
    // Example: tvDelete is found and tvReport is not. id holds R.id.tvReport, so the message names
    // tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the music upload list item, a RelativeLayout with a check icon, an md5 text and a name
 * text. inflate creates the view detached and hands it to bind, which resolves the three children
 * in order and throws a NullPointerException naming the first one missing, so every field of a
 * returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicUploadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView md5Text;

  @NonNull
  public final TextView nameText;

  private MusicUploadItemBinding(@NonNull RelativeLayout root, @NonNull ImageView checkIcon,
      @NonNull TextView md5Text, @NonNull TextView nameText) {
    this.root = root;
    this.checkIcon = checkIcon;
    this.md5Text = md5Text;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MusicUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the item root as the returned view; parent only informs its layout
    // params.
    View root = inflater.inflate(R.layout.adapter_music_upload, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicUploadItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // With ivCheck found but tvMd5 absent, id holds tvMd5 at the break and tvName is never
      // searched.
      id = R.id.ivCheck;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.tvMd5;
      TextView md5Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (md5Text == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new MusicUploadItemBinding((RelativeLayout) rootView, checkIcon, md5Text, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

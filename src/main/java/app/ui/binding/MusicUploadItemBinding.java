package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_music_upload: a check icon and two texts, all required.
 */
public final class MusicUploadItemBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final ImageView checkIcon;

  @b0_2
  public final TextView md5Text;

  @b0_2
  public final TextView nameText;

  private MusicUploadItemBinding(@b0_2 RelativeLayout root, @b0_2 ImageView checkIcon,
      @b0_2 TextView md5Text, @b0_2 TextView nameText) {
    this.root = root;
    this.checkIcon = checkIcon;
    this.md5Text = md5Text;
    this.nameText = nameText;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static MusicUploadItemBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static MusicUploadItemBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; only the addView below attaches.
    View root = inflater.inflate(R.layout.adapter_music_upload, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static MusicUploadItemBinding bind(@b0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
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

      // Reached only when all three lookups returned non-null.
      return new MusicUploadItemBinding((RelativeLayout) rootView, checkIcon, md5Text, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

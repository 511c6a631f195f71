/*
 * Binds R.layout.dialog_sign_box_open, whose root is an HnRelativeLayout, to a FrescoImageView and
 * a name TextView. inflate builds the layout and optionally attaches it, then relies on bind. bind
 * finds both children, or throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * box 开启时弹窗
 */
public final class DialogSignBoxOpenBinding implements ViewBinding {
  @NonNull
  private final HnRelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView nameText;

  private DialogSignBoxOpenBinding(@NonNull HnRelativeLayout rootLayout,
      @NonNull FrescoImageView image, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public HnRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSignBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind then casts to
    // HnRelativeLayout.
    View root = inflater.inflate(R.layout.dialog_sign_box_open, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBoxOpenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // mIvImg is looked up before mTvName, so a layout lacking both reports mIvImg.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout root is not an HnRelativeLayout.
      return new DialogSignBoxOpenBinding((HnRelativeLayout) rootView, image, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.dialog_select_photo_or_camera, rooted in a LinearLayout, to three TextViews:
 * tvAlbum, tvCamera and tvCancel. Create it through inflate, or through bind on an existing root.
 * Either path ends in bind, which throws if any of the three ids is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectPhotoOrCameraDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvAlbum;

  @androidx.annotation.NonNull
  public final TextView tvCamera;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  /**
   * Private, so callers reach it only through bind. Because all three parameters are TextViews,
   * swapped arguments would compile and bind the wrong view to a field, so the order must stay
   * album, camera, cancel.
   */
  private SelectPhotoOrCameraDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvAlbum, @androidx.annotation.NonNull TextView tvCamera, @androidx.annotation.NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SelectPhotoOrCameraDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SelectPhotoOrCameraDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_photo_or_camera, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SelectPhotoOrCameraDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run album, camera, cancel; if two of them are absent, only the first in that order
    // is reported.
    missingId: {
      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new SelectPhotoOrCameraDialogBinding((LinearLayout) rootView, tvAlbum, tvCamera,
          tvCancel);
    }
    // Reached only through a break, so id holds the absent view's id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_feekback_image layout: a square root holding an add-image icon, a delete icon
 * and a Fresco image view. inflate builds the view tree and delegates to bind, which can also be
 * called with a root inflated elsewhere. The three children are looked up in the order add,
 * delete, image, and the holder is created only when all three exist. Otherwise a
 * NullPointerException names the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFeekbackImageBinding implements ViewBinding {
  @NonNull
  private final HnSquareLayout rootView;

  @NonNull
  public final HnImageView ivAddImage;

  @NonNull
  public final HnImageView ivDelete;

  @NonNull
  public final FrescoImageView ivImage;

  private AdapterFeekbackImageBinding(@NonNull HnSquareLayout rootView,
      @NonNull HnImageView ivAddImage, @NonNull HnImageView ivDelete,
      @NonNull FrescoImageView ivImage) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public HnSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeekbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeekbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. When attachToParent is true the
    // root is added afterwards, so a null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.adapter_feekback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeekbackImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvAddImage;
      HnImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      HnImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the root to be an HnSquareLayout. ivAddImage and ivDelete share the type
      // HnImageView, so their order here must match the constructor parameters, or the two icons
      // would be swapped without any compile error.
      return new AdapterFeekbackImageBinding((HnSquareLayout) rootView, ivAddImage, ivDelete,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;

/**
 * ViewBinding for {@link R.layout#dialog_live_room_pk_result}
 */
public final class LiveRoomPkResultDialogBinding implements ViewBinding {

  @NonNull
  private final HnSquareLayout root;

  @NonNull
  public final FrescoImageView frescoImage;

  /**
   * rootLayout and root refer to the same HnSquareLayout, because the root view is the view with
   * this ID.
   */
  @NonNull
  public final HnSquareLayout rootLayout;

  private LiveRoomPkResultDialogBinding(@NonNull final HnSquareLayout root,
      @NonNull final FrescoImageView frescoImage, @NonNull final HnSquareLayout rootLayout) {
    this.root = root;
    this.frescoImage = frescoImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public HnSquareLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static LiveRoomPkResultDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static LiveRoomPkResultDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_live_room_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link LiveRoomPkResultDialogBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static LiveRoomPkResultDialogBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The image is bound to the ID mIvRedHead even though the field is named frescoImage.
      id = R.id.mIvRedHead;
      final FrescoImageView frescoImage = ViewBindings.findChildViewById(rootView, id);
      if (frescoImage == null) {
        break missingId;
      }

      // The root is used as rootLayout without any lookup, so this step cannot fail for a missing
      // view, only through a ClassCastException.
      final HnSquareLayout rootLayout = (HnSquareLayout) rootView;

      return new LiveRoomPkResultDialogBinding((HnSquareLayout) rootView, frescoImage, rootLayout);
    }
    // Reached only when the image view is missing, so the message always names mIvRedHead.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

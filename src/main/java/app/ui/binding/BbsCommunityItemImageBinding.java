/*
 * Inflates or wraps the bbs_adapter_community_item_image view tree and holds typed references to
 * its image view and play icon, with the root cast to HnSquareLayout. Callers either use inflate,
 * which builds the tree and then hands it to bind, or call bind on a tree built elsewhere. Either
 * way, bind returns a complete binding or throws.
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

/**

* ViewBinding for {@code bbs_adapter_community_item_image}
*/


public final class BbsCommunityItemImageBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns it.
   */
  @NonNull
  private final HnSquareLayout root;

  @NonNull
  public final FrescoImageView ivImageItem;

  @NonNull
  public final HnImageView ivPlay;

  @NonNull
  public final HnSquareLayout rootView;

  private BbsCommunityItemImageBinding(@NonNull HnSquareLayout root,
      @NonNull FrescoImageView ivImageItem, @NonNull HnImageView ivPlay,
      @NonNull HnSquareLayout rootView) {
    this.root = root;
    this.ivImageItem = ivImageItem;
    this.ivPlay = ivPlay;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HnSquareLayout getRoot() {
    return root;
  }

  @NonNull
  public static BbsCommunityItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsCommunityItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the layout root here. Attaching happens separately
    // below, so when attachToParent is true the parent must not be null, or addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.bbs_adapter_community_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsCommunityItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. When a lookup returns null, the break leaves id holding the
      // view that was missing, and the message names it.
      id = R.id.mIvImageItem;
      FrescoImageView ivImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      HnImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root is cast rather than found by id. If it is not an HnSquareLayout, this throws
      // ClassCastException instead of the missing-view NullPointerException.
      HnSquareLayout rootView2 = (HnSquareLayout) rootView;

      return new BbsCommunityItemImageBinding((HnSquareLayout) rootView, ivImageItem, ivPlay,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

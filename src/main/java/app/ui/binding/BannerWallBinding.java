/*
 * Wraps the banner_layout_wall layout in an object with typed, non-null references to its
 * RelativeLayout root, two FrescoImageView children and one ImageView child. Both inflate
 * overloads end in bind, and bind can also be called on a view already inflated from that layout.
 * bind finds each child by id and either returns a complete instance or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView leftImage;

  @NonNull
  public final FrescoImageView rightImage;

  @NonNull
  public final ImageView rankImage;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private BannerWallBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView leftImage,
      @NonNull FrescoImageView rightImage, @NonNull ImageView rankImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.rankImage = rankImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view; the view is added only in the step below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.banner_layout_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so the error names the first child not found. For
    // example, if mIvLeft exists but mIvRight does not, the message reports mIvRight.
    missingId: {
      id = R.id.mIvLeft;
      FrescoImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      FrescoImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.mTvRank;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied view is not a
      // RelativeLayout.
      return new BannerWallBinding((RelativeLayout) rootView, leftImage, rightImage, rankImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

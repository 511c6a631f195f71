/*
 * Binds the adapter_item_my_activity_center layout: a RelativeLayout root with an end cover image,
 * a cover image, a title text, an end marker, and the root again as container. inflate creates the
 * tree and passes it to bind. bind looks children up in the order ivActivityEndCover, mIvImg,
 * mTvTitle, tvActivityEnd. It throws with the id of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 我的活动中心
 */
public final class MyActivityCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView endCoverImage;

  @NonNull
  public final FrescoImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * The root view itself, so container and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Its id is tvActivityEnd but its type is ImageView, so the view declared under that id must be
   * an ImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView endIcon;

  private MyActivityCenterBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView endCoverImage, @NonNull FrescoImageView coverImage,
      @NonNull TextView titleText, @NonNull RelativeLayout container,
      @NonNull ImageView endIcon) {
    this.rootLayout = rootLayout;
    this.endCoverImage = endCoverImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.container = container;
    this.endIcon = endIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so parent contributes layout params only and the view is
    // attached below when asked.
    View root = inflater.inflate(R.layout.adapter_item_my_activity_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivActivityEndCover;
      ImageView endCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (endCoverImage == null) {
        break missingId;
      }
      id = R.id.mIvImg;
      FrescoImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.mTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root cast comes after the first three lookups. Those missing ids are reported ahead of
      // a wrong root type, but a missing tvActivityEnd is reported only once the cast succeeds.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.tvActivityEnd;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }
      return new MyActivityCenterBinding((RelativeLayout) rootView, endCoverImage, coverImage,
          titleText, container, endIcon);
    }
    // Example: if only mTvTitle is absent, the first two lookups pass, id becomes mTvTitle, and
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

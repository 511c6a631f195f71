package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.view.image.HnImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the recommended-room popup layout.
 */
public final class RecommendRoomBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final ConvenientBanner banner;

  @b0_2
  public final HnImageView leftImage;

  @b0_2
  public final HnImageView rightImage;

  @b0_2
  public final LinearLayout container;

  private RecommendRoomBinding(@b0_2 LinearLayout root, @b0_2 ConvenientBanner banner,
      @b0_2 HnImageView leftImage, @b0_2 HnImageView rightImage,
      @b0_2 LinearLayout container) {
    this.root = root;
    this.banner = banner;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static RecommendRoomBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RecommendRoomBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given; attachToParent controls a separate addView.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RecommendRoomBinding bind(@b0_2 View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a failed lookup reports that child's resource name.
    missingId: {
      id = R.id.mBannerRoom;
      ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      HnImageView leftImage = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      HnImageView rightImage = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // container is not looked up. It is the root view itself, so container and getRoot() return
      // the same object.
      LinearLayout container = (LinearLayout) rootView;

      return new RecommendRoomBinding((LinearLayout) rootView, banner, leftImage, rightImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

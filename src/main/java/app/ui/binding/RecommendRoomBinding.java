/*
 * Binds the pop_recommend_room layout: a LinearLayout root with a ConvenientBanner and two
 * HnImageView children found by id. inflate builds the tree and passes it to bind. bind checks the
 * banner, the left image and the right image in that order, throws naming the first one missing,
 * and otherwise fills the private constructor. The container field and getRoot return the same
 * root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final HnImageView leftImage;

  @NonNull
  public final HnImageView rightImage;

  @NonNull
  public final LinearLayout container;

  private RecommendRoomBinding(@NonNull LinearLayout root, @NonNull ConvenientBanner banner,
      @NonNull HnImageView leftImage, @NonNull HnImageView rightImage,
      @NonNull LinearLayout container) {
    this.root = root;
    this.banner = banner;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment, so the root gets no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching is done by addView. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pop_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendRoomBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The id variable is left holding the failed lookup's id when the block breaks. For example,
    // if mIvLeft and mIvRight are both absent, the search stops at mIvLeft and only that name
    // appears in the exception.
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

      // This is rootView itself, not a looked-up child, so it needs no null check and cannot cause
      // the missing-view error. A root that is not a LinearLayout fails with ClassCastException
      // here instead.
      LinearLayout container = (LinearLayout) rootView;

      return new RecommendRoomBinding((LinearLayout) rootView, banner, leftImage, rightImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

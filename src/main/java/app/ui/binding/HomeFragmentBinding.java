/*
 * Binds the home screen layout, whose root is itself a loading layout, to typed fields. The fields
 * cover a banner, two image buttons, a refresh frame, a scrollable pager layout, a tab strip and a
 * view pager. The inflate methods build the view and pass the root to bind. bind looks up each
 * child in turn and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeImageView;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.MainSlidingTabLayout;
import com.hn.library.view.group.HnLinearLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final HnLoadingLayout rootView;

  /**
   * Refers to the same object as rootView. bind does not search for it but takes the root itself,
   * cast to HnLoadingLayout.
   */
  @androidx.annotation.NonNull
  public final HnLoadingLayout loading;

  @androidx.annotation.NonNull
  public final MZBannerView mBanner;

  @androidx.annotation.NonNull
  public final ShapeImageView mIvPublicChat;

  @androidx.annotation.NonNull
  public final ShapeImageView mIvToSing;

  @androidx.annotation.NonNull
  public final HnLinearLayout mRlBanner;

  @androidx.annotation.NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @androidx.annotation.NonNull
  public final ScrollableViewPagerLayout scrollLayout;

  @androidx.annotation.NonNull
  public final MainSlidingTabLayout slidingTabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this. rootView and loading arrive here as one object, cast twice.
   */
  private HomeFragmentBinding(@androidx.annotation.NonNull HnLoadingLayout rootView,
      @androidx.annotation.NonNull HnLoadingLayout loading, @androidx.annotation.NonNull MZBannerView mBanner,
      @androidx.annotation.NonNull ShapeImageView mIvPublicChat, @androidx.annotation.NonNull ShapeImageView mIvToSing,
      @androidx.annotation.NonNull HnLinearLayout mRlBanner, @androidx.annotation.NonNull PtrClassicFrameLayout ptrRefresh,
      @androidx.annotation.NonNull ScrollableViewPagerLayout scrollLayout,
      @androidx.annotation.NonNull MainSlidingTabLayout slidingTabLayout, @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.loading = loading;
    this.mBanner = mBanner;
    this.mIvPublicChat = mIvPublicChat;
    this.mIvToSing = mIvToSing;
    this.mRlBanner = mRlBanner;
    this.ptrRefresh = ptrRefresh;
    this.scrollLayout = scrollLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root, which is the same instance held in loading.
   */
  @androidx.annotation.NonNull
  @Override
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called
   * without a check.
   */
  @androidx.annotation.NonNull
  public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only lends layout params; the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that must itself be an HnLoadingLayout and must contain all
   * eight listed children.
   */
  @androidx.annotation.NonNull
  public static HomeFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes loading, so it gets no lookup or null check. A root of any other
      // type throws ClassCastException at this cast, before any child is searched.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

      // Children are checked in this order. If both mBanner and view_pager are absent, the error
      // names mBanner.
      id = R.id.mBanner;
      MZBannerView mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvPublicChat;
      ShapeImageView mIvPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvPublicChat == null) {
        break missingId;
      }

      id = R.id.mIvToSing;
      ShapeImageView mIvToSing = ViewBindings.findChildViewById(rootView, id);
      if (mIvToSing == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      HnLinearLayout mRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRlBanner == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollableViewPagerLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      MainSlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first and second arguments both come from rootView, so getRoot() and loading return
      // the same object.
      return new HomeFragmentBinding((HnLoadingLayout) rootView, loading, mBanner, mIvPublicChat, mIvToSing, mRlBanner, ptrRefresh, scrollLayout, slidingTabLayout, viewPager);
    }
    // Builds the message from the resource name of the id still held in the variable at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

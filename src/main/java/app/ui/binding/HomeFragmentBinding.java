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

/**
 * Holds the views of the fragment_home layout, whose root is itself the HnLoadingLayout exposed as
 * loading.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @annotation.NonNull2
  private final HnLoadingLayout rootView;

  @annotation.NonNull2
  public final HnLoadingLayout loading;

  @annotation.NonNull2
  public final MZBannerView mBanner;

  @annotation.NonNull2
  public final ShapeImageView mIvPublicChat;

  @annotation.NonNull2
  public final ShapeImageView mIvToSing;

  @annotation.NonNull2
  public final HnLinearLayout mRlBanner;

  @annotation.NonNull2
  public final PtrClassicFrameLayout ptrRefresh;

  @annotation.NonNull2
  public final ScrollableViewPagerLayout scrollLayout;

  @annotation.NonNull2
  public final MainSlidingTabLayout slidingTabLayout;

  @annotation.NonNull2
  public final ViewPager viewPager;

  private HomeFragmentBinding(@annotation.NonNull2 HnLoadingLayout rootView,
      @annotation.NonNull2 HnLoadingLayout loading, @annotation.NonNull2 MZBannerView mBanner,
      @annotation.NonNull2 ShapeImageView mIvPublicChat, @annotation.NonNull2 ShapeImageView mIvToSing,
      @annotation.NonNull2 HnLinearLayout mRlBanner, @annotation.NonNull2 PtrClassicFrameLayout ptrRefresh,
      @annotation.NonNull2 ScrollableViewPagerLayout scrollLayout,
      @annotation.NonNull2 MainSlidingTabLayout slidingTabLayout, @annotation.NonNull2 ViewPager viewPager) {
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

  @annotation.NonNull2
  @Override
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static HomeFragmentBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static HomeFragmentBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind checks the views before any attachment; the layout root must be
    // an HnLoadingLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static HomeFragmentBinding bind(@annotation.NonNull2 View rootView) {
    // The root is cast first and needs no lookup; the remaining ids are checked in order and the
    // first absent one is reported.
    int id;
    missingId: {
      // loading and rootView are the same object, so both fields refer to one view; a root of any
      // other type throws ClassCastException here, before any child lookup.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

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

      return new HomeFragmentBinding((HnLoadingLayout) rootView, loading, mBanner, mIvPublicChat, mIvToSing, mRlBanner, ptrRefresh, scrollLayout, slidingTabLayout, viewPager);
    }
    // Reports the missing view by resource name, taken from the id left set when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout fragment_home_discover, holding its RelativeLayout root plus five required
 * children typed ShadowLayout, SlidingTabLayout, ViewPager, PtrClassicFrameLayout and
 * ScrollableViewPagerLayout. inflate builds the view tree and delegates to bind. bind looks the
 * five ids up in a fixed order and constructs the instance only when every one is found, so every
 * public field is non-null once an instance exists. The fields are final and set once in the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.group.ShadowLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDiscoverFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout mSlPublish;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  private HomeDiscoverFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout mSlPublish, @NonNull SlidingTabLayout mSlidTab,
      @NonNull ViewPager mViewPager, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull ScrollableViewPagerLayout scrollableLayout) {
    this.rootView = rootView;
    this.mSlPublish = mSlPublish;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.ptrRefresh = ptrRefresh;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDiscoverFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, and the order of the nested checks decides which missing view is
    // reported. With both mViewPager and ptr_refresh absent, only mViewPager is named, because the
    // search stops at the first null.
    int id;
    id = R.id.mSlPublish;
    ShadowLayout mSlPublish = (ShadowLayout) ViewBindings.findChildViewById(rootView, R.id.mSlPublish);
    if (mSlPublish != null) {
      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView,
          R.id.mSlidTab);
      if (mSlidTab != null) {
        id = R.id.mViewPager;
        ViewPager mViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.mViewPager);
        if (mViewPager != null) {
          // The resource id here is ptr_refresh while the field is ptrRefresh; the error message
          // uses the resource name, not the field name.
          id = R.id.ptr_refresh;
          PtrClassicFrameLayout ptrRefresh = (PtrClassicFrameLayout) ViewBindings.findChildViewById(
              rootView, R.id.ptr_refresh);
          if (ptrRefresh != null) {
            id = R.id.scrollable_layout;
            ScrollableViewPagerLayout scrollableLayout =
                (ScrollableViewPagerLayout) ViewBindings.findChildViewById(rootView,
                    R.id.scrollable_layout);
            if (scrollableLayout != null) {
              return new HomeDiscoverFragmentBinding((RelativeLayout) rootView, mSlPublish,
                  mSlidTab, mViewPager, ptrRefresh, scrollableLayout);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching during inflation. The difference is that the value returned is always the inflated
    // layout rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

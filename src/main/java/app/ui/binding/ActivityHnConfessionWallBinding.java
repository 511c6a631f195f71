/*
 * Binds the activity_hn_confession_wall layout to typed fields: a LinearLayout root holding a
 * ConvenientBanner, a FrescoImageView banner image, a HnRelativeHeightLayout, a SlidingTabLayout
 * and a ViewPager. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind finds every child before it calls the private constructor, so any instance that
 * exists has all five fields set; otherwise it throws and no instance is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.group.HnRelativeHeightLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHnConfessionWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final FrescoImageView bannerImg;

  @NonNull
  public final HnRelativeHeightLayout rankLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHnConfessionWallBinding(@NonNull LinearLayout root,
      @NonNull ConvenientBanner banner, @NonNull FrescoImageView bannerImg,
      @NonNull HnRelativeHeightLayout rankLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.banner = banner;
    this.bannerImg = bannerImg;
    this.rankLayout = rankLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHnConfessionWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnConfessionWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root, and
    // attaching is done by hand below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_hn_confession_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnConfessionWallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. Example: if mIvBannerImg is absent, the searches for mRlRank, mSlidTab and mViewPager
    // never run and the message names mIvBannerImg.
    missingId: {
      id = R.id.mBanner;
      ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mIvBannerImg;
      FrescoImageView bannerImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.mRlRank;
      HnRelativeHeightLayout rankLayout = (HnRelativeHeightLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityHnConfessionWallBinding((LinearLayout) rootView, banner, bannerImg,
          rankLayout, tabLayout, viewPager);
    }
    // Turns the numeric id into its full resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed handles to the banner, banner image, rank area, tab strip and pager of the
 * fragment_confession_wall layout. inflate builds the tree and passes it to bind. bind finds each
 * child by id and builds the object only when all five are present; otherwise it throws, naming
 * the first absent id. The root must be a LinearLayout and is returned by getRoot.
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

public final class ConfessionWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final FrescoImageView mIvBannerImg;

  @NonNull
  public final HnRelativeHeightLayout mRlRank;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  private ConfessionWallBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner mBanner,
      @NonNull FrescoImageView mIvBannerImg, @NonNull HnRelativeHeightLayout mRlRank,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvBannerImg = mIvBannerImg;
    this.mRlRank = mRlRank;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfessionWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays unattached and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfessionWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only layout parameters; attaching happens on the next lines, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_confession_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfessionWallBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // Ids are checked in the order mBanner, mIvBannerImg, mRlRank, mSlidTab, mViewPager, and id
    // holds the one being tried when the block is left.
    missingId: {
      id = R.id.mBanner;
      ConvenientBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvBannerImg;
      FrescoImageView mIvBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBannerImg == null) {
        break missingId;
      }

      id = R.id.mRlRank;
      HnRelativeHeightLayout mRlRank = ViewBindings.findChildViewById(rootView, id);
      if (mRlRank == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises a
      // ClassCastException, even after every lookup has succeeded.
      return new ConfessionWallBinding((LinearLayout) rootView, mBanner, mIvBannerImg, mRlRank,
          mSlidTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the remembered id into a readable package:id/name string for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

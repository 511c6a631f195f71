/*
 * Binds the activity_user_home layout, a RelativeLayout root, to sixteen typed child views, among
 * them an HnLoadingLayout, three AppCompatImageButtons, an SVGAImageView, a SlidingTabLayout, a
 * ViewPager and a ScrollableViewPagerLayout. inflate builds the tree and calls bind, which fetches
 * each child by id and stops at the first absent one. Either all sixteen fields are filled and the
 * binding is returned, or a NullPointerException names that first missing id, so callers never see
 * a partially bound screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeBinding implements ViewBinding {
  /**
   * No other field refers to the root; every public field is a descendant found by id.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * A descendant HnLoadingLayout looked up by mHnLoadingLayout, not the root.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivEdit;

  @NonNull
  public final AppCompatImageButton ivMore;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * Declared as LinearLayout, so the view with id mRlBar must be a LinearLayout or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBar;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final HnSkinCenterTextView tvGift;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View and fetched without a cast, so any element with id mViewTop is accepted.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  @NonNull
  public final HnSkinCenterTextView tvOrder;

  @NonNull
  public final ShapeTextView tvTitleOnline;

  private UserHomeBinding(@NonNull RelativeLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull AppCompatImageButton ivBack,
      @NonNull AppCompatImageButton ivEdit, @NonNull AppCompatImageButton ivMore,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout rlBar,
      @NonNull SVGAImageView svgaImage, @NonNull SlidingTabLayout slidingTab,
      @NonNull TextView tvChat, @NonNull HnSkinCenterTextView tvGift,
      @NonNull AppCompatTextView tvUserName, @NonNull ViewPager viewPager,
      @NonNull View viewTop, @NonNull ScrollableViewPagerLayout scrollableLayout,
      @NonNull HnSkinCenterTextView tvOrder, @NonNull ShapeTextView tvTitleOnline) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.llFunction = llFunction;
    this.rlBar = rlBar;
    this.svgaImage = svgaImage;
    this.slidingTab = slidingTab;
    this.tvChat = tvChat;
    this.tvGift = tvGift;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.scrollableLayout = scrollableLayout;
    this.tvOrder = tvOrder;
    this.tvTitleOnline = tvTitleOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so layout params come from parent; attachToParent
    // true then adds it, and with a null parent that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // e.g. if everything up to mViewPager is found but mViewTop is absent, the exception names
    // mViewTop and later ids are never checked.
    missingId: {
      id = R.id.mHnLoadingLayout;
      // findChildViewById searches only descendants of rootView and returns null when none has the
      // id; a match of the wrong class throws ClassCastException at this cast before the null
      // check.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton ivBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvEdit;
      AppCompatImageButton ivEdit = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.mIvMore;
      AppCompatImageButton ivMore = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mLlFuntion;
      LinearLayout llFunction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.mRlBar;
      LinearLayout rlBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      HnSkinCenterTextView tvGift = (HnSkinCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = (ScrollableViewPagerLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      HnSkinCenterTextView tvOrder = (HnSkinCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // tvTitleOnline is the last required view; a layout change that drops any earlier id is
      // reported before this one is even tried.
      id = R.id.tvTitleOnline;
      ShapeTextView tvTitleOnline = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnline == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast to RelativeLayout last,
      // so a wrong root type is reported only when every child exists.
      return new UserHomeBinding((RelativeLayout) rootView, loadingLayout, ivBack, ivEdit, ivMore,
          llFunction, rlBar, svgaImage, slidingTab, tvChat, tvGift, tvUserName, viewPager, viewTop,
          scrollableLayout, tvOrder, tvTitleOnline);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the gift overlay layout. rootLayout and root are always the same LinearLayout, so
 * getRoot() and root can be used interchangeably.
 */
public final class SendGiftOverlayBinding implements androidx.viewbinding.ViewBinding {
  @annotation.NonNull2
  private final LinearLayout rootLayout;

  @annotation.NonNull2
  public final FrescoImageView giftLogo;

  @annotation.NonNull2
  public final FrameLayout giftSkeletonContainer;

  @annotation.NonNull2
  public final FrameLayout giftTabSkeleton;

  @annotation.NonNull2
  public final HnImageView selectNumIcon;

  @annotation.NonNull2
  public final FrescoImageView userHeadImage;

  @annotation.NonNull2
  public final RelativeLayout doubleHitLayout;

  @annotation.NonNull2
  public final LinearLayout giftBottomBar;

  @annotation.NonNull2
  public final LinearLayout giftSheetPanel;

  @annotation.NonNull2
  public final LinearLayout giftTabRow;

  /**
   * Same object as the root view returned by getRoot().
   */
  @annotation.NonNull2
  public final LinearLayout root;

  @annotation.NonNull2
  public final LinearLayout sendNumLayout;

  @annotation.NonNull2
  public final LinearLayout userLayout;

  @annotation.NonNull2
  public final HnLoadingLayout loadingLayout;

  @annotation.NonNull2
  public final MagicProgressCircle progressCircle;

  @annotation.NonNull2
  public final ProgressBar progressBar;

  @annotation.NonNull2
  public final RecyclerView backpackRecycler;

  @annotation.NonNull2
  public final RecyclerView backpackIndicatorRecycler;

  @annotation.NonNull2
  public final RelativeLayout giftContentArea;

  @annotation.NonNull2
  public final RelativeLayout topLayout;

  @annotation.NonNull2
  public final SlidingTabLayout slidingTab;

  @annotation.NonNull2
  public final TextView backpackText;

  @annotation.NonNull2
  public final HnSkinTextView coinText;

  @annotation.NonNull2
  public final TextView doubleHitText;

  @annotation.NonNull2
  public final TextView sendText;

  @annotation.NonNull2
  public final EditText sendNumEdit;

  @annotation.NonNull2
  public final TextView toExchangeText;

  @annotation.NonNull2
  public final TextView toRechargeText;

  @annotation.NonNull2
  public final TextView toScrawlText;

  @annotation.NonNull2
  public final TextView toSendAllText;

  @annotation.NonNull2
  public final TextView userNameText;

  @annotation.NonNull2
  public final View sheetDividerBottom;

  @annotation.NonNull2
  public final View sheetDividerTop;

  @annotation.NonNull2
  public final ViewPager viewPager;

  @annotation.NonNull2
  public final RelativeLayout hintRoot;

  @annotation.NonNull2
  public final RelativeLayout micRoot;

  @annotation.NonNull2
  public final TextView hintText;

  @annotation.NonNull2
  public final TextView questionText;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments compiles but binds the wrong views.
   */
  private SendGiftOverlayBinding(@annotation.NonNull2 LinearLayout rootLayout,
      @annotation.NonNull2 FrescoImageView giftLogo, @annotation.NonNull2 FrameLayout giftSkeletonContainer,
      @annotation.NonNull2 FrameLayout giftTabSkeleton, @annotation.NonNull2 HnImageView selectNumIcon,
      @annotation.NonNull2 FrescoImageView userHeadImage, @annotation.NonNull2 RelativeLayout doubleHitLayout,
      @annotation.NonNull2 LinearLayout giftBottomBar, @annotation.NonNull2 LinearLayout giftSheetPanel,
      @annotation.NonNull2 LinearLayout giftTabRow, @annotation.NonNull2 LinearLayout root,
      @annotation.NonNull2 LinearLayout sendNumLayout, @annotation.NonNull2 LinearLayout userLayout,
      @annotation.NonNull2 HnLoadingLayout loadingLayout, @annotation.NonNull2 MagicProgressCircle progressCircle,
      @annotation.NonNull2 ProgressBar progressBar, @annotation.NonNull2 RecyclerView backpackRecycler,
      @annotation.NonNull2 RecyclerView backpackIndicatorRecycler,
      @annotation.NonNull2 RelativeLayout giftContentArea, @annotation.NonNull2 RelativeLayout topLayout,
      @annotation.NonNull2 SlidingTabLayout slidingTab, @annotation.NonNull2 TextView backpackText,
      @annotation.NonNull2 HnSkinTextView coinText, @annotation.NonNull2 TextView doubleHitText,
      @annotation.NonNull2 TextView sendText, @annotation.NonNull2 EditText sendNumEdit,
      @annotation.NonNull2 TextView toExchangeText, @annotation.NonNull2 TextView toRechargeText,
      @annotation.NonNull2 TextView toScrawlText, @annotation.NonNull2 TextView toSendAllText,
      @annotation.NonNull2 TextView userNameText, @annotation.NonNull2 View sheetDividerBottom,
      @annotation.NonNull2 View sheetDividerTop, @annotation.NonNull2 ViewPager viewPager,
      @annotation.NonNull2 RelativeLayout hintRoot, @annotation.NonNull2 RelativeLayout micRoot,
      @annotation.NonNull2 TextView hintText, @annotation.NonNull2 TextView questionText) {
    this.rootLayout = rootLayout;
    this.giftLogo = giftLogo;
    this.giftSkeletonContainer = giftSkeletonContainer;
    this.giftTabSkeleton = giftTabSkeleton;
    this.selectNumIcon = selectNumIcon;
    this.userHeadImage = userHeadImage;
    this.doubleHitLayout = doubleHitLayout;
    this.giftBottomBar = giftBottomBar;
    this.giftSheetPanel = giftSheetPanel;
    this.giftTabRow = giftTabRow;
    this.root = root;
    this.sendNumLayout = sendNumLayout;
    this.userLayout = userLayout;
    this.loadingLayout = loadingLayout;
    this.progressCircle = progressCircle;
    this.progressBar = progressBar;
    this.backpackRecycler = backpackRecycler;
    this.backpackIndicatorRecycler = backpackIndicatorRecycler;
    this.giftContentArea = giftContentArea;
    this.topLayout = topLayout;
    this.slidingTab = slidingTab;
    this.backpackText = backpackText;
    this.coinText = coinText;
    this.doubleHitText = doubleHitText;
    this.sendText = sendText;
    this.sendNumEdit = sendNumEdit;
    this.toExchangeText = toExchangeText;
    this.toRechargeText = toRechargeText;
    this.toScrawlText = toScrawlText;
    this.toSendAllText = toSendAllText;
    this.userNameText = userNameText;
    this.sheetDividerBottom = sheetDividerBottom;
    this.sheetDividerTop = sheetDividerTop;
    this.viewPager = viewPager;
    this.hintRoot = hintRoot;
    this.micRoot = micRoot;
    this.hintText = hintText;
    this.questionText = questionText;
  }

  @Override
  @annotation.NonNull2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @annotation.NonNull2
  public static SendGiftOverlayBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static SendGiftOverlayBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; it is only added to parent when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.newcore_send_gift_overlay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required: the first id not found ends the lookup and is named in the exception,
   * so adding an optional view needs a null-tolerant path outside this block.
   */
  @annotation.NonNull2
  public static SendGiftOverlayBinding bind(@annotation.NonNull2 View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fivGiftLogo;
      FrescoImageView giftLogo = ViewBindings.findChildViewById(rootView, id);
      if (giftLogo == null) {
        break missingId;
      }

      id = R.id.mGiftSkeletonContainer;
      FrameLayout giftSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.mGiftTabSkeleton;
      FrameLayout giftTabSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (giftTabSkeleton == null) {
        break missingId;
      }

      id = R.id.mIvSelectNum;
      HnImageView selectNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectNumIcon == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.mLlDoubleHit;
      RelativeLayout doubleHitLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleHitLayout == null) {
        break missingId;
      }

      id = R.id.mLlGiftBottomBar;
      LinearLayout giftBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (giftBottomBar == null) {
        break missingId;
      }

      id = R.id.mLlGiftSheetPanel;
      LinearLayout giftSheetPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftSheetPanel == null) {
        break missingId;
      }

      id = R.id.mLlGiftTabRow;
      LinearLayout giftTabRow = ViewBindings.findChildViewById(rootView, id);
      if (giftTabRow == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first nine children are found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.mLlSendNum;
      LinearLayout sendNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendNumLayout == null) {
        break missingId;
      }

      id = R.id.mLlUser;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.mProgressLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerBackpack;
      RecyclerView backpackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backpackRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerBackpackIndicator;
      RecyclerView backpackIndicatorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backpackIndicatorRecycler == null) {
        break missingId;
      }

      id = R.id.mRlGiftContentArea;
      RelativeLayout giftContentArea = ViewBindings.findChildViewById(rootView, id);
      if (giftContentArea == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.mTvBackpack;
      TextView backpackText = ViewBindings.findChildViewById(rootView, id);
      if (backpackText == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      HnSkinTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.mTvDoubleHit;
      TextView doubleHitText = ViewBindings.findChildViewById(rootView, id);
      if (doubleHitText == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.mTvSendNum;
      EditText sendNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendNumEdit == null) {
        break missingId;
      }

      id = R.id.mTvToExchange;
      TextView toExchangeText = ViewBindings.findChildViewById(rootView, id);
      if (toExchangeText == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView toRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeText == null) {
        break missingId;
      }

      id = R.id.mTvToScrawl;
      TextView toScrawlText = ViewBindings.findChildViewById(rootView, id);
      if (toScrawlText == null) {
        break missingId;
      }

      id = R.id.mTvToSendAll;
      TextView toSendAllText = ViewBindings.findChildViewById(rootView, id);
      if (toSendAllText == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.mViewGiftSheetDividerBottom;
      View sheetDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (sheetDividerBottom == null) {
        break missingId;
      }

      id = R.id.mViewGiftSheetDividerTop;
      View sheetDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (sheetDividerTop == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rlHintRoot;
      RelativeLayout hintRoot = ViewBindings.findChildViewById(rootView, id);
      if (hintRoot == null) {
        break missingId;
      }

      id = R.id.rlMicRoot;
      RelativeLayout micRoot = ViewBindings.findChildViewById(rootView, id);
      if (micRoot == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // root is passed twice, once as rootLayout and once as the public root field.
      return new SendGiftOverlayBinding(root, giftLogo, giftSkeletonContainer,
          giftTabSkeleton, selectNumIcon, userHeadImage, doubleHitLayout, giftBottomBar,
          giftSheetPanel, giftTabRow, root, sendNumLayout, userLayout, loadingLayout, progressCircle,
          progressBar, backpackRecycler, backpackIndicatorRecycler, giftContentArea, topLayout,
          slidingTab, backpackText, coinText, doubleHitText, sendText, sendNumEdit, toExchangeText,
          toRechargeText, toScrawlText, toSendAllText, userNameText, sheetDividerBottom,
          sheetDividerTop, viewPager, hintRoot, micRoot, hintText, questionText);
    }
    // Only reached by a break, so id is always the last id assigned before the missing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

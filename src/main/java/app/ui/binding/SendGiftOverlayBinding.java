/*
 * Binds the newcore_send_gift_overlay_module layout, whose root is a LinearLayout, to thirty-seven
 * public view fields plus the private root. Both inflate overloads end in bind. bind resolves
 * thirty-six ids under the root in a fixed order, casts the root itself for the public root field,
 * and stops at the first absent id with an exception naming it. The binding is built only after
 * every lookup succeeds. Its fields are final and never reassigned, so one instance stays tied to
 * one inflated view tree.
 */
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

public final class SendGiftOverlayBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind passes the same LinearLayout object for this field and for the
   * public root field.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final FrescoImageView giftLogo;

  @androidx.annotation.NonNull
  public final FrameLayout giftSkeletonContainer;

  @androidx.annotation.NonNull
  public final FrameLayout giftTabSkeleton;

  @androidx.annotation.NonNull
  public final HnImageView selectNumIcon;

  @androidx.annotation.NonNull
  public final FrescoImageView userHeadImage;

  @androidx.annotation.NonNull
  public final RelativeLayout doubleHitLayout;

  @androidx.annotation.NonNull
  public final LinearLayout giftBottomBar;

  @androidx.annotation.NonNull
  public final LinearLayout giftSheetPanel;

  @androidx.annotation.NonNull
  public final LinearLayout giftTabRow;

  /**
   * This is the layout's own top view rather than a child found by id, so it is the same object as
   * getRoot().
   */
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout sendNumLayout;

  @androidx.annotation.NonNull
  public final LinearLayout userLayout;

  @androidx.annotation.NonNull
  public final HnLoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final MagicProgressCircle progressCircle;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView backpackRecycler;

  @androidx.annotation.NonNull
  public final RecyclerView backpackIndicatorRecycler;

  @androidx.annotation.NonNull
  public final RelativeLayout giftContentArea;

  @androidx.annotation.NonNull
  public final RelativeLayout topLayout;

  @androidx.annotation.NonNull
  public final SlidingTabLayout slidingTab;

  @androidx.annotation.NonNull
  public final TextView backpackText;

  /**
   * Typed as HnSkinTextView, so the view under mTvCoin must be that class or a subclass for bind
   * to succeed.
   */
  @androidx.annotation.NonNull
  public final HnSkinTextView coinText;

  @androidx.annotation.NonNull
  public final TextView doubleHitText;

  @androidx.annotation.NonNull
  public final TextView sendText;

  /**
   * Held as an EditText, so the view under mTvSendNum must be an EditText or a subclass.
   */
  @androidx.annotation.NonNull
  public final EditText sendNumEdit;

  @androidx.annotation.NonNull
  public final TextView toExchangeText;

  @androidx.annotation.NonNull
  public final TextView toRechargeText;

  @androidx.annotation.NonNull
  public final TextView toScrawlText;

  @androidx.annotation.NonNull
  public final TextView toSendAllText;

  @androidx.annotation.NonNull
  public final TextView userNameText;

  /**
   * These two fields are plain Views and accept any view class, so their lookups can fail only
   * when the id is absent.
   */
  @androidx.annotation.NonNull
  public final View sheetDividerBottom;

  @androidx.annotation.NonNull
  public final View sheetDividerTop;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  @androidx.annotation.NonNull
  public final RelativeLayout hintRoot;

  @androidx.annotation.NonNull
  public final RelativeLayout micRoot;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView questionText;

  /**
   * The constructor is private and only bind calls it, passing the arguments in this exact
   * positional order. Many neighbouring parameters share a type, such as the run of TextViews. A
   * reordering here that bind does not match would still compile while wiring views to the wrong
   * fields.
   */
  private SendGiftOverlayBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull FrescoImageView giftLogo, @androidx.annotation.NonNull FrameLayout giftSkeletonContainer,
      @androidx.annotation.NonNull FrameLayout giftTabSkeleton, @androidx.annotation.NonNull HnImageView selectNumIcon,
      @androidx.annotation.NonNull FrescoImageView userHeadImage, @androidx.annotation.NonNull RelativeLayout doubleHitLayout,
      @androidx.annotation.NonNull LinearLayout giftBottomBar, @androidx.annotation.NonNull LinearLayout giftSheetPanel,
      @androidx.annotation.NonNull LinearLayout giftTabRow, @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LinearLayout sendNumLayout, @androidx.annotation.NonNull LinearLayout userLayout,
      @androidx.annotation.NonNull HnLoadingLayout loadingLayout, @androidx.annotation.NonNull MagicProgressCircle progressCircle,
      @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull RecyclerView backpackRecycler,
      @androidx.annotation.NonNull RecyclerView backpackIndicatorRecycler,
      @androidx.annotation.NonNull RelativeLayout giftContentArea, @androidx.annotation.NonNull RelativeLayout topLayout,
      @androidx.annotation.NonNull SlidingTabLayout slidingTab, @androidx.annotation.NonNull TextView backpackText,
      @androidx.annotation.NonNull HnSkinTextView coinText, @androidx.annotation.NonNull TextView doubleHitText,
      @androidx.annotation.NonNull TextView sendText, @androidx.annotation.NonNull EditText sendNumEdit,
      @androidx.annotation.NonNull TextView toExchangeText, @androidx.annotation.NonNull TextView toRechargeText,
      @androidx.annotation.NonNull TextView toScrawlText, @androidx.annotation.NonNull TextView toSendAllText,
      @androidx.annotation.NonNull TextView userNameText, @androidx.annotation.NonNull View sheetDividerBottom,
      @androidx.annotation.NonNull View sheetDividerTop, @androidx.annotation.NonNull ViewPager viewPager,
      @androidx.annotation.NonNull RelativeLayout hintRoot, @androidx.annotation.NonNull RelativeLayout micRoot,
      @androidx.annotation.NonNull TextView hintText, @androidx.annotation.NonNull TextView questionText) {
    // Each argument is stored as given with no check here, because bind has already rejected every
    // null lookup.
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind, the same object as the public root field. The LinearLayout
    // return type spares callers a cast.
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static SendGiftOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SendGiftOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root rather than the parent. Passing
    // parent still lets the inflater build layout params for the root. Because attaching is done
    // by hand below, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.newcore_send_gift_overlay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SendGiftOverlayBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this labelled block when the view is absent,
    // leaving id on the view that failed. The block ends normally only through the return below.
    missingId: {
      id = R.id.fivGiftLogo;
      // findChildViewById takes its return type from the declared variable. A view found under
      // this id but of another class throws ClassCastException at the assignment instead of being
      // reported as missing.
      FrescoImageView giftLogo = ViewBindings.findChildViewById(rootView, id);
      if (giftLogo == null) {
        break missingId;
      }

      // findChildViewById searches below rootView rather than only its direct children, so nested
      // views are found from the root. The root itself is not matched, which is why it is cast
      // further down instead of looked up.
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

      // The root is cast, not looked up. Because the cast comes after nine lookups, a root that is
      // not a LinearLayout and lacks any of those nine ids fails with the missing-id message; only
      // when all nine are present does it throw ClassCastException here.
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

      // These two RecyclerView lookups differ only in id. Swapping mRecyclerBackpack and
      // mRecyclerBackpackIndicator would still type-check and bind each list to the other field.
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

      // mSlidTab and, further down, mViewPager are the same ids KnighthoodBinding3 uses. Each bind
      // searches only under the rootView it is given, so the two bindings never pick up each
      // other's views.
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

      // This is the last lookup. Once it succeeds, all thirty-six ids have been confirmed present,
      // so a binding is never built with some views missing.
      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // root is passed twice, once for the private rootLayout and once for the public root field.
      // The other arguments follow the constructor's parameter order, which is also the order of
      // the lookups above.
      return new SendGiftOverlayBinding(root, giftLogo, giftSkeletonContainer,
          giftTabSkeleton, selectNumIcon, userHeadImage, doubleHitLayout, giftBottomBar,
          giftSheetPanel, giftTabRow, root, sendNumLayout, userLayout, loadingLayout, progressCircle,
          progressBar, backpackRecycler, backpackIndicatorRecycler, giftContentArea, topLayout,
          slidingTab, backpackText, coinText, doubleHitText, sendText, sendNumEdit, toExchangeText,
          toRechargeText, toScrawlText, toSendAllText, userNameText, sheetDividerBottom,
          sheetDividerTop, viewPager, hintRoot, micRoot, hintText, questionText);
    }
    // Reached only through a break. getResourceName expands id to its package:type/name string.
    // For example, a layout that has every id before rlMicRoot but lacks rlMicRoot reports
    // rlMicRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_skill_order_down_detail, with a HnLoadingLayout as root.
 */
public final class SkillOrderDownDetailBinding implements c_2 {
  @b0_2
  private final HnLoadingLayout rootView;

  @b0_2
  public final HnLoadingLayout loadingLayout;

  @b0_2
  public final LinearLayout llReturn;

  @b0_2
  public final FrescoImageView ivSkillImg;

  @b0_2
  public final LinearLayout llBottom;

  @b0_2
  public final RelativeLayout rlFinishTime;

  @b0_2
  public final RelativeLayout rlStartTime;

  @b0_2
  public final SwipeRefreshLayout refresh;

  @b0_2
  public final RelativeLayout rlCancelReason;

  @b0_2
  public final TextView tvAccompanyTime;

  @b0_2
  public final TextView tvAccompanyType;

  @b0_2
  public final TextView tvAgain;

  @b0_2
  public final SuperTextView tvAppeal;

  @b0_2
  public final SuperTextView tvCancel;

  @b0_2
  public final TextView tvComment;

  @b0_2
  public final TextView tvFinishTime;

  @b0_2
  public final TextView tvHaveComment;

  @b0_2
  public final TextView tvOne;

  @b0_2
  public final TextView tvOrderCancelRes;

  @b0_2
  public final TextView tvOrderNum;

  @b0_2
  public final TextView tvOrderNumber;

  @b0_2
  public final TextView tvPay;

  @b0_2
  public final TextView tvPayPrice;

  @b0_2
  public final SuperTextView tvRefund;

  @b0_2
  public final SuperTextView tvRefundAdvance;

  @b0_2
  public final TextView tvRefundPrice;

  @b0_2
  public final TextView tvRefundReason;

  @b0_2
  public final TextView tvRefundType;

  @b0_2
  public final TextView tvRemark;

  @b0_2
  public final TextView tvSkillName;

  @b0_2
  public final TextView tvStartServerHint;

  @b0_2
  public final TextView tvStartTime;

  @b0_2
  public final TextView tvState;

  @b0_2
  public final TextView tvSure;

  @b0_2
  public final TextView tvSureServer;

  @b0_2
  public final TextView tvUnderTime;

  @b0_2
  public final TextView tvUserName;

  @b0_2
  public final View viewLine;

  private SkillOrderDownDetailBinding(@b0_2 HnLoadingLayout rootView,
      @b0_2 HnLoadingLayout loadingLayout, @b0_2 LinearLayout llReturn,
      @b0_2 FrescoImageView ivSkillImg, @b0_2 LinearLayout llBottom,
      @b0_2 RelativeLayout rlFinishTime, @b0_2 RelativeLayout rlStartTime,
      @b0_2 SwipeRefreshLayout refresh, @b0_2 RelativeLayout rlCancelReason,
      @b0_2 TextView tvAccompanyTime, @b0_2 TextView tvAccompanyType,
      @b0_2 TextView tvAgain, @b0_2 SuperTextView tvAppeal,
      @b0_2 SuperTextView tvCancel, @b0_2 TextView tvComment,
      @b0_2 TextView tvFinishTime, @b0_2 TextView tvHaveComment,
      @b0_2 TextView tvOne, @b0_2 TextView tvOrderCancelRes, @b0_2 TextView tvOrderNum,
      @b0_2 TextView tvOrderNumber, @b0_2 TextView tvPay, @b0_2 TextView tvPayPrice,
      @b0_2 SuperTextView tvRefund, @b0_2 SuperTextView tvRefundAdvance,
      @b0_2 TextView tvRefundPrice, @b0_2 TextView tvRefundReason,
      @b0_2 TextView tvRefundType, @b0_2 TextView tvRemark, @b0_2 TextView tvSkillName,
      @b0_2 TextView tvStartServerHint, @b0_2 TextView tvStartTime,
      @b0_2 TextView tvState, @b0_2 TextView tvSure, @b0_2 TextView tvSureServer,
      @b0_2 TextView tvUnderTime, @b0_2 TextView tvUserName, @b0_2 View viewLine) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.llReturn = llReturn;
    this.ivSkillImg = ivSkillImg;
    this.llBottom = llBottom;
    this.rlFinishTime = rlFinishTime;
    this.rlStartTime = rlStartTime;
    this.refresh = refresh;
    this.rlCancelReason = rlCancelReason;
    this.tvAccompanyTime = tvAccompanyTime;
    this.tvAccompanyType = tvAccompanyType;
    this.tvAgain = tvAgain;
    this.tvAppeal = tvAppeal;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvFinishTime = tvFinishTime;
    this.tvHaveComment = tvHaveComment;
    this.tvOne = tvOne;
    this.tvOrderCancelRes = tvOrderCancelRes;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvRefund = tvRefund;
    this.tvRefundAdvance = tvRefundAdvance;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundType = tvRefundType;
    this.tvRemark = tvRemark;
    this.tvSkillName = tvSkillName;
    this.tvStartServerHint = tvStartServerHint;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.tvSureServer = tvSureServer;
    this.tvUnderTime = tvUnderTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @b0_2
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container.
   */
  @b0_2
  public static SkillOrderDownDetailBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view afterwards only when asked, so the root gets the
   * parent's layout params either way; parent must be non-null when attachToParent is true.
   */
  @b0_2
  public static SkillOrderDownDetailBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    @b0_2
    View root = inflater.inflate(R.layout.activity_skill_order_down_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts assume each id resolves to the listed widget type; a different type in the layout
   * gives a ClassCastException instead of the missing-view message.
   */
  @b0_2
  public static SkillOrderDownDetailBinding bind(@b0_2 View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every lookup below must succeed or the whole bind fails; the id variable always holds the id
    // being looked up, so the exception names the first missing view, not the last one tried.
    missingId: {
      id = R.id.llReturn;
      LinearLayout llReturn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.mIvSkillImg;
      FrescoImageView ivSkillImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkillImg == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mLlFinishTime;
      RelativeLayout rlFinishTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFinishTime == null) {
        break missingId;
      }

      id = R.id.mLlStartTime;
      RelativeLayout rlStartTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      // The root itself is the loading layout, so no lookup or id change is needed here; a failure
      // before this point still reports the last id tried.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRefresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.mRlCancelReason;
      RelativeLayout rlCancelReason = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCancelReason == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyTime;
      TextView tvAccompanyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyTime == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyType;
      TextView tvAccompanyType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyType == null) {
        break missingId;
      }

      id = R.id.mTvAgain;
      TextView tvAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.mTvAppeal;
      SuperTextView tvAppeal = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      SuperTextView tvCancel = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.mTvFinishTime;
      TextView tvFinishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.mTvHaveComm;
      TextView tvHaveComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHaveComment == null) {
        break missingId;
      }

      id = R.id.mTvOrderCancelRes;
      TextView tvOrderCancelRes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelRes == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumber;
      TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.mTvPayPrice;
      TextView tvPayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.mTvRefund;
      SuperTextView tvRefund = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.mTvRefundAdvance;
      SuperTextView tvRefundAdvance = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAdvance == null) {
        break missingId;
      }

      id = R.id.mTvRefundPrice;
      TextView tvRefundPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.mTvRefundReason;
      TextView tvRefundReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.mTvRefundType;
      TextView tvRefundType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.mTvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView tvSkillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.mTvStartServerHint;
      TextView tvStartServerHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartServerHint == null) {
        break missingId;
      }

      id = R.id.mTvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.mTvSureServer;
      TextView tvSureServer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSureServer == null) {
        break missingId;
      }

      id = R.id.mTvUnderTime;
      TextView tvUnderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnderTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // These two ids are checked after the others, so if several are missing the error names an
      // earlier one first.
      id = R.id.tv1;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as loadingLayout, so both fields refer
      // to the same view.
      return new SkillOrderDownDetailBinding((HnLoadingLayout) rootView, loadingLayout, llReturn,
          ivSkillImg, llBottom, rlFinishTime, rlStartTime, refresh, rlCancelReason, tvAccompanyTime,
          tvAccompanyType, tvAgain, tvAppeal, tvCancel, tvComment, tvFinishTime, tvHaveComment,
          tvOne, tvOrderCancelRes, tvOrderNum, tvOrderNumber, tvPay, tvPayPrice, tvRefund,
          tvRefundAdvance, tvRefundPrice, tvRefundReason, tvRefundType, tvRemark, tvSkillName,
          tvStartServerHint, tvStartTime, tvState, tvSure, tvSureServer, tvUnderTime, tvUserName,
          viewLine);
    }
    // Reached only by a break, so id is the child that was not found; a layout change that drops
    // or retypes any of these ids fails here at bind time rather than later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root of the activity_skill_order_down_detail layout, an HnLoadingLayout, plus 36
 * required descendant views exposed as public final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds each descendant by id, casts it to its field type
 * and passes everything positionally to the private constructor. The root is also stored as
 * loadingLayout, so getRoot() and loadingLayout return the same object. A missing descendant makes
 * bind throw a NullPointerException carrying that id's resource name; a view of the wrong type
 * throws ClassCastException.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillOrderDownDetailBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as the root view. bind casts rootView itself into this field rather than looking
   * up a child, so code treating it as a separate container acts on the whole layout.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final FrescoImageView ivSkillImg;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Looked up by id mLlFinishTime but typed as a RelativeLayout. The layout's view with that id
   * must be a RelativeLayout or the cast in bind fails; the same holds for rlStartTime and id
   * mLlStartTime.
   */
  @NonNull
  public final RelativeLayout rlFinishTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlCancelReason;

  @NonNull
  public final TextView tvAccompanyTime;

  @NonNull
  public final TextView tvAccompanyType;

  @NonNull
  public final TextView tvAgain;

  /**
   * Typed as SuperTextView, as are tvCancel, tvRefund and tvRefundAdvance. The layout's views with
   * these ids must be of that type, or bind's casts throw ClassCastException.
   */
  @NonNull
  public final SuperTextView tvAppeal;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvHaveComment;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderCancelRes;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final SuperTextView tvRefund;

  @NonNull
  public final SuperTextView tvRefundAdvance;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvStartServerHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureServer;

  @NonNull
  public final TextView tvUnderTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View, so any view type carrying id mViewLine satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor. It takes 38 positional parameters, most of them TextView, so
   * an argument passed out of order still compiles and silently ties a field to the wrong view.
   * Keep this list, the field list and bind's return call in step.
   */
  private SkillOrderDownDetailBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull LinearLayout llReturn,
      @NonNull FrescoImageView ivSkillImg, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlFinishTime, @NonNull RelativeLayout rlStartTime,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlCancelReason,
      @NonNull TextView tvAccompanyTime, @NonNull TextView tvAccompanyType,
      @NonNull TextView tvAgain, @NonNull SuperTextView tvAppeal,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvComment,
      @NonNull TextView tvFinishTime, @NonNull TextView tvHaveComment,
      @NonNull TextView tvOne, @NonNull TextView tvOrderCancelRes, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPay, @NonNull TextView tvPayPrice,
      @NonNull SuperTextView tvRefund, @NonNull SuperTextView tvRefundAdvance,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundReason,
      @NonNull TextView tvRefundType, @NonNull TextView tvRemark, @NonNull TextView tvSkillName,
      @NonNull TextView tvStartServerHint, @NonNull TextView tvStartTime,
      @NonNull TextView tvState, @NonNull TextView tvSure, @NonNull TextView tvSureServer,
      @NonNull TextView tvUnderTime, @NonNull TextView tvUserName, @NonNull View viewLine) {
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
  @NonNull
  public HnLoadingLayout getRoot() {
    // Returns the same instance that is stored in loadingLayout.
    return rootView;
  }

  @NonNull
  public static SkillOrderDownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderDownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root, which is attached by addView below
    // when requested. That call needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.activity_skill_order_down_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderDownDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id left at the missing view's
    // resource id. Later lookups are skipped, and control falls to the throw after the block.
    missingId: {
      // Lookups run in alphabetical order of id names, not in field or constructor order. If both
      // mTvPay and tv1 are absent, mTvPay is the one reported because it sorts first.
      id = R.id.llReturn;
      // findChildViewById searches rootView's descendants, skipping the root itself, and yields
      // null when no descendant has the id.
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

      // The root itself serves as the loading layout, so no lookup is done. If the inflated root
      // is not an HnLoadingLayout, the cast throws ClassCastException here, after the five lookups
      // above have already passed.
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
      // The id is mTvHaveComm, shorter than the field name tvHaveComment. A search for the field
      // name will not find this id in the layout.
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
      // This id, mTvOrderNumber, is separate from tvOrderNum, which is looked up near the end.
      // Both are required, and each fills a different field.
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

      // tv1 and tvOrderNum are checked last because their ids sort after the m-prefixed ones. The
      // constructor nevertheless places tvOne and tvOrderNum in the middle of its parameter list.
      id = R.id.tv1;
      // Bound from id tv1 into the field tvOne.
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order above.
      // rootView is cast again for the root field, giving the same instance already held in
      // loadingLayout.
      return new SkillOrderDownDetailBinding((HnLoadingLayout) rootView, loadingLayout, llReturn,
          ivSkillImg, llBottom, rlFinishTime, rlStartTime, refresh, rlCancelReason, tvAccompanyTime,
          tvAccompanyType, tvAgain, tvAppeal, tvCancel, tvComment, tvFinishTime, tvHaveComment,
          tvOne, tvOrderCancelRes, tvOrderNum, tvOrderNumber, tvPay, tvPayPrice, tvRefund,
          tvRefundAdvance, tvRefundPrice, tvRefundReason, tvRefundType, tvRemark, tvSkillName,
          tvStartServerHint, tvStartTime, tvState, tvSure, tvSureServer, tvUnderTime, tvUserName,
          viewLine);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name; for example, a missing mTvRemark appears by that name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the skill-order detail layout, whose root is an HnLoadingLayout, and exposes thirty-one
 * views: a return row, the skill image, time rows, a swipe-to-refresh container, many order and
 * refund texts, a divider and the root again as loadingLayout. inflate builds the tree and hands
 * its root to bind, and bind also accepts a view inflated elsewhere. bind looks up every child
 * once, in a fixed order, and either returns a complete binding or throws naming the first id it
 * could not find. After that the public fields are final and non-null, so callers read them
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public final class SkillOrderReceivingDetailBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is what a caller adds to a window or parent.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final FrescoImageView mIvSkillImg;

  @NonNull
  public final RelativeLayout mLlFinishTime;

  @NonNull
  public final RelativeLayout mLlStartTime;

  /**
   * Not a child lookup: bind stores the root itself here, so this and getRoot refer to one object.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * A SwipeRefreshLayout, so refresh handling goes through its listener and setRefreshing.
   */
  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @NonNull
  public final TextView mTvAccompanyTime;

  @NonNull
  public final TextView mTvAccompanyType;

  @NonNull
  public final TextView mTvChangeResult;

  @NonNull
  public final TextView mTvFinishTime;

  @NonNull
  public final TextView mTvHaveComm;

  @NonNull
  public final TextView mTvIncome;

  @NonNull
  public final TextView mTvOrderNumber;

  @NonNull
  public final TextView mTvRefundPrice;

  @NonNull
  public final TextView mTvRefundReason;

  @NonNull
  public final TextView mTvRefundType;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvRemark;

  @NonNull
  public final TextView mTvSkillName;

  @NonNull
  public final TextView mTvStartTime;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvSubmitResult;

  @NonNull
  public final TextView mTvTakeOrder;

  @NonNull
  public final TextView mTvToServer;

  @NonNull
  public final TextView mTvUnderTime;

  @NonNull
  public final TextView mTvUserName;

  /**
   * Typed as plain View, so the id may sit on any widget class without breaking the cast in bind.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final RelativeLayout rlDownTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRefruseOrder;

  /**
   * Private because bind is the only place that can guarantee every argument was found; arguments
   * follow the same order as the lookups in bind.
   */
  private SkillOrderReceivingDetailBinding(@NonNull HnLoadingLayout rootView,
      @NonNull LinearLayout llReturn, @NonNull FrescoImageView mIvSkillImg,
      @NonNull RelativeLayout mLlFinishTime, @NonNull RelativeLayout mLlStartTime,
      @NonNull HnLoadingLayout loadingLayout, @NonNull SwipeRefreshLayout mRefresh,
      @NonNull TextView mTvAccompanyTime, @NonNull TextView mTvAccompanyType,
      @NonNull TextView mTvChangeResult, @NonNull TextView mTvFinishTime,
      @NonNull TextView mTvHaveComm, @NonNull TextView mTvIncome,
      @NonNull TextView mTvOrderNumber, @NonNull TextView mTvRefundPrice,
      @NonNull TextView mTvRefundReason, @NonNull TextView mTvRefundType,
      @NonNull TextView mTvRefuse, @NonNull TextView mTvRemark, @NonNull TextView mTvSkillName,
      @NonNull TextView mTvStartTime, @NonNull TextView mTvState,
      @NonNull TextView mTvSubmitResult, @NonNull TextView mTvTakeOrder,
      @NonNull TextView mTvToServer, @NonNull TextView mTvUnderTime,
      @NonNull TextView mTvUserName, @NonNull View mViewLine,
      @NonNull RelativeLayout rlDownTime, @NonNull TextView tv1, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRefruseOrder) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.mIvSkillImg = mIvSkillImg;
    this.mLlFinishTime = mLlFinishTime;
    this.mLlStartTime = mLlStartTime;
    this.loadingLayout = loadingLayout;
    this.mRefresh = mRefresh;
    this.mTvAccompanyTime = mTvAccompanyTime;
    this.mTvAccompanyType = mTvAccompanyType;
    this.mTvChangeResult = mTvChangeResult;
    this.mTvFinishTime = mTvFinishTime;
    this.mTvHaveComm = mTvHaveComm;
    this.mTvIncome = mTvIncome;
    this.mTvOrderNumber = mTvOrderNumber;
    this.mTvRefundPrice = mTvRefundPrice;
    this.mTvRefundReason = mTvRefundReason;
    this.mTvRefundType = mTvRefundType;
    this.mTvRefuse = mTvRefuse;
    this.mTvRemark = mTvRemark;
    this.mTvSkillName = mTvSkillName;
    this.mTvStartTime = mTvStartTime;
    this.mTvState = mTvState;
    this.mTvSubmitResult = mTvSubmitResult;
    this.mTvTakeOrder = mTvTakeOrder;
    this.mTvToServer = mTvToServer;
    this.mTvUnderTime = mTvUnderTime;
    this.mTvUserName = mTvUserName;
    this.mViewLine = mViewLine;
    this.rlDownTime = rlDownTime;
    this.tv1 = tv1;
    this.tvOrderNum = tvOrderNum;
    this.tvRefruseOrder = tvRefruseOrder;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillOrderReceivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderReceivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_skill_order_receiving_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderReceivingDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both llReturn and mTvRemark
      // were absent the error would name llReturn only; findChildViewById searches the descendants
      // of rootView.
      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.mIvSkillImg;
      // The generic result is cast to the variable's type, so an id found on a view of another
      // class throws ClassCastException here rather than a missing-view error.
      FrescoImageView mIvSkillImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkillImg == null) {
        break missingId;
      }

      id = R.id.mLlFinishTime;
      RelativeLayout mLlFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlFinishTime == null) {
        break missingId;
      }

      id = R.id.mLlStartTime;
      RelativeLayout mLlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlStartTime == null) {
        break missingId;
      }

      // The root cast sits after four lookups, so for a root that is not an HnLoadingLayout, a
      // missing llReturn, mIvSkillImg, mLlFinishTime or mLlStartTime is reported first; otherwise
      // ClassCastException is thrown here.
      final HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRefresh;
      SwipeRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyTime;
      TextView mTvAccompanyTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccompanyTime == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyType;
      TextView mTvAccompanyType = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccompanyType == null) {
        break missingId;
      }

      id = R.id.mTvChangeResult;
      TextView mTvChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (mTvChangeResult == null) {
        break missingId;
      }

      id = R.id.mTvFinishTime;
      TextView mTvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinishTime == null) {
        break missingId;
      }

      id = R.id.mTvHaveComm;
      TextView mTvHaveComm = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveComm == null) {
        break missingId;
      }

      id = R.id.mTvIncome;
      TextView mTvIncome = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncome == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumber;
      TextView mTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.mTvRefundPrice;
      TextView mTvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefundPrice == null) {
        break missingId;
      }

      id = R.id.mTvRefundReason;
      TextView mTvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefundReason == null) {
        break missingId;
      }

      id = R.id.mTvRefundType;
      TextView mTvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefundType == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvRemark;
      TextView mTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (mTvRemark == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView mTvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillName == null) {
        break missingId;
      }

      id = R.id.mTvStartTime;
      TextView mTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartTime == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvSubmitResult;
      TextView mTvSubmitResult = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubmitResult == null) {
        break missingId;
      }

      id = R.id.mTvTakeOrder;
      TextView mTvTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (mTvTakeOrder == null) {
        break missingId;
      }

      id = R.id.mTvToServer;
      TextView mTvToServer = ViewBindings.findChildViewById(rootView, id);
      if (mTvToServer == null) {
        break missingId;
      }

      id = R.id.mTvUnderTime;
      TextView mTvUnderTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnderTime == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Unlike the other lookups this accepts any View, so only a missing id, never a type
      // mismatch, can stop it.
      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.rlDownTime;
      RelativeLayout rlDownTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDownTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty children were found and the constructor can
      // run.
      id = R.id.tvRefruseOrder;
      TextView tvRefruseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefruseOrder == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it cannot fail here because the same
      // cast already succeeded for loadingLayout.
      return new SkillOrderReceivingDetailBinding((HnLoadingLayout) rootView, llReturn, mIvSkillImg,
          mLlFinishTime, mLlStartTime, loadingLayout, mRefresh, mTvAccompanyTime, mTvAccompanyType,
          mTvChangeResult, mTvFinishTime, mTvHaveComm, mTvIncome, mTvOrderNumber, mTvRefundPrice,
          mTvRefundReason, mTvRefundType, mTvRefuse, mTvRemark, mTvSkillName, mTvStartTime,
          mTvState, mTvSubmitResult, mTvTakeOrder, mTvToServer, mTvUnderTime, mTvUserName, mViewLine,
          rlDownTime, tv1, tvOrderNum, tvRefruseOrder);
    }
    // Reached only by a break: id still holds the failed lookup, so if mTvState alone were absent
    // the message would end with id/mTvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

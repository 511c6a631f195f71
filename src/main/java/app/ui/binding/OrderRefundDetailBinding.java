/*
 * Gives typed, non-null references to the views of the activity_order_refund_detail layout so
 * callers need no lookups of their own. Both inflate methods build the layout and pass its root to
 * bind. bind makes 38 child lookups by id and stores the results through the private constructor,
 * or throws if a view is absent. The root is a loading layout, and the loadingLayout field holds
 * that same root object. Every field is final and set once, so a binding always reflects the view
 * tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so shared code can accept any binding and call getRoot; instances come
 * only from bind, because the constructor is private.
 */
public final class OrderRefundDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as loadingLayout, so
     * code holding either field works on one view.
     */
    @NonNull
    private final HnLoadingLayout rootView;

    @NonNull
    public final FrescoImageView mIvSkillImg;

    @NonNull
    public final RelativeLayout mLlFinishTime;

    @NonNull
    public final RelativeLayout mLlStartTime;

    /**
     * Not looked up by id: bind casts the root itself into this field, so no child lookup is made
     * for it and it equals getRoot().
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;

    /**
     * Typed SwipeRefreshLayout here, while RoomOnlineUserBinding uses a different container type
     * under the same mRefresh id name; the type must match the view declared in this particular
     * layout.
     */
    @NonNull
    public final SwipeRefreshLayout mRefresh;

    @NonNull
    public final RelativeLayout mRlAppeal;

    @NonNull
    public final RelativeLayout mRlRefuseReason;

    @NonNull
    public final RelativeLayout mRlWaitSure;

    @NonNull
    public final TextView mTvAccompanyTime;

    @NonNull
    public final TextView mTvAccompanyType;

    @NonNull
    public final TextView mTvAppeal;

    @NonNull
    public final TextView mTvCancelRefund;

    @NonNull
    public final TextView mTvFinishTime;

    @NonNull
    public final TextView mTvHint;

    /**
     * Typed SuperTextView rather than TextView, so the view with this id must be of that class or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SuperTextView mTvLeft;

    @NonNull
    public final TextView mTvOrderCancel;

    @NonNull
    public final TextView mTvOrderCancelRes;

    @NonNull
    public final TextView mTvOrderHint;

    @NonNull
    public final TextView mTvOrderNumber;

    @NonNull
    public final TextView mTvPayPrice;

    @NonNull
    public final TextView mTvReasonRemark;

    @NonNull
    public final SuperTextView mTvRefund;

    @NonNull
    public final TextView mTvRefundPrice;

    @NonNull
    public final TextView mTvRefundReason;

    @NonNull
    public final TextView mTvRefundType;

    @NonNull
    public final TextView mTvRefuseReason;

    @NonNull
    public final TextView mTvRefuseRemark;

    @NonNull
    public final TextView mTvRemark;

    @NonNull
    public final TextView mTvRight;

    @NonNull
    public final TextView mTvSkillName;

    @NonNull
    public final TextView mTvStartTime;

    @NonNull
    public final TextView mTvState;

    @NonNull
    public final TextView mTvUnderTime;

    @NonNull
    public final TextView mTvUpdataTime;

    @NonNull
    public final TextView mTvUserName;

    @NonNull
    public final View mViewLine;

    @NonNull
    public final TextView mtv2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvOrderNum;

    /**
     * Private and positional: bind passes forty arguments in declaration order, and since most are
     * TextView, swapping two would still compile yet wire fields to the wrong views.
     */
    private OrderRefundDetailBinding(@NonNull HnLoadingLayout rootView,
            @NonNull FrescoImageView mIvSkillImg,
            @NonNull RelativeLayout mLlFinishTime,
            @NonNull RelativeLayout mLlStartTime,
            @NonNull HnLoadingLayout loadingLayout,
            @NonNull SwipeRefreshLayout mRefresh,
            @NonNull RelativeLayout mRlAppeal,
            @NonNull RelativeLayout mRlRefuseReason,
            @NonNull RelativeLayout mRlWaitSure,
            @NonNull TextView mTvAccompanyTime,
            @NonNull TextView mTvAccompanyType,
            @NonNull TextView mTvAppeal,
            @NonNull TextView mTvCancelRefund,
            @NonNull TextView mTvFinishTime,
            @NonNull TextView mTvHint,
            @NonNull SuperTextView mTvLeft,
            @NonNull TextView mTvOrderCancel,
            @NonNull TextView mTvOrderCancelRes,
            @NonNull TextView mTvOrderHint,
            @NonNull TextView mTvOrderNumber,
            @NonNull TextView mTvPayPrice,
            @NonNull TextView mTvReasonRemark,
            @NonNull SuperTextView mTvRefund,
            @NonNull TextView mTvRefundPrice,
            @NonNull TextView mTvRefundReason,
            @NonNull TextView mTvRefundType,
            @NonNull TextView mTvRefuseReason,
            @NonNull TextView mTvRefuseRemark,
            @NonNull TextView mTvRemark,
            @NonNull TextView mTvRight,
            @NonNull TextView mTvSkillName,
            @NonNull TextView mTvStartTime,
            @NonNull TextView mTvState,
            @NonNull TextView mTvUnderTime,
            @NonNull TextView mTvUpdataTime,
            @NonNull TextView mTvUserName,
            @NonNull View mViewLine,
            @NonNull TextView mtv2,
            @NonNull TextView tv1,
            @NonNull TextView tvOrderNum) {
        this.rootView = rootView;
        this.mIvSkillImg = mIvSkillImg;
        this.mLlFinishTime = mLlFinishTime;
        this.mLlStartTime = mLlStartTime;
        this.loadingLayout = loadingLayout;
        this.mRefresh = mRefresh;
        this.mRlAppeal = mRlAppeal;
        this.mRlRefuseReason = mRlRefuseReason;
        this.mRlWaitSure = mRlWaitSure;
        this.mTvAccompanyTime = mTvAccompanyTime;
        this.mTvAccompanyType = mTvAccompanyType;
        this.mTvAppeal = mTvAppeal;
        this.mTvCancelRefund = mTvCancelRefund;
        this.mTvFinishTime = mTvFinishTime;
        this.mTvHint = mTvHint;
        this.mTvLeft = mTvLeft;
        this.mTvOrderCancel = mTvOrderCancel;
        this.mTvOrderCancelRes = mTvOrderCancelRes;
        this.mTvOrderHint = mTvOrderHint;
        this.mTvOrderNumber = mTvOrderNumber;
        this.mTvPayPrice = mTvPayPrice;
        this.mTvReasonRemark = mTvReasonRemark;
        this.mTvRefund = mTvRefund;
        this.mTvRefundPrice = mTvRefundPrice;
        this.mTvRefundReason = mTvRefundReason;
        this.mTvRefundType = mTvRefundType;
        this.mTvRefuseReason = mTvRefuseReason;
        this.mTvRefuseRemark = mTvRefuseRemark;
        this.mTvRemark = mTvRemark;
        this.mTvRight = mTvRight;
        this.mTvSkillName = mTvSkillName;
        this.mTvStartTime = mTvStartTime;
        this.mTvState = mTvState;
        this.mTvUnderTime = mTvUnderTime;
        this.mTvUpdataTime = mTvUpdataTime;
        this.mTvUserName = mTvUserName;
        this.mViewLine = mViewLine;
        this.mtv2 = mtv2;
        this.tv1 = tv1;
        this.tvOrderNum = tvOrderNum;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container;
     * use the three-argument form when the parent is known.
     */
    @NonNull
    public static OrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static OrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent, which the casts in bind need, while parent still supplies layout
        // params; the attach is done by hand below.
        View root = inflater.inflate(R.layout.activity_order_refund_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree carrying this layout's ids; rootView must be an HnLoadingLayout or
     * the casts below throw ClassCastException.
     */
    @NonNull
    public static OrderRefundDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Labelled block: a failed lookup breaks out past the return, and id still holds the id
        // that was being searched, which the code after the block turns into a name.
        missingId: {
            // Lookups run in field order; for example, if only mTvHint were absent, the first
            // twelve lookups succeed, the thirteenth sets id to R.id.mTvHint and breaks, and the
            // error names that id.
            id = R.id.mIvSkillImg;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but another class throws ClassCastException instead
            // of taking the missing-view path.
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

            // The root is cast, not searched for, and this cast sits between lookups; if any of
            // the three lookups above fails, the missing-view error is thrown before this cast
            // runs.
            HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

            id = R.id.mRefresh;
            SwipeRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRlAppeal;
            RelativeLayout mRlAppeal = ViewBindings.findChildViewById(rootView, id);
            if (mRlAppeal == null) {
                break missingId;
            }

            id = R.id.mRlRefuseReason;
            RelativeLayout mRlRefuseReason = ViewBindings.findChildViewById(rootView, id);
            if (mRlRefuseReason == null) {
                break missingId;
            }

            id = R.id.mRlWaitSure;
            RelativeLayout mRlWaitSure = ViewBindings.findChildViewById(rootView, id);
            if (mRlWaitSure == null) {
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

            id = R.id.mTvAppeal;
            TextView mTvAppeal = ViewBindings.findChildViewById(rootView, id);
            if (mTvAppeal == null) {
                break missingId;
            }

            id = R.id.mTvCancelRefund;
            TextView mTvCancelRefund = ViewBindings.findChildViewById(rootView, id);
            if (mTvCancelRefund == null) {
                break missingId;
            }

            id = R.id.mTvFinishTime;
            TextView mTvFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvFinishTime == null) {
                break missingId;
            }

            id = R.id.mTvHint;
            TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvHint == null) {
                break missingId;
            }

            id = R.id.mTvLeft;
            SuperTextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (mTvLeft == null) {
                break missingId;
            }

            id = R.id.mTvOrderCancel;
            TextView mTvOrderCancel = ViewBindings.findChildViewById(rootView, id);
            if (mTvOrderCancel == null) {
                break missingId;
            }

            id = R.id.mTvOrderCancelRes;
            TextView mTvOrderCancelRes = ViewBindings.findChildViewById(rootView, id);
            if (mTvOrderCancelRes == null) {
                break missingId;
            }

            id = R.id.mTvOrderHint;
            TextView mTvOrderHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvOrderHint == null) {
                break missingId;
            }

            id = R.id.mTvOrderNumber;
            TextView mTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (mTvOrderNumber == null) {
                break missingId;
            }

            id = R.id.mTvPayPrice;
            TextView mTvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTvPayPrice == null) {
                break missingId;
            }

            id = R.id.mTvReasonRemark;
            TextView mTvReasonRemark = ViewBindings.findChildViewById(rootView, id);
            if (mTvReasonRemark == null) {
                break missingId;
            }

            id = R.id.mTvRefund;
            SuperTextView mTvRefund = ViewBindings.findChildViewById(rootView, id);
            if (mTvRefund == null) {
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

            id = R.id.mTvRefuseReason;
            TextView mTvRefuseReason = ViewBindings.findChildViewById(rootView, id);
            if (mTvRefuseReason == null) {
                break missingId;
            }

            id = R.id.mTvRefuseRemark;
            TextView mTvRefuseRemark = ViewBindings.findChildViewById(rootView, id);
            if (mTvRefuseRemark == null) {
                break missingId;
            }

            id = R.id.mTvRemark;
            TextView mTvRemark = ViewBindings.findChildViewById(rootView, id);
            if (mTvRemark == null) {
                break missingId;
            }

            id = R.id.mTvRight;
            TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
            if (mTvRight == null) {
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

            id = R.id.mTvUnderTime;
            TextView mTvUnderTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvUnderTime == null) {
                break missingId;
            }

            id = R.id.mTvUpdataTime;
            TextView mTvUpdataTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvUpdataTime == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
            if (mTvUserName == null) {
                break missingId;
            }

            // Declared as View, so this lookup can fail only because the id is absent, never
            // because of the view's type.
            id = R.id.mViewLine;
            View mViewLine = ViewBindings.findChildViewById(rootView, id);
            if (mViewLine == null) {
                break missingId;
            }

            id = R.id.mtv2;
            TextView mtv2 = ViewBindings.findChildViewById(rootView, id);
            if (mtv2 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 38 lookups found a view.
            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; the root is cast
            // again here, so the same object fills both rootView and loadingLayout.
            return new OrderRefundDetailBinding((HnLoadingLayout) rootView, mIvSkillImg, mLlFinishTime, mLlStartTime, loadingLayout, mRefresh, mRlAppeal, mRlRefuseReason, mRlWaitSure, mTvAccompanyTime, mTvAccompanyType, mTvAppeal, mTvCancelRefund, mTvFinishTime, mTvHint, mTvLeft, mTvOrderCancel, mTvOrderCancelRes, mTvOrderHint, mTvOrderNumber, mTvPayPrice, mTvReasonRemark, mTvRefund, mTvRefundPrice, mTvRefundReason, mTvRefundType, mTvRefuseReason, mTvRefuseRemark, mTvRemark, mTvRight, mTvSkillName, mTvStartTime, mTvState, mTvUnderTime, mTvUpdataTime, mTvUserName, mViewLine, mtv2, tv1, tvOrderNum);
        }
        // Runs only after a break; getResourceName turns the int id into its package:type/entry
        // form, so the message names the view id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception; callers never receive a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

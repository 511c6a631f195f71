/*
 * Shows the result of a finished PK with two sides: red for the viewer's own room, filled from the
 * passed name and cover, and blue for the opponent, filled from a HnRoomImPkEntity.DataBean.
 * newInstance packs everything into arguments; onCreateDialog reads them into fields, binds views
 * with ButterKnife, sizes the score bar through setProgress and marks win, loss or tie through
 * setWinState. The linked seat's host gets an invite-again button that sends a new PK invite,
 * while other viewers get follow buttons that flip a stored flag on success. Every dismissal calls
 * the optional OnPkResultDismiss.
 */
package com.bellenor.live.room.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomPkBiz;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

public class HnRoomPkResultDialog extends AppCompatDialogFragment {

    @BindView(R.id.mIvRedHead)
    public FrescoImageView mIvRedHead;
    @BindView(R.id.mTvRedName)
    public TextView mTvRedName;
    @BindView(R.id.mTvRedCollect)
    public SuperTextView mTvRedCollect;
    @BindView(R.id.mTvRedNum)
    public TextView mTvRedNum;
    @BindView(R.id.mIvRedPkResult)
    public ImageView mIvRedPkResult;
    @BindView(R.id.mLlRed)
    public LinearLayout mLlRed;
    @BindView(R.id.mIvBlueHead)
    public FrescoImageView mIvBlueHead;
    @BindView(R.id.mTvBlueName)
    public TextView mTvBlueName;
    @BindView(R.id.mTvBlueCollect)
    public SuperTextView mTvBlueCollect;
    @BindView(R.id.mTvBlueNum)
    public TextView mTvBlueNum;
    @BindView(R.id.mIvBluePkResult)
    public ImageView mIvBluePkResult;
    @BindView(R.id.mLlBlue)
    public LinearLayout mLlBlue;
    @BindView(R.id.mTvAgain)
    public TextView mTvAgain;
    /**
     * mViewRed and mViewBlue are the two halves of the score bar; setProgress changes only their
     * weights and casts their params to LinearLayout.LayoutParams, so their parent must be a
     * LinearLayout.
     */
    public @BindView(R.id.mViewRed)
    View mViewRed;//红色容器
    public @BindView(R.id.mViewBlue)
    View mViewBlue;//蓝色容器
    private Unbinder mUnbinder;
    private Activity mActivity;
    private OnPkResultDismiss onPkResultDismiss;
    /**
     * Static, so it holds only the instance from the most recent newInstance call; each call
     * replaces it.
     */
    private static HnRoomPkResultDialog dialog;
    /**
     * Created on the first invite-again tap and reused for later taps; the invite callbacks treat
     * a null value as a reason to ignore the reply.
     */
    private HnRoomPkBiz mPkBiz;
    /**
     * Follow flag for the viewer's own room: "N" shows "+ 关注", and any other value, including
     * null, shows the followed text.
     */
    private String mCollectFlg;
    /**
     * Absent when newInstance got no host or a host without a user; it decides whether the viewer
     * sees the invite button or the follow buttons.
     */
    private String mHostId;//主播id
    private String mMyRoomId;//自己房间id(连麦的)
    /**
     * Taken from the opponent data's room id; setWinState compares it with the winner id, and the
     * invite and the blue follow request target it.
     */
    private String mOtherRoomId;//对方房间id
    /**
     * Opponent result; its follow flag is written back after a successful blue follow request so
     * setBlueCollectState redraws from the new value.
     */
    private HnRoomImPkEntity.DataBean mBean;

    public static HnRoomPkResultDialog newInstance(
            HnRoomImPkEntity.DataBean data,//对方的结果
            String CollectFlg,//收藏状态
            TtEnterRoomMessageModel.DBean.RoomSeatBean host,//自己连麦的主播
            String roomId,//自己房间id
            String roomName,//显示名称（我的pk信息）
            String roomHead//显示头像（我的pk信息）
    ) {
        dialog = new HnRoomPkResultDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("collect_flg", CollectFlg);
        // hostId is stored only for a seated host with a user, so for an empty seat the key is
        // missing and getString later returns null.
        if (host != null && host.haveUser()) {
            bundle.putString("hostId", host.getUser_id());
        }
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putString("roomCover", roomHead);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returning on a null view guards against calls that arrive after the views are unbound, such
     * as a late follow reply.
     */
    private void setBlueCollectState() {
        if (mTvBlueCollect == null) return;
        mTvBlueCollect.setEnabled(true);
        // "N" picks the follow text and the follow color for both stroke and text; every other
        // value picks the followed text and color.
        mTvBlueCollect.setText("N".equals(mBean.getPk_room_follow_flg()) ? "+ 关注" : "已关注");
        mTvBlueCollect.setStrokeColor("N".equals(mBean.getPk_room_follow_flg()) ? ContextCompat.getColor(getActivity(), R.color.comm_color_follow) : ContextCompat.getColor(getActivity(), R.color.comm_color_followed));
        mTvBlueCollect.setTextColor("N".equals(mBean.getPk_room_follow_flg()) ? ContextCompat.getColor(getActivity(), R.color.comm_color_follow) : ContextCompat.getColor(getActivity(), R.color.comm_color_followed));
    }

    private void setRedCollectState() {
        if (mTvRedCollect == null) return;
        // Re-enabling here also ends any disabled state set while a follow request was in flight.
        mTvRedCollect.setEnabled(true);
        mTvRedCollect.setText("N".equals(mCollectFlg) ? "+ 关注" : "已关注");
        mTvRedCollect.setStrokeColor("N".equals(mCollectFlg) ? ContextCompat.getColor(getActivity(), R.color.comm_color_follow) : ContextCompat.getColor(getActivity(), R.color.comm_color_followed));
        mTvRedCollect.setTextColor("N".equals(mCollectFlg) ? ContextCompat.getColor(getActivity(), R.color.comm_color_follow) : ContextCompat.getColor(getActivity(), R.color.comm_color_followed));
    }

    /**
     * A winner id equal to mMyRoomId gives red the win icon and background and blue the fail ones;
     * one equal to mOtherRoomId swaps them; null, empty or an id matching neither room shows a tie
     * on both sides.
     */
    private void setWinState(String winId) {
        if (!TextUtils.isEmpty(winId) && winId.equals(mMyRoomId)) {
            mIvRedPkResult.setImageResource(R.drawable.icon_room_pk_win);
            mLlRed.setBackgroundResource(R.drawable.shape_room_pk_result_win);
            mIvBluePkResult.setImageResource(R.drawable.icon_room_pk_fail);
            mLlBlue.setBackgroundResource(R.drawable.shape_room_pk_result_fail);
        } else if (!TextUtils.isEmpty(winId) && winId.equals(mOtherRoomId)) {
            mIvRedPkResult.setImageResource(R.drawable.icon_room_pk_fail);
            mLlRed.setBackgroundResource(R.drawable.shape_room_pk_result_fail);
            mIvBluePkResult.setImageResource(R.drawable.icon_room_pk_win);
            mLlBlue.setBackgroundResource(R.drawable.shape_room_pk_result_win);
        } else {
            mIvRedPkResult.setImageResource(R.drawable.icon_room_pk_tie);
            mLlRed.setBackgroundResource(R.drawable.shape_room_pk_result_tie);
            mIvBluePkResult.setImageResource(R.drawable.icon_room_pk_tie);
            mLlBlue.setBackgroundResource(R.drawable.shape_room_pk_result_tie);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments are read into fields before binding so every value the filling steps below
        // need is already set.
        mBean = getArguments().getParcelable("data");
        mCollectFlg = getArguments().getString("collect_flg");
        mHostId = getArguments().getString("hostId");
        mMyRoomId = getArguments().getString("roomId");
        String roomName = getArguments().getString("roomName");
        String roomCover = getArguments().getString("roomCover");
        mBean = getArguments().getParcelable("data");
        mOtherRoomId = mBean.getPk_room_id();//对方房间的id;
        View view = View.inflate(mActivity, R.layout.dialog_room_pk_result, null);
        // Binding must come before any view field is used; setProgress below returns without
        // sizing the bar if mTvRedNum is not yet bound.
        mUnbinder = ButterKnife.bind(this, view);
        mTvRedName.setText(roomName);
        FrescoImageUtilsKt.loadUrlMidStatic(mIvRedHead, roomCover);
        mTvBlueName.setText(mBean.getPk_room_name());
        FrescoImageUtilsKt.loadUrlMidStatic(mIvBlueHead, mBean.getPk_room_cover());
        //右边具体的数值返回
        setProgress(mBean.getMy_value(), mBean.getPk_value());
        //胜利的判断
        setWinState(mBean.getSuccess_room_id());
        // Only the host of the linked seat gets the invite-again button with both follow buttons
        // hidden; everyone else sees follow states for both rooms.
        if (HnUserControl.getInstance().isCurrentUser(mHostId)) {
            //主播不需要设置关注，只需要在关闭之后手动同意上麦就好
            mTvBlueCollect.setVisibility(View.GONE);
            mTvRedCollect.setVisibility(View.GONE);
            mTvAgain.setVisibility(View.VISIBLE);
        } else {
            mTvBlueCollect.setVisibility(View.VISIBLE);
            mTvRedCollect.setVisibility(View.VISIBLE);
            mTvAgain.setVisibility(View.GONE);
            setRedCollectState();
            setBlueCollectState();
        }

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 86% of the default display width.
        lp.width = (int) ((mActivity.getWindowManager().getDefaultDisplay().getWidth()) * 0.86);
        window.setAttributes(lp);
        return dialog;
    }

    @OnClick({R.id.mTvAgain, R.id.mTvRedCollect, R.id.mTvBlueCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvAgain:
                if (mPkBiz == null) mPkBiz = new HnRoomPkBiz();
                // The button stays disabled until the request answers, which blocks duplicate
                // invites from repeated taps.
                mTvAgain.setEnabled(false);
                // Sends the invite from the viewer's room to the opponent's room with the "select"
                // argument.
                mPkBiz.sendPkInvite(mMyRoomId, mOtherRoomId, "select", new BaseViewCallback() {
                    @Override
                    public void requesting() {

                    }

                    @Override
                    public void requestSuccess(String tag, String msg, Object obj) {
                        // A reply that arrives after the activity is gone or finishing is ignored,
                        // and the button is then not re-enabled.
                        if (mPkBiz == null || mActivity == null || mActivity.isFinishing())
                            return;
                        if (mTvAgain != null) {
                            mTvAgain.setEnabled(true);
                            ToastUtils.showToast("已发送PK邀请");
                            // On success the dialog closes itself, which also fires
                            // OnPkResultDismiss through onDismiss.
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void requestFail(String tag, int code, String msg) {
                        if (mPkBiz == null || mActivity == null || mActivity.isFinishing())
                            return;
                        if (mTvAgain != null) {
                            mTvAgain.setEnabled(true);
                            // On failure the dialog stays open with the button enabled again so
                            // the host can retry, and the server message is shown.
                            ToastUtils.showToast(msg);
                        }
                    }
                });
                break;
            case R.id.mTvRedCollect:
                //红色是自己的结果点击收藏
                HnUserControl.getInstance().setRoomCollect(mCollectFlg, mMyRoomId, new HnUserControl.ActionListener() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getActivity() == null) return;
                        ToastUtils.showToast(msg);
                        mTvRedCollect.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String tag, String flg, Object obj) {
                        if (getActivity() == null) return;
                        // The reply flag is inverted into the stored one: a reply of "Y" stores
                        // "N" and the button then shows "+ 关注"; any other reply stores "Y" and
                        // shows the followed text.
                        if ("Y".equals(flg)) {
                            mCollectFlg = "N";
                        } else {
                            mCollectFlg = "Y";
                        }
                        setRedCollectState();
                    }
                });
                break;
            case R.id.mTvBlueCollect:
                //蓝色是对方的结果点击收藏
                if (mBean == null) return;
                // Disabled while the request is in flight; onError re-enables it directly and
                // onSuccess through setBlueCollectState.
                mTvBlueCollect.setEnabled(false);
                HnUserControl.getInstance().setRoomCollect(mBean.getPk_room_follow_flg(), mOtherRoomId, new HnUserControl.ActionListener() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getActivity() == null) return;
                        mTvBlueCollect.setEnabled(true);
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(String tag, String flg, Object obj) {
                        if (getActivity() == null) return;
                        // Same inversion as the red button, written into mBean so the redraw that
                        // follows reads the new value.
                        if ("Y".equals(flg)) {
                            mBean.setPk_room_follow_flg("N");
                        } else {
                            mBean.setPk_room_follow_flg("Y");
                        }
                        setBlueCollectState();
                    }
                });
                break;
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public HnRoomPkResultDialog setOnPkResultDismiss(OnPkResultDismiss onPkResultDismiss) {
        this.onPkResultDismiss = onPkResultDismiss;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first, then the listener, for every dismissal including the one
        // after a sent invite.
        super.onDismiss(dialog);
        if (onPkResultDismiss != null) {
            onPkResultDismiss.dismiss();
        }
    }

    public interface OnPkResultDismiss {
        void dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null if the dialog view was never created; unbinding clears the bound view
        // fields, which is why setProgress and the follow setters check for null views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * @param redValue  红色的值
     * @param blueValue 蓝色的值
     */
    public void setProgress(String redValue, String blueValue) {
        // Returns with nothing changed when detached or before the views are bound.
        if (getActivity() == null) return;
        if (mTvRedNum == null) return;
        mTvRedNum.setText(redValue);
        mTvBlueNum.setText(blueValue);
        float red = 0.0f;
        float blue = 0.0f;
        // If parsing fails, whatever was parsed before stays and the rest stays 0: an unparsable
        // red leaves both at 0 for an even split, while a valid red with an unparsable blue is
        // treated as blue 0.
        try {
            red = Float.parseFloat(redValue);
            blue = Float.parseFloat(blueValue);
        } catch (Exception e) {
            //ignore
        }
        // The branches turn the two scores into weights for mViewRed and mViewBlue, capping the
        // larger share at 20 to 1; a NaN score matches no branch and leaves the weights as laid
        // out.
        if (blue == 0.0f && red == 0.0f) {
            //双方都是0的时候，各平分一半
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            return;
        } else if (red < 0.0f && blue < 0.0f) {
            //双方都小于0的情况
            if (red < blue) {
                // Both negative with red lower, e.g. red -10 and blue -2: scale is 5, so red gets
                // 1 and blue 5, giving the less negative side the wider bar; red -100 and blue -2
                // give scale 50, capped to red 1 and blue 20.
                float scale = red / blue;
                if (scale > 20) {
                    //超过20倍数
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                } else {
                    //没有超过20倍数
                    float scaleR = blue / red;//反过来
                    if (scaleR > 20) {
                        //超过20倍数
                        ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
                        ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                    } else {
                        ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                        ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = scale;
                    }

                }
            } else if (red > blue) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                // Both negative with red higher, e.g. red -2 and blue -10: blue is set to 1 and
                // scale is 5, so red gets 5 against blue's 1.
                float scale = blue / red;
                if (scale > 20) {
                    //超过20倍数
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
                } else {
                    //没有超过20倍数
                    float scaleR = red / blue;//反过来
                    if (scaleR > 20) {
                        //超过20倍数
                        ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                        ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                    } else {
                        ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                        ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = scale;
                    }
                }
            } else {
                //平分
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            }
            return;
        } else if (red > 0.0f && blue > 0.0f) {
            // Both positive, e.g. red 30 and blue 10: scale 3 gives red 3 to blue 1; red 10 and
            // blue 30 give scale about 0.33 and scaleR 3, so red 0.33 to blue 1, the same 1 to 3
            // split; red 1 and blue 50 give scaleR 50, capped to red 1 and blue 20.
            float scale = red / blue;
            if (scale > 20) {
                //超过20倍数
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            } else {
                //没有超过20倍数
                float scaleR = blue / red;//反过来
                if (scaleR > 20) {
                    //超过20倍数
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
                } else {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = scale;
                }
            }
            // The branches after this return give a fixed 20 to 1 split to the higher score: 0
            // against a positive score loses, 0 against a negative one wins, and a positive score
            // beats a negative one.
            return;
        } else if (red == 0.0f && blue > 0) {
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            return;
        } else if (red == 0.0f) {
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            return;
        } else if (blue == 0.0f && red > 0.0f) {
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            return;
        } else if (blue == 0.0f) {
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            return;
        } else if (red > 0 && blue < 0) {
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20;
            return;
        } else if (red < 0 && blue > 0) {
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20;
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1;
            return;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Same show pattern as the termination dialog: it removes this instance first, uses
            // the fixed tag "RoomPkResult" whatever tag is passed, and swallows any exception
            // after printing it.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "RoomPkResult");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

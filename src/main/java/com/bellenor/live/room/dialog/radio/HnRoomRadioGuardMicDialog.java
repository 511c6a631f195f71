/*
 * Shows a bottom sheet of three guard levels for joining the radio room mic, and reports the
 * tapped level to a listener. onCreateDialog reads the arguments set by newInstance, binds the
 * views and starts a first fetch of the user's guard data, which setMessage turns into each
 * level's label. A level click reports straight away if that data has arrived; otherwise it starts
 * a new fetch whose reply reports the level and closes the dialog. The listener must be set before
 * a click to receive anything, and the static field holds the latest instance that newInstance
 * built.
 */
package com.bellenor.live.room.dialog.radio;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRoomRadioGuradMessageModel;
import com.bellenor.live.R;

/**
 * 守护上麦弹窗
 */
public class HnRoomRadioGuardMicDialog extends AppCompatDialogFragment {
    /**
     * These four views are bound from the inflated layout in onCreateDialog and set back to null
     * by the unbind in onDestroyView, so code that runs after that finds them null.
     */
    @BindView(R.id.mTvGuradLv3)
    public TextView mTvGuradLv3;
    @BindView(R.id.mTvGuradLv2)
    public TextView mTvGuradLv2;
    @BindView(R.id.mTvGuradLv1)
    public TextView mTvGuradLv1;
    @BindView(R.id.mTvCancel)
    public TextView mTvCancel;
    /**
     * "-1" marks that no shown user is set; getMyGuradMessage then leaves show_user_id out of the
     * request.
     */
    private String mUserId = "-1";
    private String mRoomId;
    private String mHostUserId;
    private Activity mActivity;
    private Unbinder mUnbinder;
    /**
     * Replaced by each newInstance call and returned by setOnRadioGuardMicClickListener; onDismiss
     * clears it only while it still points at the dismissed instance, so closing an older dialog
     * does not drop a newer one.
     */
    private static HnRoomRadioGuardMicDialog dialog;
    private OnRadioGuardMicClickListener mListener;
    /**
     * Stays null until a fetch returns non-null data, and onViewClicked branches on that null to
     * decide between reporting now and fetching first.
     */
    private HnRoomRadioGuradMessageModel.DBean mBean;
    /**
     * When true the cancel view is hidden, so the user can only choose a level or touch outside.
     */
    private boolean mIsInvite = false;

    // 获取我的守护信息
    private void getMyGuradMessage(boolean isfirst, int tag) {
        HnHashMap mHashMap = new HnHashMap();
        mHashMap.put("room_id", mRoomId);
        mHashMap.put("guard_user_id", mHostUserId);
        // An empty or "-1" user id leaves show_user_id out of the request.
        if(!TextUtils.isEmpty(mUserId) && !"-1".equals(mUserId)) {
            mHashMap.put("show_user_id", mUserId);
        }
        OkGo.<HnRoomRadioGuradMessageModel>post(NetConstant.setHttpUrl("/room/radio/myGuard"))
                .params(mHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomRadioGuradMessageModel>() {
                    @Override
                    public void onRequestFailure(int code, String message) {
                        // The reply can arrive after the fragment has left its activity, so the
                        // toast is skipped then.
                        if (getActivity() == null) return;
                        ToastUtils.showToastMsg(message);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomRadioGuradMessageModel params, String message) {
                        if (getActivity() == null) return;
                        // With no data in the reply, mBean keeps its old value and a pending level
                        // click neither reports nor closes the dialog.
                        if(params.getD() != null) {
                            mBean = params.getD();
                            setMessage();
                            if(!isfirst) {
                                if (1 == tag) {
                                    setGuradLv1();
                                } else if (2 == tag) {
                                    setGuradLv2();
                                } else if (3 == tag) {
                                    setGuradLv3();
                                }
                                dismissAllowingStateLoss();
                            }
                        }
                    }
                });
    }

    /**
     * The values go into the arguments bundle rather than fields, so they are read back in
     * onCreateDialog and are kept if the fragment is recreated.
     */
    public static HnRoomRadioGuardMicDialog newInstance(String roomId, String hostUserid, String userId,
                                                        boolean isInvite) {
        dialog = new HnRoomRadioGuardMicDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("hostUserId", hostUserid);
        bundle.putString("userId", userId);
        bundle.putBoolean("isInvite", isInvite);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Each level passes its number with that level's flag from mBean, so mBean must be non-null
     * before any of these three run.
     */
    private void setGuradLv1() {
        if(null != mListener) mListener.onClick(1, mBean.getBronze_flg());
    }

    private void setGuradLv2() {
        if(null != mListener) mListener.onClick(2, mBean.getSilver_flg());
    }

    private void setGuradLv3() {
        if(null != mListener) mListener.onClick(3, mBean.getGold_flg());
    }

    /**
     * A flag of "N" shows the not_open text and clears the selected state; any other value, null
     * included, shows the surplus text followed by that level's count and marks the view selected.
     */
    private void setMessage() {
        if(null == mTvGuradLv1 || null == mTvGuradLv2) return;
        if(null == mBean) return;
        if ("N".equals(mBean.getBronze_flg())) {
            mTvGuradLv1.setText(R.string.not_open);
            mTvGuradLv1.setSelected(false);
        } else {
            mTvGuradLv1.setText(ViewUtils.getStringById(R.string.surplus) + mBean.getBronze_show());
            mTvGuradLv1.setSelected(true);
        }
        if ("N".equals(mBean.getSilver_flg())) {
            mTvGuradLv2.setText(R.string.not_open);
            mTvGuradLv2.setSelected(false);
        } else {
            mTvGuradLv2.setText(ViewUtils.getStringById(R.string.surplus) + mBean.getSilver_show());
            mTvGuradLv2.setSelected(true);
        }
        if ("N".equals(mBean.getGold_flg())) {
            mTvGuradLv3.setText(R.string.not_open);
            mTvGuradLv3.setSelected(false);
        } else {
            mTvGuradLv3.setText(ViewUtils.getStringById(R.string.surplus) + mBean.getGold_show());
            mTvGuradLv3.setSelected(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for inflating the layout and building the Dialog in onCreateDialog.
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the dialog must be made through
        // newInstance.
        mRoomId = getArguments().getString("roomId");
        mHostUserId = getArguments().getString("hostUserId");
        mIsInvite = getArguments().getBoolean("isInvite", false);
        // getString with a default also gives "-1" when a null user id was stored.
        mUserId = getArguments().getString("userId", "-1");
        final View contentView = View.inflate(mActivity,
                R.layout.dialog_room_radio_guard_mic, null);
        // Binding comes first because mTvCancel and the fetch's setMessage use the bound views.
        mUnbinder = ButterKnife.bind(this, contentView);
        if(mIsInvite) mTvCancel.setVisibility(View.GONE);
        else mTvCancel.setVisibility(View.VISIBLE);
        // The first fetch only fills the labels; it does not report a level or close the dialog.
        getMyGuradMessage(true, 0);
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is stretched to the display width so the sheet spans the screen at the
        // bottom.
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // After unbind the view fields are null, so setMessage returns early if a late reply
            // arrives.
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Compares against this instance so a newer dialog stored by a later newInstance is kept.
        if (HnRoomRadioGuardMicDialog.dialog == this) {
            HnRoomRadioGuardMicDialog.dialog = null;
        }
    }

    @OnClick({R.id.mTvGuradLv3, R.id.mTvGuradLv2, R.id.mTvGuradLv1, R.id.mTvCancel})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mTvGuradLv1:// 守护-青铜
                if(null == mBean) {
                    getMyGuradMessage(false, 1);
                } else {
                    setGuradLv1();
                }
                break;
            case R.id.mTvGuradLv2:// 守护-白银
                if(null == mBean) {
                    getMyGuradMessage(false, 2);
                } else {
                    setGuradLv2();
                }
                break;
            case R.id.mTvGuradLv3:// 守护-黄金
                if(null == mBean) {
                    getMyGuradMessage(false, 3);
                } else {
                    setGuradLv3();
                }
                break;
            // Cancel always reports level -1 with "N", whether or not the guard data has loaded.
            case R.id.mTvCancel:// 取消
                if(null != mListener) {
                    mListener.onClick(-1,  "N");
                }
                break;
        }
        // Every click closes the dialog, except a level click while the level is still being
        // fetched; that fetch's reply reports the level to the listener and then closes it.
        if (null == mBean && v.getId() != R.id.mTvCancel) return;
        this.dismissAllowingStateLoss();
    }

    /**
     * Returns the static instance, not necessarily this one, so chaining gives the dialog most
     * recently built by newInstance.
     */
    public HnRoomRadioGuardMicDialog setOnRadioGuardMicClickListener(OnRadioGuardMicClickListener listener) {
        this.mListener = listener;
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored and the fixed tag is used; any exception is printed and the
        // dialog is then not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Removing this fragment first, in its own committed transaction, comes before show
            // adds it again under the fixed tag.
            ft.remove(this).commit();
            super.show(manager, "roomRadioGuradMic");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * lv is 1, 2 or 3 with that level's flag from the fetched data, or -1 with "N" when cancel is
     * tapped.
     */
    public interface OnRadioGuardMicClickListener {
        void onClick(int lv, String message);
    }

}

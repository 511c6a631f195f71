/*
 * Shows a bottom-sheet dialog for sending one gift with a wall message, either to a single user or
 * to a chosen set of mic-seat users in a room. newInstance packs the recipient, send type and gift
 * into arguments on a shared static instance, and onCreateView reads them back, resets per-showing
 * state and switches the layout between single-user and mic-seat mode. A tap on send runs
 * sendGift's checks, then toSendGift builds the recipient list and hands the request to HnGiftBiz.
 * HnGiftBiz reports back through the BaseViewCallback methods, which toggle the send button,
 * refresh the coin balance, notify the listener and close the dialog. The static sDialog is
 * cleared on every dismissal, so the next newInstance builds a new fragment.
 */
package com.bellenor.live.ui.gift.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.network.NetworkStatus;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.HnStringUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.writelog.LogWriter;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnRoomMicGiftAdapter;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.HnSendGiftModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：赠送礼物 dialog
 */
public class HnGiftWallDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Quantity field; the watcher added in onViewCreated copies its parsed value into mSendNum.
     */
    @BindView(R.id.mTvSendNum)
    public EditText mTvSendNum;
    @BindView(R.id.mLlPer)
    public LinearLayout mLlPer;
    @BindView(R.id.mIvGift)
    public FrescoImageView mIvGift;
    @BindView(R.id.mTvGiftName)
    public TextView mTvGiftName;
    @BindView(R.id.mTvGiftCoin)
    public TextView mTvGiftCoin;
    @BindView(R.id.mTvNeedCoin)
    public TextView mTvNeedCoin;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(R.id.mTvCoin)
    public HnSkinTextView mTvCoin;
    @BindView(R.id.mTvWall)
    public SuperTextView mTvWall;
    @BindView(R.id.mIvUserHead)
    public FrescoImageView mIvUserHead;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mEtContent)
    public EditText mEtContent;
    private BaseActivity mActivity;
    /**
     * Gifts per recipient, starting at 1; it is changed by the quantity field, the number pop
     * window and setSendButtonState(true), and sendGift resets it to 1.
     */
    private long mSendNum = 1;
    /**
     * Recipient count, used as the price multiplier: 1 in single-user mode, the number of checked
     * seats in mic-seat mode.
     */
    private int mSendUserNum = 1;//发送用户数量

    private HnGiftSendNumPopWindow mNumPopWindow;

    /**
     * Gift read from the arguments; setNeedPrice and setMessage read it with no null check, so the
     * arguments are expected to carry one.
     */
    private HnGiftEvent mSelectGift;
    @BindView(R.id.mRecyclerMic)
    public RecyclerView mRecyclerMic;
    @BindView(R.id.mTvSelectAll)
    public TextView mTvSelectAll;
    @BindView(R.id.mViewSelect)
    public View mViewSelect;
    @BindView(R.id.mLlUser)
    public LinearLayout mLlUser;
    @BindView(R.id.mRlMic)
    public RelativeLayout mRlMic;
    @BindView(R.id.mRlMicAll)
    public RelativeLayout mRlMicAll;
    @BindView(R.id.mTvDay)
    public TextView mTvDay;

    /**
     * Notified with the send result in requestSuccess, if set.
     */
    private HnOnSendGiftListener mSendListener;
    /**
     * Passed to HnGiftBiz for the "SendRoomUser" and "SendRoomMic" types; any other type sends
     * null instead.
     */
    private String mRoomOrPostId;
    private String mUserId;
    private String mUserName;
    private String mUserAvater;
    /**
     * Rebuilt on each mic-seat send from the checked seats, then joined with commas.
     */
    private List<String> mSelectUserId = new ArrayList<>();
    /**
     * Seats from the arguments; their check flags are flipped in place by seat taps and by the
     * select-all toggle.
     */
    private List<TtEnterRoomMessageModel.DBean.RoomSeatBean> mMicData = new ArrayList<>();
    private HnRoomMicGiftAdapter mMicAdapter;
    /**
     * True when every seat is checked; toSendGift then takes every seat whatever its own flag.
     */
    private boolean mSelectAllMic = false;
    private Unbinder mUnbinder;

    private boolean mPublicChat = false;
    private boolean mInRoom = false;//是否在直播间
    /**
     * Picks the branch in onCreateView and toSendGift; a missing argument gives null, which takes
     * the single-user, no-room path.
     */
    private String mSendType = "SendUser";
    private String mWallContent;

    private SpannableString mSpannableString;
    private HnGiftBiz mGiftBiz;

    /**
     * Shared instance that newInstance reuses while it is set; onDismiss and dialogDismiss clear
     * it, and show checks it before adding.
     */
    private static HnGiftWallDialog sDialog;

    /**
     * Reuses the shared instance if there is one and replaces its arguments, so the last call
     * decides what the dialog shows when it next builds its view.
     */
    public static HnGiftWallDialog newInstance(String roomOrPostId, String userId, String userName,
                                               String userAvater, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> micBean,
                                               String type, boolean publicChat, boolean isRoom, HnGiftEvent giftBean) {
        if (sDialog == null) {
            sDialog = new HnGiftWallDialog();
        }
        Bundle b = new Bundle();
        b.putString("roomOrPostId", roomOrPostId);
        b.putString("userId", userId);
        b.putString("name", userName);
        b.putString("avater", userAvater);
        b.putString("sendType", type);
        b.putBoolean("publicChat", publicChat);
        b.putBoolean("inRoom", isRoom);
        // Both the gift and the seat beans travel as Parcelables in the Bundle.
        b.putParcelable("event", giftBean);
        b.putParcelableArrayList("micSeat", micBean);
        sDialog.setArguments(b);
        return sDialog;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Untitled dialog with a translucent bottom style; the host activity is cast to
        // BaseActivity, so any other host throws ClassCastException here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogTranslucent);
        mActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,
                              @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        //--- Biz ---
        mGiftBiz = new HnGiftBiz(mActivity);
        mGiftBiz.setListener(this);

        mRoomOrPostId = getArguments().getString("roomOrPostId");
        mUserId = getArguments().getString("userId");
        mUserName = getArguments().getString("name");
        mUserAvater = getArguments().getString("avater");
        mSendType = getArguments().getString("sendType");
        mPublicChat = getArguments().getBoolean("publicChat", false);
        mInRoom = getArguments().getBoolean("inRoom", false);
        mSelectGift = getArguments().getParcelable("event");

        // The instance may be reused, so selections, the seat list and counts are reset before the
        // seats are copied in again; without this, seats from an earlier showing would be added
        // twice.
        clearCacheData();

        Hawk.contains("Gift_Num_Select_Save");

        final View view = inflater.inflate(R.layout.dialog_gift_wall, container);

        mUnbinder = ButterKnife.bind(this, view);

        // Mic-seat mode counts the seats already checked. For example, 3 seats with 2 checked give
        // mSendUserNum 2 and no select-all, while all 3 checked give 3 and select-all.
        if ("SendRoomMic".equals(mSendType)) {//送礼物给麦位上的用户

            if ((ArrayList) getArguments().getParcelableArrayList("micSeat") != null) {
                mMicData.addAll(getArguments().getParcelableArrayList("micSeat"));
            }
            // Counting starts from 0 here, because the default of 1 only fits single-user mode.
            mSendUserNum = 0;
            mRlMic.setVisibility(View.VISIBLE);
            mLlUser.setVisibility(View.GONE);
            initAdapterMic();
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean roomSeatBean : mMicData) {
                if (!roomSeatBean.isCheck()) {
                    mSelectAllMic = false;
                } else {
                    mSendUserNum++;
                }
            }
            // With no seats, 0 equals 0, so select-all is shown; a send then finds no ids, shows a
            // toast and closes the dialog.
            if (mSendUserNum == mMicData.size()) {
                mSelectAllMic = true;
            }

            mViewSelect.setVisibility(mSelectAllMic ? View.VISIBLE : View.GONE);
            mTvSelectAll.setBackgroundResource(mSelectAllMic ? R.drawable.shape_gift_mic_select
                    : R.drawable.shape_gift_mic_unselect);
            mMicAdapter.selectAllMic(mSelectAllMic);
        } else {
            mRlMic.setVisibility(View.GONE);
            mLlUser.setVisibility(View.VISIBLE);
            mTvUserName.setText(mUserName);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvUserHead, mUserAvater);
        }

        // Shows the cost for the current recipient count before any selection changes.
        setNeedPrice();

        setUserCoin(HnUserControl.getInstance().getUserCoin());

        // Shows the starting quantity of 1 set by clearCacheData.
        if (mTvSendNum != null) {
            mTvSendNum.setText(String.valueOf(mSendNum));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind nulls the bound views, which is why setUserCoin, setNeedPrice and
        // setSendButtonState check them for null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Restores the per-showing defaults: no seats or ids, select-all off, one gift and one
     * recipient.
     */
    private void clearCacheData() {
        mSelectUserId.clear();
        mSelectAllMic = false;
        mMicData.clear();
        mSendNum = 1;
        mSendUserNum = 1;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared instance so the next newInstance creates a new dialog.
        sDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on return, for example from the recharge screen.
        setUserCoin(HnUserControl.getInstance().getUserCoin());
    }

    @Override
    public void onStart() {
        // After super.onStart the dialog window exists, so it is set to full width, content height
        // and docked at the bottom.
        super.onStart();
        final Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @OnClick({R.id.mTvCancel, R.id.mTvSend, R.id.mIvSelectNum, R.id.mRlMicAll, R.id.mTvToRecharge})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                dialogDismiss();
                break;
            case R.id.mTvSend:
                sendGift();
                break;
            case R.id.mIvSelectNum://选择赠送礼物的数量
                showPopWindow(view);
                break;
            case R.id.mRlMicAll:
                if (mMicData.size() < 0) {
                    return;
                }
                // Select-all sets every seat's flag to match. For example, with 4 seats turning it
                // on gives mSendUserNum 4, and turning it off gives 0.
                mSelectAllMic = !mSelectAllMic;
                if (mSelectAllMic) {
                    mSendUserNum = mMicData.size();
                    for (int i = 0; i < mMicData.size(); i++) {
                        mMicData.get(i).setCheck(true);
                    }
                } else {
                    mSendUserNum = 0;
                    for (int i = 0; i < mMicData.size(); i++) {
                        mMicData.get(i).setCheck(false);
                    }
                }

                mViewSelect.setVisibility(mSelectAllMic ? View.VISIBLE : View.GONE);
                mTvSelectAll.setBackgroundResource(mSelectAllMic ? R.drawable.shape_gift_mic_select
                        : R.drawable.shape_gift_mic_unselect);
                mMicAdapter.selectAllMic(mSelectAllMic);
                setNeedPrice();
                break;
            case R.id.mTvToRecharge:
                mActivity.startActivity(new Intent(mActivity, HnRechargeCoinActivity.class));
                break;
        }
    }


    /**
     * 发送礼物
     */
    private void sendGift() {
        // Checks run in order: fragment attached, network, gift chosen, one gift affordable, then
        // the total affordable. Any exception, such as one from a gift price that is not a number,
        // ends the send without a message.
        try {
            if (getActivity() == null) return;
            // The quantity is reset to 1 here, so the total check below and the request built in
            // toSendGift both use one gift per recipient, whatever the field holds.
            mSendNum = 1;

            final int networkType = NetworkStatus.getNetworkType(mActivity);
            // Per the toast, a network type of -1 is treated as no connection.
            if (-1 == networkType) {
                ToastUtils.showToast("网络已断开,请先链接网络");
                return;
            }

            if (mSelectGift == null || TextUtils.isEmpty(mSelectGift.getGiftId())) {
                ToastUtils.showToast("请选择礼物");
                return;
            }
            if (!HnUserControl.getInstance().hasEnoughCoin(mSelectGift.getGiftCoin())) {
                toRecharge();
                return;
            }
            // Total cost is the unit price × quantity × recipients as a double string. For
            // example, price "10" with 3 recipients passes "30.0".
            if (!HnUserControl.getInstance().hasEnoughCoin("" + (Double.parseDouble(mSelectGift.getGiftCoin()) * mSendNum * mSendUserNum))) {
                toRecharge();
                return;
            }
            toSendGift();
        } catch (Exception e) {

        }
    }

    /**
     * 设置需要花费的个人多少金币
     */
    private void setNeedPrice() {
        // Cost is recipients × unit price, cut to a whole number; the quantity is not included.
        // For example, 3 recipients at "9.9" give 29.7, shown as 29.
        long needPrice = (long) (mSendUserNum * 1 * Double.parseDouble(mSelectGift.getGiftCoin()));
        if (mTvNeedCoin != null) {
            mSpannableString = new SpannableString("需花费" + needPrice + HnAppConfigUtil.getDefCoinName());
            // Colors only the number: the span starts after the three-character prefix and covers
            // as many characters as the number has digits, for example 3 to 5 for 29.
            mSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),
                    R.color.comm_text_color_main)), 3, ("" + needPrice).length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvNeedCoin.setText(mSpannableString);
        }
    }

    /**
     * 发送礼物具体实现
     */
    private void toSendGift() {
        if (mSelectGift == null) return;

        // An empty message is replaced with a default text before sending.
        mWallContent = mEtContent.getText().toString();
        if (TextUtils.isEmpty(mWallContent))mWallContent = "爱在不言中...";
        if ("SendRoomUser".equals(mSendType)) {//需要判断接收礼物的用户是不是当前用户
            // A single user in a room cannot be oneself; the request is blocked with a toast.
            if (HnUserControl.getInstance().isCurrentUser(mUserId)) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.do_not_buy_gift_to_me));
                return;
            }
            mGiftBiz.sendGift(mRoomOrPostId, mSelectGift.getGiftId(), mUserId, mSendNum, mSendType,mWallContent, mPublicChat);
        } else if ("SendRoomMic".equals(mSendType)) {//批量麦上礼物具体实现
            mSelectUserId.clear();
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean roomSeatBean : mMicData) {
                // Collects the user id of each chosen seat. For example, ids "a" and "b" are sent
                // as "a,b".
                if (mSelectAllMic || roomSeatBean.isCheck()) {
                    mSelectUserId.add(roomSeatBean.getUser_id());
                }
            }
            // With nothing chosen, the user is asked to pick a seat if any exist; with no seats at
            // all, a toast is shown and the dialog closes.
            if (mSelectUserId.size() == 0) {//当没有选择时提示
                if (mMicData.size() != 0) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_send_user));
                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_send_no_user));
                    dialogDismiss();
                }
                return;
            }
            mGiftBiz.sendGift(mRoomOrPostId, mSelectGift.getGiftId(), TextUtils.join(",", mSelectUserId), mSendNum, mSendType,mWallContent, mPublicChat);
        } else {
            if (HnUserControl.getInstance().isCurrentUser(mUserId)) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.do_not_buy_gift_to_me));
                return;
            }
            // Outside a room no room id is sent, and sending to oneself is blocked as above.
            mGiftBiz.sendGift(null, mSelectGift.getGiftId(), mUserId, mSendNum, mSendType,mWallContent, mPublicChat);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps mSendNum in step with typed text; it does not call setNeedPrice, so the cost line
        // does not change while typing.
        mTvSendNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // An empty field gives a quantity of 0; text that is not a whole number, or is
                // too long for a long, leaves the previous quantity.
                if (TextUtils.isEmpty(s.toString())) {
                    mSendNum = 0;
                } else {
                    try {
                        mSendNum = Long.parseLong(s.toString());
                    } catch (NumberFormatException e) {

                    }
                }

            }
        });

        // Runs after onCreateView has bound the views, so the gift fields exist here.
        setMessage();

    }

    /**
     * Fills the gift panel with its wall display days, image, price with the configured coin name,
     * and name.
     */
    private void setMessage() {
        mTvDay.setText(String.format(ViewUtils.getStringById(R.string.wall_show_day),mSelectGift.getWallShowDay()));
        FrescoImageUtilsKt.loadBigImage(mIvGift, mSelectGift.getGiftImage());
        mTvWall.setVisibility(View.VISIBLE);
        mTvGiftCoin.setText(mSelectGift.getGiftCoin() + HnAppConfigUtil.getConfigOrDefault().getCoin_name());
        mTvGiftName.setText(mSelectGift.getGiftName());
    }

    /**
     * 跳转到充值界面
     */
    private void toRecharge() {
        // Two-button prompt that cannot be dismissed by an outside touch; only the right button
        // acts, opening the recharge screen.
        CommDialog.create(mActivity)
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        mActivity.startActivity(new Intent(mActivity, HnRechargeCoinActivity.class));
                    }

                    @Override
                    public void leftClick() {

                    }
                }).setOutsideCancelable(false)
                .setHintText(String.format(ViewUtils.getStringById(R.string.user_coin_not_send_gift_to_recharge), HnAppConfigUtil.getConfigOrDefault().getCoin_name()))
                .setRightText(ViewUtils.getStringById(R.string.go_to_recharge))
                .showSafely();

    }

    @Override
    public void requesting() {
        // Disables the send button while a request runs, so it cannot be sent twice.
        setSendButtonState(false);
    }

    /**
     * Only the "GiftSend" action is handled: quantity and button are restored, stored coin and
     * score are updated when the server returns them, the listener is told, a toast is shown, and
     * the dialog closes.
     */
    @Override
    public void requestSuccess(String action, String msg, Object data) {

        if ("GiftSend".equals(action)) {

            mSendNum = 1;

            // Re-enabling also re-reads the quantity field, so mSendNum ends up as the field's
            // value when it parses.
            setSendButtonState(true);

            // For this action the result is expected to be an HnSendGiftModel; any other type
            // throws ClassCastException.
            HnSendGiftModel result = (HnSendGiftModel) data;

            if (!TextUtils.isEmpty(result.getD().getUser_coin()))
                HnUserControl.getInstance().setUserCoin(result.getD().getUser_coin());
            if (!TextUtils.isEmpty(result.getD().getUser_score()))
                HnUserControl.getInstance().setUserScore(result.getD().getUser_score());

            setUserCoin(HnUserControl.getInstance().getUserCoin());


            LogWriter.logError("赠送礼物成功", "giftId=" + result.getD().getGift_id(), null);

            if (null != mSendListener) {
                mSendListener.onSuccess(new HnGiftSendSucceccBean(result.getD().getGift_id(),
                        result.getD().getGift_name(), result.getD().getGift_logo(), result.getD().getGift_number(),
                        result.getD().getRich_exp(), result.getD().getCharm_exp(), result.getD().getGift_source()));
            }

            ToastUtils.showSuccess("表白发送成功");

            dialogDismiss();
        }
    }

    @Override
    public void requestFail(String action, int code, String msg) {
        // Once the fragment is detached, failures are ignored.
        if (getActivity() == null) return;

        if ("GiftSend".equals(action)) {

            setSendButtonState(true);
            // Code 10027 opens the recharge prompt; any other code shows the server message.
            if (10027 == code) {
                toRecharge();
            } else {
                ToastUtils.showError(msg);
            }
            // Redraws the balance from the stored value after a failure.
            setUserCoin(HnUserControl.getInstance().getUserCoin());

        }

    }

    /**
     * 设置用户的余额
     */
    private void setUserCoin(final String data) {
        // Skips the update once the fragment is detached or its views are unbound; the text is
        // formatted by HnStringUtils.formatCoin.
        if (getActivity() == null) return;
        if (mTvCoin == null) return;
        mTvCoin.setText(HnStringUtils.formatCoin(data));
    }

    private void setSendButtonState(boolean able) {
        if (getActivity() == null) return;
        if (mTvSend != null) {
            mTvSend.setEnabled(able);
        }
        // On re-enable the quantity is taken from the field; text that does not parse keeps the
        // previous value.
        if (able) {
            try {
                if (mTvSendNum != null) {
                    mSendNum = Long.parseLong(mTvSendNum.getText().toString());
                }
            } catch (Exception e) {

            }
        }
    }

    private void showPopWindow(final View pop) {
        // The number pop window is built once per instance; a pick sets the quantity, writes it to
        // the field (which also fires the watcher) and redraws the cost.
        if (mNumPopWindow == null) {
            mNumPopWindow = new HnGiftSendNumPopWindow(getActivity(), mSendNum);
            mNumPopWindow.setOnItemClickListener(new HnGiftSendNumPopWindow.OnItemClickListener() {
                @Override
                public void itemClick(final int num) {
                    mSendNum = num;
                    if (mTvSendNum != null) {
                        mTvSendNum.setText(num + "");
                    }
                    setNeedPrice();
                }
            });
        }
        // Marks the current quantity before showing, anchored to the tapped view with mLlPer's
        // measured height.
        mNumPopWindow.resetType(mSendNum);
        mNumPopWindow.showUp(pop, mLlPer.getMeasuredHeight());
    }

    /**
     * Dismisses this dialog and clears the shared instance, so the next newInstance builds a fresh dialog;
     * does nothing once the fragment is detached.
     */
    private void dialogDismiss() {
        if (getActivity() == null) return;
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state.
        dismissAllowingStateLoss();
        sDialog = null;
    }

    /**
     * Returns this so it can be chained after newInstance; the listener stays on the shared
     * instance across showings.
     */
    public HnGiftWallDialog setOnSendGiftListener(HnOnSendGiftListener listener) {
        mSendListener = listener;
        return this;
    }

    private void initAdapterMic() {
        // Seats are laid out in one horizontal row.
        mRecyclerMic.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        mMicAdapter = new HnRoomMicGiftAdapter(mMicData);
        mRecyclerMic.setAdapter(mMicAdapter);

        // A tap flips one seat, then recounts checked seats and select-all. For example, 3 seats
        // with 2 checked plus a tap on the third give mSendUserNum 3 and select-all on; positions
        // past the list end are ignored.
        mMicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= mMicData.size()) {
                return;
            }
            mMicData.get(position).setCheck(!mMicData.get(position).isCheck());

            mSendUserNum = 0;
            mSelectAllMic = true;
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean roomSeatBean : mMicData) {
                if (!roomSeatBean.isCheck()) {
                    mSelectAllMic = false;
                } else {
                    mSendUserNum++;
                }
            }

            mViewSelect.setVisibility(mSelectAllMic ? View.VISIBLE : View.GONE);
            mTvSelectAll.setBackgroundResource(mSelectAllMic ? R.drawable.shape_gift_mic_select
                    : R.drawable.shape_gift_mic_unselect);

            mMicAdapter.selectAllMic(mSelectAllMic);
            setNeedPrice();

        });
    }

    @Override
    public void show( FragmentManager manager,  String tag) {
        try {
            // Adds the dialog only when there is no shared instance, it has no dialog yet, or that
            // dialog is not showing.
            if (sDialog == null || sDialog.getDialog() == null || !sDialog.getDialog().isShowing()) {
                FragmentTransaction transaction = manager.beginTransaction();
                // Removes this instance from the manager first, then shows it under the fixed tag
                // "giftWall", ignoring the tag passed in; any exception is printed and the dialog
                // is not shown.
                transaction.remove(this).commit();
                super.show(manager, "giftWall");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

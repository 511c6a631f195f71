/*
 * Bottom dialog that loads the backpack through HnGiftBiz, lets the user tick items or select all,
 * and sends each ticked item as its own backpack request with that item's whole count. The dialog
 * is the HnGiftBiz listener, so loading and sending results both arrive in requestSuccess or
 * requestFail and are told apart by type. mSending counts the requests still waiting for an
 * answer; each answer, success or failure, lowers it. When it reaches zero the send button is
 * enabled again, and the dialog closes if the shown list is then empty.
 */
package com.bellenor.live.ui.gift.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.ui.binding.GiftOneKeyDialogBinding;

import com.bellenor.live.R;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.gift.adapter.HnGiftBackpackOneKeyAdapter;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.BaseDialogFragment;
import com.hn.library.dialog.DialogOptions;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnGiftBackpackModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 背包一键赠送：勾选背包里的礼物（或全选），每种礼物整份送给收礼人。
 * 每送出一种回调 ("send", giftId, HnSendGiftModel)；点外部关闭时回调 ("close", "", null)
 */
public class HnGiftOneKeySendDialog extends BaseDialogFragment implements BaseViewCallback {

    private GiftOneKeyDialogBinding mBinding;
    private HnGiftBiz mGiftBiz;
    private HnGiftBackpackOneKeyAdapter mAdapter;
    /**
     * Handed to the adapter at creation and refilled in place, never replaced; every change here
     * is followed by a notify call.
     */
    private final List<HnGiftBackpackModel.DBean.ListBean> mData = new ArrayList<>();
    private String mUserId;
    private String mRoomOrPostId;
    private String mSendType;
    private boolean mPublicChat;
    private boolean mInRoom;
    /**
     * 正在送出的礼物数，全部回来之前不能再次赠送
     */
    private int mSending = 0;

    /**
     * @param showUser 显示收礼人（送给自己时不显示）
     */
    public static HnGiftOneKeySendDialog newInstance(String userName, String userId, String userAvatar, String roomOrPostId,
                                                     String sendType, boolean publicChat, boolean inRoom, boolean showUser) {
        // The values travel in the arguments Bundle, and initView reads them back under the same
        // keys, so both must change together.
        HnGiftOneKeySendDialog dialog = new HnGiftOneKeySendDialog();
        Bundle args = new Bundle();
        args.putString("userName", userName);
        args.putString("userId", userId);
        args.putString("userAvatar", userAvatar);
        args.putString("roomOrPostId", roomOrPostId);
        args.putString("sendType", sendType);
        args.putBoolean("publicChat", publicChat);
        args.putBoolean("inRoom", inRoom);
        args.putBoolean("showUser", showUser);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_gift_one_key;
    }

    @Override
    public DialogOptions getDialogBuilder() {
        return new DialogOptions()
                .setHeight(R.style.BottomDialogTranslucent)
                .setGravity(Gravity.BOTTOM)
                .setMarginTop(PARAMS_MatchParent)
                .setMarginBottom(PARAMS_WrapContent);
    }

    @Override
    public void initView(View view) {
        mBinding = GiftOneKeyDialogBinding.bind(view);
        Bundle args = getArguments();
        // The arguments are assumed non-null, which holds when the dialog is built by newInstance.
        mUserId = args.getString("userId");
        mRoomOrPostId = args.getString("roomOrPostId");
        mSendType = args.getString("sendType");
        mPublicChat = args.getBoolean("publicChat");
        mInRoom = args.getBoolean("inRoom");
        if (args.getBoolean("showUser")) {
            mBinding.userLayout.setVisibility(View.VISIBLE);
            mBinding.userName.setText(args.getString("userName"));
            FrescoImageUtilsKt.loadImage(mBinding.userHead, args.getString("userAvatar"));
        } else {
            mBinding.userLayout.setVisibility(View.GONE);
        }
        mBinding.back.setOnClickListener(v -> dismissDialog());
        // Toggles from the button's current state: when it is not selected, every item is ticked;
        // when it is selected, every item is unticked.
        mBinding.selectAll.setOnClickListener(v -> selectAll(!mBinding.selectAll.isSelected()));
        mBinding.send.setOnClickListener(v -> sendSelected());
        mBinding.loadLayout.setEmptyText("背包暂时没有礼物哦~");
        mAdapter = new HnGiftBackpackOneKeyAdapter(mData);
        mBinding.recycler.setLayoutManager(new HnGridLayoutManager(getActivity(), 4));
        mBinding.recycler.setAdapter(mAdapter);
        // Tapping an item flips its tick and recomputes select-all, so unticking one item clears
        // select-all and ticking the last unticked item sets it.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (position >= mData.size()) {
                return;
            }
            mData.get(position).setCheck(!mData.get(position).isCheck());
            mAdapter.notifyItemChanged(position);
            mBinding.selectAll.setSelected(isAllChecked());
        });
    }

    @Override
    public void initData() {
        mGiftBiz = new HnGiftBiz(getActivity());
        mGiftBiz.setListener(this);
        mGiftBiz.getGiftBackpack(mInRoom, mRoomOrPostId, true);
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (mCallBack != null) {
            mCallBack.callBack("close", "", null);
        }
    }

    private boolean isAllChecked() {
        for (HnGiftBackpackModel.DBean.ListBean bean : mData) {
            if (!bean.isCheck()) {
                return false;
            }
        }
        // An empty list counts as not all checked, so select-all is never shown as selected when
        // there is nothing to send.
        return !mData.isEmpty();
    }

    private void selectAll(boolean check) {
        for (HnGiftBackpackModel.DBean.ListBean bean : mData) {
            bean.setCheck(check);
        }
        mBinding.selectAll.setSelected(check && !mData.isEmpty());
        mAdapter.notifyDataSetChanged();
    }

    private void sendSelected() {
        // Taps are ignored while any request from the last send is still waiting for an answer.
        if (mSending > 0) {
            return;
        }
        List<HnGiftBackpackModel.DBean.ListBean> checked = new ArrayList<>();
        for (HnGiftBackpackModel.DBean.ListBean bean : mData) {
            if (bean.isCheck()) {
                checked.add(bean);
            }
        }
        if (checked.isEmpty()) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_gift));
            return;
        }
        // Set before any request goes out, so every answer, however early, counts down from the
        // full number.
        mSending = checked.size();
        for (HnGiftBackpackModel.DBean.ListBean bean : checked) {
            // An empty count sends 1, and a count that is not a number throws
            // NumberFormatException. Example: "12" sends 12 in a single request.
            long num = TextUtils.isEmpty(bean.getGift_number()) ? 1 : Long.parseLong(bean.getGift_number());
            mGiftBiz.sendGiftBackpack(mRoomOrPostId, bean.getKnapsack_item_id(), mUserId, num, mSendType, mPublicChat,
                    false, bean.getGoods_category(), bean.getGift_id(), bean.getKnapsack_category());
        }
    }

    private void showEmpty() {
        if (mBinding == null) {
            return;
        }
        // The loading layout is shown only for an empty list, with status 1 for empty and 0
        // otherwise.
        mBinding.loadLayout.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.loadLayout.setStatus(mData.isEmpty() ? 1 : 0);
        mBinding.selectAll.setSelected(isAllChecked());
    }

    @Override
    public void requesting() {
        // Disables send for any request. Send is enabled again only in onSendBack.
        if (mBinding != null) {
            mBinding.send.setEnabled(false);
        }
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Answers that arrive after the activity or view is gone are dropped, and mSending is not
        // lowered for them.
        if (getActivity() == null || mBinding == null) {
            return;
        }
        if (HnGiftBiz.GIFT_BACKPACK.equals(type)) {
            HnGiftBackpackModel model = (HnGiftBackpackModel) obj;
            mData.clear();
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                mData.addAll(model.getD().getList());
            }
            mAdapter.notifyDataSetChanged();
            showEmpty();
        } else if (HnGiftBiz.GIFT_SEND_BACKPACK.equals(type)) {
            HnSendGiftModel model = (HnSendGiftModel) obj;
            if (model != null && model.getD() != null) {
                // The adapter is told which gift went out, and the callback gets the gift id from
                // the answer, not from the list item.
                mAdapter.updateSelected(model.getD().getGift_id());
                if (mCallBack != null) {
                    mCallBack.callBack("send", model.getD().getGift_id(), model);
                }
            }
            // Runs even when the answer has no data, so the counter still goes down.
            onSendBack();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (getActivity() == null || mBinding == null) {
            return;
        }
        if (HnGiftBiz.GIFT_BACKPACK.equals(type)) {
            // A failed load is shown as an empty backpack.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            showEmpty();
        } else if (HnGiftBiz.GIFT_SEND_BACKPACK.equals(type)) {
            ToastUtils.showToast(msg);
            onSendBack();
        }
    }

    private void onSendBack() {
        // Floored at zero, so an answer that arrives after the counter is already zero cannot make
        // it negative. Example: with three items ticked the counter is 3, the answers bring it to
        // 2, 1 and 0, and send is enabled only at 0.
        mSending = Math.max(0, mSending - 1);
        if (mSending == 0) {
            mBinding.send.setEnabled(true);
            showEmpty();
            if (mData.isEmpty()) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.send_gift_success));
                dismissDialog();
            }
        }
    }
}

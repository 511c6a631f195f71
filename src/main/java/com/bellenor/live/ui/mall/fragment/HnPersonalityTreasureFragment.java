/*
 * Shows a two-column grid of treasure gifts that the user can pick, choose a count for, and send
 * through HnGiftBiz, and shows the user's coin balance. The fragment registers itself as the
 * HnGiftBiz listener, so both the list load and the send come back through requesting,
 * requestSuccess and requestFail, told apart by the tags "GiftData" and "GiftSend". selectedGift
 * and sendNum are the shared state: item taps, the count field, the count popup and the send path
 * all read or overwrite them. giftBiz is created in initView, and fetchData does nothing before
 * that.
 */
package com.bellenor.live.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.network.NetworkStatus;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.CommonUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnTreasureModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.gift.dialog.HnBoxRuleDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftOneKeySendDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftSendNumPopWindow;
import com.bellenor.live.ui.mall.dialog.SingleRewardDialog;
import com.bellenor.live.ui.mall.dialog.TreasureRewardDialog;

import kotlin.jvm.functions.Function1;
import app.mall.adapter.TreasureAdapter;

import java.util.ArrayList;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HnPersonalityTreasureFragment extends BaseFragment implements BaseViewCallback {

    /**
     * The Bundle is attached empty; nothing in this fragment reads arguments back from it.
     */
    public static HnPersonalityTreasureFragment newInstance() {
        HnPersonalityTreasureFragment fragment = new HnPersonalityTreasureFragment();
        Bundle args = new Bundle(); //创建新的fragment的时候，可以将参数放在bundle,然后传给fragment
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.mTvCoin)
    public HnSkinTextView mTvCoin;
    @BindView(R.id.mTvToRecharge)
    public TextView mTvToRecharge;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(R.id.mTvSendNum)
    public EditText mTvSendNum;
    @BindView(R.id.mIvSelectNum)
    public HnImageView mIvSelectNum;
    @BindView(R.id.fivGiftLogo)
    public FrescoImageView fivGiftLogo;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.rlHintRoot)
    public RelativeLayout rlHintRoot;
    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;
    @BindView(R.id.tvHintText)
    public TextView tvHintText;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    /**
     * Stays null until a grid item is tapped, and is reset to null on the "treasure_switch_mall"
     * bus event; sendGift refuses to send while it is null or has an empty id.
     */
    private HnGiftEvent selectedGift;
    private TreasureAdapter adapter;
    private View emptyView;
    private HnGiftSendNumPopWindow sendNumPopWindow;
    /**
     * Count to send, starting at 1. The text watcher, the count popup and setSendButtonState(true)
     * all overwrite it. It becomes 0 when the field is emptied, and sendGift turns that 0 into 1.
     */
    private long sendNum = 1;
    private HnGiftBiz giftBiz;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mall_treasure;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Hawk.contains("Gift_Num_Select_Save");
        // giftBiz must exist and have this fragment as listener before initListener wires the
        // reload button to fetchData; otherwise fetchData silently does nothing.
        giftBiz = new HnGiftBiz(mActivity);
        giftBiz.setListener(this);
        // The field starts out showing the initial count, "1".
        mTvSendNum.setText(String.valueOf
                (sendNum));
        setUserCoin(HnUserControl.getInstance().getUserCoin()); //显示用户的金额
        mTvSendNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets 0 rather than keeping the old count, so a send with an
                // empty field goes out as 1 (see sendGift).
                if (TextUtils.isEmpty(s.toString())) {
                    sendNum = 0;
                } else {
                    // Only empty text sets 0 here; any other non-numeric or out-of-range text
                    // leaves the previous sendNum.
                    try {
                        sendNum = Long.parseLong(s.toString());
                    } catch (NumberFormatException e) {

                    }
                }
            }
        });
        initListener();
        // Send taps go through the 1000 debounced listener. A user who still needs to bind a phone
        // is sent to the bind hint screen and nothing is sent.
        AndroidViewExtKt.setOnDebouncedClickListener(mTvSend, 1000, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                if (HnUserControl.getInstance().needBindPhone()) { //如果用户没有绑定手机号
                    HnBindPhoneHintActivity.launch(getActivity());
                    return null;
                }

                sendGift();
                return null;
            }
        });

        // When the mall switches treasure views, the selection and hint are dropped and the list
        // is requested again, so a stale gift id cannot be sent.
        bus.LiveDataBus.INSTANCE.with("treasure_switch_mall").observe(this, o -> {
            selectedGift = null;
            dismissWallPop();
            fetchData();
        }, false);
    }

    /**
     * The backpack opens the one-key send dialog filled with the current user's own nickname, id
     * and avatar. Both the coin text and the recharge label open the recharge screen. The count
     * arrow rotates up before the popup shows, and the popup's dismiss listener rotates it back
     * down.
     */
    @OnClick({R.id.mIvBackpack, R.id.mTvCoin, R.id.mTvToRecharge, R.id.mIvSelectNum})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBackpack:
                //打开背包窗口
                HnGiftOneKeySendDialog.newInstance(
                        HnUserControl.getInstance().getUserNickname(), HnUserControl.getInstance().getUserId(),
                        HnUserControl.getInstance().getUserAvatar(), "",
                        "SendUser", false, false, false )
                        .show(getChildFragmentManager());
                break;
            case R.id.mTvCoin: //打开充值窗口
            case R.id.mTvToRecharge:
                startActivity(new Intent(mActivity,HnRechargeCoinActivity.class));
                break;
            case R.id.mIvSelectNum:
                rotateIcon(true);
                showPopWindow(view);
                break;
        }
    }

    /**
     * Clears and hides the hint bar. Any exception, such as from a view that is not bound yet, is
     * ignored.
     */
    public void dismissWallPop() {
        try {
            tvHintText.setText("");
            rlHintRoot.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Static bridge to the private showHint. The arguments handle, onClick and s are passed on as
     * content, rule URL and gift logo URL, in that order.
     */
    public static void showHintFor(HnPersonalityTreasureFragment fragment, String handle,
                                   String onClick, String s) {
        fragment.showHint(handle, onClick, s);
    }

    /**
     * Static bridge to the private setSendButtonState; passing true also re-reads the count from
     * the text field.
     */
    public static void setSendButtonStateFor(HnPersonalityTreasureFragment fragment, boolean handle) {
        fragment.setSendButtonState(handle);
    }

    /**
     * Static bridge to the private rotateIcon: true turns the arrow up, false turns it back down.
     */
    public static void rotateIconFor(HnPersonalityTreasureFragment fragment, boolean handle) {
        fragment.rotateIcon(handle);
    }

    /**
     * Returns early if the fragment is detached or any hint view is unbound. The question mark
     * shows only when a rule URL is given, and the gift logo shows only when a logo URL is given,
     * so an item with neither shows plain text.
     */
    private void showHint(String content, String url, String giftUrl) {
        if (mActivity == null || getActivity() == null || rlHintRoot == null || tvHintText == null || tvQuestion == null || fivGiftLogo == null) {
            return;
        }
        dismissWallPop();
        rlHintRoot.setVisibility(View.VISIBLE);
        tvQuestion.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        fivGiftLogo.setVisibility(TextUtils.isEmpty(giftUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(giftUrl)) {
            FrescoImageUtilsKt.loadImage(fivGiftLogo, giftUrl);
        }
        // The listener is replaced on every call, so the question mark always opens the rules of
        // the most recently tapped item. An empty URL opens nothing.
        AndroidViewExtKt.setOnDebouncedClickListener(tvQuestion, 1000, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                if (!TextUtils.isEmpty(url)) {
                    HnBoxRuleDialog.newInstance(url).show(getChildFragmentManager(), "howPlay");
                }
                return null;
            }
        });
        rlHintRoot.setBackgroundResource(R.drawable.icon_gift_hint_bg_with_question);
        tvHintText.setText(content);
    }

    private void initListener() {
        // Pull-to-refresh is disabled with Mode.NONE, so the list reloads only through fetchData
        // (reload button, bus event); refreshFinish only closes the refresh state.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });

        RelativeLayout.LayoutParams
                params = (RelativeLayout.LayoutParams) mRefresh.getLayoutParams();
        // Margins are given in dp and converted to pixels; the recycler padding below is passed as
        // raw pixels.
        params.topMargin = CommonUtils.dp2px(mActivity, 16);
        params.leftMargin = CommonUtils.dp2px(mActivity, 12);
        params.rightMargin = CommonUtils.dp2px(mActivity, 5);
        mRefresh.setLayoutParams(params);

        mRecycler.setPadding(6, 0, 6, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter = new TreasureAdapter(new ArrayList<>());
        // Inflated with the recycler's parent only for layout params and not attached (false);
        // showEmptyView later hands it to the adapter when the list is empty.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup)
                mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoading.setStatus(1);
        // A zero change duration and no change animations keep notifyItemChanged on the old and
        // new selection from animating each tap.
        if (mRecycler.getItemAnimator() != null) {
            mRecycler.getItemAnimator().setChangeDuration(0);
            if (mRecycler.getItemAnimator() instanceof SimpleItemAnimator) {
                //去掉刷新的闪烁
                ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int i) {
                // Ignores taps whose position is outside the current data, e.g. while the list is
                // being replaced.
                if (i < 0 || i >= adapter.getData().size()) {
                    return;
                }
                // The previous selection is unchecked through the adapter by gift id before the
                // new item is marked, so the old item does not stay highlighted.
                if (selectedGift != null) {
                    adapter.clearSelected(selectedGift.getGiftId());
                }
                // String fields become flags here. A buy category of "coin" gives false and any
                // other value, including null, gives true. Each "Y" flag is true only for the
                // exact string "Y", so null or "N" gives false.
                selectedGift = new HnGiftEvent(adapter.getItem(i).getGift_id(),
                        adapter.getItem(i).getGift_name(),
                        adapter.getItem(i).getGift_coin(),
                        adapter.getItem(i).getGift_logo(),
                        adapter.getItem(i).getGift_source(),
                        adapter.getItem(i).getGift_score(),
                        !"coin".equals(adapter.getItem(i).getGift_buy_category()),
                        "Y".equals(adapter.getItem(i).getGift_draw_flg()),
                        "Y".equals(adapter.getItem(i).getGift_love_wall_flg()),
                        adapter.getItem(i).getLove_wall_show_time(),
                        adapter.getItem(i).getGoods_category(),
                        "Y".equals(adapter.getItem(i).getGift_continuous_flg()),
                        adapter.getItem(i).getGift_fans_group_level());
                adapter.getItem(i).setCheck(true);
                adapter.notifyItemChanged(i);
                // Shows the tapped item's title, rule URL and logo in the hint bar. Enabling the
                // button also reloads sendNum from the count field.
                showHint(adapter.getItem(i).getTitle_show(), adapter.getItem(i).getTitle_rule_url(), adapter.getItem(i).getTitle_gift_logo());
                setSendButtonState(true);
            }
        });
    }


    /**
     * true rotates from 0 to 180 degrees and false from 180 to 360, over 200 ms at linear speed.
     * setFillAfter keeps the arrow at its final angle. After the downward turn the animation is
     * cleared, which leaves the view unrotated, the same as 360.
     */
    private synchronized void rotateIcon(final boolean upOrDown) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                upOrDown ? 0 : 180f, upOrDown ? 180f : 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mIvSelectNum != null && !upOrDown) {
                    mIvSelectNum.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (mIvSelectNum != null) {
            mIvSelectNum.startAnimation(rotateAnimation);
        }
    }

    /**
     * 赠送礼物
     */
    private void sendGift() {
        try {
            if (getActivity() == null) {
                return;
            }
            // An empty count field left sendNum at 0; the request goes out for 1, but the field
            // itself stays empty.
            if (sendNum == 0) {
                sendNum = 1;
            }
            // A network state of -1 counts as disconnected; the user gets a toast and nothing is
            // sent.
            if (-1 == NetworkStatus.getNetworkState(mActivity)) {
                ToastUtils.showToast("网络已断开,请先链接网络");
                return;
            }

            // Sending continues only with a selected gift whose id is non-empty; otherwise the
            // "please select gift" toast is shown.
            if (selectedGift != null && !TextUtils.isEmpty(selectedGift.getGiftId())) {
            } else {
                ToastUtils.showToastRes(R.string.please_select_gift);
                return;
            }

            if (selectedGift == null) {
                return;
            }

            // The button stays disabled until a "GiftSend" success or failure re-enables it, so a
            // second send cannot start while one is in flight.
            setSendButtonState(false);
            //发送礼物
            giftBiz.sendGift(null, selectedGift.getGiftId(), HnUserControl.getInstance().getUserId(), sendNum
                    , "SendUser", false
                    , selectedGift.getGiftType(), false);
        } catch (Exception e) {

        }
    }


    /**
     * Enabled and selected are always set together. When enabling, the count is re-read from the
     * field. If parsing fails, for example on empty text, sendNum keeps its value: the field "5"
     * gives 5, while "" keeps the 0 the watcher already set.
     */
    private void setSendButtonState(boolean isEnableSend) {
        if (getActivity() == null) {
            return;
        }
        if (mTvSend != null) {
            mTvSend.setEnabled(isEnableSend);
            mTvSend.setSelected(isEnableSend);
        }
        if (isEnableSend) {
            try {
                if (mTvSendNum != null) {
                    sendNum = Long.parseLong(mTvSendNum.getText().toString());
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Does nothing while detached or before views are bound. The balance string is formatted by
     * CommonUtils.formatCoin and shown with the coin icon, and the recharge label is reset each
     * time.
     */
    private void setUserCoin(String coin) {
        if (getActivity() == null) {
            return;
        }
        if (mTvCoin == null) {
            return;
        }
        mTvCoin.setText(CommonUtils.formatCoin(coin));
        mTvCoin.setLeftDrawable(R.drawable.icon_coin_48);
        mTvToRecharge.setText(R.string.gift_to_recharge);
    }

    /**
     * Redisplays the stored balance, so a change made elsewhere, e.g. on the recharge screen,
     * shows when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserCoin(HnUserControl.getInstance().getUserCoin());
    }

    /**
     * The popup is built once and reused; resetType is called on every show so it reflects the
     * current count. Choosing a count writes both sendNum and the field, and the text watcher then
     * parses the same value again.
     */
    private void showPopWindow(View view) {
        if (sendNumPopWindow == null) {
            sendNumPopWindow = new HnGiftSendNumPopWindow(getActivity(), sendNum);
            sendNumPopWindow.setOnItemClickListener(new HnGiftSendNumPopWindow.OnItemClickListener() {
                @Override
                public void itemClick(int num) {
                    sendNum = num;
                    if (mTvSendNum != null) {
                        mTvSendNum.setText("" + num);
                    }
                }
            });
            sendNumPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rotateIcon(false);
                }
            });
        }
        sendNumPopWindow.resetType(sendNum);
        sendNumPopWindow.showUp2(view);
    }

    /**
     * Results arrive through requestSuccess or requestFail with the tag "GiftData".
     */
    @Override
    public void fetchData() {
        if (giftBiz != null) {
            giftBiz.getGiftTreasure();
        }
    }

    /**
     * Runs for the list load as well as the send, so after a list load the button stays disabled
     * until an item is tapped, because the "GiftData" branches never re-enable it.
     */
    @Override
    public void requesting() {
        mActivity.showDoing("", null);
        setSendButtonState(false);
    }

    /**
     * Does nothing if the fragment lost its activity or giftBiz was never created. Otherwise the
     * progress view is closed before dispatching on the tag.
     */
    @Override
    public void requestSuccess(String tag, String msg, Object bean) {
        if (mActivity == null || giftBiz == null) {
            return;
        }
        mActivity.done();
        if ("GiftData".equals(tag)) {
            refreshFinish();
            HnTreasureModel
                    commonPickerModelHnBaseListModel = (HnTreasureModel) bean;
            if (commonPickerModelHnBaseListModel.getD() != null && commonPickerModelHnBaseListModel.getD().getGift() != null) {
                // The list is replaced only when the response has both d and a gift list;
                // otherwise the old items stay, and the empty view appears only if the list is
                // already empty.
                adapter.setList(commonPickerModelHnBaseListModel.getD().getGift());
            }
            showEmptyView();
            ViewUtils.disableLoadMore(adapter);
            // A non-empty balance in the response updates the stored user coin, then the label is
            // redrawn from the stored value either way.
            if (commonPickerModelHnBaseListModel.getD() != null && !TextUtils.isEmpty(commonPickerModelHnBaseListModel.getD().getUser_coin())) {
                HnUserControl.getInstance().setUserCoin(commonPickerModelHnBaseListModel.getD().getUser_coin());
            }
            setUserCoin(HnUserControl.getInstance().getUserCoin());
            return;
        }

        // The send result re-enables the button and updates the stored coin and score only when
        // the response carries non-empty values. One prize opens SingleRewardDialog, three prizes
        // open TreasureRewardDialog, and an empty or missing list opens nothing.
        if ("GiftSend".equals(tag)) {
            setSendButtonState(true);
            HnSendGiftModel res = (HnSendGiftModel) bean;
            if (res != null && res.getD() != null) {
                if (!TextUtils.isEmpty(res.getD().getUser_coin())) {
                    HnUserControl.getInstance().setUserCoin(res.getD().getUser_coin());
                }
                if (!TextUtils.isEmpty(res.getD().getUser_score())) {
                    HnUserControl.getInstance().setUserScore((res.getD().getUser_score()));
                }
                setUserCoin(HnUserControl.getInstance().getUserCoin());
                if (res.getD().getGift_list() == null || res.getD().getGift_list().isEmpty()) {

                } else {
                   // 根据奖品数量打开对应的 dialog
                    if (res.getD().getGift_list().size() == 1) {
                        SingleRewardDialog.Companion.newInstance(res.getD().getGift_list().get(0)).show(getChildFragmentManager());
                    } else {
                        TreasureRewardDialog.Companion.newInstance(res.getD().getGift_list()).show(getChildFragmentManager());
                    }
                }

            }
        }
    }

    /**
     * A failed list load only closes the loading state. A failed send re-enables the button. Error
     * code 10027 opens the recharge prompt, and any other code shows the server message as a
     * toast. The balance is then redrawn from the stored value.
     */
    @Override
    public void requestFail(String tag, int errorCode, String message) {
        if (mActivity == null || giftBiz == null) {
            return;
        }
        mActivity.done();
        if ("GiftData".equals(tag)) {
            refreshFinish();
            showEmptyView();
            ViewUtils.disableLoadMore(adapter);
        } else if ("GiftSend".equals(tag)) {
            setSendButtonState(true);
            if (10027 == errorCode) {
                toRecharge();
            } else {
                ToastUtils.showToast(message);
            }
            setUserCoin(HnUserControl.getInstance().getUserCoin());
        }
    }

    /**
     * The empty view is attached only when the adapter has no data. It is first removed from any
     * current parent, because an Android view added while it still has a parent throws
     * IllegalStateException.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (adapter.getData().size() < 1 && adapter != null && emptyView != null) {
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoadLayout);
    }

    //自己钱不够时提升冲值
    private void toRecharge() {
        // The right button opens the recharge screen and the left one only closes the dialog.
        // Tapping outside does not close it. The hint text is filled with the coin name from the
        // app config.
        CommDialog
                .create(mActivity)
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        startActivity(new Intent(mActivity, HnRechargeCoinActivity.class));
                    }

                    @Override
                    public void leftClick() {

                    }
                })
                .setOutsideCancelable(false)
                .setHintText(String.format(ViewUtils.getStringById(R.string
                                .user_coin_not_send_gift_to_recharge),
                        HnAppConfigUtil.getConfig().getCoin_name()))
                .setRightText(ViewUtils.getStringById(R.string.go_to_recharge))
                .showSafely();
    }

    /**
     * Safe to call before views are bound: a null refresh layout is skipped.
     */
    public void refreshFinish(){
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Runs the same send path as the send button, but skips the phone-binding check and the click
     * debounce.
     */
    public static void triggerSendGift(HnPersonalityTreasureFragment fragment) {
        fragment.sendGift();
    }

}

/*
 * Shows a full-screen bottom dialog where the user picks a graffiti gift from a paged grid, draws
 * copies of it on a canvas, and sends the drawn positions as one gift order to a single user or to
 * the chosen mic seats. Gift picks arrive as EventBus HnGiftEvent posts. Each pick loads a scaled
 * bitmap through Glide and hands it to the drawing view, and each point change reported by that
 * view calls changePrice to recompute the cost off the main thread. The gift list is shown from
 * the Hawk cache when present and is refreshed through HnGiftBiz on every view creation; its
 * callbacks drive the send button, the coin label and the empty state. One static instance is
 * shared by newInstance and show, and is cleared on dismiss.
 */
package com.bellenor.live.ui.gift.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.indicator.CirclePageIndicator;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnGiftScrawlSendBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnGiftListModel;
import com.seldarel.model.HnGiftScrawlModel;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnRoomMicGiftAdapter;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.gift.adapter.HnGiftAdapter;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiDrawView;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiPosition;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseViewCallback so HnGiftBiz can report request start, success and failure back to
 * this dialog.
 */
public class HnGiftScrawlDialog extends AppCompatDialogFragment implements BaseViewCallback {
    private Activity mActivity;
    private ViewPagerAdapter mPagerAdapter;
    private Unbinder mUnbinder;
    private HnRoomMicGiftAdapter mMicAdapter;
    /**
     * Edge length of each gift bitmap on the canvas; getGiftBitmap passes it through
     * DensityUtils.dp2px for both the Glide override and the target size.
     */
    public static final int ScrawlW_H = 36;

    @BindView(R.id.mLlUser)
    public LinearLayout mLlUser;
    @BindView(R.id.mIvUserHead)
    public FrescoImageView mIvUserHead;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;

    @BindView(R.id.mRlMic)
    public RelativeLayout mRlMic;
    @BindView(R.id.mTvSelectAll)
    public TextView mTvSelectAll;
    @BindView(R.id.mViewSelect)
    public View mViewSelect;
    @BindView(R.id.mRecyclerMic)
    public RecyclerView mRecyclerMic;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mTvToRecharge)
    public TextView mTvToRecharge;

    @BindView(R.id.mTvCoin)
    public HnSkinTextView mTvCoin;
    @BindView(R.id.mTvNeedNum)
    public TextView mTvNeedNum;
    private long mSendNum = 1;
    /**
     * Price multiplier and receiver count: 1 for a single user, and in mic mode the number of
     * checked seats. changePrice treats 0 as 1 so a price still shows, while sendGift refuses to
     * send at 0.
     */
    private int mSendUserNum = 1;
    @BindView(R.id.mVpBackpack)
    public ViewPager mViewPager;
    @BindView(R.id.mIndicatorBackpack)
    public CirclePageIndicator mIndicator;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mGraffitiDrawView)
    public GraffitiDrawView mGraffitiDrawView;

    private String mUserName;
    private String mUserAvater;
    private String mUserId;
    private String mRoomOrPostId;
    /**
     * Rebuilt from the checked seats on each mic-mode send, then joined with commas as the
     * receiver id.
     */
    private List<String> mSelectUserId = new ArrayList<>();
    /**
     * Seat list shared with HnRoomMicGiftAdapter, so flipping a seat's check flag here is what the
     * adapter shows.
     */
    private List<TtEnterRoomMessageModel.DBean.RoomSeatBean> mMicData = new ArrayList<>();
    private boolean mSelectAllMic = false;
    /**
     * True when no usable cached list existed, so the server reply must build the pager; when
     * false the cached list is already on screen and the reply only refreshes the cache.
     */
    private boolean mGetServerData = false;
    /**
     * Gift currently used for drawing, set from the preselected id in initTab or from an EventBus
     * event, and read by getGiftBitmap and the pager selection calls.
     */
    private HnGiftEvent mSelectGift;
    private String mSelectId;
    private HnGiftBiz mGiftBiz;

    private String mSendType = "SendUser";
    /**
     * Copy of the drawing view's placed gifts, replaced whole on every change callback; its size
     * gates both pricing and sending, which need at least 10 entries.
     */
    private List<GraffitiPosition> mPoints = new ArrayList<>();

    /**
     * Gift list split into pages of four for the ViewPager; null when setPaging received an empty
     * list.
     */
    private List<List<HnGiftListModel.DBean.GiftBean.ItemsBean>> mPageLists = new ArrayList<>();
    /**
     * Last total from changePrice, checked against the user's coins before sending; left unchanged
     * while fewer than 10 points are drawn.
     */
    private long mNeedPrice = 0;
    private List<HnGiftScrawlSendBean> mSendData = new ArrayList<>();

    /**
     * Instance returned by newInstance and checked by show; set to null on dismiss so the next
     * newInstance builds a new dialog.
     */
    private static HnGiftScrawlDialog sDialog;

    /**
     * Sums the coin price of every drawn point times the receiver count on an io thread and posts
     * the total to the main thread. With 1 to 9 points only a fixed notice replaces the price, and
     * the drawing hint is visible only when nothing is drawn. Example: 12 points of a 5-coin gift
     * sent to 3 checked seats give 12 × 5 × 3 = 180.
     */
    @SuppressLint("CheckResult")
    private synchronized void changePrice() {
        if (mPoints.size() >= 10) {
            mTvHint.setVisibility(View.GONE);
            try {
                // Iterates a snapshot, so later draw callbacks that rewrite mPoints cannot change
                // the list while the io thread reads it.
                Observable.just(new ArrayList<>(mPoints)).map(arrayList -> {
                    long parseDouble = 0;
                    for (ListIterator<GraffitiPosition> iterator = arrayList.listIterator(); iterator.hasNext(); ) {
                        GraffitiPosition next = iterator.next();
                        // Points with no gift or an empty coin string add nothing to the total.
                        if (next != null && next.getGift() != null && !TextUtils.isEmpty(next.getGift().getGiftCoin())) {
                            // In mic mode with no seat checked the count is 0, so the price is
                            // shown as if for one receiver.
                            if (mSendUserNum == 0) {
                                parseDouble += 1 * Double.parseDouble(next.getGift().getGiftCoin());
                            } else {
                                parseDouble += mSendUserNum * Double.parseDouble(next.getGift().getGiftCoin());
                            }
                        }
                    }
                    return parseDouble;
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer1) {
                        mNeedPrice = integer1;
                        // The view may already be unbound when the async result arrives, hence the
                        // null check.
                        if (mTvNeedNum != null)
                            mTvNeedNum.setText("需花费" + integer1 + "个" + HnAppConfigUtil.getDefCoinName());
                    }
                });
            } catch (Exception e) {
            }
        } else if (mPoints.size() > 0) {
            mTvHint.setVisibility(View.GONE);
            mTvNeedNum.setText("礼物数量需不少于10个");
        } else {
            mTvHint.setVisibility(View.VISIBLE);
            mTvNeedNum.setText("礼物数量需不少于10个");

        }


    }


    /**
     * @param roomOrPostId 礼物接收方直播间或帖子Id
     * @param sendType     发送礼物类型 SendRoomUser,SendRoomMic,SendUser
     */
    public static HnGiftScrawlDialog newInstance(String roomOrPostId, String userId, String userName, String userAvater,
                                                 ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> roomSeatBeans, String sendType, boolean publicChat, String giftId) {
        // Reuses the live instance when one exists, replacing its arguments rather than creating a
        // second dialog.
        if (sDialog == null) {
            sDialog = new HnGiftScrawlDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomOrPostId", roomOrPostId);
        bundle.putString("userId", userId);
        bundle.putString("name", userName);
        bundle.putString("avater", userAvater);
        bundle.putString("sendType", sendType);
        bundle.putString("giftId", giftId);
        bundle.putBoolean("publicChat", publicChat);
        // Seats are read back only when sendType is SendRoomMic.
        bundle.putParcelableArrayList("micSeat", roomSeatBeans);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    /**
     * Resets selection state at each view creation so it starts from one receiver, no gift and no
     * seats before the arguments refill them.
     */
    private void clearCacheData() {
        mSelectGift = null;
        mSelectUserId.clear();
        mSelectAllMic = false;
        mMicData.clear();
        mSendNum = 1;
        mSendUserNum = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogTranslucent);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the arguments, builds either the mic-seat row or the single-user header, shows the
        // cached gift list if there is one, and asks HnGiftBiz for a fresh list in both cases; the
        // GiftScrawlData branch of requestSuccess handles that reply.
        getDialog().setCanceledOnTouchOutside(true);
        mGiftBiz = new HnGiftBiz(mActivity);
        mGiftBiz.setListener(this);
        mRoomOrPostId = getArguments().getString("roomOrPostId");
        mUserId = getArguments().getString("userId");
        mUserName = getArguments().getString("name");
        mUserAvater = getArguments().getString("avater");
        mSendType = getArguments().getString("sendType");
        mSelectId = getArguments().getString("giftId");

        // Must run before the mic branch below, which refills mMicData and recounts mSendUserNum.
        clearCacheData();

        View view = inflater.inflate(R.layout.dialog_gift_scrawl, container);
        mUnbinder = ButterKnife.bind(this, view);


        mLoadingLayout.setEmptyText("背包暂时没有礼物哦~");

        if ("SendRoomMic".equals(mSendType)) {
            ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> roomSeatBeans = getArguments().getParcelableArrayList("micSeat");
            if (roomSeatBeans != null) {
                mMicData.addAll(roomSeatBeans);
            }
            // Counting starts at 0 and adds one per checked seat; 5 seats with 3 checked give 3
            // receivers.
            mSendUserNum = 0;
            mRlMic.setVisibility(View.VISIBLE);
            mLlUser.setVisibility(View.GONE);
            initAdapterMic();
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean item : mMicData) {
                if (!item.isCheck()) {
                    mSelectAllMic = false;
                } else {
                    mSendUserNum++;
                }
            }
            // All seats checked counts as select-all; with no seats at all, 0 equals 0, so
            // select-all is also on.
            if (mSendUserNum == mMicData.size()) {
                mSelectAllMic = true;
            }
            mViewSelect.setVisibility(mSelectAllMic ? View.VISIBLE : View.GONE);
            mTvSelectAll.setBackgroundResource(mSelectAllMic ? R.drawable.shape_gift_mic_select :
                    R.drawable.shape_gift_mic_unselect);
            mMicAdapter.selectAllMic(mSelectAllMic);
            // Sets the price text for the starting receiver count.
            changePrice();
        } else {
            mRlMic.setVisibility(View.GONE);
            mLlUser.setVisibility(View.VISIBLE);
            mTvUserName.setText(mUserName);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvUserHead, mUserAvater);
        }

        setUserCoin(HnUserControl.getInstance().getUserCoin());

        // Cached list from an earlier reply. With a usable cache the pager is built at once and
        // the network reply only updates the cache.
        HnGiftScrawlModel.DBean scrawlDatas = Hawk.get("gift_list_scrawl_data");
        if (scrawlDatas == null || scrawlDatas.getList() == null ||
                scrawlDatas.getList().size() < 1) {
            mGetServerData = true;
            mGiftBiz.getScrawlGiftIndex();
        } else {
            mGetServerData = false;
            initTab(scrawlDatas);
            mGiftBiz.getScrawlGiftIndex();
        }
        mGraffitiDrawView.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Seat clicks flip one seat, then recount receivers and the select-all state from all flags,
     * so the count matches the flags in whatever order seats are tapped.
     */
    private void initAdapterMic() {
        mRecyclerMic.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mMicAdapter = new HnRoomMicGiftAdapter(mMicData);
        mRecyclerMic.setAdapter(mMicAdapter);
        mMicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores clicks whose position lies outside mMicData.
            if (position >= mMicData.size()) {
                return;
            }
            mMicData.get(position).setCheck(!mMicData.get(position).isCheck());
            mSendUserNum = 0;
            mSelectAllMic = true;
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean item : mMicData) {
                if (!item.isCheck()) {
                    mSelectAllMic = false;
                } else {
                    mSendUserNum++;
                }
            }
            mViewSelect.setVisibility(mSelectAllMic ? View.VISIBLE : View.GONE);
            mTvSelectAll.setBackgroundResource(mSelectAllMic ? R.drawable.shape_gift_mic_select :
                    R.drawable.shape_gift_mic_unselect);
            mMicAdapter.selectAllMic(mSelectAllMic);
            changePrice();
        });
    }


    /**
     * Marks the item whose id equals the preselected id as checked and makes it the drawing gift,
     * then splits the list into pages of four and installs a new pager adapter and indicator. If
     * several items share that id, the last one's fields end up in mSelectGift.
     */
    private void initTab(HnGiftScrawlModel.DBean scrawlDatas) {
        for (HnGiftListModel.DBean.GiftBean.ItemsBean item : scrawlDatas.getList()) {
            if (mSelectId.equals(item.getGift_id())) {
                item.setCheck(true);
                if (mSelectGift == null) {
                    mSelectGift = new HnGiftEvent();
                }
                mSelectGift.setGiftCoin(item.getGift_coin());
                mSelectGift.setGiftId(item.getGift_id());
                mSelectGift.setGiftImage(item.getGift_logo());
                mSelectGift.setGiftName(item.getGift_name());
                mSelectGift.setBackpack(false);
                // false because the pager adapter is either absent or replaced below, and the item
                // was already checked in place.
                getGiftBitmap(false);
            }
        }
        showEmpty(false);
        mPageLists.clear();
        mPageLists = setPaging(scrawlDatas.getList());
        mPagerAdapter = new ViewPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mViewPager);
        mIndicator.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the dialog stops receiving gift events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, bound views are null, which is why the async callbacks check them.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Shows only when no shared instance is currently showing. This fragment is removed
            // from the manager first and then shown under the fixed tag giftScrawl, whatever tag
            // the caller passed; errors are printed, not thrown.
            if (sDialog == null || sDialog.getDialog() == null ||
                    !sDialog.getDialog().isShowing()) {
                manager.beginTransaction().remove(this).commit();
                super.show(manager, "giftScrawl");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        sDialog = null;
        if (mGraffitiDrawView != null) {
            mGraffitiDrawView.clear();
            mGraffitiDrawView.recycler();
        }
    }

    /**
     * Handles a gift picked in the grid: clears the previous gift's selection in every attached
     * page, stores the new gift and loads its bitmap with true, so the bitmap callback marks the
     * new gift selected. Any exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEventHandle(HnGiftEvent hnGiftEvent) {
        try {
            if (mSelectGift != null) {
                mPagerAdapter.resetAll(mSelectGift.getGiftId());
            }
            mSelectGift = hnGiftEvent;
            getGiftBitmap(true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the coin label, such as after returning from the recharge screen this dialog
        // can open.
        setUserCoin(HnUserControl.getInstance().getUserCoin());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window size is set here because the dialog window exists by onStart; full width and
        // height with bottom gravity.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    @OnClick({R.id.mRlMicAll, R.id.mTvCancel, R.id.mTvToRecharge, R.id.mTvSend, R.id.mIvCheXiao, R.id.mIvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRlMicAll:
                if (mMicData.size() < 0) {
                    return;
                }
                // Select-all flips every seat's flag together and sets the receiver count directly
                // to all seats or zero.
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
                mTvSelectAll.setBackgroundResource(mSelectAllMic ? R.drawable.shape_gift_mic_select :
                        R.drawable.shape_gift_mic_unselect);
                mMicAdapter.selectAllMic(mSelectAllMic);
                changePrice();
                break;
            case R.id.mTvCancel:
                dialogDismiss();
                break;
            case R.id.mTvToRecharge:
                mActivity.startActivity(new Intent(mActivity, HnRechargeCoinActivity.class));
                break;
            case R.id.mTvSend:
                sendGift();
                break;
            case R.id.mIvDelete:
                // Clears the whole drawing; mIvCheXiao below calls revocation on the same view
                // instead.
                mGraffitiDrawView.clear();
                break;
            case R.id.mIvCheXiao:
                mGraffitiDrawView.revocation();
                break;
        }
    }

    /**
     * Runs the checks in order: activity attached, network state not -1, at least one receiver, at
     * least 10 drawn gifts, then enough coins for mNeedPrice. The first failing check stops the
     * send, most with a toast; lacking coins opens the recharge prompt. Exceptions are swallowed.
     */
    private void sendGift() {
        try {

            if (getActivity() == null) {
                return;
            }
            if (mSendNum == 0) {
                mSendNum = 1;
            }

            if (-1 == NetworkUtils.getNetworkState(mActivity)) {
                ToastUtils.showToast("网络已断开,请先链接网络");
                return;
            }

            if (mSendUserNum == 0) {
                ToastUtils.showToast(ViewUtils.getString(R.string.please_select_send_user));
                return;
            }
            if (mPoints.size() < 10) {
                ToastUtils.showToast("请绘制至少10个礼物");
                return;
            }
            // The price is passed as text, so a total of 180 becomes "180".
            if (HnUserControl.getInstance().hasEnoughCoin(mNeedPrice + "")) {
                toSendGift();
            } else {
                toRecharge();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Non-cancelable two-button prompt naming the configured coin; only the right button opens the
     * recharge screen, the left handler does nothing.
     */
    private void toRecharge() {
        CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                mActivity.startActivity(new Intent(mActivity, HnRechargeCoinActivity.class));
            }
        }).setOutsideCancelable(false).setHintText(String.format(ViewUtils.getString(R.string.user_coin_not_send_gift_to_recharge),
                HnAppConfigUtil.getConfigOrDefault().getCoin_name())).
                setRightText(ViewUtils.getString(R.string.go_to_recharge)).showSafely();
    }

    /**
     * Fetched lazily from GsonFactory on the first send.
     */
    private Gson mGson;

    /**
     * Turns each drawn point into its x and y plus a gift item, stamps the sender's screen height
     * and width onto the first entry only, and serializes the whole list to JSON for one request
     * covering all receivers.
     */
    private void toSendGift() {
        mSendData.clear();
        for (GraffitiPosition point : mPoints) {
            HnGiftListModel.DBean.GiftBean.ItemsBean itemsBean = new HnGiftListModel.DBean.GiftBean.ItemsBean();
            itemsBean.setGift_coin(point.getGift().getGiftCoin());
            itemsBean.setGift_id(point.getGift().getGiftId());
            itemsBean.setGift_name(point.getGift().getGiftName());
            itemsBean.setGift_logo(point.getGift().getGiftImage());
            mSendData.add(new HnGiftScrawlSendBean(point.getX(), point.getY(), itemsBean));
        }
        if (mSendData.size() > 0) {
            mSendData.get(0).setH(ScreenUtils.getScreenHeight(mActivity));
            mSendData.get(0).setW(ScreenUtils.getScreenWidth(mActivity));
        }

        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }

        if ("SendRoomUser".equals(mSendType)) {
            // Sending to oneself is refused before the drawing view is hidden.
            if (HnUserControl.getInstance().isCurrentUser(mUserId)) {
                ToastUtils.showWarning(ViewUtils.getString(R.string.do_not_buy_gift_to_me));
                return;
            }
            // Hidden while the request runs; requestFail shows it again.
            mGraffitiDrawView.setVisibility(View.GONE);
            mGiftBiz.sendGift(mRoomOrPostId, mUserId, mGson.toJson(mSendData), mSendType);
        } else if ("SendRoomMic".equals(mSendType)) {
            mSelectUserId.clear();
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean item : mMicData) {
                // With select-all on, every seat is included whatever its own flag.
                if (mSelectAllMic || item.isCheck()) {
                    mSelectUserId.add(item.getUser_id());
                }
            }
            // No receivers while seats exist asks the user to pick one; with no seats at all the
            // dialog closes.
            if (mSelectUserId.size() == 0) {
                if (mMicData.size() != 0) {
                    ToastUtils.showToast(ViewUtils.getString(R.string.please_select_send_user));
                } else {
                    ToastUtils.showToast(ViewUtils.getString(R.string.please_select_send_no_user));
                    dialogDismiss();
                }
                return;
            }
            mGraffitiDrawView.setVisibility(View.GONE);
            mGiftBiz.sendGift(mRoomOrPostId, TextUtils.join(",", mSelectUserId), mGson.toJson(mSendData), mSendType);
        }
    }

    /**
     * dismissAllowingStateLoss does not throw when state is already saved, which matters because
     * network callbacks call this; the shared instance is cleared too.
     */
    private void dialogDismiss() {
        if (getActivity() == null) {
            return;
        }
        dismissAllowingStateLoss();
        sDialog = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors each point list reported by the drawing view into mPoints and reprices; the
        // Kotlin Unit return value is unused, so null is returned.
        mGraffitiDrawView.setOnPointsChanged(new Function1<ArrayList<GraffitiPosition>, Unit>() {
            @Override
            public Unit invoke(ArrayList<GraffitiPosition> graffitiPositions) {
                mPoints.clear();
                mPoints.addAll(graffitiPositions);
                changePrice();
                return null;
            }
        });
    }

    /**
     * Loads the selected gift's image at the ScrawlW_H size, center-cropped with full disk
     * caching, and hands the bitmap with the gift to the drawing view. When change is true it also
     * marks the gift selected in the attached pager pages once the image is ready.
     */
    private void getGiftBitmap(boolean change) {
        Glide.with(getActivity()).asBitmap().load(NetConstant.setImageUriMid(mSelectGift.getGiftImage()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().override(DensityUtils.dp2px(ViewUtils.getContext(), ScrawlW_H),
                DensityUtils.dp2px(ViewUtils.getContext(), ScrawlW_H)).into(new SimpleTarget<Bitmap>(
                DensityUtils.dp2px(ViewUtils.getContext(), ScrawlW_H),
                DensityUtils.dp2px(ViewUtils.getContext(), ScrawlW_H)) {

            @Override
            public void onResourceReady(@NonNull android.graphics.Bitmap resource, @Nullable Transition<? super android.graphics.Bitmap> transition) {
                // Skips when the fragment lost its activity while loading, since bound views may
                // be gone.
                if (mActivity == null || getActivity() == null || isDetached()) {
                    return;
                }
                if (mPagerAdapter != null && change) {
                    mPagerAdapter.updateSelected(mSelectGift.getGiftId());
                }
                mGraffitiDrawView.setPicBitmap(resource, mSelectGift);
            }
        });
    }

    @Override
    public void requesting() {
        // Disables sending while a request runs; the send success and failure paths enable it
        // again.
        setSendButtonState(false);
    }

    @Override
    public void requestSuccess(String requestCode, String msg, Object result) {
        // A finished send resets mSendNum, stores the coin balance from the reply when present,
        // refreshes the label and closes the dialog.
        if ("GiftSendScrawl".equals(requestCode)) {
            mSendNum = 1;
            setSendButtonState(true);
            HnSendGiftModel model = (HnSendGiftModel) result;
            if (!TextUtils.isEmpty(model.getD().getUser_coin())) {
                HnUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
            }
            setUserCoin(HnUserControl.getInstance().getUserCoin());
            dialogDismiss();
        } else if ("GiftScrawlData".equals(requestCode)) {
            // A list reply is ignored when the fragment is detached, hidden or not added. An empty
            // reply shows the empty state only if nothing came from cache; a non-empty reply
            // always replaces the cache but builds the pager only when the cache had nothing.
            if (getActivity() == null) {
                return;
            }
            HnGiftScrawlModel model = (HnGiftScrawlModel) result;
            if (isHidden() || !isAdded()) {
                return;
            }
            if (model.getD() == null || model.getD().getList() == null || model.getD().getList().size() <= 0) {
                if (!mGetServerData) {
                    return;
                }
                showEmpty(true);
            } else {
                Hawk.put("gift_list_scrawl_data", model.getD());
                if (mGetServerData) {
                    initTab(model.getD());
                }
            }
        }
    }

    @Override
    public void requestFail(String requestCode, int error, String msg) {
        if (getActivity() == null) {
            return;
        }
        // A failed send restores the send button and the drawing view. Error 10027 opens the
        // recharge prompt and other errors toast the server message. A failed list fetch shows the
        // empty state even over a cached list.
        if ("GiftSendScrawl".equals(requestCode)) {
            setSendButtonState(true);
            if (mGraffitiDrawView != null) {
                mGraffitiDrawView.setVisibility(View.VISIBLE);
            }
            if (10027 == error) {
                toRecharge();
            } else {
                ToastUtils.showToast(msg);
            }
            setUserCoin(HnUserControl.getInstance().getUserCoin());
        } else if ("GiftScrawlData".equals(requestCode)) {
            showEmpty(true);
        }
    }

    private void setSendButtonState(boolean enabled) {
        if (getActivity() == null) {
            return;
        }
        if (mTvSend != null) {
            mTvSend.setEnabled(enabled);
        }
    }

    /**
     * Formats the balance through NetworkUtils.formatCoin and does nothing when detached or
     * unbound.
     */
    private void setUserCoin(String coin) {
        if (getActivity() == null) {
            return;
        }
        if (mTvCoin == null) {
            return;
        }
        mTvCoin.setText(NetworkUtils.formatCoin(coin));
    }

    /**
     * Passes status 1 to show the empty state and 0 otherwise; safe to call after unbinding
     * because of the null check.
     */
    private void showEmpty(boolean show) {
        if (mLoadingLayout == null) {
            return;
        }

        if (show) {
            mLoadingLayout.setStatus(1, mLoadingLayout);
        } else {
            mLoadingLayout.setStatus(0, mLoadingLayout);
        }
    }

    /**
     * Splits into pages of four by ceiling division: 10 items give 10 / 4 = 2 plus 1 for the
     * remainder, so 3 pages holding 4, 4 and 2. Null or empty input returns null, which getCount
     * treats as zero pages.
     */
    public List<List<HnGiftListModel.DBean.GiftBean.ItemsBean>> setPaging(List<HnGiftListModel.DBean.GiftBean.ItemsBean> lists) {
        if (lists == null || lists.size() <= 0) {
            return null;
        }
        int count = lists.size() / 4;
        if (lists.size() % 4 != 0) {
            count++;
        }
        List<List<HnGiftListModel.DBean.GiftBean.ItemsBean>> finalLists = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            finalLists.add(i, new ArrayList<>());
            finalLists.get(i).addAll(lists.subList(i * 4,
                    Math.min(i * 4 + 4, lists.size())));
        }
        if (finalLists.size() == 0) {
            finalLists.add(new ArrayList<>());
        }
        return finalLists;
    }


    /**
     * Builds one four-column gift grid per page and keeps a weak reference to the last container,
     * so selection changes can be pushed to every page currently attached without holding the
     * ViewPager alive.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private WeakReference<ViewGroup> containerRef;

        @Override
        public int getCount() {
            return mPageLists != null ? mPageLists.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            containerRef = new WeakReference<>(container);
            HnMeaRecyclerView recyclerView = (HnMeaRecyclerView) LayoutInflater.from(container.getContext()
            ).inflate(R.layout.fragment_gift_list, null);
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
            recyclerView.setHasFixedSize(true);
            // Each page gets its own HnGiftAdapter over that page's slice of up to four items.
            recyclerView.setAdapter(new HnGiftAdapter(container.getContext(), mPageLists.get(position)));
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Casts each child of the container to a RecyclerView with an HnGiftAdapter, relying on
         * every child being a page from instantiateItem, and clears the given gift's selection in
         * each.
         */
        public void resetAll(String selectId) {
            if (containerRef != null && containerRef.get() != null && containerRef.get().getChildCount() > 0) {
                for (int i = 0; i < containerRef.get().getChildCount(); i++) {
                    ((HnGiftAdapter) ((RecyclerView) containerRef.get().getChildAt(i))
                            .getAdapter()).clearSelected(selectId);
                }
            }
        }

        /**
         * Same walk as resetAll, but marks the given gift as selected in every attached page.
         */
        public void updateSelected(String selectId) {
            if (containerRef != null && containerRef.get() != null && containerRef.get().getChildCount() > 0) {
                for (int i = 0; i < containerRef.get().getChildCount(); i++) {
                    ((HnGiftAdapter) ((RecyclerView) containerRef.get().getChildAt(i))
                            .getAdapter()).updateSelected(selectId);
                }
            }
        }
    }
}

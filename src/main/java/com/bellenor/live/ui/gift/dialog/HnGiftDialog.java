/*
 * A bottom sheet lets the user pick a gift and send it to one user, to chosen mic seats in a room,
 * or in a community context, with a balance check, a quantity picker and a combo repeat. A
 * newInstance factory packs the target and mode into arguments, onCreateView reads them back, and
 * onViewCreated shows any cached gift tabs before asking HnGiftBiz for fresh data. Gift choices
 * arrive as HnGiftEvent over EventBus into mSelectGift, sendGift checks it and toSendGift routes
 * the request by mSendType. The biz helpers answer through requesting, requestSuccess and
 * requestFail, which re-enable sending, update balances and tell mSendListener. A TimeCount
 * countdown drives the combo window and closes the dialog when it runs out.
 */
package com.bellenor.live.ui.gift.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bus.LiveDataBus;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.redpacketlibrary.activity.LyRedpackSendPriActivity;
import com.example.redpacketlibrary.activity.LyRedpacketSendActivity;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.EventMessage;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.NumberUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.writelog.LogWriter;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnWelviLioUserLevelModel;
import com.seldarel.model.HnGiftBackpackModel;
import com.seldarel.model.HnGiftListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWelviLioBiz;
import com.bellenor.live.room.adapter.HnRoomMicGiftAdapter;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.account.activity.HnMyDotActivity;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.gift.HnGiftBiz;
import com.bellenor.live.ui.gift.HnGiftWallEvent;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.gift.adapter.HnGiftBackpackAdapter;
import com.bellenor.live.ui.gift.adapter.HnMicPersonDialog;
import com.bellenor.live.ui.gift.adapter.HnRecyclerIndicatorAdapter;
import com.bellenor.live.ui.gift.fragment.HnGiftPagerFragment;
import com.bellenor.live.ui.relationship.RelationShipSelectDialog;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.utils.CountDownBase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.tab.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the BaseViewCallback for both HnGiftBiz and HnWelviLioBiz, so every network result for
 * this dialog comes back through requesting, requestSuccess and requestFail, keyed by a type
 * string.
 */
public class HnGiftDialog extends AppCompatDialogFragment implements BaseViewCallback {
    /**
     * Hint type strings. showWallPopWindow compares GIFT_Treasure and GIFT_Wall against the type
     * carried by a HnGiftWallEvent to choose how the hint text is formatted.
     */
    public static final String GIFT_Gift = "gift";
    public static final String GIFT_Redpacket = "red_envelope";
    public static final String GIFT_Title = "title";
    public static final String GIFT_Treasure = "treasure";
    public static final String GIFT_Wall = "wall";
    /**
     * Send-mode values for mSendType. toSendGift picks the room id and recipient arguments by
     * comparing against these. Any value not listed, such as SendUser (the field default), takes
     * its final branch, which passes a null room id.
     */
    public static final String SendUserCommunity = "SendUserCommunity";
    public static final String SendRoomUser = "SendRoomUser";
    public static final String SendRoomMic = "SendRoomMic";
    /**
     * Gift id that onGiftEventHandle treats as the red packet entry. Choosing it opens a red
     * packet activity and closes this dialog instead of keeping it as the gift to send.
     */
    public static final String RedpacketId = "-100";
    public static final String SendUser = "SendUser";
    /**
     * ButterKnife binds these views in onCreateView and the unbinder releases them in
     * onDestroyView. Outside that span they may be null, which is why many methods below
     * null-check them before use.
     */
    @BindView(R.id.mTvBackpack)
    public TextView mTvBackpack;
    @BindView(R.id.mTvCoin)
    public HnSkinTextView mTvCoin;
    @BindView(R.id.mTvToRecharge)
    public TextView mTvToRecharge;
    @BindView(R.id.mRecyclerMic)
    public RecyclerView mRecyclerMic;
    @BindView(R.id.mTvToSendAll)
    public TextView mTvToSendAll;
    @BindView(R.id.mTvToScrawl)
    public TextView mTvToScrawl;
    @BindView(R.id.mTvSend)
    public TextView mTvSend;
    @BindView(R.id.mTvDoubleHit)
    public TextView mTvDoubleHit;
    @BindView(R.id.mProgressCircle)
    public MagicProgressCircle mProgressCircle;
    @BindView(R.id.mIvSelectNum)
    public ImageView mIvSelectNum;
    @BindView(R.id.mIvUserHead)
    public FrescoImageView mIvUserHead;
    @BindView(R.id.mTvUserName)
    public TextView mTvUserName;
    @BindView(R.id.mTvSendNum)
    public EditText mTvSendNum;
    @BindView(R.id.mLlPer)
    public LinearLayout mLlPer;
    @BindView(R.id.mLlDoubleHit)
    public RelativeLayout mLlDoubleHit;
    @BindView(R.id.mLlUser)
    public LinearLayout mLlUser;
    @BindView(R.id.mRlMic)
    public RelativeLayout mRlMic;
    @BindView(R.id.fivGiftLogo)
    public FrescoImageView fivGiftLogo;
    @BindView(R.id.mRecyclerBackpack)
    public RecyclerView mRecyclerBackpack;
    @BindView(R.id.mRecyclerBackpackIndicator)
    public RecyclerView mRecyclerBackpackIndicator;
    @BindView(R.id.rlMicRoot)
    public RelativeLayout rlMicRoot;
    @BindView(R.id.rlHintRoot)
    public RelativeLayout rlHintRoot;
    @BindView(R.id.mRlTop)
    public RelativeLayout mRlTop;
    @BindView(R.id.tvHintText)
    public TextView tvHintText;
    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;
    @BindView(R.id.mProgressLoading)
    public ProgressBar mProgressLoading;

    /**
     * Bound through a different R class than the other views, so the inflated layout must contain
     * this id under that class.
     */
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.tvMicAll)
    public TextView tvMicAll;
    /**
     * Cast from getActivity in onCreate. A host that is not a BaseActivity makes that cast throw a
     * ClassCastException.
     */
    private BaseActivity mActivity;
    /**
     * Created per view in onCreateView with this dialog as listener, so every request made through
     * it reports back to requestSuccess and requestFail.
     */
    private HnGiftBiz mGiftBiz;
    private HnWelviLioBiz mWelviLioBiz;
    /**
     * The running combo countdown. It is non-null only while a combo window is open, onFinish sets
     * it back to null, and each new combo tap cancels it and creates a fresh one.
     */
    private TimeCount mTimeCount;
    /**
     * Combo window length in milliseconds. onTick divides the elapsed part of this span by the
     * whole span to fill mProgressCircle, and TIMER_INTERVAL sets the tick every 10 ms.
     */
    private final int TIMER_LONG = 2000;
    private final int TIMER_INTERVAL = 10;

    private Unbinder mUnbinder;
    /**
     * Room or post id. toSendGift sends it for the community, room-user and mic modes, and passes
     * null instead for any other mode.
     */
    private String mRoomOrPostId;
    private String mUserId;
    private String mUserName;
    private String mUserAvater;
    /**
     * Only "N" or a non-empty argument value. onCreateView falls back to "N" when the argument is
     * missing or empty.
     */
    private String mRedpacketFlg = "N";
    /**
     * Quantity per recipient. It is parsed from the editable box, so an empty box gives 0, and
     * both send paths turn 0 into 1 before checking balances.
     */
    private long mSendNum = 1;
    /**
     * Recipient count that multiplies the cost in sendGift. It stays 1 in single-target modes. In
     * mic mode it starts at 0 and counts checked seats, so nothing can pass the check until a seat
     * is chosen.
     */
    private int mSendUserNum = 1;
    /**
     * Combo counter shown on the combo button. It is reset to 1 whenever the gift or recipients
     * change, raised by each combo tap, and lowered by one when a send fails.
     */
    private int mDoubleHitNum = 1;
    private HnOnSendGiftListener mSendListener;

    /**
     * Parallel lists built by initTab: entry i of mTitles labels fragment i of mFragments.
     * FragmentPagerListAdapter takes its count from mTitles alone, so both must have the same
     * length.
     */
    private List<HnTabCateBean> mTitles = new ArrayList<>();
    private List<HnGiftPagerFragment> mFragments = new ArrayList<>();
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    /**
     * Built lazily on the first quantity tap and reused afterwards. resetType syncs it to the
     * current mSendNum before each show.
     */
    private HnGiftSendNumPopWindow mNumPopWindow;
    private HnRoomMicGiftAdapter mMicAdapter;
    /**
     * Rebuilt from scratch on every mic-mode send and joined with commas into the recipient
     * argument.
     */
    private List<String> mSelectUserId = new ArrayList<>();

    /**
     * The same list object is handed to HnRoomMicGiftAdapter, so check flags toggled here are what
     * the adapter renders. It is filled from the "micSeat" argument only in mic mode.
     */
    private ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> mMicData = new ArrayList<>();

    /**
     * The gift currently chosen, either a store gift or a backpack item (isBackpack). Null means
     * nothing is selected, and both send paths then stop with a toast.
     */
    private HnGiftEvent mSelectGift;
    private boolean mSelectAllMic = false;
    /**
     * True when no cached gift list could be shown, so the next GiftData result must build the
     * tabs. False means the tabs were already built from the cache, and the server result only
     * refreshes the cache and balances.
     */
    private boolean mGetServerData = false;
    private boolean mPublicChat = false;
    private boolean mInRoom = false;

    private boolean isShowGuide = false;
    private ScaleAnimation mDoubleAnim;
    private String mSendType = "SendUser";
    /**
     * True in single-target modes. It decides whether the fans level is fetched after the tabs are
     * built, and it is passed into each HnGiftPagerFragment.
     */
    private boolean haveWelviLio;

    private HnGiftBackpackAdapter mBackpackAdapter;
    private HnRecyclerIndicatorAdapter mIndicatorAdapter;
    /**
     * Index of the last tab whose first item has a positive fans group level. It is -1 when no
     * such tab exists, and requestSuccess only pushes the fans level into a valid index.
     */
    private int mFansTabPos = -1;
    private String mFansLevel;
    /**
     * Page labels "1", "2", … for the backpack indicator, added in the GiftBackpack branch of
     * requestSuccess.
     */
    private List<String> mIndicatorList = new ArrayList<>();
    private HnGridLayoutManager mBackpackManager;
    /**
     * True only when the backpack holds more than 8 items. The scroll listener does nothing while
     * it is false.
     */
    private boolean mNeedIndicator = false;
    /**
     * The same list object backs HnGiftBackpackAdapter. requestSuccess clears and refills it, then
     * notifies the adapter.
     */
    private List<HnGiftBackpackModel.DBean.ListBean> mBackpackPageLists = new ArrayList<>();
    /**
     * Swaps the footer between the send-all button and the balance with its recharge link. In mic
     * mode the send-all button is never shown, even when show is true.
     */
    private void changeShowBackpack(boolean show) {
        if (show && !SendRoomMic.equals(mSendType)) {
            mTvToSendAll.setVisibility(View.VISIBLE);
            mTvCoin.setVisibility(View.GONE);
            mTvToRecharge.setVisibility(View.GONE);
        } else {
            mTvToSendAll.setVisibility(View.GONE);
            mTvCoin.setVisibility(View.VISIBLE);
            mTvToRecharge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A state pager over mFragments, titled from mTitles. A new instance is set on the pager each
     * time initTab finishes, which replaces the pages shown.
     */
    public class FragmentPagerListAdapter extends FragmentStatePagerAdapter {
        public FragmentPagerListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position).getName();
        }

    }

    /**
     * Shortest factory. inRoom is fixed to false, redpacketFlg is absent and becomes "N" in
     * onCreateView, and the guide and free-gift flags are absent and read as false. micData may be
     * null; onViewCreated checks for that.
     */
    public static HnGiftDialog newInstance(String roomOrPostId, String userId, String name, String avater, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> micData, String sendType, boolean publicChat) {
        HnGiftDialog instance = new HnGiftDialog();
        Bundle args = new Bundle();
        args.putString("roomOrPostId", roomOrPostId);
        args.putString("userId", userId);
        args.putString("name", name);
        args.putString("avater", avater);
        args.putString("sendType", sendType);
        args.putBoolean("publicChat", publicChat);
        args.putBoolean("inRoom", false);
        args.putParcelableArrayList("micSeat", micData);

        instance.setArguments(args);
        return instance;
    }


    /**
     * Adds the room flag, the red packet flag and mFreeGiftPacketPopShow. The GiftBackpack branch
     * of requestSuccess reads that last flag to open the backpack view automatically once items
     * load.
     */
    public static HnGiftDialog newInstance(String roomOrPostId, String userId, String name, String avater, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> micData, String sendType, boolean publicChat, boolean inRoom, String redpacketFlg, boolean freeGivePopShow) {
        HnGiftDialog instance = new HnGiftDialog();
        Bundle args = new Bundle();
        args.putString("roomOrPostId", roomOrPostId);
        args.putString("userId", userId);
        args.putString("name", name);
        args.putString("avater", avater);
        args.putString("sendType", sendType);
        args.putString("redpacketFlg", redpacketFlg);
        args.putBoolean("publicChat", publicChat);
        args.putBoolean("inRoom", inRoom);
        args.putBoolean("mFreeGiftPacketPopShow", freeGivePopShow);
        args.putParcelableArrayList("micSeat", micData);

        instance.setArguments(args);
        return instance;
    }


    /**
     * Same as the previous factory plus showGuide. It is read back as isShowGuide, and
     * onViewCreated then opens HnGiftGuideDialog over mRlTop once layout is done.
     */
    public static HnGiftDialog newInstance(String roomOrPostId, String userId, String name, String avater, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> micData, String sendType, boolean publicChat, boolean inRoom, String redpacketFlg, boolean freeGivePopShow, boolean showGuide) {
        HnGiftDialog instance = new HnGiftDialog();
        Bundle args = new Bundle();
        args.putString("roomOrPostId", roomOrPostId);
        args.putString("userId", userId);
        args.putString("name", name);
        args.putString("avater", avater);
        args.putString("sendType", sendType);
        args.putString("redpacketFlg", redpacketFlg);
        args.putBoolean("publicChat", publicChat);
        args.putBoolean("inRoom", inRoom);
        args.putBoolean("isShowGuide", showGuide);
        args.putBoolean("mFreeGiftPacketPopShow", freeGivePopShow);
        args.putParcelableArrayList("micSeat", micData);

        instance.setArguments(args);
        return instance;
    }

    /**
     * Ignores the tag argument and always adds this fragment under "gift". It shows only when no
     * dialog of this instance is currently showing. Any exception from the transaction or from
     * super.show is printed and swallowed, so the call never throws to the caller.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (getDialog() == null || !getDialog().isShowing()) {
                // Removes this fragment from the manager first, so that a previous add of the same
                // instance does not collide with the new show.
                manager.beginTransaction().remove(this).commit();
                super.show(manager, "gift");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses dismissAllowingStateLoss, so network callbacks and timers can close the dialog even
     * after the host state has been saved. It does nothing when the fragment is detached or the
     * dialog is not showing.
     */
    private void dialogDismiss() {
        if (getActivity() == null) return;
        if (getDialog() != null && getDialog().isShowing()) {
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * EventBus delivers this on the main thread. Only event types 17 and 20 act here, and both
     * close the dialog; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onBaseModelReceive(EventMessage event) {
        if (event == null) return;
        switch (event.getType()) {
            case 17:
            case 20:
                dialogDismiss();
                break;
        }
    }


    /**
     * Registers for EventBus before any view exists, so gift selection events sent while the views
     * are built are not lost. The isRegistered guard keeps a repeat onCreate from registering
     * twice. onDestroy undoes the registration.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogTranslucent);
        // The biz helpers, the activity launches and the colour lookups below all use this field,
        // so everything after onCreate depends on it.
        mActivity = (BaseActivity) getActivity();
    }

    /**
     * Binding must come before the biz helpers and argument reads, because later steps touch the
     * bound views. Relies on getDialog being non-null, which holds when the fragment is shown as a
     * dialog.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_gift, container);
        mUnbinder = ButterKnife.bind(this, view);
        mGiftBiz = new HnGiftBiz(mActivity);
        mGiftBiz.setListener(this);
        mWelviLioBiz = new HnWelviLioBiz(mActivity);
        mWelviLioBiz.setCallback(this);
        // Copies every argument into fields. The later send and request code reads only these
        // fields, not the Bundle, except for micSeat and mFreeGiftPacketPopShow.
        mRoomOrPostId = getArguments().getString("roomOrPostId");
        mUserId = getArguments().getString("userId");
        mUserName = getArguments().getString("name");
        mUserAvater = getArguments().getString("avater");
        mSendType = getArguments().getString("sendType");
        mRedpacketFlg = getArguments().getString("redpacketFlg");
        mPublicChat = getArguments().getBoolean("publicChat", false);
        isShowGuide = getArguments().getBoolean("isShowGuide", false);
        mInRoom = getArguments().getBoolean("inRoom", false);
        if (TextUtils.isEmpty(mRedpacketFlg)) mRedpacketFlg = "N";
        // Resets the selection, counters and mic list, so onViewCreated starts from defaults. The
        // saved quantity is loaded after this reset, so the reset does not overwrite it.
        clearCacheData();

        return view;
    }

    /**
     * Sets up the target header, balance, gift tabs, backpack list and listeners. Runs after
     * onCreateView, so the fields read from the arguments are already filled.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the top strip colour. showCanScrawl sets it again once a drawable gift is
        // selected.
        mRlTop.setBackgroundColor(0);
        mTvToScrawl.setVisibility(View.GONE);
        mTvBackpack.setSelected(false);
        mTvSend.setSelected(true);
        mLoadingLayout.setEmptyText("背包暂时没有礼物哦~");
        // A quantity saved under "Gift_Num_Select_Save" replaces the default of 1. It is shown in
        // mTvSendNum a few lines below.
        if (Hawk.contains("Gift_Num_Select_Save")) {
            mSendNum = Hawk.get("Gift_Num_Select_Save", 1).intValue();
        }
        // Mic mode copies the seats, starts the recipient count at 0, hides the single-user header
        // and turns off the fans-level fetch. Other modes show the target user's name and avatar
        // instead.
        if (SendRoomMic.equals(mSendType)) {
            if (getArguments().getParcelableArrayList("micSeat") != null) {
                mMicData.addAll(getArguments().getParcelableArrayList("micSeat"));
            }
            mSendUserNum = 0;
            mRlMic.setVisibility(View.VISIBLE);
            mLlUser.setVisibility(View.GONE);
            haveWelviLio = false;
            initAdapterMic();
        } else {
            mRlMic.setVisibility(View.GONE);
            mLlUser.setVisibility(View.VISIBLE);
            haveWelviLio = true;
            mTvUserName.setText(mUserName);
            FrescoImageUtilsKt.loadImage(mIvUserHead, mUserAvater);
        }
        // Before any tab exists, mTitles is empty, so isCoinGift sees size 0 <= current item 0 and
        // returns true. The first balance shown is therefore always the coin balance.
        setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
        if (mTvSendNum != null) mTvSendNum.setText(String.valueOf(mSendNum));
        // show the cached gift list first, then refresh it from the server
        HnGiftListModel.DBean cachedData = Hawk.get("gift_list_data");
        // Cached tabs are built right away with mGetServerData false. The server result then only
        // refreshes the cache and balances and does not rebuild the pages. With no cache, the tabs
        // wait for the server.
        if (cachedData != null && cachedData.getGift() != null && !cachedData.getGift().isEmpty()) {
            mGetServerData = false;
            initTab(cachedData.getGift());
            mGiftBiz.getGiftIndex(mInRoom, false);
        } else {
            mGetServerData = true;
            mGiftBiz.getGiftIndex(mInRoom, false);
        }
        // Also sends the first backpack request, whose result fills the backpack grid in
        // requestSuccess.
        initBackpackAdapter();
        // Selecting or reselecting a tab leaves the backpack view. It clears any backpack
        // selection, shows the pager again with yellow tab colours if it was hidden, and refreshes
        // the balance, because coin versus score depends on the tab. Only onTabSelect also hides
        // the hint bubble.
        mSlidTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                mTvBackpack.setSelected(false);
                changeShowBackpack(false);
                if (mSelectGift != null && mSelectGift.isBackpack()) {
                    if (mBackpackAdapter != null) {
                        mBackpackAdapter.clearSelected(mSelectGift.getGiftId());
                    }
                    mSelectGift = null;
                }
                // The pager is hidden only by the backpack button, so this branch runs only when
                // coming back from the backpack view.
                if (mViewPager.getVisibility() != View.VISIBLE) {
                    mSlidTab.setCurrentTab(position);
                    mSlidTab.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.gift_dialog_yellow));
                    mSlidTab.setIndicatorColor(ContextCompat.getColor(mActivity, R.color.gift_dialog_yellow));
                    mViewPager.setVisibility(View.VISIBLE);
                    mLoadingLayout.setVisibility(View.GONE);
                }
                setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
            }

            @Override
            public void onTabSelect(int position) {
                dismissWallPop();
                mTvBackpack.setSelected(false);
                changeShowBackpack(false);
                if (mSelectGift != null && mSelectGift.isBackpack()) {
                    if (mBackpackAdapter != null) {
                        mBackpackAdapter.clearSelected(mSelectGift.getGiftId());
                    }
                    mSelectGift = null;
                }
                if (mViewPager.getVisibility() != View.VISIBLE) {
                    mSlidTab.setCurrentTab(position);
                    mSlidTab.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.gift_dialog_yellow));
                    mSlidTab.setIndicatorColor(ContextCompat.getColor(mActivity, R.color.gift_dialog_yellow));
                    mViewPager.setVisibility(View.VISIBLE);
                    mLoadingLayout.setVisibility(View.GONE);
                }
                setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
            }
        });
        // Swiping pages changes the category, so the hint is hidden and the balance label is
        // re-evaluated for coin or score.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dismissWallPop();
                setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        mTvDoubleHit.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
        // Keeps mSendNum in step with typed input. An empty box sets it to 0, which sendGift and
        // the combo tap both treat as 1.
        mTvSendNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mSendNum = 0;
                } else {
                    mSendNum = Long.parseLong(editable.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Waits for a global layout pass, so mRlTop has a measured height and screen position
        // before the guide is placed over it.
        if (isShowGuide && mRlTop != null) {
            mRlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int[] location = new int[2];
                    mRlTop.getLocationOnScreen(location);
                    // The listener is removed before the guide is shown, so the guide opens only
                    // once even though layout passes repeat.
                    mRlTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    HnGiftGuideDialog.newInstance(location, mRlTop.getHeight()).show(getFragmentManager(), "");
                }
            });
        }
    }


    /**
     * Pairs with the registration in onCreate. After this, selection and close events no longer
     * reach the dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Releases the ButterKnife bindings. The bound fields may then be null, which the null checks
     * elsewhere guard against.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) mUnbinder.unbind();
    }

    /**
     * Resets the fans state for the next show: haveWelviLio returns to true and mFansLevel is
     * cleared. The hint bubble is hidden too.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        haveWelviLio = true;
        mFansLevel = "";
        dismissWallPop();
    }

    /**
     * Receives a gift choice on the main thread. It stops any running combo, restores the send
     * button, moves the backpack highlight from the old choice to the new one and stores the event
     * as mSelectGift. Any exception is swallowed, so a bad event leaves the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEventHandle(HnGiftEvent event) {
        try {
            // A new choice ends the previous combo. Without the cancel, the old timer would later
            // run onFinish and close the dialog.
            if (mTimeCount != null) {
                mTimeCount.cancel();
                mTimeCount = null;
            }
            if (mLlDoubleHit != null && mLlDoubleHit.getVisibility() == View.VISIBLE) {
                setDoubleViewGone();
            }
            mDoubleHitNum = 1;
            if (mTvSend != null && mTvSend.getVisibility() == View.GONE)
                mTvSend.setVisibility(View.VISIBLE);
            // The old backpack highlight is cleared before the new one is set, so at most one
            // backpack cell stays highlighted.
            if (mSelectGift != null && mSelectGift.isBackpack() && mBackpackAdapter != null) {
                mBackpackAdapter.clearSelected(mSelectGift.getGiftId());

            }
            if (event.isBackpack() && mBackpackAdapter != null) {
                mBackpackAdapter.updateSelected(event.getGiftId());
            }
            mSelectGift = event;

            // The red packet entry is not kept for sending. In a room the seat count goes along as
            // a string, for example 3 seats give "3", while a private packet gets the target
            // user's id, name and avatar. The dialog then closes.
            if (RedpacketId.equals(event.getGiftId())) {
                if (mInRoom) {
                    LyRedpacketSendActivity.Companion.start(mActivity, mRoomOrPostId, mMicData.size() + "");
                } else
                    LyRedpackSendPriActivity.Companion.start(mActivity, mUserId, mUserName, mUserAvater);
                dialogDismiss();
            } else {
                showCanScrawl();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles hint and relationship events from the gift pages. The "relation" type opens a
     * picker: among the seats in mic mode, or for the current user otherwise. Every other type
     * controls the hint bubble.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftWallEvent(HnGiftWallEvent gift) {
        if (gift == null) return;
        if ("relation".equals(gift.getType())) {
            // 亲密关系
            if (SendRoomMic.equals(mSendType)) {
                HnMicPersonDialog.Companion.start(mMicData).show(getChildFragmentManager());
            } else {
                RelationShipSelectDialog.Companion.newInstance(mUserId, mUserAvater, mUserName, "").show(getChildFragmentManager());
            }
        } else {
            // Community mode never shows the hint bubble.
            if (SendUserCommunity.equals(mSendType)) return;
            // 一般提示
            if (gift.isShow() && !"0".equals(gift.getHint())) {
                showWallPopWindow(gift.getHint(), gift.getUrl(), gift.getType(), gift.getTitle_gift_logo());
            } else {
                dismissWallPop();
            }
        }
    }


    /**
     * Refreshes the balance label whenever the dialog resumes, so a balance changed on another
     * screen is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());

    }

    /**
     * Makes the dialog window fill the screen, anchored to the bottom. Exceptions, such as a
     * missing dialog or window, are swallowed and leave the default size.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * One handler for all footer and header taps, split by view id. Both send paths reset mSendNum
     * from 0 to 1 and check the network, the selection and the funds before calling toSendGift.
     */
    @OnClick({R.id.mTvSend, R.id.mIvSelectNum, R.id.mLlDoubleHit, R.id.mTvToExchange, R.id.mRlTop,
            R.id.mTvCoin, R.id.mTvToRecharge, R.id.mTvBackpack, R.id.mTvToSendAll, R.id.tvMicAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the one-key send dialog for the whole backpack. On a "send" result it updates
            // the sent item's remaining count in the backpack grid, logs the send and tells
            // mSendListener. Any other result closes this dialog.
            case R.id.mTvToSendAll:
                HnGiftOneKeySendDialog.newInstance(mUserName,mUserId,mUserAvater,mRoomOrPostId,mSendType,mPublicChat,mInRoom,true)
                        .setCallBack((res, extra, obj) -> {
                            if ("send".equals(res)){
                                HnSendGiftModel sendGiftModel = (HnSendGiftModel) obj;
                                if (mBackpackAdapter != null && sendGiftModel.getD()!=null){
                                    mBackpackAdapter.updateSelected(sendGiftModel.getD().getGift_id(),sendGiftModel.getD().getItem_number());
                                }
                                LogWriter.logError("赠送礼物成功", "giftId=" + sendGiftModel.getD().getGift_id(), null);
                                if (mSendListener != null)
                                    mSendListener.onSuccess(new HnGiftSendSucceccBean(sendGiftModel.getD().getGift_id(),
                                            sendGiftModel.getD().getGift_name(),
                                            sendGiftModel.getD().getGift_logo(),
                                            sendGiftModel.getD().getGift_number(),
                                            sendGiftModel.getD().getRich_exp(),
                                            sendGiftModel.getD().getCharm_exp(),
                                            sendGiftModel.getD().getGift_source())
                                    );
                            }else {
                                dialogDismiss();
                            }
                        }).show(getChildFragmentManager());
                break;
            // Toggles every seat at once. The recipient count becomes the seat count, for example
            // 4, or 0 when cleared, and the combo count resets because the recipients changed.
            case R.id.tvMicAll:
                if (mMicData.size()<0)return;
                mSelectAllMic = !mSelectAllMic;
                mDoubleHitNum=1;
                setDoubleViewGone();
                if (mSelectAllMic) {
                    mSendUserNum = mMicData.size();
                    for (int i = 0; i < mMicData.size(); i++) {
                        mMicData.get(i).setCheck(true);
                    }

                }else {
                    mSendUserNum=0;
                    for (int i = 0; i < mMicData.size(); i++) {
                        mMicData.get(i).setCheck(false);
                    }
                }
                tvMicAll.setSelected(mSelectAllMic);
                mMicAdapter.selectAllMic(mSelectAllMic);
                break;
            // Switches to the backpack view. A backpack choice is cleared through the adapter,
            // while a store choice is cleared by posting an EventBusBean with "clearSelect". The
            // tabs are greyed and the pager is hidden behind the loading layout, which holds the
            // backpack grid.
            case R.id.mTvBackpack:
                if (mTvBackpack.isSelected()) {
                    return;
                }
                if (mSelectGift != null) {
                    if (mSelectGift.isBackpack()) {
                        if (mBackpackAdapter != null) {
                            mBackpackAdapter.clearSelected(mSelectGift.getGiftId());
                        }
                    } else {
                        EventBus.getDefault().post(new EventBusBean(0, "clearSelect", ""));
                    }
                }
                // The pager listeners above bring the store view back on the next tab tap.
                changeShowBackpack(true);
                mSelectGift = null;
                dismissWallPop();
                mTvBackpack.setSelected(true);
                mSlidTab.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white_t60));
                mSlidTab.setIndicatorColor(ContextCompat.getColor(mActivity, R.color.transparent));
                mViewPager.setVisibility(View.GONE);
                mLoadingLayout.setVisibility(View.VISIBLE);

                break;
            // Both the balance and its link open the screen matching the current tab: the sign-in
            // and task screen for a score tab, recharge for a coin tab.
            case R.id.mTvToRecharge:
            case R.id.mTvCoin:
                if (!isCoinGift()) {
                    //积分
                    mActivity.startActivity(new Intent(mActivity, HnMineSignAndTaskActivity.class));
                    return;
                }
                //金币
                RechargeMviActivity.start(mActivity);
                break;
            // Tapping the top strip always closes the dialog. When the scrawl label is visible and
            // a gift is selected, HnGiftScrawlDialog opens first, with the seat list in mic mode
            // and null otherwise.
            case R.id.mRlTop:
                if (mTvToScrawl.getVisibility() == View.VISIBLE) {
                    if (mSelectGift == null) {
                        dialogDismiss();
                        return;
                    }
                    if (SendRoomMic.equals(mSendType)) {
                        HnGiftScrawlDialog.newInstance(mRoomOrPostId, mUserId, mUserName, mUserAvater, mMicData, mSendType, false, mSelectGift.getGiftId()).show(mActivity.getSupportFragmentManager(), "giftScrawl");
                    } else
                        HnGiftScrawlDialog.newInstance(mRoomOrPostId, mUserId, mUserName, mUserAvater, null, mSendType, false, mSelectGift.getGiftId()).show(mActivity.getSupportFragmentManager(), "giftScrawl");
                }
                dialogDismiss();

                break;
            case R.id.mTvToExchange:
                HnMyDotActivity.luncher(getActivity(), "");
                break;
            // Turns the arrow to 180 degrees and opens the quantity popup. The popup's dismiss
            // listener turns the arrow back.
            case R.id.mIvSelectNum:
                rotateIcon(true);
                showPopWindow(view);
                break;
            // Combo tap. It repeats the last send without multiplying by mSendUserNum, so the
            // funds check covers one recipient. The 2000 ms window restarts, the counter goes up,
            // and any exception is swallowed.
            case R.id.mLlDoubleHit:
                try {
                    if (mDoubleAnim == null) {
                        initAnimation(getActivity());
                    }
                    mLlDoubleHit.startAnimation(mDoubleAnim);


                    if (mSendNum == 0) {
                        mSendNum = 1;
                    }
                    if (NetworkUtils.getNetworkState(mActivity) == -1) {
                        ToastUtils.showToast("网络已断开,请先链接网络");
                        return;
                    }
                    if (mSelectGift == null || TextUtils.isEmpty(mSelectGift.getGiftId())) {
                        ToastUtils.showToast("请选择礼物");
                        return;
                    }
                    if (mSelectGift.isBackpack()) {
                        // Remaining count is compared with the quantity alone. For example, "5"
                        // remaining with mSendNum 6 shows the shortage toast. An empty count also
                        // counts as short.
                        if (TextUtils.isEmpty(mSelectGift.getBackGiftNum()) || mSendNum > Integer.parseInt(mSelectGift.getBackGiftNum())) {
                            ToastUtils.showToast("背包礼物已不足");
                            return;
                        }
                    } else {
                        if (isSendCoinGift()) {
                            // Required funds are price times quantity, passed as a string. For
                            // example, price "10" and quantity 3 give "30.0".
                            if (!HnUserControl.getInstance().hasEnoughCoin((Double.parseDouble(mSelectGift.getGiftCoin()) * mSendNum) + "")) {
                                ToastUtils.showToast(HnAppConfigUtil.getDefCoinName() + "已不足");
                                return;
                            }
                        } else {
                            if (!HnUserControl.getInstance().hasEnoughScore((Double.parseDouble(mSelectGift.getGiftScore()) * mSendNum) + "")) {
                                ToastUtils.showToast("积分已不足");
                                return;
                            }
                        }
                    }


                    // The previous window is cancelled before a new one starts, so only one
                    // countdown can reach onFinish.
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                    }

                    mLlDoubleHit.setBackgroundResource(R.drawable.icon_gift_double_click);
                    toSendGift(false);
                    mTvDoubleHit.setVisibility(View.VISIBLE);
                    // sendGift showed 1 on the first send, so taps show 2, 3 and so on.
                    // requestFail lowers the count by one when a send fails.
                    mDoubleHitNum++;
                    mTvDoubleHit.setText(mDoubleHitNum + "");
                    mTimeCount = new TimeCount(2000, 10);
                    mTimeCount.start();
                } catch (Exception e) {

                }
                break;
            // Accounts whose login flag is off are sent to the phone-binding prompt instead of
            // sending.
            case R.id.mTvSend:
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    HnBindPhoneHintActivity.start(getActivity());
                    return;
                }
                sendGift();


                break;
        }
    }

    /**
     * The checks run in this order: activity, quantity, network, selection, gift-wall diversion,
     * funds, then combo or plain send. Each failed check returns early with a toast or a prompt,
     * and exceptions are swallowed.
     */
    private void sendGift() {
        try {
            if (getActivity() == null) return;
            if (mSendNum == 0) {
                mSendNum = 1;
            }
            if (NetworkUtils.getNetworkState(mActivity) == -1) {
                ToastUtils.showToast("网络已断开,请先链接网络");
                return;
            }
            if (mSelectGift == null || TextUtils.isEmpty(mSelectGift.getGiftId())) {
                ToastUtils.showToastRes(R.string.please_select_gift);
                return;
            }
            // Gift-wall gifts go to mSendListener.onWall, or to HnGiftWallDialog when no listener
            // is set, and this dialog closes. Community mode skips this step and sends normally.
            if (!SendUserCommunity.equals(mSendType) && mSelectGift.isGiftWallFlg()) {
                if (mSendListener != null) {
                    mSendListener.onWall(mRoomOrPostId, mUserId, mUserName, mUserAvater, mMicData, mSendType, mPublicChat, mInRoom, mSelectGift);
                } else
                    HnGiftWallDialog.newInstance(mRoomOrPostId, mUserId, mUserName, mUserAvater, mMicData, mSendType, mPublicChat, mInRoom, mSelectGift).show(mActivity.getSupportFragmentManager(), "");
                dialogDismiss();
                return;
            }
            if (mSelectGift.isBackpack()) {
                // The backpack needs quantity times recipients. For example, 2 each to 3 seats
                // needs 6, so "5" remaining fails.
                if (TextUtils.isEmpty(mSelectGift.getBackGiftNum()) || mSendNum * mSendUserNum > Integer.parseInt(mSelectGift.getBackGiftNum())) {
                    ToastUtils.showToast("亲，背包礼物数量不够哦~");
                    return;
                }
            } else {
                if (isSendCoinGift()) {
                    // Coin funds are price times quantity times recipients. For example, price
                    // "10", quantity 2 and 3 seats need "60.0". A shortage opens the recharge
                    // prompt, and a score shortage opens the task prompt.
                    if (!HnUserControl.getInstance().hasEnoughCoin((Double.parseDouble(mSelectGift.getGiftCoin()) * mSendNum * mSendUserNum) + "")) {
                        toRecharge();
                        return;
                    }
                } else {
                    if (!HnUserControl.getInstance().hasEnoughScore((Double.parseDouble(mSelectGift.getGiftScore()) * mSendNum * mSendUserNum) + "")) {
                        toGetIntegral();
                        return;
                    }
                }
            }
            // Combo mode needs exactly one recipient and a gift that allows it. That includes mic
            // mode with one checked seat. Anything else is a single send with clickContinue true.
            if (mSendUserNum == 1 && mSelectGift.isCanDouble()) {
                if (mTimeCount != null) {
                    mTimeCount.cancel();
                }
                toSendGift(false); // Send first
                mTvSend.setVisibility(View.INVISIBLE);
                mLlDoubleHit.setVisibility(View.VISIBLE);

                if (mDoubleAnim == null) {
                    initAnimation(getActivity());
                }
                mLlDoubleHit.setBackgroundResource(R.drawable.icon_gift_double_click_first);
                mLlDoubleHit.startAnimation(mDoubleAnim);
                mTvDoubleHit.setText(mDoubleHitNum + "");
                mTimeCount = new TimeCount(TIMER_LONG, TIMER_INTERVAL);
                mTimeCount.start();
            } else {
                // No combo button or timer is shown on this path.
                toSendGift(true);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Only a selection marked as integral counts as a score gift. A null selection counts as coin.
     */
    private boolean isSendCoinGift() {
        return  mSelectGift==null|| !mSelectGift.isIntegral();
    }
    /**
     * Fills and shows the hint bubble. It does nothing while the activity or any of the bubble's
     * views is missing. The question mark and the larger background appear only when a rules url
     * is given, and the logo only when one is given.
     */
    private void showWallPopWindow(String hint, String url, String type, String gift_logo) {
        if (mActivity == null || getActivity() == null || rlHintRoot == null || tvHintText == null || tvQuestion == null || fivGiftLogo == null)
            return;
        dismissWallPop();
        rlHintRoot.setVisibility(View.VISIBLE);
        tvQuestion.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        fivGiftLogo.setVisibility(!TextUtils.isEmpty(gift_logo) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(gift_logo)) {
            FrescoImageUtilsKt.loadBigImage(fivGiftLogo, gift_logo);
        }

        // Debounced to 1000 ms so a double tap does not open two rule dialogs.
        AndroidViewExtKt.setOnDebouncedClickListener(
                tvQuestion, 1000, (v) -> {
                    if (!TextUtils.isEmpty(url)) {
                        HnBoxRuleDialog.newInstance(url).show(getChildFragmentManager(), "howPlay");
                    }
                    return null;
                });
        if (TextUtils.isEmpty(url)) {
            rlHintRoot.setBackgroundResource(R.drawable.icon_gift_hint_bg);
        } else {
            rlHintRoot.setBackgroundResource(R.drawable.icon_gift_hint_bg_with_question);
        }
        // Only the wall type formats the hint into the wall_show_day string. The treasure type and
        // all other types show the hint as given.
        if (GIFT_Treasure.equals(type)) {
            tvHintText.setText(hint);
        } else if (GIFT_Wall.equals(type)) {
            tvHintText.setText(String.format(ViewUtils.getStringById(R.string.wall_show_day), hint));
        } else {
            tvHintText.setText(hint);
        }
    }

    /**
     * Builds the tab and page lists on an io thread, then wires the pager on the main thread. Both
     * the cached list and the server list pass through here. Errors are printed and leave the
     * previous pager in place.
     */
    @SuppressLint("CheckResult")
    private void initTab(final List<HnGiftListModel.DBean.GiftBean> data) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                // Both lists are cleared together, so repeated calls rebuild them from scratch
                // rather than append.
                mTitles.clear();
                mFragments.clear();
                for (HnGiftListModel.DBean.GiftBean giftBean : data) {
                    HnTabCateBean bean = new HnTabCateBean(giftBean.getCategory_id(), giftBean.getCategory_name());
                    mTitles.add(bean);

                    // Each category becomes one page with its items and the current fans state.
                    // Only the first category, matched by indexOf, is flagged as the first page.
                    mFragments.add(HnGiftPagerFragment.newInstance(giftBean.getItems(), haveWelviLio, mFansLevel, data.indexOf(giftBean) == 0, giftBean.getCategory_id()));
                    if (giftBean.getItems() != null && !giftBean.getItems().isEmpty()) {
                        HnGiftListModel.DBean.GiftBean.ItemsBean giftItem = giftBean.getItems().get(0);
                        // Marks the last category whose first item has a fans level above 0. A
                        // level that is not a number is ignored by the catch.
                        if (!TextUtils.isEmpty(giftItem.getGift_fans_group_level()) && !"0".equals(giftItem.getGift_fans_group_level()))
                            try {
                                if (Integer.parseInt(giftItem.getGift_fans_group_level()) > 0)
                                    mFansTabPos = mFragments.size() - 1;
                            } catch (Exception e) {
                            }
                    }
                }


                // Emits once, so the main-thread consumer wires the pager exactly one time per
                // call.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Keeps every page alive, so switching tabs does not recreate the page fragments.
                mViewPager.setOffscreenPageLimit(mFragments.size());
                mViewPager.setAdapter(new FragmentPagerListAdapter(getChildFragmentManager()));
                mSlidTab.setViewPager(mViewPager);
                mViewPager.setCurrentItem(0);
                mSlidTab.setCurrentTab(0);
                // The fans level is requested only in single-user modes; mic mode sets
                // haveWelviLio to false.
                if (haveWelviLio) {
                    mWelviLioBiz.loadUserLevel(mUserId);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });


    }


    /**
     * Returns this so callers can chain the setter onto newInstance before show.
     */
    public HnGiftDialog setOnSendGiftListener(HnOnSendGiftListener listener) {
        mSendListener = listener;
        return this;
    }

    /**
     * Public and safe to call after unbind, because exceptions from the missing views are
     * swallowed.
     */
    public void dismissWallPop() {
        try {
            tvHintText.setText("");
            rlHintRoot.setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }

    /**
     * 列表为空时返回 null；hasCheck 为 true 时在首位插入「亲密关系」项
     *
     * @param list
     * @param hasCheck
     * @return
     */
    public List<HnGiftListModel.DBean.GiftBean.ItemsBean> setPaging(List<HnGiftListModel.DBean.GiftBean.ItemsBean> list, boolean hasCheck) {
        if (list == null || list.isEmpty()) return null;
        // The header is inserted at index 0 of the caller's own list, so that list must support
        // add. Null or empty input returns null with no header.
        if (hasCheck) {
            HnGiftListModel.DBean.GiftBean.ItemsBean header = new HnGiftListModel.DBean.GiftBean.ItemsBean();
            header.setGift_id("-965");
            header.setGift_name("亲密关系");
            header.setGift_logo("-965");
            list.add(0, header);
        }
        return list;
    }




    /**
     * 清空缓存数据
     */
    private void clearCacheData() {
        // Puts the selection, the recipients and all three counters back to their starting values.
        mSelectGift = null;
        mSelectUserId.clear();
        mSelectAllMic = false;
        mMicData.clear();
        mSendNum = 1;
        mSendUserNum = 1;
        mDoubleHitNum = 1;
    }


    /**
     * Seat tap handler. It flips the seat's check, then recounts recipients over all seats. For
     * example, 3 seats with 2 checked give mSendUserNum 2 and isAll false, so the select-all state
     * turns off.
     */
    private void initAdapterMic() {
        mRecyclerMic.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mMicAdapter = new HnRoomMicGiftAdapter(mMicData);
        mRecyclerMic.setAdapter(mMicAdapter);
        mMicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that land past the end of the seat list.
            if (position >= mMicData.size()) return;
            mMicData.get(position).setCheck(!mMicData.get(position).isCheck());
            mSendUserNum = 0;
            boolean isAll = true;
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean roomSeatBean : mMicData) {
                if (!roomSeatBean.isCheck()) {
                    isAll = false;
                } else {
                    mSendUserNum++;
                }
            }
            setDoubleViewGone();
            mDoubleHitNum = 1;


            // Changing the recipients resets the combo and syncs the select-all button with the
            // recount.
            mSelectAllMic = isAll;
            tvMicAll.setSelected(mSelectAllMic);
            mMicAdapter.selectAllMic(mSelectAllMic);
        });
    }

    /**
     * Sets up the 4-column backpack grid and its page indicator, then requests the backpack
     * contents. It also subscribes to the treasure switch signal, which refreshes the gift data.
     */
    private void initBackpackAdapter() {
        mIndicatorAdapter = new HnRecyclerIndicatorAdapter(mIndicatorList);
        mRecyclerBackpackIndicator.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerBackpackIndicator.setHasFixedSize(true);
        mRecyclerBackpackIndicator.setAdapter(mIndicatorAdapter);
        mBackpackManager = new HnGridLayoutManager(getActivity(), 4);
        mBackpackAdapter = new HnGiftBackpackAdapter(mBackpackPageLists);
        mRecyclerBackpack.setLayoutManager(mBackpackManager);
        mRecyclerBackpack.setHasFixedSize(true);
        mRecyclerBackpack.setAdapter(mBackpackAdapter);
        mGiftBiz.getGiftBackpack(mInRoom, mRoomOrPostId, true);
        mRecyclerBackpack.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages are tracked only when the GiftBackpack result found more than 8 items.
                if (!mNeedIndicator) return;
                // At the top the first indicator entry is selected, at the bottom the last. In
                // between, the page comes from the first visible item.
                if (!recyclerView.canScrollVertically(-1)) {
                    mRecyclerBackpackIndicator.smoothScrollToPosition(0);
                    mIndicatorAdapter.setSelectItem(1);
                } else if (!recyclerView.canScrollVertically(1)) {
                    mRecyclerBackpackIndicator.smoothScrollToPosition(mIndicatorAdapter.getDefItemCount() - 1);
                    mIndicatorAdapter.setSelectItem(mIndicatorAdapter.getDefItemCount());
                } else {
                    // Adds 1 to the first visible index, so the empty-list value -1 becomes 0 and
                    // is skipped below.
                    int position = mBackpackManager.findFirstVisibleItemPosition() + 1;
                    if (position != 0) {
                        // 8 items per indicator page
                        int page = position / 8 + (position % 8 != 0 ? 1 : 0);
                        mRecyclerBackpackIndicator.smoothScrollToPosition(page);
                        mIndicatorAdapter.setSelectItem(page);
                    }
                }
            }
        });
        // Observed with this fragment as owner. On the signal it drops the selection, hides the
        // hint, resets the scrawl label and re-requests the gift data with the second argument
        // true.
        LiveDataBus.INSTANCE.with("treasure_switch_gift").observe(this, o -> {
            if (isAdded() && mActivity != null) {
                mSelectGift = null;
                dismissWallPop();
                showCanScrawl();
                mGiftBiz.getGiftIndex(mInRoom, true);
            }
        }, false);
    }

    /**
     * reserve true turns the arrow from 0 to 180 degrees and keeps it there. false turns it from
     * 180 to 360 and then clears the animation, leaving the arrow at rest. Each turn takes 200 ms
     * at a linear rate.
     */
    private synchronized void rotateIcon(boolean reserve) {
        RotateAnimation rotateAnimation = new RotateAnimation(reserve ? 0F : 180F, reserve ? 180F : 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mIvSelectNum != null && !reserve) {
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
     * Picks from the popup update both mSendNum and the edit box. The text watcher then parses the
     * same value again.
     */
    private void showPopWindow(View v) {
        if (mNumPopWindow == null) {
            mNumPopWindow = new HnGiftSendNumPopWindow(getActivity(), mSendNum);
            mNumPopWindow.setOnItemClickListener(new HnGiftSendNumPopWindow.OnItemClickListener() {
                @Override
                public void itemClick(int clickNum) {
                    mSendNum = clickNum;
                    if (mTvSendNum != null) mTvSendNum.setText(clickNum + "");
                }
            });
            mNumPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rotateIcon(false);
                }
            });
        }
        // Runs on every show, so a quantity typed in the box is reflected when the popup opens.
        mNumPopWindow.resetType(mSendNum);
        mNumPopWindow.showUp(v, mLlPer.getMeasuredHeight());
    }

    /**
     * 连击倒计时，结束后隐藏连击按钮并关闭弹窗
     */
    public class TimeCount extends CountDownBase {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Fills the ring from 0 to 1 as time runs out. For example, 500 ms left gives (2000 - 500)
         * / 2000 = 0.75.
         */
        @Override
        public void onTick(long l) {
            if (mProgressCircle != null) {
                mProgressCircle.setPercent((TIMER_LONG - l) / (TIMER_LONG * 1.0f));
            }
        }

        /**
         * The window closed without another tap. The ring is filled and the timer field cleared,
         * then the combo button is hidden and the dialog closed.
         */
        @Override
        public void onFinish() {
            if (mProgressCircle != null) mProgressCircle.setPercent(1f);
            if (mTimeCount != null) {
                mTimeCount = null;
            }
            setDoubleViewGone();
            dialogDismiss();
        }
    }

    /**
     * The loaded animation is cast to ScaleAnimation, so gift_anim_once must have a scale as its
     * root element.
     */
    private void initAnimation(Context context) {
        mDoubleAnim = (ScaleAnimation) AnimationUtils
                .loadAnimation(context, R.anim.gift_anim_once);
    }

    /**
     * The scrawl option appears only in a room, for a store gift that allows drawing. The mRlTop
     * click handler checks the label's visibility to decide whether to open the scrawl dialog.
     */
    private void showCanScrawl() {
        if (mInRoom && mSelectGift != null && !mSelectGift.isBackpack() && mSelectGift.isGiftDrawFlg()) {
            // Non-zero colour marks the strip as tappable for scrawling. The else branch clears it
            // back to 0.
            mRlTop.setBackgroundColor(855638016);
            mTvToScrawl.setVisibility(View.VISIBLE);
        } else {
            mRlTop.setBackgroundColor(0);
            mTvToScrawl.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the combo button and shows the send button again. The work is posted to the pager's
     * message queue, so it runs on the main thread after the current event. Nothing happens while
     * the pager is unbound.
     */
    private void setDoubleViewGone() {
        if (mViewPager == null) return;
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (mLlDoubleHit != null) {
                    mLlDoubleHit.clearAnimation();
                    mLlDoubleHit.setVisibility(View.GONE);

                }
                if (mTvDoubleHit != null) mTvDoubleHit.setVisibility(View.GONE);
                if (mTvSend != null) mTvSend.setVisibility(View.VISIBLE);
                // Re-enabling also re-reads mSendNum from the edit box, undoing the 0-to-1 change
                // the send paths made for an empty box.
                setSendButtonState(true);
            }
        });
    }

    /**
     * Score tabs show the raw value with the score icon and the get-score link. Coin tabs format
     * the value with NumberUtils and show the recharge link. Does nothing while detached or
     * unbound.
     */
    private void setUserCoin(String coin) {
        if (getActivity() == null) return;
        if (mTvCoin == null) return;
         if (!isCoinGift()) {
            mTvCoin.setText(coin);
            mTvCoin.setLeftDrawable(R.drawable.icon_integral_small);
            mTvToRecharge.setText(R.string.gift_to_get_score);
        } else {
            mTvCoin.setText(NumberUtils.formatCoin(coin));
            mTvCoin.setLeftDrawable(R.drawable.icon_coin_48);
            mTvToRecharge.setText(R.string.gift_to_recharge);
        }
    }
    /**
     * Returns false only when the current tab's category id is "99". With no tabs yet, or a
     * current index past the list, the result is coin.
     */
    private boolean isCoinGift() {//是否幣種
        return mTitles == null || mViewPager == null || mTitles.size() <= mViewPager.getCurrentItem() || !"99".equals(mTitles.get(mViewPager.getCurrentItem()).getId());
    }

    /**
     * Two-button prompt that cannot be dismissed by tapping outside. Only the right button acts,
     * opening recharge. The hint names the coin unit from the app config.
     */
    private void toRecharge() {
        CommDialog.create(mActivity)
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        RechargeMviActivity.start(mActivity);
                    }
                })
                .setOutsideCancelable(false)
                .setHintText(
                        String.format(ViewUtils.getStringById(R.string.user_coin_not_send_gift_to_recharge), HnAppConfigUtil.getConfigOrDefault().getCoin_name())
                )
                .setRightText(ViewUtils.getStringById(R.string.go_to_recharge))
                .showSafely();
    }


    /**
     * Same prompt shape as toRecharge, but the right button opens the sign-in and task screen for
     * earning score.
     */
    private void toGetIntegral() {
        CommDialog.create(mActivity)
                .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        mActivity.startActivity(new Intent(mActivity, HnMineSignAndTaskActivity.class));
                    }
                })
                .setOutsideCancelable(false)
                .setHintText(ViewUtils.getStringById(R.string.user_score_not_send_gift_to_recharge))
                .setRightText(ViewUtils.getStringById(R.string.go_to_get_score))
                .showSafely();
    }

    /**
     * false, while a request is in flight, blanks and disables the send button and shows the
     * spinner. true restores both.
     */
    private void setSendButtonState(boolean canSend) {
        if (getActivity() == null) return;
        if (mTvSend != null) {
            mTvSend.setText(canSend ? getString(R.string.gift_send) : "");
            mTvSend.setEnabled(canSend);
        }
        if (mProgressLoading != null) mProgressLoading.setVisibility(canSend ? View.GONE : View.VISIBLE);
        // Only on re-enable is mSendNum synced back from the box. Text that fails to parse keeps
        // the old value.
        if (canSend) {
            try {
                if (mTvSendNum != null) {
                    mSendNum = Long.parseLong(mTvSendNum.getText().toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Maps mSendType to request arguments. Community mode sends the room or post id with no
     * recipient. SendRoomUser sends the room id plus the user. Mic mode sends the checked seat
     * ids. Any other mode sends a null room with the user. Backpack sends add the backpack id,
     * gift id and knapsack category.
     */
    private void toSendGift(boolean clickContinue) {
        if (mSelectGift == null) return;
        // Community mode returns here so it never reaches the user or mic branches below.
        if (SendUserCommunity.equals(mSendType)) {
            if (mSelectGift.isBackpack()) {
                mGiftBiz.sendGiftBackpack(mRoomOrPostId, mSelectGift.getGiftBackpackId(), null, mSendNum, mSendType, mPublicChat, clickContinue, mSelectGift.getGiftType(), mSelectGift.getGiftId(), mSelectGift.getKnapsack_category());
            } else {
                mGiftBiz.sendGift(mRoomOrPostId, mSelectGift.getGiftId(), null, mSendNum, mSendType, mPublicChat, mSelectGift.getGiftType(), clickContinue);
            }
            return;
        }
        if (SendRoomUser.equals(mSendType)) {
            if (mSelectGift.isBackpack()) {
                mGiftBiz.sendGiftBackpack(mRoomOrPostId, mSelectGift.getGiftBackpackId(), mUserId, mSendNum, mSendType, mPublicChat, clickContinue, mSelectGift.getGiftType(), mSelectGift.getGiftId(), mSelectGift.getKnapsack_category());
            } else {
                mGiftBiz.sendGift(mRoomOrPostId, mSelectGift.getGiftId(), mUserId, mSendNum, mSendType, mPublicChat, mSelectGift.getGiftType(), clickContinue);
            }
        } else if (SendRoomMic.equals(mSendType)) {
            // With select-all on, every seat is taken regardless of its flag. For example, seats
            // with ids 11 and 12 join to "11,12".
            mSelectUserId.clear();
            for (TtEnterRoomMessageModel.DBean.RoomSeatBean bean : mMicData) {
                if (mSelectAllMic || bean.isCheck()) {
                    mSelectUserId.add(bean.getUser_id());
                }
            }
            // No recipients means no request. With no seats at all there is nobody to send to, so
            // the dialog also closes.
            if (mSelectUserId.size() == 0) {
                if (mMicData.size() != 0) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_send_user));
                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_send_no_user));
                    dialogDismiss();
                }
            } else {
                if (mSelectGift.isBackpack()) {
                    mGiftBiz.sendGiftBackpack(mRoomOrPostId, mSelectGift.getGiftBackpackId(), TextUtils.join(",", mSelectUserId), mSendNum, mSendType, mPublicChat, clickContinue, mSelectGift.getGiftType(), mSelectGift.getGiftId(), mSelectGift.getKnapsack_category());
                } else {
                    mGiftBiz.sendGift(mRoomOrPostId, mSelectGift.getGiftId(), TextUtils.join(",", mSelectUserId), mSendNum, mSendType, mPublicChat, mSelectGift.getGiftType(), clickContinue);
                }
            }
        } else {
            if (mSelectGift.isBackpack()) {
                mGiftBiz.sendGiftBackpack(null, mSelectGift.getGiftBackpackId(), mUserId, mSendNum, mSendType, mPublicChat, clickContinue, mSelectGift.getGiftType(), mSelectGift.getGiftId(), mSelectGift.getKnapsack_category());
            } else {
                mGiftBiz.sendGift(null, mSelectGift.getGiftId(), mUserId, mSendNum, mSendType, mPublicChat, mSelectGift.getGiftType(), clickContinue);
            }
        }
    }

    /**
     * Every request from the biz helpers disables sending until a success or failure callback
     * re-enables it.
     */
    @Override
    public void requesting() {
        setSendButtonState(false);
    }


    /**
     * Dispatches on the request type. Send failures re-enable sending, undo one combo count and
     * refresh the balance. A backpack load failure shows the empty state.
     */
    @Override
    public void requestFail(String type, int code, String msg) {
        if (getActivity() == null) return;
        if ("GiftData".equals(type)) {
            ToastUtils.showErrorToast(msg);
        } else if ("GiftSend".equals(type)) {
            setSendButtonState(true);
            mDoubleHitNum--;
            // These two codes open the recharge prompt and the task prompt instead of the error
            // toast.
            if (10027 == code) {
                toRecharge();
            } else if (10064 == code) {
                toGetIntegral();
            } else {
                ToastUtils.showErrorToast(msg);
            }
            setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
        }else if ("GiftSendBackpack".equals(type)) {
            mDoubleHitNum--;
            setSendButtonState(true);
            ToastUtils.showToast(msg);
            setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
        } else if ("GiftBackpack".equals(type)) {
            showBackpackEmpty(true);
        }
    }

    /**
     * Switches mLoadingLayout between the empty view, which uses the text set in onViewCreated,
     * and the content view.
     */
    private void showBackpackEmpty(boolean show) {
        if (mLoadingLayout == null) return;
        if (show) {
            mLoadingLayout.setStatus(1, mLoadingLayout);
        } else
            mLoadingLayout.setStatus(0, mLoadingLayout);
    }

    /**
     * Dispatches on the request type. Results are ignored once the host activity is gone or
     * finishing.
     */
    @Override
    public void requestSuccess(String type, String msg, Object data) {
        if (mActivity == null) return;
        if (mActivity.isFinishing()) return;
        // The fans level fetched after the tabs are built reaches only the marked fans tab, and
        // only when its index is valid.
        if ("WelviLioMyLevel".equals(type)) {
            setSendButtonState(true);
            HnWelviLioUserLevelModel levelModel = (HnWelviLioUserLevelModel) data;
            if (levelModel == null || levelModel.getD() == null) return;

            mFansLevel = levelModel.getD().getLevel();
            if (mFansTabPos >= 0 && mFansTabPos < mFragments.size()) {
                mFragments.get(mFansTabPos).updateWelviLio(mFansLevel);
            }

        } else if ("GiftData".equals(type)) {
            // Caches the list for the next open. With msg "Y" only the first page receives the
            // first category. Otherwise the tabs are built only when none were built from the
            // cache.
            if (mGiftBiz == null) return;
            if (getActivity() == null) return;
            final HnGiftListModel model = (HnGiftListModel) data;

            if (model.getD().getGift() != null) {
                Hawk.put("gift_list_data", model.getD());
                if ("Y".equals(msg)) {
                    if (!mFragments.isEmpty()) {
                        if (!model.getD().getGift().isEmpty())
                            mFragments.get(0).changeSwitchTreasure(model.getD().getGift().get(0));
                    }
                } else {
                    if (mGetServerData)
                        initTab(model.getD().getGift());

                }
            }
            // Balances from the server replace the stored ones only when present, then the label
            // is refreshed for the current tab.
            if (!TextUtils.isEmpty(model.getD().getUser_coin())) {
                HnUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
            }
            if (!TextUtils.isEmpty(model.getD().getUser_score())) {
                HnUserControl.getInstance().setUserScore(model.getD().getUser_score());
            }
            setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());

        } else if ("GiftSend".equals(type)) {
            // Re-enables sending, stores the new balances and tells mSendListener. A non-empty
            // reward list opens HnGiftActivityDialog.
            setSendButtonState(true);
            HnSendGiftModel sendGiftModel = (HnSendGiftModel) data;
            if (sendGiftModel != null && sendGiftModel.getD() != null) {

                if (!TextUtils.isEmpty(sendGiftModel.getD().getUser_coin())) {
                    HnUserControl.getInstance().setUserCoin(sendGiftModel.getD().getUser_coin());
                }
                if (!TextUtils.isEmpty(sendGiftModel.getD().getUser_score())) {
                    HnUserControl.getInstance().setUserScore(sendGiftModel.getD().getUser_score());
                }
                setUserCoin(isCoinGift() ? HnUserControl.getInstance().getUserCoin() : HnUserControl.getInstance().getUserScore());
                if (mSendListener != null)
                    mSendListener.onSuccess(new HnGiftSendSucceccBean(sendGiftModel.getD().getGift_id(),
                            sendGiftModel.getD().getGift_name(),
                            sendGiftModel.getD().getGift_logo(),
                            sendGiftModel.getD().getGift_number(),
                            sendGiftModel.getD().getRich_exp(),
                            sendGiftModel.getD().getCharm_exp(),
                            sendGiftModel.getD().getGift_source()));
                   if (sendGiftModel.getD().getReward_list() != null &&  sendGiftModel.getD().getReward_list().size() > 0) {
                       HnGiftActivityDialog.newInstance(sendGiftModel.getD().getReward_list(),sendGiftModel.getD().getTitle_img_url(),sendGiftModel.getD().getBtn_img_url(),sendGiftModel.getD().getBtn_href())
                               .show(mActivity.getSupportFragmentManager(), "");
                    }

            }
            // msg "Y" closes the dialog after a successful send.
            if ("Y".equals(msg)) {
                dialogDismiss();
            }
        } else if ("GiftBackpack".equals(type)) {
            // Skips the update when the fragment is hidden or detached. A missing or empty list
            // shows the empty state.
            if (getActivity() == null) return;
            HnGiftBackpackModel model = (HnGiftBackpackModel) data;
            if (isHidden() || !isAdded()) return;
            if (model.getD() == null || model.getD().getList() == null || model.getD().getList().size() <= 0) {
                showBackpackEmpty(true);
            } else {
                showBackpackEmpty(false);
                mBackpackPageLists.clear();
                mBackpackPageLists.addAll(model.getD().getList());
                mBackpackAdapter.notifyDataSetChanged();
                // With mFreeGiftPacketPopShow set, the backpack view opens by itself once items
                // arrive.
                if (mTvBackpack != null && getArguments().getBoolean("mFreeGiftPacketPopShow", false)) {
                    mTvBackpack.performClick();
                    changeShowBackpack(true);
                }
            }
            // More than 8 items turns on the page indicator. The page count rounds up, so 17 items
            // give 17 / 8 = 2 plus 1 for the remainder, that is 3 pages labelled "1" to "3".
            if (mBackpackAdapter.getDefItemCount() <= 8) {
                mNeedIndicator = false;
                mRecyclerBackpackIndicator.setVisibility(View.GONE);
            } else {
                mNeedIndicator = true;
                mRecyclerBackpackIndicator.setVisibility(View.VISIBLE);
                int pageCount = mBackpackAdapter.getDefItemCount() / 8;
                if (mBackpackAdapter.getDefItemCount() % 8 != 0) pageCount++;
                for (int i = 0; i < pageCount; i++) {
                    mIndicatorList.add(String.valueOf(i + 1));
                }
                mIndicatorAdapter.setSelectItem(0);
            }

        } else if ("GiftSendBackpack".equals(type)) {
            // Re-enables sending and updates the remaining count both in the grid and on
            // mSelectGift. The next combo check then compares against the new count.
            setSendButtonState(true);
            HnSendGiftModel sendGiftModel = (HnSendGiftModel) data;
            if (sendGiftModel != null && sendGiftModel.getD() != null) {
                if (mBackpackAdapter != null && sendGiftModel.getD() != null) {
                    mBackpackAdapter.updateSelected(sendGiftModel.getD().getGift_id(), sendGiftModel.getD().getItem_number());
                }
                if (mSelectGift != null && mSelectGift.isBackpack()) {
                    mSelectGift.setBackGiftNum(sendGiftModel.getD().getItem_number());
                }
                LogWriter.logError("赠送礼物成功", "giftId=" + sendGiftModel.getD().getGift_id(), null);
                if (mSendListener != null)
                    mSendListener.onSuccess(new HnGiftSendSucceccBean(sendGiftModel.getD().getGift_id(),
                            sendGiftModel.getD().getGift_name(),
                            sendGiftModel.getD().getGift_logo(),
                            sendGiftModel.getD().getGift_number(),
                            sendGiftModel.getD().getRich_exp(),
                            sendGiftModel.getD().getCharm_exp(),
                            sendGiftModel.getD().getGift_source())
                    );
                if (sendGiftModel.getD().getReward_list() != null &&  sendGiftModel.getD().getReward_list().size() > 0) {
                    HnGiftActivityDialog.newInstance(sendGiftModel.getD().getReward_list(),sendGiftModel.getD().getTitle_img_url(),sendGiftModel.getD().getBtn_img_url(),sendGiftModel.getD().getBtn_href())
                            .show(mActivity.getSupportFragmentManager(), "");
                }
            }
            if ("Y".equals(msg)) {
                dialogDismiss();
            }
        }
    }


}

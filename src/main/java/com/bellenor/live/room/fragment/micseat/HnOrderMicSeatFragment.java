/*
 * Drives the seat grid and order panel of a dispatch-style voice room. Room data comes in through
 * the "roomId", "bean" and "join" arguments. initView, then initData, build the seat list mMicData
 * from the bean, a skill strip loaded over the network, and a boss-demand list that can be copied
 * to the clipboard. The overridden room callbacks edit entries of mMicData in place and refresh
 * the matching adapter rows. Seat clicks open dialogs or forward seat requests to mSeatController
 * or the parent HnRoomFragment, depending on whether the user is seated on the host seat (position
 * 0), on another seat, or on none (-1).
 */
package com.bellenor.live.room.fragment.micseat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.recycler.GridSpacingItemDecoration;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.writelog.LogWriter;
import com.seldarel.event.HnRecomRoomViewEvent;
import com.seldarel.model.HnRoomOrderBossModel;
import com.seldarel.model.HnRoomSkillModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomOnlineUserActivity;
import com.bellenor.live.room.adapter.order.HnRoomOrderSkillAdapter;
import com.bellenor.live.room.adapter.order.HnRoomOrderSkillDetailAdapter;
import com.bellenor.live.room.adapter.seat.HnRoomMicSeatOrderAdapter;
import com.bellenor.live.room.dialog.mic.HnRoomMicOperateDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankAdminDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicRankUserDialog;
import com.bellenor.live.room.dialog.mic.HnRoomMicTimerDialog;
import com.bellenor.live.room.entity.HnMicSeatLocationEntity;
import com.bellenor.live.room.entity.HnMicSeatVacancy;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.room.fragment.HnRoomFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * 派单房间
 */
public class HnOrderMicSeatFragment extends HnBaseMicSeatFragment {

    /*技能需求*/
    @BindView(R.id.rlSkillHostHeader)
    public RelativeLayout rlSkillHostHeader;
    @BindView(R.id.tvOrderCancel)
    public TextView tvOrderCancel;
    @BindView(R.id.tvOrderFinish)
    public TextView tvOrderFinish;
    @BindView(R.id.tvBossNeed)
    public TextView tvBossNeed;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public HnMeaRecyclerView mRecyclerMic;
    /*技能列表**/
    @BindView(R.id.rvSkill)
    public RecyclerView rvSkill;
    /*派单项目*/
    @BindView(R.id.llSkillPort)
    public LinearLayout llSkillPort;
    /*老板需求*/
    @BindView(R.id.llBossPort)
    public LinearLayout llBossPort;
    @BindView(R.id.rvSkillList)
    public RecyclerView rvSkillList;
    @BindView(R.id.tvIWantOrder)
    public TextView tvIWantOrder;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.llBtnOrder)
    public LinearLayout llBtnOrder;
    @BindView(R.id.tvSkillHeaderOther)
    public TextView tvSkillHeaderOther;

    /**
     * Adapter over mMicData. It is created in initData, so every refresh below checks it for null
     * before notifying.
     */
    private HnRoomMicSeatOrderAdapter mMicAdapter;
    /**
     * Grid seats in display order. Index i holds seat number i + 1, because seat "0" is left out
     * in initData, and userChangeMicSeat and the heart-value updates turn 1-based seat numbers
     * into index n - 1.
     */
    private List<HnMicSeatVacancy> mMicData = new ArrayList<>();
    /**
     * Screen position of each seat avatar, kept parallel to mMicData by index and exposed through
     * getMicSeatUserLocationData.
     */
    private List<HnMicSeatLocationEntity> mMicLocationData = new ArrayList<>();

    /**
     * Room id from the arguments. It is the prefix of the "roomId_userId" form matched in
     * getRoomUserMicId.
     */
    private String mRoomId;
    /**
     * Room data from the arguments. roomChangeRoomMessage and setWaitNumState update it in place,
     * so later click handling reads the live mode and wait flag.
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private HnGridLayoutManager mLayoutManager;

    private HnRoomOrderSkillAdapter mSkillAdapter;
    private HnRoomOrderSkillDetailAdapter mBossAdapter;

    /**
     * Set from the "join" argument in initView, falling back to the bean's own flag when that key
     * is missing.
     */
    private boolean isFirstJoin = true;
    /**
     * Created lazily on the first skill request and reused on retries.
     */
    private HnSkillBiz mSkillBiz;

    /**
     * Height subtracted from each avatar's screen y so stored seat positions are measured from
     * below the status bar and a 44 dp bar.
     */
    private int mStatusBarHeight = 0;

    //请求的次数
    private int mRequestSkillCount = 0;

    /**
     * Packs the three values initView reads back. Because "join" is always put here, the fallback
     * in initView only applies to fragments built without this factory.
     */
    public static HnOrderMicSeatFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean bean, boolean isFirstJoin) {
        HnOrderMicSeatFragment fragment = new HnOrderMicSeatFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putParcelable("bean", bean);
        args.putBoolean("join", isFirstJoin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        // Fills eight placeholder positions up front, so getRecyclerItemLocation can replace
        // entries by index with set(i, ...), which throws on an index past the list's size.
        for (int i = 0; i < 8; i++) {
            mMicLocationData.add(new HnMicSeatLocationEntity());
        }
        return R.layout.fragment_order_mic_seat;
    }

    @Override
    public void initData() {
        // With no seat list in the bean, mMicData stays as it is and the adapter starts empty.
        if (mRoomBean.getRoom_seat() != null) {
            mMicData.clear();
            for (int i = 0; i < mRoomBean.getRoom_seat().size(); i++) {
                // Seat number "0" is left out of the grid, so the grid holds only numbered seats
                // and list index i maps to seat i + 1.
                if (!"0".equals(mRoomBean.getRoom_seat().get(i).getRoom_seat_number())) {
                    mMicData.add(new HnMicSeatVacancy(mRoomBean.getRoom_seat().get(i)));
                }
            }
        }
        // The adapter receives the room category only here; later category changes in
        // roomChangeRoomMessage reach mRoomBean but not this constructor argument.
        mMicAdapter = new HnRoomMicSeatOrderAdapter(mMicData, mActivity, mRoomBean.getRoom_category());
        mMicAdapter.setShowHeart(mRoomBean.getRoom_heart_stat_open_flg());
        mRecyclerMic.setAdapter(mMicAdapter);
        mMicAdapter.setOnItemClickListener((position, item) -> {
            //防止快速点击
            if (!showCanClickTouch()) return;
            // Runs only when showCanClickTouch() passes, so rapid repeat taps on a seat are
            // dropped.
            micAdapterItemClick(item, position);
        });

        // Needs mMicAdapter to exist already, because the layout listener loops over its item
        // count.
        getRecyclerItemLocation();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Arguments are read here, and initData later dereferences mRoomBean, so the "bean"
        // argument must be non-null.
        mRoomId = getArguments().getString("roomId");

        mRoomBean = getArguments().getParcelable("bean");

        // getBoolean returns the stored value whenever the key exists, so mRoomBean.isFirstJoin()
        // is only evaluated as the default; it still runs, so mRoomBean must be non-null at this
        // point.
        isFirstJoin = getArguments().getBoolean("join", mRoomBean.isFirstJoin());

        mLayoutManager = new HnGridLayoutManager(mActivity, 8);
        mRecyclerMic.setLayoutManager(mLayoutManager);
        mRecyclerMic.addItemDecoration(new GridSpacingItemDecoration(4, false, 8));
        // Turns off change animations so the frequent notifyItemChanged calls redraw seats without
        // the cross-fade. A missing or non-SimpleItemAnimator animator makes the cast fail, and
        // the exception is swallowed.
        try {
            ((SimpleItemAnimator) mRecyclerMic.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
        }

        //通知显示派单头部
        if (getParentFragment() != null && getParentFragment() instanceof HnRoomFragment) {
            ((HnRoomFragment) getParentFragment()).setBossOrderShow();
        }

        // Both init calls read the user's seat position to pick the host or guest layout, so they
        // show whatever position is known when the view is built; changeOrderBossHeader can be
        // called later to redo the header.
        initSkillView();
        initBossView();

        if (mActivity != null) {
            // For example, a 72 px status bar plus 44 dp at density 3 (132 px) gives 204 px.
            // Without an activity the offset stays 0.
            mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mActivity) + DensityUtils.dpToPx(mActivity, 44);
        }
        if (ivShare != null) {
            // Clicks within 1000 ms of the previous one are ignored. The copied text is the room
            // number and room name lines, then one "title + content" line per boss-demand row,
            // such as "项目：" followed by the skill name, each ending in a newline.
            AndroidViewExtKt.setOnDebouncedClickListener(ivShare, 1000, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView view) {
                    if (mActivity != null && mRoomBean != null && mBossAdapter != null) {
                        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("房间ID：").append(mRoomBean.getRoom_number()).append("\n");
                        stringBuilder.append("房间名：").append(mRoomBean.getRoom_name()).append("\n");
                        for (int i = 0; i < mBossAdapter.getData().size(); i++) {
                            HnRoomOrderBossModel model = mBossAdapter.getData().get(i);
                            // Null rows are skipped, so they add no line to the copied text.
                            if (model != null) {
                                stringBuilder.append(model.getTitle()).append(model.getContent()).append("\n");
                            }
                        }
                        // The clip label is empty; only the built text is copied.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", stringBuilder.toString()));
                        ToastUtils.showMessage("派单信息复制成功，快去告诉小伙伴吧~");
                    }
                    return null;
                }
            });
        }

    }

    private void getRecyclerItemLocation() {
        if (mRecyclerMic == null) return;
        // Layout passes run repeatedly, and positions are recorded only in a pass where the
        // holders needed for each index already exist.
        mRecyclerMic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Detached from its activity, the fragment records nothing.
                if (getActivity() == null) return;
                // A height of 10 px or less is treated as not laid out yet, so no zero positions
                // get stored.
                if (mRecyclerMic != null && mRecyclerMic.getMeasuredHeight() > 10) {
                    //记录每个麦位头像在屏幕上的位置
                    for (int i = 0; i < mMicAdapter.getItemCount(); i++) {
                        // Seats without a bound holder, such as ones not yet laid out, keep their
                        // previous entry, which starts as a placeholder.
                        RecyclerView.ViewHolder holder = mRecyclerMic.findViewHolderForAdapterPosition(i);
                        if (holder instanceof HnRoomMicSeatOrderAdapter.ViewHolder) {
                            int[] location = new int[2];
                            ((HnRoomMicSeatOrderAdapter.ViewHolder) holder).mIvHead.getLocationOnScreen(location);
                            // Stores the avatar's top-left corner. The y value is shifted up by
                            // mStatusBarHeight, so a screen y of 500 with an offset of 204 is
                            // stored as 296.
                            mMicLocationData.set(i, new HnMicSeatLocationEntity(location[0], location[1] - mStatusBarHeight));
                        }
                    }
                    getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initBossView() {
        // Any missing bound view skips the whole boss panel, including the three order buttons
        // wired below.
        if (mActivity == null || tvSkillHeaderOther == null || rlSkillHostHeader == null || rvSkillList == null)
            return;

        //老板头部
        changeOrderBossHeader();

        rvSkillList.setLayoutManager(new HnLinearLayoutManager(mActivity));
        // The adapter and the initial demand rows are set up once; a second call only replaces the
        // layout manager.
        if (mBossAdapter == null) {
            mBossAdapter = new HnRoomOrderSkillDetailAdapter();
            rvSkillList.setAdapter(mBossAdapter);
            if (mRoomBean != null && mRoomBean.getOrder_demand() != null) {
                setBossNeedInfo(mRoomBean.getOrder_demand());
            }
        }

        // The cancel, finish and edit buttons only forward to the parent HnRoomFragment after a
        // 1000 ms debounce, and do nothing when the parent is of another type.
        if (tvOrderCancel != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(tvOrderCancel, 1000, view -> {
                if (getParentFragment() != null && getParentFragment() instanceof HnRoomFragment) {
                    ((HnRoomFragment) getParentFragment()).orderCancel();
                }
                return null;
            });
        }

        if (tvOrderFinish != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(tvOrderFinish, 1000, view -> {
                if (getParentFragment() != null && getParentFragment() instanceof HnRoomFragment) {
                    ((HnRoomFragment) getParentFragment()).orderComplete();
                }
                return null;
            });
        }

        if (tvBossNeed != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(tvBossNeed, 1000, view -> {
                if (getParentFragment() != null && getParentFragment() instanceof HnRoomFragment) {
                    ((HnRoomFragment) getParentFragment()).orderEdit();
                }
                return null;
            });
        }

    }

    private void initSkillView() {
        // With any of these views missing, neither the skill list nor the order button is set up,
        // and no skill request is made.
        if (rvSkill == null || mActivity == null || tvIWantOrder == null) return;

        //添加需求
        if (getMineSeatPosition() == 0) {
            // Position 0 is the host seat. The host gets the add-demand label with an icon, and
            // everyone else gets the order label with the icon cleared.
            tvIWantOrder.setText("老板需求");
            tvIWantOrder.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_room_order_skill_add, 0, 0, 0);
        } else {
            tvIWantOrder.setText("我要点单");
            tvIWantOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A horizontal strip that turns down vertical scrolling so vertical drags are not taken by
        // this list.
        rvSkill.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (mSkillAdapter == null) {
            mSkillAdapter = new HnRoomOrderSkillAdapter();
            rvSkill.setAdapter(mSkillAdapter);
        }

        //技能列表
        initSkillData();

        //派单点击事件
        AndroidViewExtKt.setOnDebouncedClickListener(tvIWantOrder, 1000, view -> {
            // The seat position is read again at click time, so a user who moves onto or off the
            // host seat after setup still gets the matching action.
            if (getParentFragment() != null && getParentFragment() instanceof HnRoomFragment) {
                if (getMineSeatPosition() == 0) {
                    ((HnRoomFragment) getParentFragment()).bossNeedClick();
                } else {
                    ((HnRoomFragment) getParentFragment()).clickBossApply();
                }
            }
            return null;
        });
    }

    private void initSkillData() {
        // mRequestSkillCount rises by one before each retry and is never reset, so at most three
        // requests go out: counts 0, 1 and 2 each send one, and the call at count 3 returns at
        // once.
        if (mRequestSkillCount >= 3) return;
        if (mSkillBiz == null) {
            mSkillBiz = new HnSkillBiz(mActivity);
        }
        mSkillBiz.requestSkillList(new BaseViewCallback() {
            @Override
            public void requestFail(String url, int code, String errorMsg) {
                if (mActivity != null && !mActivity.isFinishing() && tvIWantOrder != null) {
                    // Each retry waits 1000 ms and is only scheduled while the activity is alive
                    // and the button view exists.
                    tvIWantOrder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRequestSkillCount++;
                            initSkillData();
                        }
                    }, 1000);
                }
            }

            @Override
            public void requestSuccess(String url, String successMsg, Object data) {
                // Results arriving after the activity finishes are dropped.
                if (mActivity != null && !mActivity.isFinishing() && tvIWantOrder != null) {
                    HnRoomSkillModel model = (HnRoomSkillModel) data;
                    // A null or empty list leaves whatever the skill adapter already shows.
                    if (model == null || model.getD() == null || model.getD().getList() == null || model.getD().getList().isEmpty())
                        return;
                    if (mSkillAdapter != null) {
                        mSkillAdapter.setList(model.getD().getList());
                    }
                }
            }

            @Override
            public void requesting() {

            }
        });
    }

    /**
     * Can be called again after the user's seat changes, to switch between the host header and the
     * guest header and update the order button label to match.
     */
    public void changeOrderBossHeader() {
        if (rlSkillHostHeader == null || tvSkillHeaderOther == null || tvIWantOrder == null) return;

        //头部布局切换
        boolean isBossHeader = getMineSeatPosition() == 0;
        AndroidViewExtKt.setVisible(rlSkillHostHeader, isBossHeader);
        AndroidViewExtKt.setVisible(tvSkillHeaderOther, !isBossHeader);

        if (getMineSeatPosition() == 0) {//添加需求
            tvIWantOrder.setText("老板需求");
            tvIWantOrder.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_room_order_skill_add, 0, 0, 0);
        } else {
            tvIWantOrder.setText("我要点单");
            tvIWantOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    @Override
    public void notifyChangedMicSeat(List<HnMicSeatVacancy> data, int mineSeatNumber) {
        // A mineSeatNumber other than -1 is used as a 0-based index into both data and mMicData,
        // and only that row is copied and redrawn. -1 replaces the whole list with data and
        // redraws the grid.
        if (mineSeatNumber != -1) {
            //局部刷新
            mMicData.set(mineSeatNumber, data.get(mineSeatNumber));
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(mineSeatNumber);
            }
        } else {
            //整体刷新
            mMicData.clear();
            // Copies the elements into mMicData instead of keeping the caller's list, so
            // getMicSeatUserData keeps returning the same list object.
            mMicData.addAll(data);
            notifyDataSeatChanged();
        }
    }

    @Override
    public void openHeadSvga(boolean isOpen) {

    }

    @Override
    public void seatMicSeatDate(List<HnMicSeatVacancy> sets) {
        // Same full replace as the -1 branch of notifyChangedMicSeat.
        mMicData.clear();
        mMicData.addAll(sets);
        notifyDataSeatChanged();
    }

    @Override
    public void roomMicSeatUserMessageChange(HnRoomImMsgEntity entity, int positon, String userFrameId, String userAvatarId) {
        // Out-of-range positions are ignored. Exactly one of three updates runs, picked by which
        // id is present.
        if (positon >= 0 && positon < mMicData.size()) {
            if (!TextUtils.isEmpty(userFrameId)) {
                // A non-empty frame id copies the frame from the locally stored logged-in user,
                // not from the message.
                mMicData.get(positon).getSeat().setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
                mMicData.get(positon).getSeat().setUser_frame_source(HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
            } else if (!TextUtils.isEmpty(userAvatarId)) {
                // A non-empty avatar id copies only the sound-wave source, taken from the message
                // sender.
                mMicData.get(positon).getSeat().setUser_sound_wave_source(entity.getData().getFuser().getUser_sound_wave_source());
            } else {
                // Otherwise the profile fields are copied only when the seat still holds the
                // message sender, so a message about a user who already left does not overwrite a
                // new occupant.
                if (mMicData.get(positon).getSeat().getUser_id().equals(entity.getData().getFuser().getUser_id())) {
                    mMicData.get(positon).getSeat().setUser_avatar_frame(entity.getData().getFuser().getUser_avatar_frame());
                    mMicData.get(positon).getSeat().setUser_frame_source(entity.getData().getFuser().getUser_frame_source());
                    mMicData.get(positon).getSeat().setUser_sound_wave_source(entity.getData().getFuser().getUser_sound_wave_source());
                    mMicData.get(positon).getSeat().setUser_avatar(entity.getData().getFuser().getUser_avatar());
                    mMicData.get(positon).getSeat().setUser_avatar_frame_svga(entity.getData().getFuser().getUser_avatar());
                    mMicData.get(positon).getSeat().setUser_nickname(entity.getData().getFuser().getUser_nickname());
                }
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(positon);
            }
        }
    }

    @Override
    public void startAnimations(int seatNumber) {
        if (seatNumber >= 0 && seatNumber < mMicData.size()) {
            // Starts the animation on the data item only, with no adapter refresh here.
            mMicData.get(seatNumber).startAnimation();
        }
    }

    @Override
    public void forceStopAllAnimations() {
        if (mMicAdapter != null) {
            mMicAdapter.forceStopAllAnimations();
        }
    }

    @Override
    public void roomMicSeatEmoticon(HnRoomImMsgEntity entity, int position) {
        if (position >= 0 && position < mMicData.size()) {
            if (mMicData.get(position).getSeat() == null) return;
            // Emoticon ids are appended to the seat's list and the row is redrawn for the adapter
            // to show them; a seat with no seat object is skipped.
            mMicData.get(position).getSeat().getEmojiEmojiIds().add(entity.getData().getEmoticon_id());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void roomMicSeatMagical(String url, int position) {
        if (position >= 0 && position < mMicData.size()) {
            if (mMicData.get(position).getSeat() == null) return;
            // Same pattern as the emoticon case: the URL is added to the seat's list, then the row
            // is redrawn.
            mMicData.get(position).getSeat().getMagicalUrls().add(url);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public int roomGetMineMicPosition() {
        // The seat controller is checked first, then the parent room fragment; with neither, -1 is
        // returned, which the click handling treats as not seated.
        if (mSeatController != null) {
            return mSeatController.getMineMicSeatPosition();
        } else if (getParentFragment() instanceof HnRoomFragment) {
            return ((HnRoomFragment) getParentFragment()).getMineSeatPosition();
        } else {
            return -1;
        }
    }

    @Override
    public synchronized void roomChangeRoomMessage(TtEnterRoomMessageModel.DBean bean) {
        if (getActivity() == null) return;
        // Only these fields are copied into the held bean; seats, wait data and demand are left as
        // they are, and no row is redrawn.
        mRoomBean.setRoom_name(bean.getRoom_name());
        mRoomBean.setRoom_category(bean.getRoom_category());
        mRoomBean.setRoom_name(bean.getRoom_name());
        mRoomBean.setRoom_cover(bean.getRoom_cover());
        mRoomBean.setRoom_background(bean.getRoom_background());
        mRoomBean.setRoom_live_model(bean.getRoom_live_model());
        mRoomBean.setRoom_auth_flg(bean.getRoom_auth_flg());
        mRoomBean.setRoom_heart_stat_open_flg(bean.getRoom_heart_stat_open_flg());
    }

    @Override
    public void userChangeMicSeat(int fromSeat, int toSeat) {
        // fromSeat and toSeat are 1-based seat numbers, turned into indices with n - 1.
        if (fromSeat <= mMicData.size() && toSeat <= mMicData.size()) {
            // Per-seat values (index label, voice flag, countdown, heart value) are exchanged
            // first, and then the entries themselves. For seats 2 and 5, the user from index 1
            // ends up at index 4 carrying label "5" and seat 5's old voice flag, countdown and
            // heart value, so those values stay with the seat while the users move.
            mMicData.get(fromSeat - 1).setSeatIndex(toSeat + "");
            mMicData.get(toSeat - 1).setSeatIndex(fromSeat + "");

            String mine_seat_voice_flg = mMicData.get(fromSeat - 1).getSeat().getRoom_seat_voice_flg();
            mMicData.get(fromSeat - 1).getSeat().setRoom_seat_voice_flg(mMicData.get(toSeat - 1).getSeat().getRoom_seat_voice_flg());
            mMicData.get(toSeat - 1).getSeat().setRoom_seat_voice_flg(mine_seat_voice_flg);

            int room_seat_count_down_duration = mMicData.get(fromSeat - 1).getSeat().getRoom_seat_count_down_duration();
            mMicData.get(fromSeat - 1).getSeat().setRoom_seat_count_down_duration(mMicData.get(toSeat - 1).getSeat().getRoom_seat_count_down_duration());
            mMicData.get(toSeat - 1).getSeat().setRoom_seat_count_down_duration(room_seat_count_down_duration);

            String room_seat_heart_value = mMicData.get(fromSeat - 1).getSeat().getRoom_seat_heart_value();
            mMicData.get(fromSeat - 1).getSeat().setRoom_seat_heart_value(mMicData.get(toSeat - 1).getSeat().getRoom_seat_heart_value());
            mMicData.get(toSeat - 1).getSeat().setRoom_seat_heart_value(room_seat_heart_value);

            // Done after the per-seat values are exchanged, so those values end up back at their
            // original indices.
            Collections.swap(mMicData, toSeat - 1, fromSeat - 1);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(toSeat - 1);
                mMicAdapter.notifyItemChanged(fromSeat - 1);
            }
        }
    }

    @Override
    public void roomMicSeatLock(int seatNumber, String openFlg) {
        // seatNumber here is already a 0-based index.
        if (seatNumber >= 0 && seatNumber < mMicData.size()) {
            mMicData.get(seatNumber).getSeat().setRoom_seat_open_flg(openFlg);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNumber);
            }
        }
    }

    @Override
    public void roomMicSeatVoiceChange(int seatNumber, String voiceFlg, boolean isMine) {
        if (seatNumber >= 0 && seatNumber < mMicData.size()) {
            // isMine picks which flag to store: the user's own voice flag or the seat's voice
            // flag.
            if (isMine) {
                mMicData.get(seatNumber).getSeat().setMine_seat_voice_flg(voiceFlg);
            } else {
                mMicData.get(seatNumber).getSeat().setRoom_seat_voice_flg(voiceFlg);
            }
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatNumber);
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoin(HnRoomImMsgEntity entity, int seatNumber, String heartValue) {
        // -1 with an entity means a bulk update from the message's seat list; any other value is a
        // single 0-based index set to heartValue.
        if (seatNumber == -1 && entity != null) {
            for (HnRoomImMsgEntity.DataBean.RoomSeatBean item : entity.getData().getRoom_seat()) {
                // Seat numbers in the message are 1-based, and parseInt throws on a non-numeric
                // value. Seat 0 and below are skipped, and seat 3 updates index 2.
                int position = Integer.parseInt(item.getRoom_seat_number());
                if (position <= 0) continue;
                if (position - 1 < mMicData.size()) {
                    mMicData.get(position - 1).getSeat().setRoom_seat_heart_value(item.getRoom_seat_heart_value());
                }
            }
            // The bulk path redraws the fixed eight-row range instead of single rows.
            notifyDataSeatChanged();
        } else {
            if (seatNumber >= 0 && seatNumber < mMicData.size()) {
                mMicData.get(seatNumber).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(seatNumber);
                }
            }
        }
    }

    @Override
    public void roomMicSeatHeartCoinGift(HnRoomImGiftMsgEntity.DataBean dataBean, int seatNumber, String heartValue) {
        // Same as roomMicSeatHeartCoin, but reads the seat list from a gift message.
        if (seatNumber == -1 && dataBean != null) {
            for (HnRoomImGiftMsgEntity.DataBean.RoomSeatBean item : dataBean.getRoom_seat()) {
                int position = Integer.parseInt(item.getRoom_seat_number());
                if (position <= 0) continue;
                if (position - 1 < mMicData.size()) {
                    mMicData.get(position - 1).getSeat().setRoom_seat_heart_value(item.getRoom_seat_heart_value());
                }
            }
            notifyDataSeatChanged();
        } else {
            if (seatNumber >= 0 && seatNumber < mMicData.size()) {
                mMicData.get(seatNumber).getSeat().setRoom_seat_heart_value(heartValue);
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(seatNumber);
                }
            }
        }
    }

    @Override
    public HnMicSeatVacancy roomMicSeatUpOrDown(HnRoomImMsgEntity entity, int seatPosition, boolean isUpSeat) {

        // Logs every call's direction and position.
        LogWriter.logError("派对房消息分配-roomMicSeatUpOrDown", isUpSeat + "," + seatPosition, null);

        // When a user takes a seat, the entry is located from the message's 1-based seat number,
        // so seat "4" is index 3, while the row redrawn is seatPosition.
        if (isUpSeat && seatPosition >= 0) {
            HnMicSeatVacancy item = mMicData.get(Integer.parseInt(entity.getData().getSeat_number()) - 1);
            // An empty slot gets a new seat object, defaulting voice and open flags to "Y" before
            // the message values are applied.
            if (item.getSeat() == null) {
                item.setSeat(new TtEnterRoomMessageModel.DBean.RoomSeatBean());
                item.getSeat().setRoom_seat_voice_flg("Y");
                item.getSeat().setRoom_seat_open_flg("Y");
            }
            item.getSeat().setRoom_seat_voice_flg(entity.getData().getRoom_seat_voice_flg());
            item.getSeat().setRoom_seat_number(entity.getData().getSeat_number());
            item.getSeat().setUser_id(entity.getData().getFuser().getUser_id());
            item.getSeat().setUser_avatar(entity.getData().getFuser().getUser_avatar());
            item.getSeat().setUser_nickname(entity.getData().getFuser().getUser_nickname());
            item.getSeat().setUser_gender(entity.getData().getFuser().getUser_gender());
            item.getSeat().setUser_avatar_frame(entity.getData().getFuser().getUser_avatar_frame());
            item.getSeat().setUser_frame_source(entity.getData().getFuser().getUser_frame_source());
            item.getSeat().setUser_sound_wave_source(entity.getData().getFuser().getUser_sound_wave_source());
            item.getSeat().setIs_last_month_super_user(entity.getData().getFuser().getIs_last_month_super_user());
            item.getSeat().setUser_avatar_frame_svga(entity.getData().getFuser().getUser_avatar_frame_svga());
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(seatPosition);
            }
            // Only the take-seat path returns the updated entry; both leave paths return null.
            return item;
        } else {
            // seatPosition -1 clears every seat, and any other value clears only that index.
            if (seatPosition == -1) {
                //整体刷新
                for (int i = 0; i < mMicData.size(); i++) {
                    // A user id of "0" marks a seat as empty; the click handling and
                    // getRoomUserMicId check for that value.
                    mMicData.get(i).getSeat().setUser_avatar_frame("0");
                    mMicData.get(i).getSeat().setUser_frame_source(null);
                    mMicData.get(i).getSeat().setUser_sound_wave_source("");
                    mMicData.get(i).getSeat().setUser_avatar_frame_svga(null);
                    mMicData.get(i).getSeat().setUser_avatar("");
                    mMicData.get(i).getSeat().setUser_nickname("");
                    mMicData.get(i).getSeat().setUser_id("0");
                    mMicData.get(i).getSeat().setUser_gender("");
                }
                notifyDataSeatChanged();
            } else {
                //单个刷新
                HnMicSeatVacancy item = mMicData.get(seatPosition);
                item.getSeat().setUser_id("0");
                item.getSeat().setUser_avatar("");
                item.getSeat().setUser_nickname("");
                item.getSeat().setUser_avatar_frame("0");
                item.getSeat().setUser_frame_source(null);
                item.getSeat().setUser_sound_wave_source("");
                item.getSeat().setUser_avatar_frame_svga(null);
                item.getSeat().setUser_gender("");
                // A single seat being cleared also has its running animation stopped; the
                // clear-all path does not stop animations.
                if (item.getAnimator() != null) {
                    item.getAnimator().forceStop();
                }
                if (mMicAdapter != null) {
                    mMicAdapter.notifyItemChanged(seatPosition);
                }
            }
            return null;
        }
    }

    @Override
    public void roomMicSearCountDown(int time, int position) {
        if (position >= 0 && position < mMicData.size()) {
            // The countdown duration is stored on the seat and the row redrawn for the adapter to
            // show it.
            mMicData.get(position).getSeat().setRoom_seat_count_down_duration(time);
            if (mMicAdapter != null) {
                mMicAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void setShowHeart(String showHeart) {
        // Without an adapter the flag is dropped, because it is only stored on the adapter.
        if (mMicAdapter != null) {
            mMicAdapter.setShowHeart(showHeart);
            notifyDataSeatChanged();
        }
    }

    @Override
    public void setWaitNumState(String waitCount, int waitFlg, String waitLocation) {
        if (mRoomBean != null) {
            // parseInt throws if waitCount is not numeric.
            mRoomBean.getNew_room_seat_wait_count().setOrdinary(Integer.parseInt(waitCount));
            mRoomBean.setNew_wait_location(waitLocation);
            // waitFlg 0 stores "Y" and 1 stores "N"; any other value leaves the wait flag
            // unchanged.
            if (waitFlg == 0) {
                mRoomBean.setWait_flg("Y");
            } else if (1 == waitFlg) {
                mRoomBean.setWait_flg("N");
            }
        }
    }

    @Override
    public void cancelAllTimers() {
        if (mMicAdapter != null) {
            mMicAdapter.cancelAllTimers();
        }
    }

    @Override
    public List<HnMicSeatVacancy> getMicSeatUserData() {
        // Returns the live list, so callers see, and can change, the same entries this fragment
        // updates.
        return mMicData;
    }

    @Override
    public List<HnMicSeatLocationEntity> getMicSeatUserLocationData() {
        return mMicLocationData;
    }

    @Override
    public HnRecomRoomViewEvent getRoomUserMicId(String userId) {
        // Returns null for an empty id, for no matching seat, for a match whose row has no bound
        // view holder, and for an empty or "0" seat user.
        if (TextUtils.isEmpty(userId)) return null;

        RelativeLayout micImageView = null;
        String user_id = null;
        int seatNumber = -1;

        for (int i = 0; i < mMicData.size(); i++) {
            // A match is either an exact user id or one that starts with "roomId_" plus the seat's
            // user id. Only the first match is used, because of the break below.
            if (userId.startsWith(mRoomId + "_" + mMicData.get(i).getSeat().getUser_id())
                    || userId.equals(mMicData.get(i).getSeat().getUser_id())) {
                if (mRecyclerMic.findViewHolderForAdapterPosition(i) != null) {
                    HnRoomMicSeatOrderAdapter.ViewHolder mVh = (HnRoomMicSeatOrderAdapter.ViewHolder) mRecyclerMic.findViewHolderForAdapterPosition(i);
                    micImageView = mVh.mRlHead;
                    user_id = mMicData.get(i).getSeat().getUser_id();
                    seatNumber = i;
                }
                break;
            }
        }
        if (micImageView == null || seatNumber == -1 || TextUtils.isEmpty(user_id) || "0".equals(user_id))
            return null;

        return new HnRecomRoomViewEvent(micImageView, user_id, isLeftMicSeat(seatNumber));
    }

    private void notifyDataSeatChanged() {
        if (mMicAdapter != null) {
            // Always redraws positions 0 to 7, eight rows, whatever the list's actual size.
            mMicAdapter.notifyItemRangeChanged(0, 8);
        }
    }

    private int getMineSeatPosition() {
        // -1 means not seated and 0 means the host seat; other values are the user's seat index.
        int mineMicSeatPosition = roomGetMineMicPosition();
        return mineMicSeatPosition;
    }

    private synchronized void micAdapterItemClick(HnMicSeatVacancy item, int position) {
        // An occupied seat is one whose user id is not "0". Tapping it opens the user info dialog
        // for that seat's user, whether it is the current user or not.
        if (item != null && item.getSeat() != null && !"0".equals(item.getSeat().getUser_id())) {
            if (HnUserControl.getInstance().isCurrentUser(item.getSeat().getUser_id())) {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            } else {
                if (mSeatController != null) {
                    mSeatController.onShowUserMessageDialig(mMicData.get(position).getSeat().getUser_id(), false);
                }
            }
        } else {
            // When not seated, tapping an empty seat asks to take it, after the lock check and
            // phone-binding check below.
            if (-1 == getMineSeatPosition()) {
                //要上麦的话，检查这个位置是不是关麦
                if (item != null && item.getSeat() != null && "N".equals(item.getSeat().getRoom_seat_open_flg())) {
                    // Open flag "N" means the seat is closed, so the user is told and nothing is
                    // sent.
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.this_seat_do_not_mic));
                    return;
                }
                // Without a bound phone number the bind-phone screen opens and the seat request
                // stops.
                if (mActivity != null && !HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(R.string.please_bind_phone_first));
                    return;
                }

                //自由房直接上麦
                if ("free".equals(mRoomBean.getRoom_live_model())) {
                    // Free mode sends the 1-based seat number straight away; index 2 requests seat
                    // "3".
                    if (mSeatController != null) {
                        mSeatController.onGotoMicSeat(String.valueOf(position + 1));
                    }
                } else {
                    //判断是否开启排序
                    if (mRoomBean.getWait_flg()) {
                        //是否可以排序
                        if (TtRoomConstans.isRoomWaitBoss(mRoomBean.getNew_wait_location())) {
                            // With the wait list on, this constant check on the wait location
                            // stops the click before the queue dialog opens.
                            return;
                        }
                        // With the wait list on, the user joins the queue through the rank dialog
                        // instead of taking the seat.
                        if (mSeatController != null) {
                            mSeatController.onChangeTvGoMicAndNumBackground(R.drawable.shape_round_room_bottom_bg);
                        }
                        HnRoomMicRankUserDialog.newInstance(mRoomId, mRoomBean.getRoom_category())
                                .show(mActivity.getSupportFragmentManager(), "micUserAdmin");
                    } else {
                        // With the wait list off, the seat is taken only after the user confirms;
                        // the left button does nothing.
                        CommDialog.create(mActivity)
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (mSeatController != null) {
                                            mSeatController.onGotoMicSeat(String.valueOf(position + 1));
                                        }
                                    }
                                }).setHintText("是否确定要上麦?")
                                .showSafely();
                    }
                }
            } else {
                //自己在主持麦位的话
                if (getMineSeatPosition() == 0) {
                    // The host gets the seat-management dialog, set up with this seat's open flag,
                    // the room's heart-stat flag and the seat's countdown.
                    HnRoomMicOperateDialog.newInstance(item.getSeat().getRoom_seat_open_flg(),
                            mRoomBean.getRoom_heart_stat_open_flg(), item.getSeat().getRoom_seat_count_down_duration())
                            .setOnItemClickListener(new HnRoomMicOperateDialog.OnItemClickListener() {

                                @Override
                                public void onClearHeartbeat() {
                                    // Clearing heart values only runs after confirmation, passing
                                    // the seat's own number with true.
                                    CommDialog.create(getActivity())
                                            .setDualButtons(new CommDialog.DualListener() {
                                                @Override
                                                public void leftClick() {

                                                }

                                                @Override
                                                public void rightClick() {
                                                    if (mSeatController != null) {
                                                        mSeatController.onSetMicHeartCoin(item.getSeat().getRoom_seat_number(), true);
                                                    }
                                                }
                                            }).setHintText(getString(R.string.sure_clear_mic_heartbeat))
                                            .showSafely();
                                }

                                @Override
                                public void onTimer(boolean isTimer) {
                                    // Starting a timer asks for a duration first; stopping sends
                                    // time "0" with flag "N" at once.
                                    if (isTimer) {
                                        HnRoomMicTimerDialog.newInstance()
                                                .setOnItemTimeClickListener(new HnRoomMicTimerDialog.OnItemTimeClickListener() {
                                                    @Override
                                                    public void onClick(int position, String time) {
                                                        if (mSeatController != null) {
                                                            mSeatController.onSetMicTimerState(item.getSeat().getRoom_seat_number(), time, "Y");
                                                        }
                                                    }
                                                })
                                                .show(mActivity.getSupportFragmentManager(), "timer");
                                    } else {
                                        if (mSeatController != null) {
                                            mSeatController.onSetMicTimerState(item.getSeat().getRoom_seat_number(), "0", "N");
                                        }
                                    }
                                }

                                @Override
                                public void onClick(boolean isLock, boolean isOpenLock) {
                                    // A lock action sends the 1-based seat number. isOpenLock true
                                    // needs confirmation and sends "Y"; otherwise "N" is sent at
                                    // once.
                                    if (isLock) {
                                        if (isOpenLock) {
                                            CommDialog.create(mActivity)
                                                    .setDualButtons(new CommDialog.DualListener() {
                                                        @Override
                                                        public void leftClick() {

                                                        }

                                                        @Override
                                                        public void rightClick() {
                                                            if (mSeatController != null) {
                                                                mSeatController.onSetRoomMicLock(String.valueOf(position + 1), "Y");
                                                            }
                                                        }
                                                    }).setHintText(ViewUtils.getStringById(R.string.sure_open_this_mic_lock))
                                                    .showSafely();
                                        } else {
                                            if (mSeatController != null) {
                                                mSeatController.onSetRoomMicLock(String.valueOf(position + 1), "N");
                                            }
                                        }
                                    } else {
                                        //自由房
                                        if ("free".equals(mRoomBean.getRoom_live_model())) {
                                            // The non-lock action is an invite. Free mode opens
                                            // the online-user picker for this seat, and other
                                            // modes open the admin queue dialog.
                                            HnRoomOnlineUserActivity.luncher(mActivity, mRoomId, mRoomBean, position + 1);
                                        } else {
                                            if (mSeatController != null) {
                                                mSeatController.onChangeTvGoMicAndNumBackground(R.drawable.shape_round_room_bottom_bg);
                                            }
                                            HnRoomMicRankAdminDialog.newInstance(mRoomId, mRoomBean.getRoom_category())
                                                    .show(mActivity.getSupportFragmentManager(), "micRankAdmin");
                                        }
                                    }
                                }
                            })
                            .show(mActivity.getSupportFragmentManager(), "micOperate");
                } else {
                    //自由房
                    if ("free".equals(mRoomBean.getRoom_live_model())) {
                        //检查该麦位是否开放
                        if ("N".equals(item.getSeat().getRoom_seat_open_flg())) {
                            // A seated guest can only move to an open seat, and only in free mode;
                            // in other modes the tap does nothing.
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.this_seat_do_not_mic));
                            return;
                        }
                        // Passes the current seat position and the 1-based target seat number.
                        if (mSeatController != null) {
                            mSeatController.onChangeMicSeatNumber(getMineSeatPosition(), position + 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Exactly one of the two panels is visible: the skill panel when true, the boss panel when
     * false.
     */
    public void setOrderSkillPort(boolean isShowOrderSkill) {
        if (llSkillPort == null || llBossPort == null) return;
        AndroidViewExtKt.setVisible(llSkillPort, isShowOrderSkill);
        AndroidViewExtKt.setVisible(llBossPort, !isShowOrderSkill);
    }

    public void setBossNeedInfo(TtEnterRoomMessageModel.DBean.OrderDemandBean orderDemand) {
        // A null demand leaves the rows already shown.
        if (orderDemand == null) return;
        if (mBossAdapter != null) {
            // Clears the rows and then adds four: project, gender, price and remark. These same
            // rows become the clipboard text built in initView.
            mBossAdapter.getData().clear();
            mBossAdapter.addData(new HnRoomOrderBossModel(orderDemand.getId(), "项目：", orderDemand.getSkill_name()));
            // "male" shows as 男, "female" as 女, and any other value, null included, as 不限.
            mBossAdapter.addData(new HnRoomOrderBossModel(orderDemand.getId(), "性别：", "male".equals(orderDemand.getGender()) ? "男" : ("female".equals(orderDemand.getGender()) ? "女" : "不限")));
            // Prices are joined as "min-max", so 50 and 100 give "50-100".
            mBossAdapter.addData(new HnRoomOrderBossModel(orderDemand.getId(), "单价：", orderDemand.getMin_price() + "-" + orderDemand.getMax_price()));
            // An empty or null remark shows as 无.
            mBossAdapter.addData(new HnRoomOrderBossModel(orderDemand.getId(), "备注：", TextUtils.isEmpty(orderDemand.getRemark()) ? "无" : orderDemand.getRemark()));
        }
    }

}

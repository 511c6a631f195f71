/*
 * Shows a contest panel between two live rooms: our room on the red side, the other room on the
 * blue side, a score bar, each side's top three contributors and a countdown for the current step.
 * All state lives in one shared HnRoomImPkEntity.DataBean, mBean. It is read from the arguments in
 * initView, then replaced or edited through setMessage, pkValueChange and updateConsumeAvatar, and
 * every redraw reads it. mStep chooses what setState draws and what each TimeCount tick shows, and
 * the timer writes the remaining seconds back into mBean. Host actions (sound toggle, early end,
 * skipping the penalty) go through the early-termination dialog to OkGo POST calls, and an
 * EventBus subscription opens the same dialog.
 */
package com.bellenor.live.room.fragment.pk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import kotlin.jvm.functions.Function1;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.dialog.pk.HnRoomPkEarlyTerminationDialog;
import com.bellenor.live.room.entity.HnRoomImPkEntity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.pk.HnRoomPkPenaltyModel;
import com.bellenor.live.room.model.pk.HnRoomPkRewardModel;
import com.bellenor.live.utils.CountDownBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnPkNowFragment extends BaseFragment {

    /**
     * Step codes compared with getRoom_pk_step() and sent as the "step" parameter of the skip
     * requests: Ready 0, PK 1, Penalty 2, Finish 3.
     */
    public static final int PK_STEP_Ready = 0;
    public static final int PK_STEP_PK = 1;
    public static final int PK_STEP_Penalty = 2;
    public static final int PK_STEP_Finish = 3;

    /**
     * Filled only through setmRewardList, which clears and refills this same instance, so a
     * reference obtained from getmRewardList stays current.
     */
    public List<HnRoomPkRewardModel.DataBean.GiftListBean> mRewardList = new ArrayList<>();

    @BindView(R.id.mViewRed)
    public View mViewRed;
    @BindView(R.id.mViewBlue)
    public View mViewBlue;

    @BindView(R.id.mIvCloseSpeaker)
    public ImageView mIvCloseSpeaker;

    @BindView(R.id.ivExpand)
    public ImageView ivExpand;

    @BindView(R.id.llProgress)
    public LinearLayout llProgress;
    @BindView(R.id.mSVGAProgress)
    public SVGAImageView mSVGAProgress;
    @BindView(R.id.tvYellowCountDown)
    public TextView tvYellowCountDown;
    @BindView(R.id.tvCurrentText)
    public TextView tvCurrentText;
    @BindView(R.id.mIvRedHead)
    public FrescoImageView mIvRedHead;
    @BindView(R.id.mIvBlueHead)
    public FrescoImageView mIvBlueHead;
    @BindView(R.id.mIvRedPkResult)
    public ImageView mIvRedPkResult;
    @BindView(R.id.mIvBluePkResult)
    public ImageView mIvBluePkResult;

    @BindView(R.id.mRlNum)
    public RelativeLayout mRlNum;
    @BindView(R.id.mRlAvatar)
    public RelativeLayout mRlAvatar;
    @BindView(R.id.mTvRedNum)
    public TextView mTvRedNum;
    @BindView(R.id.mTvBlueNum)
    public TextView mTvBlueNum;
    @BindView(R.id.mTvBottom)
    public TextView mTvBottom;

    @BindView(R.id.rlBlueHead)
    public RelativeLayout rlBlueHead;
    @BindView(R.id.rvRedConsume)
    public RecyclerView rvRedConsume;
    @BindView(R.id.rvBlueConsume)
    public RecyclerView rvBlueConsume;
    @BindView(R.id.mTvRedName)
    public TextView mTvRedName;
    @BindView(R.id.mTvBlueName)
    public TextView mTvBlueName;

    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.recordLayout)
    public RelativeLayout rl;

    private String mHostId;
    private String mMyRoomId;
    /**
     * Current step. It starts at Ready and is overwritten from the bean in initData and
     * setMessage, and directly by skipStep.
     */
    private int mStep = PK_STEP_Ready;
    /**
     * Shared snapshot that the adapters, setState, setProgress and the timer all read, so
     * replacing it changes what each of them draws next.
     */
    private HnRoomImPkEntity.DataBean mBean;
    /**
     * mMyRoomReady is set when our Ready countdown finishes or a Ready skip request succeeds;
     * mOtherRoomReady is set by skipStep(Ready).
     */
    private boolean mMyRoomReady = false;
    private boolean mOtherRoomReady = false;

    /**
     * True means the other room's audio is on. The bean value "N" turns it off, and the
     * speaker-off icon shows only while it is false.
     */
    private boolean mOpenOtherRoomSound = true;
    private String mOtherRoomId;

    private int mProgressWidth = 0;

    @BindView(R.id.viewLeft)
    public View viewLeft;
    @BindView(R.id.viewRight)
    public View viewRight;

    /**
     * Holds at most one dialog: initHintDialog dismisses and replaces it, and onDestroyView
     * dismisses and clears it.
     */
    private HnRoomPkEarlyTerminationDialog earlyTerminationDialog;

    /**
     * Packs the bean and our room's id, name and cover into the arguments. hostId is stored only
     * when the seat is non-null and has a user; otherwise initView reads it back as null.
     */
    public static HnPkNowFragment newInstence(HnRoomImPkEntity.DataBean message, TtEnterRoomMessageModel.DBean.RoomSeatBean hostSeatBean, String myRoomId, String myRoomName, String myRoomCover) {
        HnPkNowFragment fragment = new HnPkNowFragment();
        Bundle b = new Bundle();
        b.putParcelable("data", message);
        if (hostSeatBean != null) {
            if (hostSeatBean.haveUser()) {
                b.putString("hostId", hostSeatBean.getUser_id());
            }
        }
        b.putString("roomId", myRoomId);
        b.putString("roomName", myRoomName);
        b.putString("roomCover", myRoomCover);
        fragment.setArguments(b);
        return fragment;
    }

    public List<HnRoomPkRewardModel.DataBean.GiftListBean> getmRewardList() {
        return mRewardList;
    }

    /**
     * Replaces the contents rather than the reference. The argument must be non-null because
     * ArrayList.addAll throws on null.
     */
    public void setmRewardList(List<HnRoomPkRewardModel.DataBean.GiftListBean> mRewardList) {
        if (this.mRewardList.size()>0){
            this.mRewardList.clear();
        }
        this.mRewardList.addAll(mRewardList);
    }

    /**
     * Delivered on the main thread by EventBus. Any non-null penalty model opens the dialog in
     * agree mode, the same as tapping the bottom button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void earlyTermination(HnRoomPkPenaltyModel pk) {
        if (pk == null) {
            return;
        }
        initHintDialog(true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pk_now;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mHostId = getArguments().getString("hostId");
        mMyRoomId = getArguments().getString("roomId");
        String roomName = getArguments().getString("roomName");
        String roomCover = getArguments().getString("roomCover");

        // mBean is used without a null check from here on, so the "data" argument must be present.
        mBean = getArguments().getParcelable("data");

        // Only the exact string "N" turns the other room's sound off; null or any other value
        // leaves it on.
        if ("N".equals(mBean.getPk_voice_flg())) {
            mOpenOtherRoomSound = false;
        } else {
            mOpenOtherRoomSound = true;
        }
        mOtherRoomId = mBean.getPk_room_id();

        mTvRedName.setText(roomName);
        FrescoImageUtilsKt.loadUrlMidStaticSized(mIvRedHead, roomCover, 120.0F);

        mTvBlueName.setText(mBean.getPk_room_name());
        FrescoImageUtilsKt.loadUrlMidStaticSized(mIvBlueHead, mBean.getPk_room_cover(), 120.0F);
        // The panel starts collapsed, and this call also sets isRootExpand to false even though
        // the field is initialised to true.
        changePkViewStatus(false);
        initRedRv();
        initBlueRv();
        // Passing the bean's own lists back in makes updateConsumeAvatar keep them and notify both
        // adapters once they exist.
        updateConsumeAvatar(mBean.getRoom_three_avatar(), mBean.getPk_room_three_avatar());
    }

    /**
     * The red column always has three slots. Positions 0, 1 and 2 each get their own border
     * drawable and badge fill colour. Slots past the end of getRoom_three_avatar() show the red
     * placeholder with the border and badge hidden.
     */
    private void initRedRv() {
        if (mActivity == null) {
            return;
        }
        rvRedConsume.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.HORIZONTAL, false));
        rvRedConsume.setAdapter(new BaseRecyclerAdapter() {
            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_pk_consume;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                switch (position) {
                    case 0:
                        holder.setImageViewResource(R.id.ivBorder, R.drawable.icon_pk_consume_1);
                        SuperTextView superTextView = (SuperTextView) holder.getView(R.id.tvRedNum);
                        superTextView.setSolid(0xFFF3B246);
                        break;
                    case 1:
                        holder.setImageViewResource(R.id.ivBorder, R.drawable.icon_pk_consume_2);
                        SuperTextView superTextView2 = (SuperTextView) holder.getView(R.id.tvRedNum);
                        superTextView2.setSolid(0xFFC7DAF7);
                        break;
                    case 2:
                        holder.setImageViewResource(R.id.ivBorder, R.drawable.icon_pk_consume_3);
                        SuperTextView superTextView3 = (SuperTextView) holder.getView(R.id.tvRedNum);
                        superTextView3.setSolid(0xFFFFA791);
                        break;
                }
                // Checked on every bind because updateConsumeAvatar can shrink the list. With two
                // contributors, slot 2 takes the else branch and shows the placeholder.
                if (mActivity != null && mBean.getRoom_three_avatar() != null
                        && position < mBean.getRoom_three_avatar().size()) {
                    holder.setViewVisible(R.id.ivBorder, true);
                    holder.setViewVisible(R.id.tvRedNum, true);

                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.ivRedHeader),
                            mBean.getRoom_three_avatar().get(position).getUser_avatar());
                    holder.setText(R.id.tvRedNum, mBean.getRoom_three_avatar().get(position).getUser_pk_value());

                    // Debounced to one click per 1000 ms. A recycled holder keeps this listener
                    // after a later bind takes the placeholder branch. The handler therefore
                    // re-checks the bean, the activity, the list and the position before opening
                    // the user dialog; false marks a red-side user.
                    AndroidViewExtKt.setOnDebouncedClickListener(holder.getView(R.id.rlPkConsumeHeader), 1000L, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View view) {
                            // 红队
                            if (mBean == null) {
                                return null;
                            }
                            if (mActivity == null) {
                                return null;
                            }
                            if (mBean.getRoom_three_avatar() == null) {
                                return null;
                            }
                            if (position >= mBean.getRoom_three_avatar().size()) {
                                return null;
                            }
                            ((HnRoomActivity) mActivity).showUserDialog(mBean.getRoom_three_avatar().get(position).getUser_id(), false);
                            return null;
                        }
                    });

                } else {
                    holder.setViewVisible(R.id.tvRedNum, false);
                    holder.setViewVisible(R.id.ivBorder, false);
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.ivRedHeader), R.drawable.icon_pk_consume_def_red);
                }
            }

            @Override
            public int getItemCount() {
                // Fixed at three so the row always shows three slots, filled or not.
                return 3;
            }
        });
    }

    /**
     * Mirrors the red column but uses getPk_room_three_avatar() and the blue placeholder. The
     * layout manager is created with reverseLayout true, so slot 0 sits at the far end of the row.
     * The shared item layout's tvRedNum id is reused for the badge.
     */
    private void initBlueRv() {
        if (mActivity == null) {
            return;
        }
        rvBlueConsume.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.HORIZONTAL, true));
        rvBlueConsume.setAdapter(new BaseRecyclerAdapter() {
            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_pk_consume;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                switch (position) {
                    case 0:
                        holder.setImageViewResource(R.id.ivBorder, R.drawable.icon_pk_consume_1);
                        SuperTextView superTextView = (SuperTextView) holder.getView(R.id.tvRedNum);
                        superTextView.setSolid(0xFFF3B246);
                        break;
                    case 1:
                        holder.setImageViewResource(R.id.ivBorder, R.drawable.icon_pk_consume_2);
                        SuperTextView superTextView2 = (SuperTextView) holder.getView(R.id.tvRedNum);
                        superTextView2.setSolid(0xFFC7DAF7);
                        break;
                    case 2:
                        holder.setImageViewResource(R.id.ivBorder, R.drawable.icon_pk_consume_3);
                        SuperTextView superTextView3 = (SuperTextView) holder.getView(R.id.tvRedNum);
                        superTextView3.setSolid(0xFFFFA791);
                        break;
                }

                if (mActivity != null && mBean.getPk_room_three_avatar() != null
                        && position < mBean.getPk_room_three_avatar().size()) {
                    holder.setViewVisible(R.id.ivBorder, true);
                    holder.setViewVisible(R.id.tvRedNum, true);

                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.ivRedHeader),
                            mBean.getPk_room_three_avatar().get(position).getUser_avatar());
                    holder.setText(R.id.tvRedNum, mBean.getPk_room_three_avatar().get(position).getUser_pk_value());
                    // Same bounds re-check as the red column, but showUserDialog receives true to
                    // mark a blue-side user.
                    AndroidViewExtKt.setOnDebouncedClickListener(holder.getView(R.id.rlPkConsumeHeader), 1000L, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View view) {
                            if (mBean == null) {
                                return null;
                            }
                            if (mActivity == null) {
                                return null;
                            }
                            if (mBean.getPk_room_three_avatar() == null) {
                                return null;
                            }
                            if (position >= mBean.getPk_room_three_avatar().size()) {
                                return null;
                            }
                            ((HnRoomActivity) mActivity).showUserDialog(mBean.getPk_room_three_avatar().get(position).getUser_id(), true);
                            return null;
                        }
                    });
                } else {
                    holder.setViewVisible(R.id.ivBorder, false);
                    holder.setViewVisible(R.id.tvRedNum, false);
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.ivRedHeader), R.drawable.icon_pk_consume_def_blue);
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
    }

    /**
     * Requires mBean from initView. It takes the step from the bean, draws that step, applies the
     * sound icon and only then wires the click listeners.
     */
    @Override
    public void initData() {
        mStep = mBean.getRoom_pk_step();
        setState(mBean.getSuccess_room_id());
        showOpenOtherSoundState(mOpenOtherRoomSound);
        initListener();
    }

    private void initListener() {


        if (rlBlueHead != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(rlBlueHead, 1000L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View s2) {
                    // Our room's host toggles the other room's audio through the server. Anyone
                    // else is sent to the other room unless its id is empty or equals ours, so
                    // mMyRoomId must be non-null here.
                    if (HnUserControl.getInstance().isCurrentUser(mHostId)) {
                        // 主播 开启或关闭 声音
                        changeOtherRoomSound(!mOpenOtherRoomSound);
                    } else {
                        if (!TextUtils.isEmpty(mOtherRoomId) && !mMyRoomId.equals(mOtherRoomId)) {
                            HnRoomEnterActivity.luncher(getActivity(), mOtherRoomId, false, "", null);
                        }
                    }
                    return null;
                }
            });
        }


        if (mTvBottom != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(mTvBottom, 1000L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // setState hides this button during PK and shows it in Penalty only for our
                    // host; a tap opens the dialog in agree mode.
                    initHintDialog(true);
                    return null;
                }
            });
        }

        if (ivExpand != null) {
            // Debounced at 600 ms. It flips between the 136 dp expanded layout and the
            // wrap-content collapsed layout.
            AndroidViewExtKt.setOnDebouncedClickListener(ivExpand, 600L, view -> {
                if (isRootExpand) {
                    changePkViewStatus(false);
                } else {
                    changePkViewStatus(true);
                }
                return null;
            });
        }
    }


    /**
     * Dismisses any dialog that is showing, then builds a fresh one with the current mStep, so two
     * dialogs never stack. agree is true from the bottom button and the EventBus event, and false
     * from otherShowApplyDialog and skipStep(Penalty). On confirm, the step is checked at tap
     * time: outside Penalty it sends cutShort, using the dialog's boolean as showTip; in Penalty
     * it asks to skip step 2. Cancel sends the matching refusal.
     */
    private void initHintDialog(boolean agree) {
        if (earlyTerminationDialog != null) {
            if (earlyTerminationDialog.getDialog() != null && earlyTerminationDialog.getDialog().isShowing()) {
                earlyTerminationDialog.dismissAllowingStateLoss();
            }
            earlyTerminationDialog = null;
        }
        earlyTerminationDialog = HnRoomPkEarlyTerminationDialog.newInstance(agree, mStep)
                .setOnClickListener(new HnRoomPkEarlyTerminationDialog.OnClickListener() {
                    @Override
                    public void itemSure(boolean step) {
                        if (mBean == null || getActivity() == null) {
                            return;
                        }
                        if (mStep != PK_STEP_Penalty) {
                            applyFinishStep(step);
                        } else {
                            applySkipStep(PK_STEP_Penalty);
                        }
                    }

                    @Override
                    public void itemCancel(boolean step) {
                        if (mBean == null || getActivity() == null) {
                            return;
                        }
                        if (mStep != PK_STEP_Penalty) {
                            refuseFinishStep();
                        } else {
                            refuseSkipStep(PK_STEP_Penalty);
                        }
                    }
                });
        // Shown through the child fragment manager, so it is tied to this fragment, and
        // onDestroyView dismisses it.
        earlyTerminationDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Read by the tick display, the expand toggle and getPkViewHeight. It starts true, but
     * initView's changePkViewStatus(false) sets it false.
     */
    private boolean isRootExpand = true;

    /**
     * 切换pk界面的展开/收起状态
     *
     * @param isExpand
     */
    private void changePkViewStatus(boolean isExpand) {
        // Does nothing when there is no activity, and leaves isRootExpand unchanged in that case.
        if (mActivity == null) {
            return;
        }
        isRootExpand = isExpand;
        if (isExpand) {
            ivExpand.setImageResource(R.drawable.icon_pk_retract_text);
            if (rlRoot != null) {
                // Creates FrameLayout params when none exist. Otherwise the existing params are
                // cast to FrameLayout.LayoutParams, so rlRoot's parent must be a FrameLayout.
                if (rlRoot.getLayoutParams() == null) {
                    rlRoot.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(mActivity, 136.0F)));
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
                    params.height = DeviceUtils.dpToPx(mActivity, 136.0F);
                    rlRoot.setLayoutParams(params);
                }
            }

            // The recordLayout view is visible only while the panel is expanded.
            if (rl != null) {
                AndroidViewExtKt.setVisible(rl,true);
            }
        } else {
            ivExpand.setImageResource(R.drawable.icon_pk_retract_text2);
            if (rlRoot != null) {
                if (rlRoot.getLayoutParams() == null) {
                    rlRoot.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlRoot.getLayoutParams();
                    params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    rlRoot.setLayoutParams(params);
                }
            }
            if (rl != null) {
                AndroidViewExtKt.setVisible(rl,false);
            }
        }
    }

    /**
     * Nulling the field makes repeated calls do nothing, so setMessage and initCountDownTimer can
     * call it freely.
     */
    private void cancelCountDownTimer() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**
     * Takes seconds and converts them to milliseconds, so 90 becomes 90000. Cancelling first keeps
     * at most one timer ticking.
     */
    private void initCountDownTimer(long countDown) {
        cancelCountDownTimer();
        mTimeCount = new TimeCount(countDown * 1000L);
        mTimeCount.start();
    }

    /**
     * Counts the current step down in 1000 ms steps. Each tick stores the remaining whole seconds
     * in mBean's pk_duration, so a later setState restarts from where the count stood.
     */
    public class TimeCount extends CountDownBase {

        public TimeCount(long time) {
            super(time, 1000L);
        }

        @Override
        public void onTick(long l) {
            if (mBean != null) {
                // Integer division drops the partial second: 89500 stores 89.
                mBean.setPk_duration((int) (l / 1000L));
            }
            switch (mStep) {
                case PK_STEP_Ready:
                    // 准备中
                    break;
                case PK_STEP_PK:
                    // If the score row is hidden while in PK, setState redraws the PK view. That
                    // restarts the timer from the value just stored, so this timer is cancelled
                    // and a new one takes over.
                    if (mRlNum != null && mRlNum.getVisibility() != View.VISIBLE) {
                        setState("0");
                    }
                    // When expanded, the time goes into the yellow countdown next to a plain
                    // label; when collapsed, the time is appended to the label.
                    if (isRootExpand) {
                        tvYellowCountDown.setText("" + TimeUtils.formatTime(l / 1000L));
                        tvCurrentText.setText("进行中");
                    } else {
                        tvCurrentText.setText("进行中" + TimeUtils.formatTime((l / 1000L)));
                    }
                    break;
                case PK_STEP_Finish:

                    break;
                case PK_STEP_Penalty:

                    if (isRootExpand) {
                        tvYellowCountDown.setText("" + TimeUtils.formatTime((l / 1000L)));
                        tvCurrentText.setText("惩罚中");
                    } else {
                        tvCurrentText.setText("惩罚中" + TimeUtils.formatTime(((l / 1000L))));
                    }
                    break;
            }
        }

        /**
         * Only the Ready step reacts: reaching zero marks our room ready. PK and Penalty keep the
         * last displayed time.
         */
        @Override
        public void onFinish() {
            if (mStep == PK_STEP_Ready) {
                mMyRoomReady = true;
            }
        }
    }

    public int getStep() {
        return mStep;
    }

    private TimeCount mTimeCount;


    /**
     * Redraws using the bean's winner id; with mStep at PK this restarts the countdown and the
     * progress animation.
     */
    @SuppressLint("WrongConstant")
    private void pkStartCountDown() {
        setState(mBean.getSuccess_room_id());
    }

    /**
     * Draws the view for mStep; successRoomId is used only in Penalty. The method shares this
     * fragment's monitor with setProgress, setMessage, applySkipStep and refuseSkipStep. Java
     * locks are re-entrant, so setMessage can call in while holding it.
     */
    private synchronized void setState(String successRoomId) {
        if (getActivity() == null) {
            return;
        }
        // Both views must be bound; otherwise nothing is drawn and no timer starts.
        if (mRlNum == null || mRlAvatar == null) {
            return;
        }
        switch (mStep) {
            case PK_STEP_Ready:
                tvCurrentText.setText("准备中");
                tvYellowCountDown.setText("");
                break;
            case PK_STEP_PK:
                ((RelativeLayout.LayoutParams) mRlAvatar.getLayoutParams()).topMargin = DensityUtils.dpToPx(getActivity(), 12.0F);
                mTvBottom.setVisibility(View.GONE);
                mRlNum.setVisibility(View.VISIBLE);
                setProgress(mBean.getMy_value(), mBean.getPk_value());
                // The countdown restarts from pk_duration seconds every time the PK step is drawn.
                initCountDownTimer(mBean.getPk_duration());
                // Loaded asynchronously by asset name. The success callback checks mSVGAProgress
                // for null before starting playback, and the second lambda ignores a failed load.
                SvgaPlayer.loadSvgaByName("svga_pk_progress.svga", new Function1<SVGAVideoEntity, Unit>() {
                    @Override
                    public Unit invoke(SVGAVideoEntity svgaVideoEntity) {
                        if (mSVGAProgress == null) {
                            return null;
                        }
                        mSVGAProgress.setVideoItem(svgaVideoEntity);
                        mSVGAProgress.startAnimation();
                        return null;
                    }
                }, () -> null);

                break;
            case PK_STEP_Penalty:
                // The bottom button is shown in penalty only for this room's host, who can
                // ask to skip the penalty.
                if (!HnUserControl.getInstance().isCurrentUser(mHostId)) {
                    mTvBottom.setVisibility(View.GONE);
                } else {
                    mTvBottom.setVisibility(View.VISIBLE);
                }
                mRlNum.setVisibility(View.VISIBLE);
                mIvRedPkResult.setVisibility(View.VISIBLE);
                mIvBluePkResult.setVisibility(View.VISIBLE);
                setProgress(mBean.getMy_value(), mBean.getPk_value());
                // The winner is decided by id. A match with our room id means we won, and a match
                // with the other room id means they won. Anything else, such as null, empty or
                // "0", is drawn as a tie. The losing side's bar and side strip get the fail
                // background.
                if (!TextUtils.isEmpty(successRoomId) && successRoomId.equals(mMyRoomId)) {
                    // 我方胜利
                    mIvRedPkResult.setImageResource(R.drawable.icon_room_pk_win);
                    mIvBluePkResult.setImageResource(R.drawable.icon_room_pk_fail);
                    if (mActivity != null) {
                        mViewBlue.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_room_pk_fail_bg));
                        if (viewRight != null) {
                            viewRight.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.pk_fail));
                        }
                    }
                } else if (!TextUtils.isEmpty(successRoomId) && successRoomId.equals(mOtherRoomId)) {
                    // 对方胜利
                    mIvRedPkResult.setImageResource(R.drawable.icon_room_pk_fail);
                    mIvBluePkResult.setImageResource(R.drawable.icon_room_pk_win);
                    if (mActivity != null) {
                        mViewRed.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_room_pk_fail_bg1));
                        if (viewLeft != null) {
                            viewLeft.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.pk_fail));
                        }
                    }
                } else {
                    // 平局
                    mIvRedPkResult.setImageResource(R.drawable.icon_room_pk_tie);
                    mIvBluePkResult.setImageResource(R.drawable.icon_room_pk_tie);
                }
                // Penalty also counts down from pk_duration.
                initCountDownTimer(mBean.getPk_duration());

                break;
            case PK_STEP_Finish:
                // Finish only stops the progress animation; labels and the bar stay as they were.
                mSVGAProgress.stopAnimation();
                mSVGAProgress.clearAnimation();
                break;
        }
    }

    /**
     * Writes both score texts and stores the strings back into mBean, creating a bean if none
     * exists, so pkValueChange can keep the other side. It then sets LinearLayout weights for red
     * and blue. Ratios are clamped so neither side exceeds 20 times the other. A zero against a
     * non-zero value, or a sign mismatch, goes straight to 20 against 1 in favour of the larger
     * value.
     */
    private synchronized void setProgress(String myValue, String otherValue) {
        if (getActivity() == null) {
            return;
        }
        if (mRlNum == null) {
            return;
        }
        mTvRedNum.setText("" + myValue);
        mTvBlueNum.setText("" + otherValue);
        if (mBean == null) {
            mBean = new HnRoomImPkEntity.DataBean();
        }
        mBean.setMy_value(myValue);
        mBean.setPk_value(otherValue);
        float otherCode;
        float myCode = 0.0f;
        // If parsing fails, any value parsed before the error is kept. A bad myValue leaves both
        // at 0, giving equal bars; "12" with "abc" gives 12 against 0, so red gets 20 and blue 1.
        try {
            myCode = Float.parseFloat(myValue);
            otherCode = Float.parseFloat(otherValue);
        } catch (Exception e) {
            otherCode = 0.0f;
        }

        // Both zero splits the bar evenly, as do two equal negatives through the inner else below.
        if (otherCode == 0.0f && myCode == 0.0f) {
            ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
            ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
        } else if (otherCode < 0.0f && myCode < 0.0f) {
            // 全是负数
            if (myCode < otherCode) {
                // Both negative and ours lower: red is 1 and blue gets ours divided by theirs. -10
                // against -2 gives blue 5, while -100 against -2 (ratio 50) is clamped to blue 20.
                float scale = myCode / otherCode;
                if (scale > 20.0f) {
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20.0f;
                } else if (otherCode / myCode > 20.0f) {
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20.0f;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                } else {
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = scale;
                }
            } else if (myCode > otherCode) {
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                // Both negative and ours higher: blue is 1 and red gets theirs divided by ours, so
                // -2 against -10 gives red 5.
                float scale2 = otherCode / myCode;
                if (scale2 > 20.0f) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20.0f;
                } else if (myCode / otherCode > 20.0f) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                } else {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = scale2;
                }
            } else {
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
            }
        } else {
            // Both positive: blue stays 1 and red gets ours divided by theirs. 300 against 100
            // gives red 3, and 100 against 300 gives red 0.33. 10 against 500 passes the second
            // test (50 is over 20) and gives blue 20, red 1.
            if (otherCode > 0.0f && myCode > 0.0f) {
                // 全是正数
                float scale3 = myCode / otherCode;
                if (scale3 > 20.0f) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20.0f;
                } else if (otherCode / myCode > 20.0f) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                } else {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = scale3;
                }
            } else if (otherCode == 0.0f) {
                // 对方分数为0，取决于我方的正负分数
                if (myCode > 0.0f) {
                    // 我方分数为正数
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20.0f;
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                } else {
                    // 我方分数为负数
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                }
            } else if (otherCode < 0.0f) {
                // 对方分数为负数，取决于我方的正负分数
                if (myCode >= 0.0f) {
                    // 我方分数不为负数
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20.0f;
                }
            } else if (myCode == 0.0f) {
                // 我方分数为0，取决于对方的正负分数
                if (otherCode > 0.0f) {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
                } else {
                    ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 1.0f;
                    ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 20.0f;
                }
            } else if (myCode < 0.0f && otherCode >= 0.0f) {
                // 我方为负数，对方为正数
                ((LinearLayout.LayoutParams) mViewBlue.getLayoutParams()).weight = 20.0f;
                ((LinearLayout.LayoutParams) mViewRed.getLayoutParams()).weight = 1.0f;
            }
        }
    }

    /**
     * Returns fixed numbers rather than measuring the view: 140 when expanded and 90 when
     * collapsed. The expanded layout itself is set to 136 dp.
     */
    public int getPkViewHeight() {
        int height = 0;
        if (isRootExpand) {
            height = 140;
        } else {
            height = 90;
        }
        return height;
    }

    /**
     * Applies a step signalled from outside. Penalty opens the dialog in non-agree mode, then
     * mStep takes the new value. No setState call follows here, so the view keeps its previous
     * drawing until something else redraws it.
     */
    public void skipStep(int step) {
        switch (step) {
            case PK_STEP_Ready:
                // For Ready, the recursive skipStep(PK) sets mStep to PK, then the check after the
                // switch sets it back to Ready. The net change is only mOtherRoomReady becoming
                // true.
                mOtherRoomReady = true;
                skipStep(PK_STEP_PK);
                break;
            case PK_STEP_PK:
                break;
            case PK_STEP_Penalty:
                // 惩罚阶段
                initHintDialog(false);
                break;
            case PK_STEP_Finish:

                break;
        }
        if (mStep != step) {
            mStep = step;
        }
    }

    /**
     * Sends Y or N. The local flag and speaker icon change only in the success callback, so a
     * failed request keeps the previous state and shows the server message. Both callbacks return
     * early once the fragment has no activity.
     */
    public void changeOtherRoomSound(final boolean open_flg) {
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/changePkVoice"))
                .params("room_pk_id", mBean.getRoom_pk_id())
                .params("room_id", mMyRoomId)
                .params("open_flg", open_flg?"Y":"N")
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        mOpenOtherRoomSound = open_flg;
                        showOpenOtherSoundState(mOpenOtherRoomSound);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }

                });
    }

    /**
     * Also writes the field, so initData and the success callback keep the flag and the icon in
     * step. The icon is visible only while sound is off.
     */
    public void showOpenOtherSoundState(boolean mOpenOtherRoomSound) {
        this.mOpenOtherRoomSound = mOpenOtherRoomSound;
        if (mOpenOtherRoomSound) {
            if (mIvCloseSpeaker != null) {
                mIvCloseSpeaker.setVisibility(View.GONE);
            }
        } else {
            if (mIvCloseSpeaker != null) {
                mIvCloseSpeaker.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 0：准备
     * 1：PK
     * 2：惩罚
     * 3：结束
     *
     * @param step
     */
    public synchronized void applySkipStep(final int step) {
        // Asks the server to skip the given step for our room. On success, Ready marks our room
        // ready and Penalty shows a request-sent toast; other steps do nothing locally, and mStep
        // is never changed here.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/skipStep"))
                .params("room_pk_id", mBean.getRoom_pk_id())
                .params("room_id", mMyRoomId)
                .params("step", step)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (getActivity() == null || mRlNum == null) {
                            return;
                        }
                        switch (step) {
                            case PK_STEP_Ready:
                                mMyRoomReady = true;
                                break;
                            case PK_STEP_Penalty:
                                ToastUtils.showToast(R.string.have_send_apply);
                                break;
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }

                });
    }

    public void showApplyDialog() {
        initHintDialog(true);
    }

    /**
     * 我方点击申请提前结束
     */
    public void applyFinishStep(boolean showTip) {
        // Requests an early end through cutShort. showTip, which initHintDialog takes from the
        // dialog's boolean, decides whether the waiting-for-agreement toast appears.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/cutShort"))
                .params("room_pk_id", mBean.getRoom_pk_id())
                .params("room_id", mMyRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (showTip) {
                            ToastUtils.showToast(R.string.have_send_apply_please_wait_agree);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }

                });
    }

    /**
     * 对方方点击申请提前结束
     */
    public void otherShowApplyDialog() {
        initHintDialog(false);
    }


    /**
     * 我方拒绝申请
     */
    public void refuseFinishStep() {
        // Refuses an early-end request. Only a toast follows either way; no local state changes.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/refuseCutShort"))
                .params("room_pk_id", mBean.getRoom_pk_id())
                .params("room_id", mMyRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(R.string.have_refuse);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }

                });
    }

    /**
     * 我方拒绝申请
     */
    public synchronized void refuseSkipStep(final int step) {
        // Refuses a step skip, sent with the step number (initHintDialog passes Penalty). A
        // success is ignored once mRlNum is unbound.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/pk/refuseSkipStep"))
                .params("room_pk_id", mBean.getRoom_pk_id())
                .params("room_id", mMyRoomId)
                .params("step", step)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (getActivity() == null || mRlNum == null) {
                            return;
                        }
                        ToastUtils.showToast(R.string.have_refuse);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }

                });
    }

    /**
     * Updates one side's score and keeps the other side from mBean. Because setProgress writes
     * both values back, alternating calls build on each other. With pk_value "30",
     * pkValueChange("50", true) calls setProgress("50", "30"), giving red 1.67 and blue 1.
     */
    public void pkValueChange(String value, boolean isMyRoom) {
        if (isMyRoom) {
            setProgress(value, mBean.getPk_value());
        } else {
            setProgress(mBean.getMy_value(), value);
        }
    }

    public HnRoomImPkEntity.DataBean getMessage() {
        return mBean;
    }

    /**
     * 礼物去更新
     *
     * @param red
     * @param blue
     */
    public void updateConsumeAvatar(List<HnRoomImPkEntity.DataBean.RoomThreeAvatar> red, List<HnRoomImPkEntity.DataBean.RoomThreeAvatar> blue) {
        // The adapters read mBean's lists at bind time, so this writes into mBean and then
        // notifies them. A null list leaves that side alone. An empty list clears the existing
        // list in place, or installs an empty one, so all three slots show placeholders. A
        // non-empty list replaces the reference.
        if (mBean == null) {
            return;
        }
        if (red != null) {
            LogUtil.print("aaaaa---red：", red.toString());
            if (red.size() > 0) {
                mBean.setRoom_three_avatar(red);
            } else {
                if (mBean.getRoom_three_avatar()==null){
                    mBean.setRoom_three_avatar(new ArrayList<>());
                }else{
                    mBean.getRoom_three_avatar().clear();
                }
            }
            if (rvRedConsume != null && rvRedConsume.getAdapter() != null) {
                rvRedConsume.getAdapter().notifyDataSetChanged();
            }
        }
        if (blue != null) {
            LogUtil.print("aaaaa---blue：", blue.toString());
            if (blue.size() > 0) {
                mBean.setPk_room_three_avatar(blue);
            }else{
                if (mBean.getPk_room_three_avatar()==null){
                    mBean.setPk_room_three_avatar(new ArrayList<>());
                }else {
                    mBean.getPk_room_three_avatar().clear();
                }
            }
            if (rvBlueConsume != null && rvBlueConsume.getAdapter() != null) {
                rvBlueConsume.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Carries the previous cover and name into the incoming message, which must be non-null,
     * before it replaces mBean. On the same step, PK cancels and restarts the countdown from the
     * new duration and redraws the bar, Penalty redraws the result, and Ready and Finish do
     * nothing. On a new step, it cancels the timer, takes the new step and draws it. The
     * contributor lists are notified only on a step change.
     */
    public synchronized void setMessage(HnRoomImPkEntity.DataBean message) {
        if (mBean != null) {
            message.setPk_room_cover(mBean.getPk_room_cover());
            message.setPk_room_name(mBean.getPk_room_name());
        }
        mBean = message;

        if (mStep == message.getRoom_pk_step()) {
            switch (mStep) {
                case PK_STEP_Ready:
                    break;
                case PK_STEP_PK:
                    cancelCountDownTimer();
                    mStep = mBean.getRoom_pk_step();
                    mBean.setPk_duration(message.getPk_duration());
                    if (mStep == PK_STEP_PK) {
                        pkStartCountDown();
                    } else {
                        setState(mBean.getSuccess_room_id());
                    }
                    setProgress(mBean.getMy_value(), mBean.getPk_value());
                    break;
                case PK_STEP_Penalty:
                    setState(mBean.getSuccess_room_id());
                    break;
            }
        } else {
            cancelCountDownTimer();
            mStep = mBean.getRoom_pk_step();
            mBean.setPk_duration(message.getPk_duration());
            if (mStep == PK_STEP_PK) {
                pkStartCountDown();
            } else {
                setState(mBean.getSuccess_room_id());
            }
            updateConsumeAvatar(message.getRoom_three_avatar(), message.getPk_room_three_avatar());
        }
    }

    public int getPkStep() {
        return mStep;
    }


    /**
     * Replaces the host id used by the sound toggle and the Penalty button. It redraws only when
     * isHost is true: in Ready this redraws only the labels, since "0" is ignored there; in
     * Penalty it lets the bottom button follow the new host.
     */
    public void setHostId(String hostId, boolean isHost) {
        mHostId = hostId;
        if (isHost && mStep == PK_STEP_Ready) {
            setState("0");
        } else if (isHost && PK_STEP_Penalty == mStep) {
            setState(mBean.getSuccess_room_id());
        }
    }

    public void setHeartStep(int step) {
    }

    /**
     * Unregisters from EventBus and stops the timer. TimeCount is an inner class, so cancelling it
     * stops ticks that would otherwise keep writing to this fragment's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }


    /**
     * Dismisses with state loss allowed, which avoids the exception a plain dismiss throws after
     * instance state has been saved.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (earlyTerminationDialog != null) {
            if (earlyTerminationDialog.getDialog() != null && earlyTerminationDialog.getDialog().isShowing()) {
                earlyTerminationDialog.dismissAllowingStateLoss();
            }
            earlyTerminationDialog = null;
        }
    }

}

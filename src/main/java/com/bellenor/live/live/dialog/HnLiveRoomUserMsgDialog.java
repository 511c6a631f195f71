/*
 * Shows a bottom-sheet profile card for one live-room user, with a row of moderation actions
 * picked from the viewer's role and the target's seat and flags. onCreateDialog reads the
 * arguments that newInstance puts and renders either the passed bean or one loaded through
 * HnUserControl. setMessage fills the views and rebuilds mData, the action list behind mAdapter. A
 * tapped action calls HnRoomBiz, whose results come back through requestSuccess and requestFail;
 * these update mBean and mData, notify the host and dismiss. onDismiss deletes the resolved SVGA
 * file and nulls mUserBiz, which the callbacks test so they drop late results.
 */
package com.bellenor.live.live.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaHorizontalRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnRoomMicTimerModel;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.manager.HnSuperRichConfig;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.room.dialog.mic.HnRoomMicTimerDialog;
import com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.bellenor.live.room.TtRoomConstans.userIsAdmin;
import static com.bellenor.live.room.TtRoomConstans.userIsManage;
import static com.bellenor.live.room.TtRoomConstans.userIsOwner;
import static com.bellenor.live.room.TtRoomConstans.userIsSuperAdmin;
import static com.bellenor.live.room.TtRoomConstans.userIsSuperOrOwner;

/**
 * Instances must come from newInstance, because onCreateDialog reads getArguments() with no null
 * check. onCreate casts the host activity to BaseActivity, so any other host throws
 * ClassCastException.
 */
public class HnLiveRoomUserMsgDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Profile data for the shown user. Every render step and action reads it, and requestSuccess
     * changes its flags so later taps send the updated state. It is null until the argument bean
     * or the async load supplies it.
     */
    private TtUserMessageDialogModel.DBean mBean;
    private String mUserId;
    /**
     * Set from getOwner_host_flg in setMessage; it gates the mic timer and clear-heartbeat items
     * in every role branch.
     */
    private boolean isHostSeat = false;

    /**
     * Points at the instance most recently built by newInstance. dialogDismiss clears it only when
     * it still points at this instance; onDismiss clears it in every case.
     */
    @SuppressLint("StaticFieldLeak")
    private static HnLiveRoomUserMsgDialog sDialog;

    /**
     * Action type keys stored in each HnRoomSetBean of mData and switched on by the item click
     * handler. UserKickOutRoom, UserAdmin, UserBlack, UserShutUp and UserAtUser are also the type
     * strings passed to OnUserMsgClickListener.
     */
    public static final String UserClearHeart    = "clearHeart";
    public static final String UserHeadWear      = "headWear"; //头饰
    public static final String UserAdmin         = "admin"; //管理员
    public static final String UserShutUp        = "shutUp"; //禁言
    public static final String UserKickOutRoom   = "kickOutRoom"; //踢出房间
    public static final String UserBlack         = "black"; //拉黑
    public static final String UserCloseMic      = "closeMic"; //关麦 公麦
    public static final String UserMicTimer      = "micTimer"; //倒计时 公麦
    public static final String UserAtUser        = "atUser"; //艾特列表

    /**
     * Action items behind mAdapter. An item's index is the position handed to HnRoomBiz and read
     * back in requestSuccess, so removing or reordering items shifts those indexes.
     */
    private List<HnRoomSetBean> mData = new ArrayList<>();
    /**
     * Drawable resource ids from buildLevelIcons, bound one per row by mContributionListAdapter.
     */
    private List<Integer> mContributionData = new ArrayList<>();
    /**
     * Request helper whose results land in requestSuccess and requestFail. It is set to null in
     * onDismiss, and the callbacks check it so they ignore work after the dialog has closed.
     */
    private HnRoomBiz mUserBiz;

    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg; //头像
    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear; //头饰
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName; //用户名
    @BindView(R.id.mIvRichLv)
    public ImageView mIvRichLv; //财富等级
    @BindView(R.id.mIvCharmLv)
    public ImageView mIvCharmLv; //魅力等级
    @BindView(R.id.mIvHeadTitle)
    public FrescoImageView mIvHeadTitle; //头衔名称
    @BindView(R.id.mIvMedal)
    public FrescoImageView mIvMedal; //贵族勋章
    @BindView(R.id.mTvId)
    public HnSkinTextView mTvId; //id

    @BindView(R.id.mTvFollow)
    public TextView mTvFollow; //关注
    @BindView(R.id.mTvChat)
    public TextView mTvChat; //聊天
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler; //滑动
    @BindView(R.id.mViewChat)
    public View mViewChat; //聊天View
    @BindView(R.id.mViewAt)
    public View mViewAt; //艾特View
    @BindView(R.id.mIvLabor)
    public FrescoImageView mIvLabor; //勋章
    @BindView(R.id.mTvLabor)
    public TextView mTvLabor; //勋章工会名称
    @BindView(R.id.mRlLabor)
    public RelativeLayout mRlLabor; //勋章工会
    @BindView(R.id.mTvAtUser)
    public TextView mTvAtUser; //艾特用户
    @BindView(R.id.mTvBlindSelect)
    public RoundButton mTvBlindSelect; //盲选
    @BindView(R.id.mContributionLevel)
    public HnMeaHorizontalRecyclerView mContributionLevel; //贡献等级列表
    @BindView(R.id.mSVGAFull)
    public SVGAImageView mSVGAFull;
    @BindView(R.id.vFull)
    public View vFull;

    private BaseRecyclerAdapter mAdapter;
    private BaseRecyclerAdapter mContributionListAdapter;
    private OnUserMsgClickListener mListener;
    private String mRoomId;
    private boolean isAtUser = false;
    private boolean showSelectBlind = false;
    /**
     * The viewer's seat. It is -1 when the argument is missing, which fails the 1..8 range test in
     * setMessage and hides blind select.
     */
    private int mMySeatNumber;
    private boolean publicChat = false;
    private boolean isHost = false;
    private boolean isOnLive = false;
    /**
     * When true, setMessage ends by hiding the action row. Only the nine-argument newInstance puts
     * this argument; the other overload leaves it false.
     */
    private boolean isCp = false;
    private BaseActivity mActivity;
    private OnFollowListener onFollowListener;
    private Unbinder mUnbinder;

    /**
     * Dismisses this instance and clears the static reference when it points here, so calling
     * it again, or after onDismiss, does nothing.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onCreateDialog runs, which uses it for inflation, for HnRoomBiz and for
        // the window width.
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Each key matches one put by newInstance. getInt and getBoolean fall back to the given
        // defaults for keys the chosen factory did not put, such as isCp from the eight-argument
        // overload.
        mUserId = getArguments().getString("userId");
        mRoomId = getArguments().getString("roomId");
        mMySeatNumber = getArguments().getInt("mySeatNumber", -1);
        isAtUser = getArguments().getBoolean("isAtUser", false);
        isHost = getArguments().getBoolean("isHost", false);
        isOnLive = getArguments().getBoolean("isOnLive", false);
        publicChat = getArguments().getBoolean("publicChat", false);
        showSelectBlind = getArguments().getBoolean("showSelectBlind", false);
        isCp = getArguments().getBoolean("isCp", false);
        // This may be null or may lack a user id; the check below then loads the profile through
        // HnUserControl instead.
        mBean = (TtUserMessageDialogModel.DBean) getArguments().getSerializable("bean");

        mUserBiz = new HnRoomBiz(mActivity);
        mUserBiz.setOnRequestListener(this);

        View view = View.inflate(mActivity, R.layout.dialog_room_user_msg, null);

        // Binding must come before any view access below; mUnbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        // The @ entry stays hidden unless the caller asked for it. The own-card check below hides
        // it again regardless of isAtUser.
        if(!isAtUser){
            mViewAt.setVisibility(View.GONE);
            mTvAtUser.setVisibility(View.GONE);
        }

        // On the viewer's own card, the chat, @ and follow views (five views in all) are hidden.
        if (HnUserControl.getInstance().isCurrentUser(mUserId)) {
            mViewChat.setVisibility(View.GONE);
            mTvChat.setVisibility(View.GONE);
            mViewAt.setVisibility(View.GONE);
            mTvAtUser.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.GONE);
        }
        // This must run before setMessage, which clears and refills mData and then calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        mTvAtUser.setText("@Ta");
        // A bean with a non-empty user id renders at once. Otherwise the card fills in when
        // loadRoomUserMessage answers; a load error shows a toast and dismisses.
        if(mBean != null && !TextUtils.isEmpty(mBean.getUser_id())){
            setMessage();
        }else {
            HnUserControl.getInstance().loadRoomUserMessage(mUserId, mRoomId, new HnUserControl.ActionListener() {
                @Override
                public void onError(int code, String errorMsg) {
                    // Skips the callback when the fragment is no longer attached to an activity.
                    if (getActivity() == null) return;
                    ToastUtils.showToast(errorMsg);
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String tag, String fundId, Object data) {
                    if (getActivity() == null) return;
                    // mUserBiz is null after onDismiss, so a profile that arrives after the dialog
                    // closed is dropped and never touches unbound views.
                    if (mUserBiz == null) return;
                    mBean = (TtUserMessageDialogModel.DBean) data;
                    setMessage();
                }
            });
        }
        // Reads mBean as it stands at this point, so the profile SVGA comes from an argument bean.
        // It also makes a tap on the vFull overlay dismiss the dialog.
        loadSvgaView();
        // The window is anchored to the bottom and closes on an outside tap. Its width is set to
        // the display width so the card spans the screen.
        final Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    private void initAdapter() {
        // The list starts empty; rows appear only after setMessage adds items and notifies the
        // adapter.
        mData.clear();
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setHasFixedSize(true);
        (mAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against binding an index past the list, since setMessage and
                // requestSuccess change mData before they notify.
                if (position >= mData.size()) return;

                HnSkinTextView mTvFun = (HnSkinTextView) holder.getView(R.id.mTvFun);
                mTvFun.setTopDrawable(mData.get(position).getImageBg());
                mTvFun.setText(mData.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_user_msg_dialog_fun;
            }
        }).setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position can be stale after mData shrinks (requestSuccess removes an
                // admin item), so out-of-range positions are ignored.
                if (position >= mData.size() || position < 0) return;

                if (getActivity() == null) return;
                String type = mData.get(position).getType();
                // Default switch value sent by setSeatVoice. The close-mic case flips it to "N"
                // when the seat voice flag is currently "Y".
                String rightData = "Y";
                switch (type) {
                    // Clearing the heartbeat asks for confirmation first. Only the right button
                    // resets the target seat's heartbeat, and requestSuccess dismisses on the
                    // RoomMicHeartCoinReset tag.
                    case UserClearHeart: {
                        if (mBean == null) return;
                        CommDialog.create(getActivity())
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (mUserBiz != null) {
                                            mUserBiz.resetMicHeart(mRoomId, mBean.getRoom_seat_number());
                                        }
                                    }
                                })
                                .setHintText(getString(R.string.sure_clear_mic_heartbeat))
                                .showSafely();

                    }
                    break;
                    case UserMicTimer: {
                        if (mBean == null) return;
                        if (mUserBiz == null) return;
                        // A duration of 0 means no countdown is running, so the picker opens and
                        // setMicTimer starts one with the chosen seconds and "Y". Any other
                        // duration cancels with "0" and "N". requestSuccess then relabels the item
                        // from the returned open flag.
                        if (mBean.getRoom_seat_count_down_duration() == 0) {
                            HnRoomMicTimerDialog.newInstance()
                                    .setOnItemTimeClickListener((position1, secondTime) ->
                                            mUserBiz.setMicTimer(mRoomId, mBean.getRoom_seat_number(), secondTime, "Y"))
                                    .show(mActivity.getSupportFragmentManager(), "timer");
                        } else {
                            mUserBiz.setMicTimer(mRoomId, mBean.getRoom_seat_number(), "0", "N");
                        }
                    }
                    break;
                    case UserAdmin: { //设置/取消管理员
                        if (mBean == null) return;
                        // Sends "Y" when the target currently counts as admin and "N" otherwise.
                        // The item position goes along so requestSuccess can rename or remove this
                        // entry.
                        mUserBiz.setUserAdmin(mRoomId, mUserId, userIsAdmin(mBean.getUser_role_flg()) ? "Y" : "N", position);
                    }
                    break;
                    case UserShutUp: { //禁言设置
                        // Sends the target's current forbidden flag: "Y" when already muted, else
                        // "N". requestSuccess then flips the stored flag and the item label.
                        if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                            mUserBiz.shutUpUser(mRoomId, mUserId, "Y", position);
                        } else {
                            mUserBiz.shutUpUser(mRoomId, mUserId, "N", position);
                        }
                    }
                    break;
                    case UserKickOutRoom: { //踢出房间
                        // Kicking always asks for confirmation. On success, requestSuccess reports
                        // UserKickOutRoom to the listener and dismisses.
                        CommDialog.create(getActivity())
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        if (mUserBiz == null) return;
                                        mUserBiz.kickOutUser(mRoomId, mUserId, position);
                                    }
                                })
                                .setHintText(ViewUtils.getStringById(R.string.sure_kickout_user_inroom))
                                .showSafely();


                    }
                    break;
                    case UserBlack:  //拉黑设置
                        if (mBean == null) return;
                        // Lifting an existing block runs at once, while blocking goes through a
                        // confirmation first. Both paths send the current black flag.
                        if ("Y".equals(mBean.getRoom_black_flg())) {
                            mUserBiz.setUserBlack(mRoomId, mUserId, mBean.getRoom_black_flg(), position);
                        } else {
                            CommDialog.create(getActivity())
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void leftClick() {

                                        }

                                        @Override
                                        public void rightClick() {
                                            if (mUserBiz == null) return;
                                            if (mBean == null) return;
                                            mUserBiz.setUserBlack(mRoomId, mUserId, mBean.getRoom_black_flg(), position);

                                        }
                                    })
                                    .setHintText(ViewUtils.getStringById(R.string.sure_black_user_inroom))
                                    .showSafely();
                        }
                        break;
                    case UserCloseMic: { //设置关麦
                        if (mBean == null) return;
                        // Example: a voice flag of "Y" (mic open) sends "N"; any other value keeps
                        // "Y".
                        if ("Y".equals(mBean.getRoom_seat_voice_flg())) {
                            rightData = "N";
                        }
                        mUserBiz.setSeatVoice(mRoomId, mUserId, mBean.getRoom_seat_number(), rightData, position);
                    }
                    break;
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    private void initContributionAdapter() {
        // Zero stars hides the list. A negative value leaves the list visible but empty, because
        // icons are built only for positive counts.
        if (mBean.getUser_stars() == 0) {
            mContributionLevel.setVisibility(View.GONE);
        } else {
            mContributionLevel.setVisibility(View.VISIBLE);
            mContributionListAdapter = new BaseRecyclerAdapter() {

                @Override
                public void onBindView(BaseViewHolder2 holder, int position) {
                    ImageView mLvIcon = (ImageView) holder.getView(R.id.mLvIcon);
                    mLvIcon.setImageResource(mContributionData.get(position));
                }

                @Override
                public int getItemCount() {
                    return mContributionData.size();
                }

                @Override
                public int getLayoutID(int viewType) {
                    return R.layout.item_contribution_list;
                }
            };
            // Uses requireContext, so this must run while the fragment is attached. setMessage
            // calls it only after the attachment checks.
            mContributionLevel.setLayoutManager(new HnLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            mContributionLevel.setAdapter(mContributionListAdapter);
            if (mBean.getUser_stars() > 0) {
                mContributionData.addAll(HnUserControl.getInstance().buildLevelIcons(mBean.getUser_stars()));
            }
            mContributionListAdapter.notifyDataSetChanged();
        }

    }

    private String mDecrypt;

    /**
     * Nothing loads for a null or empty url. The value returned by resolveSvgaPathWithError is
     * kept in mDecrypt and treated as a file path that onDismiss deletes.
     */
    private void loadSvga(String url) {
        if (!TextUtils.isEmpty(url)) {
            mDecrypt = SvgaPlayerKt.resolveSvgaPathWithError(url, videoItem -> {
                // The view may already be unbound when resolving finishes, because ButterKnife's
                // unbind nulls the bound fields.
                if (mSVGAFull != null) {
                    mSVGAFull.setVideoItem(videoItem);
                    // Shows the first frame and starts playback.
                    mSVGAFull.stepToFrame(0, true);
                }
                // Both lambdas return null because they implement Kotlin functions that return
                // Unit; the error lambda does nothing.
                return null;
            }, () -> null);
        }
    }

    private void loadSvgaView() {
        // A tap on the full-screen overlay dismisses directly, so sDialog is cleared by onDismiss
        // rather than by dialogDismiss.
        if (vFull != null)
            vFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });

        if (mBean == null) return;
        // A user flagged as last month's super user gets the shared profile animation from
        // HnSuperRichConfig. Anyone else gets the bean's own profile_svga, which may be empty and
        // then loads nothing.
        if ("Y".equals(mBean.getIs_last_month_super_user())) {
            loadSvga(HnSuperRichConfig.getInstance().getProfileSvga());
        } else {
            loadSvga(mBean.getProfile_svga());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.mIvClose, R.id.mTvReport, R.id.mIvImg, R.id.mTvFollow, R.id.mTvAtUser, R.id.mTvChat, R.id.mTvBlindSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mIvImg: //头像
                // When the viewer is the host and the room is live, an avatar tap does nothing and
                // the dialog stays open.
                if (isHost && isOnLive) return;
                if (mBean != null)
                    HnUserHomeActivity.launch(mActivity, mUserId);
                // The dialog closes even when mBean is still null and the home page was not
                // opened.
                dialogDismiss();
                break;
            case R.id.mTvReport: // 举报
                // Reporting opens a separate screen and leaves this dialog open.
                if (mBean != null)
                    HnRoomReportActivity.luncher(mActivity, mUserId, mBean.getUser_nickname(), false);
                break;
            case R.id.mTvFollow: //设置关注
                if (mBean == null) return;
                setFollow();
                break;
            case R.id.mTvChat: //点击私聊
                if (mBean == null) return;
                // Opens the private chat dialog in the activity's fragment manager, built from the
                // bean's id, avatar, nickname, frame and bubble, then closes this card.
                HnRoomMsgChatDialog.newInstance(new HnChatFriendMsgBean(mBean.getUser_id(),
                                        mBean.getUser_avatar(), mBean.getUser_nickname(),
                                        mBean.getUser_frame_source(), mBean.getUser_bubble_info()),
                                mBean.getUserShowNew(), mRoomId, false)
                        .show(getActivity().getSupportFragmentManager(), "msgChat");
                dialogDismiss();
                break;
            case R.id.mTvBlindSelect:
                if (mBean == null) return;
                // The result comes back as BlindSelectUser in requestSuccess, which dismisses.
                mUserBiz.blindSelectUser(mRoomId, mBean.getRoom_seat_number(), mUserId);
                break;
            case R.id.mTvAtUser: //点击@user
                if (mBean == null) return;
                // For the @ action the second listener argument is the nickname, not the user id.
                if (mListener != null)
                    mListener.onClick(UserAtUser, mBean.getUser_nickname());
                dialogDismiss();
                break;
        }
    }

    private void setFollow() {
        // Sends the current follow flag. The success callback reads fundId as that earlier flag
        // and tag as the user id it applies to.
        HnUserControl.getInstance().setFollowUser(mUserId, mBean.getUser_follow_flg(), new HnUserControl.ActionListener() {
            @Override
            public void onError(int code, String errorMsg) {
                if (getActivity() == null) return;
                ToastUtils.showToast(errorMsg);
                if (onFollowListener != null) {
                    onFollowListener.fail();
                }
            }

            @Override
            public void onSuccess(String tag, String fundId, Object data) {
                if (getActivity() == null) return;

                // Ignores results for any other user, since the callback carries the target id in
                // tag.
                if (mUserId.equals(tag)) {
                    // Flips from the earlier state. Example: fundId "N" (not following) stores
                    // "Y", shows the followed label, passes "Y" to onFollowListener, then offers
                    // the room collect dialog.
                    if ("Y".equals(fundId)) {
                        mBean.setUser_follow_flg("N");
                    } else {
                        mBean.setUser_follow_flg("Y");
                    }
                    setFollowState(mBean.getUser_follow_flg());
                    if (onFollowListener != null) {
                        onFollowListener.success(mBean.getUser_follow_flg());
                    }

                    // 新关注时处理直播间收藏提示
                    if ("N".equals(fundId)) {
                        // A new follow returns an HnFollowModel whose room collect flag and room
                        // id are passed to showFollowCollectDialog.
                        HnFollowModel followModel = (HnFollowModel) data;
                        HnUserControl.getInstance().showFollowCollectDialog(mActivity, followModel.getD().getRoom_collect_flg(), followModel.getD().getRoom_id());
                    }
                }
            }
        });
    }

    private void setFollowState(String flg) {
        // The follow callback can arrive after onDestroyView has unbound the view.
        if (mTvFollow == null) return;
        if ("Y".equals(flg)) {
            mTvFollow.setText(ViewUtils.getStringById(R.string.followed));
            mTvFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_main_color));
        } else {
            mTvFollow.setText(ViewUtils.getStringById(R.string.follow));
            mTvFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }
    }

    @SuppressLint({"SetTextI18n"})
    private void setMessage() {
        // Called from onCreateDialog or from the async load. A null bean closes the dialog instead
        // of rendering.
        if (mBean == null) {
            dialogDismiss();
            return;
        }
        initContributionAdapter();
        // The guild row appears only when the organization name is non-empty. Its icon loads only
        // when a level icon url is present.
        if(TextUtils.isEmpty(mBean.getOrganization_name())){
            mRlLabor.setVisibility(View.GONE);
        }else{
            mRlLabor.setVisibility(View.VISIBLE);
            mTvLabor.setText(mBean.getOrganization_name());
            if(!TextUtils.isEmpty(mBean.getOrganization_level_icon()))
                FrescoImageUtilsKt.loadUrlMidSized(mIvLabor, mBean.getOrganization_level_icon(), 120f);
        }

        // Blind select needs the target seated with a seat number, the caller's showSelectBlind,
        // and a target other than the viewer; both seats must then lie in 1..8. Example: viewer
        // seat 3 and target seat "5" show it; target seat "0" or viewer seat -1 hides it.
        if ("Y".equals(mBean.getRoom_seat_flg()) && !TextUtils.isEmpty(mBean.getRoom_seat_number())
                && showSelectBlind && !HnUserControl.getInstance().isCurrentUser(mUserId)) {
            if (mMySeatNumber > 0 && mMySeatNumber < 9
                    && Integer.parseInt(mBean.getRoom_seat_number()) > 0 && Integer.parseInt(mBean.getRoom_seat_number()) < 9) {
                mTvBlindSelect.setVisibility(View.VISIBLE);
            } else {
                mTvBlindSelect.setVisibility(View.GONE);
            }
        } else {
            mTvBlindSelect.setVisibility(View.GONE);
        }

        // Must be set before the action list below, since the timer and heartbeat items depend on
        // it.
        isHostSeat = "Y".equals(mBean.getOwner_host_flg());

        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, mBean.getUser_avatar());
        // The head-wear view becomes INVISIBLE, keeping its space, only when both the static frame
        // and the frame SVGA are empty.
        if (TextUtils.isEmpty(mBean.getUser_frame_source()) && TextUtils.isEmpty(mBean.getUser_avatar_frame_svga())) {
            mIvHeadWear.setVisibility(View.INVISIBLE);
        } else {
            mIvHeadWear.setVisibility(View.VISIBLE);
            mIvHeadWear.updateFrame(mBean.getUser_frame_source(), mBean.getUser_avatar_frame_svga());
        }

        // With the new-user flag, the agent category is passed; otherwise an empty string takes
        // its place.
        if (mBean.getUserShowNew()) {
            LevelIconUtils.setNewUserBadgeByGender(mTvName, mBean.getUser_agent_category(), mBean.getUser_gender());
        } else {
            LevelIconUtils.setNewUserBadgeByGender(mTvName, "", mBean.getUser_gender());
        }
        LevelIconUtils.setLevelIconsWithTwoBadges(
                mIvCharmLv,
                mBean.getUser_charm_level(),
                mIvRichLv,
                mBean.getUser_rich_level(),
                mIvMedal,
                mBean.getUser_nobility_source(),
                mIvHeadTitle,
                mBean.getUser_title_source()
        );
        mTvName.setText(mBean.getUser_nickname());
        mTvId.setText("ID:" + mBean.getUser_number());


        // The ID gets its extra left icon when isNicknameValid accepts the user number; a drawable
        // id of 0 clears it.
        if (HnUserControl.getInstance().isNicknameValid(mBean.getUser_number(), "")) {
            mTvId.setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            mTvId.setLeftDrawable(0);
        }

        setFollowState(mBean.getUser_follow_flg());
        // mData is rebuilt from scratch on every call. The code first checks whether this is the
        // viewer's own card, then tests getOwner_role_flg for super admin, owner and admin in that
        // order. The first match decides, and when none matches the list stays empty.
        mData.clear();
        if (HnUserControl.getInstance().isCurrentUser(mUserId)) {
            // On the viewer's own card, only the countdown and clear-heartbeat (when the heartbeat
            // stat is open) appear, and only while the viewer sits on the host seat.
            if (isHostSeat && "Y".equals(mBean.getRoom_seat_flg())) {
                if (mBean.getRoom_seat_count_down_duration() > 0) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_stop_timer,
                            ViewUtils.getStringById(R.string.count_down_cancel), UserMicTimer));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_start_timer,
                            ViewUtils.getStringById(R.string.count_down), UserMicTimer));
                }

                if ("Y".equals(mBean.getRoom_heart_stat_open_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_clear_heart,
                            ViewUtils.getStringById(R.string.clear_heartbeat), UserClearHeart));
                }

            }
        } else if (userIsSuperAdmin(mBean.getOwner_role_flg())) {
            // The timer item's label follows the countdown: a positive duration offers cancel, and
            // zero offers start.
            if (isHostSeat && "Y".equals(mBean.getRoom_seat_flg())) {
                if (mBean.getRoom_seat_count_down_duration() > 0) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_stop_timer,
                            ViewUtils.getStringById(R.string.count_down_cancel), UserMicTimer));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_start_timer,
                            ViewUtils.getStringById(R.string.count_down), UserMicTimer));
                }
            }

            // Seat number "0" gets no mic toggle. The item shows close when the voice flag is "Y"
            // and open otherwise, matching the value UserCloseMic will send.
            if ("Y".equals(mBean.getRoom_seat_flg()) && !"0".equals(mBean.getRoom_seat_number())) {
                if ("Y".equals(mBean.getRoom_seat_voice_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_closemic,
                            ViewUtils.getStringById(R.string.close_mic), UserCloseMic));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_openmic,
                            ViewUtils.getStringById(R.string.open_mic), UserCloseMic));
                }
            }

            if (isHostSeat && "Y".equals(mBean.getRoom_seat_flg()) && "Y".equals(mBean.getRoom_heart_stat_open_flg())) {
                mData.add(new HnRoomSetBean(R.drawable.icon_room_user_clear_heart,
                        ViewUtils.getStringById(R.string.clear_heartbeat), UserClearHeart));
            }

            if (!userIsSuperOrOwner(mBean.getUser_role_flg())) {
                //目标用户不是超管或房主时才显示禁言、踢出、拉黑
                if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                            ViewUtils.getStringById(R.string.prohibit_to_speak_cancel), UserShutUp));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_shutup,
                            ViewUtils.getStringById(R.string.prohibit_to_speak_set), UserShutUp));
                }
                mData.add(new HnRoomSetBean(R.drawable.icon_room_kick,
                        ViewUtils.getStringById(R.string.kick_out_room), UserKickOutRoom));
                if ("Y".equals(mBean.getRoom_black_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_cancel_black,
                            ViewUtils.getStringById(R.string.room_black_cancel), UserBlack));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                            ViewUtils.getStringById(R.string.room_black_set), UserBlack));
                }
            }

            // In this branch the admin item appears only to remove an existing admin; the owner
            // branch below can also appoint one.
            if (userIsAdmin(mBean.getUser_role_flg())) {
                mData.add(new HnRoomSetBean(R.drawable.icon_room_user_admin,
                        ViewUtils.getStringById(R.string.room_admin_cancel), UserAdmin));
            }

        } else if (userIsOwner(mBean.getOwner_role_flg())) {

            // Same seat items as the super-admin branch. Unlike it, the owner always gets an admin
            // item, labeled cancel or set from the target's role.
            if (isHostSeat && "Y".equals(mBean.getRoom_seat_flg())) {
                if (mBean.getRoom_seat_count_down_duration() > 0) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_stop_timer,
                            ViewUtils.getStringById(R.string.count_down_cancel), UserMicTimer));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_start_timer,
                            ViewUtils.getStringById(R.string.count_down), UserMicTimer));
                }
            }
            if ("Y".equals(mBean.getRoom_seat_flg()) && !"0".equals(mBean.getRoom_seat_number())) {
                if ("Y".equals(mBean.getRoom_seat_voice_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_closemic,
                            ViewUtils.getStringById(R.string.close_mic), UserCloseMic));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_openmic,
                            ViewUtils.getStringById(R.string.open_mic), UserCloseMic));
                }
            }

            if (isHostSeat && "Y".equals(mBean.getRoom_seat_flg()) && "Y".equals(mBean.getRoom_heart_stat_open_flg())) {
                mData.add(new HnRoomSetBean(R.drawable.icon_room_user_clear_heart,
                        ViewUtils.getStringById(R.string.clear_heartbeat), UserClearHeart));
            }

            if (!userIsSuperOrOwner(mBean.getUser_role_flg())) {
                //目标用户不是超管或房主时才显示禁言、踢出、拉黑
                if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                            ViewUtils.getStringById(R.string.prohibit_to_speak_cancel), UserShutUp));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                            ViewUtils.getStringById(R.string.prohibit_to_speak_set), UserShutUp));
                }
                mData.add(new HnRoomSetBean(R.drawable.icon_room_kick,
                        ViewUtils.getStringById(R.string.kick_out_room), UserKickOutRoom));
                if ("Y".equals(mBean.getRoom_black_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                            ViewUtils.getStringById(R.string.room_black_cancel), UserBlack));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                            ViewUtils.getStringById(R.string.room_black_set), UserBlack));
                }
            }

            if (userIsAdmin(mBean.getUser_role_flg())) {
                mData.add(new HnRoomSetBean(R.drawable.icon_room_user_admin,
                        ViewUtils.getStringById(R.string.room_admin_cancel), UserAdmin));
            } else {
                mData.add(new HnRoomSetBean(R.drawable.icon_room_user_admin,
                        ViewUtils.getStringById(R.string.room_admin_set), UserAdmin));
            }


        } else if (userIsAdmin(mBean.getOwner_role_flg())) { // 管理员进来会触发这里
            // For an admin viewer, every seat item, including the mic toggle, requires isHostSeat.
            if (isHostSeat) {
                if ("Y".equals(mBean.getRoom_seat_flg())) {
                    if (mBean.getRoom_seat_count_down_duration() > 0) {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_stop_timer,
                                ViewUtils.getStringById(R.string.count_down_cancel), UserMicTimer));
                    } else {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_start_timer,
                                ViewUtils.getStringById(R.string.count_down), UserMicTimer));
                    }
                }

                if ("Y".equals(mBean.getRoom_seat_flg()) && !"0".equals(mBean.getRoom_seat_number())) {
                    if ("Y".equals(mBean.getRoom_seat_voice_flg())) {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_closemic,
                                ViewUtils.getStringById(R.string.close_mic), UserCloseMic));
                    } else {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_openmic,
                                ViewUtils.getStringById(R.string.open_mic), UserCloseMic));
                    }
                }

                if ("Y".equals(mBean.getRoom_seat_flg()) && "Y".equals(mBean.getRoom_heart_stat_open_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_clear_heart,
                            ViewUtils.getStringById(R.string.clear_heartbeat), UserClearHeart));
                }
            }

            // Moderation items appear only when userIsManage is false for the target; this branch
            // adds no admin item.
            if (!userIsManage(mBean.getUser_role_flg())) {
                if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                            ViewUtils.getStringById(R.string.prohibit_to_speak_cancel), UserShutUp));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                            ViewUtils.getStringById(R.string.prohibit_to_speak_set), UserShutUp));
                }
                mData.add(new HnRoomSetBean(R.drawable.icon_room_kick,
                        ViewUtils.getStringById(R.string.kick_out_room), UserKickOutRoom));
                if ("Y".equals(mBean.getRoom_black_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                            ViewUtils.getStringById(R.string.room_black_cancel), UserBlack));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                            ViewUtils.getStringById(R.string.room_black_set), UserBlack));
                }
            }

        }

        if (mData.size() == 0) {
            mRecycler.setVisibility(View.GONE);
        } else {
            if (isOnLive) {
                mRecycler.setVisibility(View.VISIBLE);
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        }
        // mAdapter exists once initAdapter has run, so the rebuilt list is redrawn here.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mRecycler.setVisibility(isCp ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the instance, stores it in sDialog and packs each argument onCreateDialog reads,
     * except isCp and publicChat, which then read as false.
     */
    public static HnLiveRoomUserMsgDialog newInstance(TtUserMessageDialogModel.DBean bean,
                                                      String userId,
                                                      String roomId,
                                                      boolean isAtUser,
                                                      boolean showSelectBlind,
                                                      int mySeatNumber,
                                                      boolean isHost,
                                                      boolean isOnLive) {
        Bundle args = new Bundle();
        sDialog = new HnLiveRoomUserMsgDialog();
        args.putString("userId", userId);
        args.putString("roomId", roomId);
        args.putBoolean("isAtUser", isAtUser);
        args.putInt("mySeatNumber", mySeatNumber);
        args.putBoolean("showSelectBlind", showSelectBlind);
        args.putBoolean("isHost", isHost);
        args.putBoolean("isOnLive", isOnLive);
        args.putSerializable("bean", bean);
        sDialog.setArguments(args);
        return sDialog;
    }

    /**
     * Same as the overload above, plus isCp, which makes setMessage hide the action row.
     */
    public static HnLiveRoomUserMsgDialog newInstance(TtUserMessageDialogModel.DBean bean,
                                                      String userId,
                                                      String roomId,
                                                      boolean isAtUser,
                                                      boolean showSelectBlind,
                                                      int mySeatNumber,
                                                      boolean isHost,
                                                      boolean isOnLive,
                                                      boolean isCp) {
        Bundle args = new Bundle();
        sDialog = new HnLiveRoomUserMsgDialog();
        args.putString("userId", userId);
        args.putString("roomId", roomId);
        args.putBoolean("isAtUser", isAtUser);
        args.putInt("mySeatNumber", mySeatNumber);
        args.putBoolean("showSelectBlind", showSelectBlind);
        args.putBoolean("isHost", isHost);
        args.putBoolean("isOnLive", isOnLive);
        args.putBoolean("isCp", isCp);
        args.putSerializable("bean", bean);
        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the bound view fields. The null checks in
        // loadSvga and setFollowState cover callbacks that arrive afterwards.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Deletes the file whose path loadSvga stored, if one was resolved and the file still
        // exists.
        if (!TextUtils.isEmpty(mDecrypt)) {
            File file = new File(mDecrypt);
            if (file.exists()) {
                file.delete();
            }
        }
        // Nulling mUserBiz marks the dialog as closed for requestSuccess, requestFail, the profile
        // load callback and several click paths.
        mUserBiz = null;
        sDialog = null;
    }

    @Override
    public void requestSuccess(String tag, String fundId, Object data) {
        // Results that arrive after detach or after onDismiss are ignored.
        if (getActivity() == null) return;
        if (mUserBiz == null) return;
        // The heartbeat reset and mic timer results are handled before the fundId check below, so
        // they need not carry the target user id.
        if ("RoomMicHeartCoinReset".equals(tag)) {
            dialogDismiss();
            return;
        } else if ("RoomMicTimer".equals(tag)) {
            HnRoomMicTimerModel model = (HnRoomMicTimerModel) data;
            try {
                // Finds the timer item by type rather than by position. An open flag of "Y" stores
                // the returned countdown seconds and switches to the cancel label; anything else
                // stores 0 and the start label, and the dialog closes. Exceptions here, such as a
                // failed cast of data, are swallowed.
                if (model.getD() == null) return;
                for (int i = 0; i < mData.size(); i++) {
                    if (UserMicTimer.equals(mData.get(i).getType())) {
                        if ("Y".equals(model.getD().getOpen_flg())) {
                            mBean.setRoom_seat_count_down_duration(model.getD().getCount_down_second());
                            mData.get(i).setImageBg(R.drawable.icon_room_user_stop_timer);
                            mData.get(i).setName(ViewUtils.getStringById(R.string.count_down_cancel));
                        } else {
                            mBean.setRoom_seat_count_down_duration(0);
                            mData.get(i).setImageBg(R.drawable.icon_room_user_start_timer);
                            mData.get(i).setName(ViewUtils.getStringById(R.string.count_down));
                        }
                        break;
                    }
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                dialogDismiss();
            } catch (Exception ignored) {
            }
            return;
        }
        // The remaining tags carry the target user id in fundId, and results for any other user
        // are ignored.
        if (!mUserId.equals(fundId)) return;

        if ("RoomKickOutUser".equals(tag)) {
            if (mListener != null) {
                mListener.onClick(UserKickOutRoom, mUserId);
            }
            dialogDismiss();
            ToastUtils.showToast("已踢出房间");
        } else if ("RoomSetUserAdmin".equals(tag)) {
            // data holds the item index the click handler passed to HnRoomBiz; an index past the
            // end of the list is ignored.
            int pos = Integer.parseInt(data.toString());
            if (pos >= mData.size()) return;
            // Example: an admin target becomes "normal" and its item is removed; any other target
            // becomes "admin" and the item label switches to cancel.
            if (userIsAdmin(mBean.getUser_role_flg())) {
                mBean.setUser_role_flg("normal");
                mData.remove(pos);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mBean.setUser_role_flg("admin");
                mData.get(pos).setName(ViewUtils.getStringById(R.string.room_admin_cancel));
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(pos);
                }
            }
            if (mListener != null) {
                mListener.onClick(UserAdmin, mUserId);
            }
            dialogDismiss();
        } else if ("RoomSetUserBlack".equals(tag)) {
            int pos = Integer.parseInt(data.toString());
            if (pos >= mData.size()) return;
            // Flips the stored black flag and the label, so the bean matches the new state before
            // the listener is told and the dialog closes.
            if ("Y".equals(mBean.getRoom_black_flg())) {
                mBean.setRoom_black_flg("N");
                mData.get(pos).setName(ViewUtils.getStringById(R.string.room_black_set));
            } else {
                mBean.setRoom_black_flg("Y");
                mData.get(pos).setName(ViewUtils.getStringById(R.string.room_black_cancel));
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mListener != null) {
                mListener.onClick(UserBlack, mUserId);
            }
            dialogDismiss();
        } else if ("RoomShutUpUser".equals(tag)) {
            int pos = Integer.parseInt(data.toString());
            if (pos >= mData.size()) return;
            if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                mBean.setRoom_chat_forbidden_flg("N");
                mData.get(pos).setName(ViewUtils.getStringById(R.string.prohibit_to_speak_set));
            } else {
                mBean.setRoom_chat_forbidden_flg("Y");
                mData.get(pos).setName(ViewUtils.getStringById(R.string.prohibit_to_speak_cancel));
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mListener != null) {
                mListener.onClick(UserShutUp, mUserId);
            }
            dialogDismiss();
        } else if ("RoomSetSeatHaveVoice".equals(tag)) {
            int pos = Integer.parseInt(data.toString());
            if (pos >= mData.size()) return;

            // Replaces the item instead of renaming it, because the icon changes too. A voice flag
            // of "Y" becomes "N" with the open-mic item, and the reverse.
            if ("Y".equals(mBean.getRoom_seat_voice_flg())) {
                mBean.setRoom_seat_voice_flg("N");
                mData.set(pos, new HnRoomSetBean(R.drawable.icon_room_user_openmic, ViewUtils.getStringById(R.string.open_mic), UserCloseMic));
            } else {
                mBean.setRoom_seat_voice_flg("Y");
                mData.set(pos, new HnRoomSetBean(R.drawable.icon_room_user_closemic, ViewUtils.getStringById(R.string.close_mic), UserCloseMic));
            }

            if (mAdapter != null) {
                mAdapter.notifyItemChanged(pos);
            }
            dialogDismiss();
        } else if ("BlindSelectUser".equals(tag)) {
            dialogDismiss();
        }
    }

    @Override
    public void requestFail(String tag, int code, String errorMsg) {
        // A failure shows the error text only while the fragment is attached and not yet
        // dismissed; the dialog stays open.
        if (getActivity() == null) return;
        if (mUserBiz == null) return;
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void requesting() {

    }

    /**
     * Returns this, so the setters can be chained on newInstance's result before show.
     */
    public HnLiveRoomUserMsgDialog setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
        return this;
    }

    public HnLiveRoomUserMsgDialog setOnUserMsgClickListener(OnUserMsgClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removing this fragment first lets show run again on an instance that was already added.
        // The caller's tag is replaced by "userMessageDialog", and any exception is printed
        // instead of thrown.
        try {
            // 先移除已存在的本实例，再以固定 tag 显示
            manager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, "userMessageDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * success receives the new follow flag after a toggle; fail is called after the error toast.
     */
    public interface OnFollowListener {
        void success(String followFlag);

        void fail();
    }

    /**
     * type is one of the action keys above. The second argument is the user id, except for
     * UserAtUser, where it is the nickname.
     */
    public interface OnUserMsgClickListener {
        void onClick(String type, String userName);
    }
}

/*
 * Shows a bottom-sheet profile card for one room user, with avatar, frame, level badges,
 * organization, follow state and a horizontal row of moderation actions chosen from the roles and
 * flags in the user bean. A newInstance factory packs the arguments into a Bundle and stores the
 * instance in the static sDialog. onCreateDialog reads those arguments, binds the views and
 * creates an HnRoomBiz with this class as its callback. It then either fills the card from the
 * passed bean or first fetches the bean through HnUserControl. Tapping an action calls HnRoomBiz,
 * and the result comes back through requestSuccess or requestFail, which update mBean and mData,
 * notify the listener and close the card. onDismiss deletes the resolved animation file and nulls
 * mUserBiz so that late callbacks are dropped.
 */
package com.bellenor.live.room.dialog;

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
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaHorizontalRecyclerView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.manager.HnSuperRichConfig;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HnRoomUserMsgDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Action type keys. Each HnRoomSetBean in mData carries one of them, the item click switch
     * dispatches on it, and OnUserMsgClickListener.onClick receives it as its first argument.
     */
    public static final String UserAtUser = "atUser";
    public static final String UserShutUp = "shutUp";
    public static final String UserAdmin = "admin";
    public static final String UserBlack = "black";
    public static final String UserKickOutRoom = "kickOutRoom";
    public static final String UserCloseMic = "closeMic";
    public static final String UserHeadWear = "headWear";
    public static final String UserDownMic = "downMic";
    public static final String UserDownMicMine = "downMicMine";
    public static final String UserClearHeart = "clearHeart";
    public static final String UserMicTimer = "micTimer";
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(R.id.mTvId)
    public HnSkinTextView mTvId;
    @BindView(R.id.mTvFollow)
    public TextView mTvFollow;
    /**
     * Horizontal action row, backed by mAdapter over mData.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mViewAt)
    public View mViewAt;
    @BindView(R.id.mTvAtUser)
    public TextView mTvAtUser;
    @BindView(R.id.mViewChat)
    public View mViewChat;
    @BindView(R.id.mTvChat)
    public TextView mTvChat;
    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;
    @BindView(R.id.mIvRichLv)
    public ImageView mIvRichLv;
    @BindView(R.id.mIvCharmLv)
    public ImageView mIvCharmLv;
    @BindView(R.id.mSVGAFull)
    public SVGAImageView mSVGAFull;
    @BindView(R.id.vFull)
    public View vFull;
    @BindView(R.id.mIvHeadTitle)
    public FrescoImageView mIvHeadTitle;
    @BindView(R.id.mIvMedal)
    public FrescoImageView mIvMedal;
    @BindView(R.id.mRlLabor)
    public RelativeLayout mRlLabor;
    @BindView(R.id.mIvLabor)
    public FrescoImageView mIvLabor;
    @BindView(R.id.mTvLabor)
    public TextView mTvLabor;
    /**
     * Horizontal row of level icons built from the bean's star count. It is hidden when that count
     * is 0.
     */
    @BindView(R.id.mContributionLevel)
    public HnMeaHorizontalRecyclerView mContributionLevel;
    /**
     * Replaced by initContributionAdapter once the bean is known. The version from initAdapter
     * only keeps the row attached to an adapter until then.
     */
    private BaseRecyclerAdapter mContributionListAdapter;
    /**
     * Drawable resource ids, each bound as the image of one R.id.mLvIcon item. buildLevelIcons
     * appends to it and nothing here clears it.
     */
    private List<Integer> mContributionData = new ArrayList<>();
    /**
     * Set in onCreate by casting the host activity, so the dialog must be hosted by a BaseActivity
     * or the cast throws ClassCastException.
     */
    private BaseActivity mActivity;
    private BaseRecyclerAdapter mAdapter;
    private String mUserId;
    private String mRoomId;
    /**
     * Path returned by resolveSvgaPathWithError for the background animation. onDismiss deletes
     * the file at this path when it is non-empty.
     */
    private String mDecrypt;
    /**
     * Each newInstance call sets this to the newest instance. dialogDismiss clears it only when it
     * still points at the instance being closed, and onDismiss clears it unconditionally.
     */
    private static HnRoomUserMsgDialog sDialog;
    /**
     * Stays -1 when the three-argument-less factory is used, because that factory does not put
     * "mySeatNumber".
     */
    private int mMySeatNumber;
    // 当前用户是否坐在主持麦位
    private boolean isHostSeat = false;
    // 是否显示at用户
    private boolean isAtUser = false;
    // 是否显示盲选
    private boolean showSelectBlind = false;
    // 公聊
    private boolean publicChat = false;
    // 是否为他人房间
    private boolean isOtherRoom = false;
    @BindView(R.id.mTvBlindSelect)
    public RoundButton mTvBlindSelect;
    /**
     * Action entries in display order. The index of the tapped entry goes to HnRoomBiz and comes
     * back as msg in requestSuccess, which relabels or removes the entry at that same index.
     */
    private List<HnRoomSetBean> mData = new ArrayList<>();
    /**
     * Profile data, taken from the arguments or fetched by loadRoomUserMessage. requestSuccess and
     * setFollow mutate its flags in place so the labels built from it stay in step with each
     * action result.
     */
    private TtUserMessageDialogModel.DBean mBean;
    private HnRoomBiz mUserBiz;
    /**
     * Optional. Every call site checks it for null, so the dialog works without a listener.
     */
    private OnUserMsgClickListener mListener;
    /**
     * Released in onDestroyView. Bound view fields are unusable after that, which is why async
     * callbacks test the views or the activity before touching them.
     */
    private Unbinder mUnbinder;

    /**
     * Dismisses this instance and allows state loss so it can run from network callbacks after
     * onSaveInstanceState. The static reference is cleared when it points here.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        // The identity check keeps a newer instance, created by a later newInstance call, from
        // losing its static reference when an older card closes.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        // The contribution row gets an adapter here so it is never unattached.
        // initContributionAdapter swaps in an identical adapter once mBean has a star count.
        mContributionListAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mContributionData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                ((ImageView) holder.getView(R.id.mLvIcon)).setImageResource(mContributionData.get(position));
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.item_contribution_list;
            }
        };
        mContributionLevel.setLayoutManager(new HnLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mContributionLevel.setAdapter(mContributionListAdapter);
        // The action list starts empty and stays so until setMessage fills it and notifies
        // mAdapter.
        mData.clear();
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setHasFixedSize(true);
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a stale position after requestSuccess removes an admin entry from
                // mData.
                if (position >= mData.size()) {
                    return;
                }
                HnSkinTextView view = (HnSkinTextView) holder.getView(R.id.mTvFun);
                view.setTopDrawable(mData.get(position).getImageBg());
                view.setText(mData.get(position).getName());
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_user_msg_dialog_fun;
            }
        };
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is range-checked because the list can shrink. A null activity is
                // rejected because the confirmation CommDialog needs one.
                if (position >= mData.size() || position < 0 || getActivity() == null) {
                    return;
                }
                // Each branch passes the tapped position to HnRoomBiz, so requestSuccess can find
                // and update the same entry.
                switch (mData.get(position).getType()) {
                    // 禁言
                    case UserShutUp:
                        // Sends the target's current mute flag rather than the desired one. "Y"
                        // goes as "Y"; null or any other value goes as "N".
                        if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                            mUserBiz.setChatForbidden(mRoomId, mUserId, "Y", position);
                        } else {
                            mUserBiz.setChatForbidden(mRoomId, mUserId, "N", position);
                        }
                        break;
                    // 加入、取消黑名单
                    case UserBlack:
                        if (mBean == null) {
                            return;
                        }
                        // Removing an existing ban (flag "Y") is sent at once. Adding a ban first
                        // asks for confirmation, and the confirm handler rechecks mUserBiz and
                        // mBean because onDismiss may have nulled mUserBiz while the prompt was
                        // open.
                        if ("Y".equals(mBean.getRoom_black_flg())) {
                            mUserBiz.setRoomBlack(mRoomId, mUserId, mBean.getRoom_black_flg(), position);
                        } else {
                            CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {
                                }

                                @Override
                                public void rightClick() {
                                    if (mUserBiz != null && mBean != null) {
                                        mUserBiz.setRoomBlack(mRoomId, mUserId, mBean.getRoom_black_flg(), position);
                                    }
                                }
                            }).setHintText(ViewUtils.getStringById(R.string.sure_black_user_inroom)).showSafely();
                        }
                        break;
                    // 踢出房间
                    case UserKickOutRoom:
                        // Kicking always asks for confirmation. The null check on mUserBiz drops
                        // the confirm if this card has already been dismissed.
                        CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                if (mUserBiz == null) {
                                    return;
                                }
                                mUserBiz.kickOutUser(mRoomId, mUserId, position);
                            }
                        }).setHintText(ViewUtils.getStringById(R.string.sure_kickout_user_inroom)).showSafely();
                        break;
                    //房间管理员
                    case UserAdmin:
                        if (mBean == null) {
                            return;
                        }
                        // Sends "Y" when the target is currently an admin and "N" otherwise, which
                        // is the current state, mirroring the mute and ban calls.
                        mUserBiz.setRoomAdmin(mRoomId, mUserId, TtRoomConstans.userIsAdmin(mBean.getUser_role_flg()) ? "Y" : "N", position);
                        break;
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Must run after mBean is set, since it reads the star count. A count of 0 hides the row.
     * Otherwise it installs a fresh adapter and appends the icons from buildLevelIcons for a
     * positive count.
     */
    private void initContributionAdapter() {
        if (mBean.getUser_stars() == 0) {
            mContributionLevel.setVisibility(View.GONE);
        } else {
            mContributionLevel.setVisibility(View.VISIBLE);
            mContributionListAdapter = new BaseRecyclerAdapter() {
                @Override
                public int getItemCount() {
                    return mContributionData.size();
                }

                @Override
                public void onBindView(BaseViewHolder2 holder, int position) {
                    ((ImageView) holder.getView(R.id.mLvIcon)).setImageResource(mContributionData.get(position));
                }

                @Override
                public int getLayoutID(int position) {
                    return R.layout.item_contribution_list;
                }
            };
            mContributionLevel.setLayoutManager(new HnLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            mContributionLevel.setAdapter(mContributionListAdapter);
            if (mBean.getUser_stars() > 0) {
                mContributionData.addAll(HnUserControl.getInstance().buildLevelIcons(mBean.getUser_stars()));
            }
            mContributionListAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Does nothing for an empty path. The success callback may fire after the views are unbound,
     * hence the null check. stepToFrame(0, true) shows the first frame and starts playback. The
     * error callback ignores the failure, and both lambdas return null to satisfy the Kotlin Unit
     * return type.
     */
    private void loadSvga(String svga) {
        if (!TextUtils.isEmpty(svga)) {
            mDecrypt =
                    SvgaPlayerKt.resolveSvgaPathWithError(
                            svga,
                            (videoItem) -> {
                                if (mSVGAFull != null) {
                                    mSVGAFull.setVideoItem(videoItem);
                                    mSVGAFull.stepToFrame(0, true);
                                }
                                return null;
                            },
                            () -> {
                                return null;
                            });
        }
    }



    /**
     * 播放资料卡背景动画
     */
    private void loadSvgaView() {
        // Tapping the full-screen area calls dismissAllowingStateLoss directly, so sDialog is
        // cleared by onDismiss rather than by dialogDismiss.
        if (vFull != null) {
            vFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HnRoomUserMsgDialog.this.dismissAllowingStateLoss();
                }
            });
        }
        if (mBean == null) {
            return;
        }
        // A last-month super user gets the shared profile animation from HnSuperRichConfig in
        // place of the bean's own profile_svga.
        if ("Y".equals(mBean.getIs_last_month_super_user())) {
            loadSvga(HnSuperRichConfig.getInstance().getProfileSvga());
        } else {
            loadSvga(mBean.getProfile_svga());
        }
    }

    /**
     * Every factory creates a new instance, makes it the static sDialog, and stores the bean as
     * Serializable with the ids and flags. This overload leaves "mySeatNumber", "showSelectBlind"
     * and "isOtherRoom" unset, so onCreateDialog reads -1, false and false.
     */
    public static HnRoomUserMsgDialog newInstance(TtUserMessageDialogModel.DBean bean, String userId,
                                                  String roomId, boolean isAtUser) {
        Bundle bundle = new Bundle();
        sDialog = new HnRoomUserMsgDialog();
        bundle.putString("userId", userId);
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isAtUser", isAtUser);
        bundle.putSerializable("bean", bean);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    public static HnRoomUserMsgDialog newInstance(TtUserMessageDialogModel.DBean bean, String userId,
                                                  String roomId, boolean isAtUser,
                                                  boolean showSelectBlind, int mySeatNumber) {
        Bundle bundle = new Bundle();
        sDialog = new HnRoomUserMsgDialog();
        bundle.putString("userId", userId);
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isAtUser", isAtUser);
        bundle.putInt("mySeatNumber", mySeatNumber);
        bundle.putBoolean("showSelectBlind", showSelectBlind);
        bundle.putSerializable("bean", bean);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    /**
     * Passing isOtherRoom true makes setMessage hide the action row after building it.
     */
    public static HnRoomUserMsgDialog newInstance(TtUserMessageDialogModel.DBean bean, String userId,
                                                  String roomId, boolean isAtUser,
                                                  boolean showSelectBlind, int mySeatNumber, boolean isOtherRoom) {
        Bundle bundle = new Bundle();
        sDialog = new HnRoomUserMsgDialog();
        bundle.putString("userId", userId);
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isAtUser", isAtUser);
        bundle.putBoolean("isOtherRoom", isOtherRoom);
        bundle.putInt("mySeatNumber", mySeatNumber);
        bundle.putBoolean("showSelectBlind", showSelectBlind);
        bundle.putSerializable("bean", bean);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments are assumed present, as set by newInstance. "publicChat" is put by none of the
        // three factories, so it reads false through them.
        mUserId = getArguments().getString("userId");
        mRoomId = getArguments().getString("roomId");
        mMySeatNumber = getArguments().getInt("mySeatNumber", -1);
        isAtUser = getArguments().getBoolean("isAtUser", false);
        publicChat = getArguments().getBoolean("publicChat", false);
        showSelectBlind = getArguments().getBoolean("showSelectBlind", false);
        isOtherRoom = getArguments().getBoolean("isOtherRoom", false);
        mBean = (TtUserMessageDialogModel.DBean) getArguments().getSerializable("bean");

        // One HnRoomBiz per card, with this instance as its BaseViewCallback. Its results arrive
        // in requestSuccess and requestFail, keyed by api name and user id.
        mUserBiz = new HnRoomBiz(mActivity);
        mUserBiz.setCallback(this);
        View view = View.inflate(mActivity, R.layout.dialog_room_user_msg, null);
        // Binding must happen before any bound field is used, which includes the visibility
        // changes and initAdapter below.
        mUnbinder = ButterKnife.bind(this, view);
        if (!isAtUser) {
            mViewAt.setVisibility(View.GONE);
            mTvAtUser.setVisibility(View.GONE);
        }
        // Viewing your own card hides chat, @ and follow even when isAtUser was true.
        if (HnUserControl.getInstance().isCurrentUser(mUserId)) {
            mViewChat.setVisibility(View.GONE);
            mTvChat.setVisibility(View.GONE);
            mViewAt.setVisibility(View.GONE);
            mTvAtUser.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.GONE);
        }
        mTvAtUser.setText("@Ta");
        // Runs before setMessage so mAdapter exists when setMessage fills mData and calls
        // notifyDataSetChanged.
        initAdapter();
        // A missing bean, or one without a user id, is fetched first. An error toasts the message
        // and closes the card. A success is dropped once the activity is gone or onDismiss has
        // nulled mUserBiz, and otherwise fills the card.
        if (mBean == null || TextUtils.isEmpty(mBean.getUser_id())) {
            HnUserControl.getInstance().loadRoomUserMessage(mUserId, mRoomId, new HnUserControl.ActionListener() {
                @Override
                public void onError(int code, String msg) {
                    if (getActivity() == null) {
                        return;
                    }
                    ToastUtils.show(msg);
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String userid, String done, Object obj) {
                    if (getActivity() == null || mUserBiz == null) {
                        return;
                    }
                    mBean = (TtUserMessageDialogModel.DBean) obj;
                    setMessage();
                }
            });
        } else {
            setMessage();
        }
        // Sets the tap-to-close handler and plays the background animation based on whatever mBean
        // holds at this moment.
        loadSvgaView();
        // Bottom-anchored dialog whose width is set to the full display width, so the card spans
        // the screen horizontally.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomTraDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // After unbind the bound fields can no longer be used. Async callbacks guard with
            // activity and view null checks for this reason.
            mUnbinder.unbind();
        }
    }

    /**
     * 设置信息
     */
    private void setMessage() {
        // Reached from onCreateDialog or from the fetch success callback. With no bean there is
        // nothing to show, so the card closes.
        if (mBean == null) {
            dialogDismiss();
            return;
        }
        initContributionAdapter();
        // The organization row is hidden when the name is empty. The level icon is loaded, at size
        // 120, only when its URL is non-empty.
        if (TextUtils.isEmpty(mBean.getOrganization_name())) {
            mRlLabor.setVisibility(View.GONE);
        } else {
            mRlLabor.setVisibility(View.VISIBLE);
            mTvLabor.setText(mBean.getOrganization_name());
            if (!TextUtils.isEmpty(mBean.getOrganization_level_icon())) {
                FrescoImageUtilsKt.loadUrlMidSized(mIvLabor, mBean.getOrganization_level_icon(), 120f);
            }
        }
        // The agent category reaches the badge only when getUserShowNew is true. Otherwise an
        // empty category is passed with the gender.
        if (mBean.getUserShowNew()) {
            LevelIconUtils.setNewUserBadgeByGender(mTvName, mBean.getUser_agent_category(), mBean.getUser_gender());
        } else {
            LevelIconUtils.setNewUserBadgeByGender(mTvName, "", mBean.getUser_gender());
        }

        mTvBlindSelect.setVisibility(View.GONE);
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, mBean.getUser_avatar());
        // The head-wear view becomes INVISIBLE, keeping its space in the layout, only when both
        // the static frame and the SVGA frame are empty.
        if (TextUtils.isEmpty(mBean.getUser_frame_source())
                && TextUtils.isEmpty(mBean.getUser_avatar_frame_svga())) {
            mIvHeadWear.setVisibility(View.INVISIBLE);
        } else {
            mIvHeadWear.setVisibility(View.VISIBLE);
            mIvHeadWear.updateFrame(mBean.getUser_frame_source(), mBean.getUser_avatar_frame_svga());
        }
        LevelIconUtils.setLevelIconsWithTwoBadges(
                mIvCharmLv, mBean.getUser_charm_level(),
                mIvRichLv, mBean.getUser_rich_level(),
                mIvMedal, mBean.getUser_nobility_source(),
                mIvHeadTitle, mBean.getUser_title_source());
        mTvName.setText(mBean.getUser_nickname());
        mTvId.setText("ID:" + mBean.getUser_number());
        // When isNicknameValid accepts the user number, the ID text gets icon_goodnumber_type on
        // its left. Passing 0 removes any earlier drawable.
        if (HnUserControl.getInstance().isNicknameValid(mBean.getUser_number(), "")) {
            mTvId.setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            mTvId.setLeftDrawable(0);
        }
        setFollowState(mBean.getUser_follow_flg());
        // The action list is rebuilt from scratch on each call, so a second setMessage does not
        // duplicate entries.
        mData.clear();


        // No actions are offered on your own card. For others, the branch is chosen by
        // getOwner_role_flg, and inside each branch the target's getUser_role_flg decides which
        // entries appear.
        if (!HnUserControl.getInstance().isCurrentUser(mUserId)) {
            // 超管
            if (TtRoomConstans.userIsSuperAdmin(mBean.getOwner_role_flg())) {
                // Targets that are super admins or owners get no mute, kick or ban entries.
                // Example: a normal target who is neither muted nor banned yields [mute, kick,
                // ban] at indexes 0 to 2.
                if (!TtRoomConstans.userIsSuperOrOwner(mBean.getUser_role_flg())) {
                    if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                                ViewUtils.getStringById(R.string.prohibit_to_speak_cancel),
                                UserShutUp));
                    } else {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_shutup,
                                ViewUtils.getStringById(R.string.prohibit_to_speak_set),
                                UserShutUp));
                    }

                    mData.add(new HnRoomSetBean(R.drawable.icon_room_kick,
                            ViewUtils.getStringById(R.string.kick_out_room),
                            UserKickOutRoom));
                    if ("Y".equals(mBean.getRoom_black_flg())) {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_cancel_black,
                                ViewUtils.getStringById(R.string.room_black_cancel),
                                UserBlack));
                    } else {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                                ViewUtils.getStringById(R.string.room_black_set),
                                UserBlack));
                    }
                }
                // This branch only offers removing an admin. A non-admin target gets no "set
                // admin" entry here.
                if (TtRoomConstans.userIsAdmin(mBean.getUser_role_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_admin,
                            ViewUtils.getStringById(R.string.room_admin_cancel),
                            UserAdmin));
                }
                //房主
            } else if (TtRoomConstans.userIsOwner(mBean.getOwner_role_flg())) {
                // For a normal target this branch yields mute, kick and ban at indexes 0 to 2,
                // plus the admin entry at index 3.
                if (!TtRoomConstans.userIsSuperOrOwner(mBean.getUser_role_flg())) {
                    if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                                ViewUtils.getStringById(R.string.prohibit_to_speak_cancel),
                                UserShutUp));
                    } else {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                                ViewUtils.getStringById(R.string.prohibit_to_speak_set),
                                UserShutUp));
                    }

                    mData.add(new HnRoomSetBean(R.drawable.icon_room_kick,
                            ViewUtils.getStringById(R.string.kick_out_room),
                            UserKickOutRoom));
                    if ("Y".equals(mBean.getRoom_black_flg())) {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                                ViewUtils.getStringById(R.string.room_black_cancel),
                                UserBlack));
                    } else {
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                                ViewUtils.getStringById(R.string.room_black_set),
                                UserBlack));
                    }
                }
                // Unlike the super-admin branch, this one always adds an admin entry, labelled
                // cancel or set according to the target's current role.
                if (TtRoomConstans.userIsAdmin(mBean.getUser_role_flg())) {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_admin,
                            ViewUtils.getStringById(R.string.room_admin_cancel),
                            UserAdmin));
                } else {
                    mData.add(new HnRoomSetBean(R.drawable.icon_room_user_admin,
                            ViewUtils.getStringById(R.string.room_admin_set),
                            UserAdmin));
                }
            } else {
                // 普通用户视角
                if (TtRoomConstans.userIsAdmin(mBean.getOwner_role_flg())) {
                    // Only an admin owner flag reaches the actions here, and only against targets
                    // that userIsManage rejects. Any other owner flag leaves mData empty.
                    if (!TtRoomConstans.userIsManage(mBean.getUser_role_flg())) {
                        if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                            mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                                    ViewUtils.getStringById(R.string.prohibit_to_speak_cancel),
                                    UserShutUp));
                        } else {
                            mData.add(new HnRoomSetBean(R.drawable.icon_room_cancle_shutup,
                                    ViewUtils.getStringById(R.string.prohibit_to_speak_set),
                                    UserShutUp));
                        }
                        mData.add(new HnRoomSetBean(R.drawable.icon_room_kick,
                                ViewUtils.getStringById(R.string.kick_out_room),
                                UserKickOutRoom));
                        if ("Y".equals(mBean.getRoom_black_flg())) {
                            mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                                    ViewUtils.getStringById(R.string.room_black_cancel),
                                    UserBlack));
                        } else {
                            mData.add(new HnRoomSetBean(R.drawable.icon_room_user_black,
                                    ViewUtils.getStringById(R.string.room_black_set),
                                    UserBlack));
                        }
                    }
                }
            }
        }


        // An empty list hides the row, for example when viewing a normal user's card without a
        // managing role.
        if (mData.size() == 0) {
            mRecycler.setVisibility(View.GONE);
        } else {
            mRecycler.setVisibility(View.VISIBLE);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Applied after the adapter is notified, so the row stays hidden for another room however
        // many entries were built.
        if (isOtherRoom) {
            mRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 关注状态
     */
    private void setFollowState(String flag) {
        // Called from the async follow callback, which can run after the views are unbound.
        if (mTvFollow == null) {
            return;
        }
        // Only the exact string "Y" counts as followed. Null or any other value shows the follow
        // prompt in the main color.
        if ("Y".equals(flag)) {
            mTvFollow.setText(ViewUtils.getStringById(R.string.followed));
            mTvFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.comm_text_color_black_s));
        } else {
            mTvFollow.setText(ViewUtils.getStringById(R.string.follow));
            mTvFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.comm_text_color_main));
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.mIvImg, R.id.mTvReport, R.id.mTvAtUser, R.id.mTvChat, R.id.mTvFollow, R.id.mTvOtherRoom})
    public void onViewClicked(View view) {
        // The report and other-room ids are also bound here. Report opens the report screen and
        // leaves the card open, and the other-room id falls to the default case and does nothing.
        switch (view.getId()) {
            // 头像
            case R.id.mIvImg:
                // The avatar opens the user home only when a bean is loaded, but the card closes
                // in both cases.
                if (mBean != null) {
                    HnUserHomeActivity.launch(mActivity, mUserId);
                }
                dialogDismiss();
                break;
            case R.id.mTvFollow:
                if (mBean == null) {
                    return;
                }
                setFollow();
                break;
            // 举报
            case R.id.mTvReport:
                if (mBean == null) {
                    return;
                }
                HnRoomReportActivity.luncher(mActivity, mUserId, mBean.getUser_nickname(), false);
                break;
            // 聊天
            case R.id.mTvChat:
                if (mBean == null) {
                    return;
                }
                // Opens the private chat as its own dialog in the activity's fragment manager,
                // then closes this card.
                HnRoomMsgChatDialog.newInstance(
                        new HnChatFriendMsgBean(
                                mBean.getUser_id(),
                                mBean.getUser_avatar(),
                                mBean.getUser_nickname(),
                                mBean.getUser_frame_source(),
                                mBean.getUser_bubble_info()
                        ),
                        mBean.getUserShowNew(),
                        mRoomId,
                        true).show(getActivity().getSupportFragmentManager(), "msgChat");
                dialogDismiss();
                break;
            // @他
            case R.id.mTvAtUser:
                if (mBean == null) {
                    return;
                }
                if (mListener != null) {
                    // Passes the nickname, not the id, so the caller can insert the @ mention
                    // text.
                    mListener.onClick(UserAtUser, mBean.getUser_nickname());
                }

                dialogDismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 设置关注
     */
    private void setFollow() {
        // Sends the current follow flag and inverts the bean's flag from the reply's done value.
        // Example: flag "N", reply done "N" gives flag "Y", shows "followed", and offers the
        // room-collect dialog from the HnFollowModel in obj.
        HnUserControl.getInstance().setFollowUser(mUserId, mBean.getUser_follow_flg(), new HnUserControl.ActionListener() {
            @Override
            public void onError(int code, String msg) {
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(String userid, String done, Object obj) {
                if (getActivity() == null) {
                    return;
                }
                // Replies for any other user are ignored, so a reply cannot update the wrong card.
                if (mUserId.equals(userid)) {
                    if ("Y".equals(done)) {
                        mBean.setUser_follow_flg("N");
                    } else {
                        mBean.setUser_follow_flg("Y");
                    }
                    setFollowState(mBean.getUser_follow_flg());
                    if ("N".equals(done)) {
                        HnFollowModel hnFollowModel = (HnFollowModel) obj;
                        HnUserControl.getInstance()
                                .showFollowCollectDialog(mActivity,
                                        hnFollowModel.getD().getRoom_collect_flg(),
                                        hnFollowModel.getD().getRoom_id()
                                );
                    }

                }
            }
        });
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String api, String id, Object msg) {
        // Drops results after the activity is gone or after onDismiss has nulled mUserBiz, and
        // drops results for any user other than this card's.
        if (getActivity() == null || mUserBiz == null) {
            return;
        }
        if (!mUserId.equals(id)) {
            return;
        }
        // A kick reports the user id to the listener with UserKickOutRoom, closes the card and
        // shows a fixed toast.
        if ("RoomKickOutUser".equals(api)) {
            if (mListener != null) {
                mListener.onClick(UserKickOutRoom, mUserId);
            }
            dialogDismiss();
            ToastUtils.show("已踢出房间");
        } else if ("RoomSetUserAdmin".equals(api)) {
            // msg carries the position sent with the request. A non-numeric value makes parseInt
            // throw NumberFormatException, and an index past the end is ignored.
            int position = Integer.parseInt(msg.toString());
            if (position >= mData.size()) {
                return;
            }
            // Toggles the role locally. Demoting sets "normal" and removes the entry. Promoting
            // sets "admin" and relabels it. Example: in the owner branch, index 3 "set admin"
            // becomes "cancel admin" before the card closes.
            if (TtRoomConstans.userIsAdmin(mBean.getUser_role_flg())) {
                mBean.setUser_role_flg("normal");
                mData.remove(position);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                mBean.setUser_role_flg("admin");
                mData.get(position).setName(ViewUtils.getStringById(R.string.room_admin_cancel));
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
            }
            if (mListener != null) {
                mListener.onClick(UserAdmin, mUserId);
            }

            dialogDismiss();
        } else if ("RoomSetUserBlack".equals(api)) {
            int position = Integer.parseInt(msg.toString());
            if (position >= mData.size()) {
                return;
            }
            // Flips the ban flag and the label of the same entry, so the text matches the new
            // state until the card closes.
            if ("Y".equals(mBean.getRoom_black_flg())) {
                mBean.setRoom_black_flg("N");
                mData.get(position).setName(ViewUtils.getStringById(R.string.room_black_set));
            } else {
                mBean.setRoom_black_flg("Y");
                mData.get(position).setName(ViewUtils.getStringById(R.string.room_black_cancel));
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

            if (mListener != null) {
                mListener.onClick(UserBlack, mUserId);
            }

            dialogDismiss();
        } else if ("RoomShutUpUser".equals(api)) {
            int position = Integer.parseInt(msg.toString());
            if (position >= mData.size()) {
                return;
            }
            // Flips the mute flag and relabels the entry, then reports UserShutUp with the user id
            // and closes the card.
            if ("Y".equals(mBean.getRoom_chat_forbidden_flg())) {
                mBean.setRoom_chat_forbidden_flg("N");
                mData.get(position).setName(ViewUtils.getStringById(R.string.prohibit_to_speak_set));
            } else {
                mBean.setRoom_chat_forbidden_flg("Y");
                mData.get(position).setName(ViewUtils.getStringById(R.string.prohibit_to_speak_cancel));
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

            if (mListener != null) {
                mListener.onClick(UserShutUp, mUserId);
            }

            dialogDismiss();
        }
    }

    @Override
    public void requestFail(String api, int errCode, String msg) {
        // A failure only shows the server message. The bean, the list and the open card stay
        // unchanged, so the action can be retried.
        if (getActivity() == null || mUserBiz == null) {
            return;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Deletes the resolved animation file when the dialog closes. Nulling mUserBiz afterwards
        // makes every pending network callback return early, since they test mUserBiz.
        if (!TextUtils.isEmpty(mDecrypt)) {
            File file = new File(mDecrypt);
            if (file.exists()) {
                file.delete();
            }
        }

        mUserBiz = null;
        sDialog = null;
    }

    /**
     * Returns this so it can be chained after newInstance and before show.
     */
    public HnRoomUserMsgDialog setOnUserMsgClickListener(OnUserMsgClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removing the fragment first lets an instance that is already added be shown again. The
        // given tag is replaced by "userMessageDialog". Any exception, such as a commit after
        // onSaveInstanceState, is printed and the card is not shown.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "userMessageDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type is one of the action keys above. The second argument is the user id for kick, admin,
     * ban and mute, and the nickname for UserAtUser.
     */
    public interface OnUserMsgClickListener {
        /**
         * 用户操作后的回调
         *
         * @param type   操作类型
         * @param userid 用户ID或昵称
         */
        void onClick(String type, String userid);
    }

}

/*
 * Bottom-sheet dialog fragment that shows a user's profile card in a room, with avatar, head
 * frame, level badges, contribution icons, nickname, ID, follow state and an optional full-screen
 * SVGA animation. The static create() stores the user detail, target user id and room id as
 * arguments. onCreateDialog reads them, binds the views with ButterKnife, fills them through
 * setMessage and loadSvgaView, and then builds a full-width window pinned to the bottom. Taps go
 * through onViewClicked to the profile, report, chat or follow actions, or to an @-mention
 * callback to the caller. A static field holds the most recently created dialog; it is cleared on
 * dismiss, when the resolved SVGA file is also deleted.
 */
package com.bellenor.live.ui.chat.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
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
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.manager.HnSuperRichConfig;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.room.dialog.msg.HnRoomMsgChatDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HnUserMsgDialog extends AppCompatDialogFragment {
    
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mContributionLevel)
    public HnMeaHorizontalRecyclerView mContributionLevel;
    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvCharmLv)
    public ImageView mIvCharmLv;
    @BindView(R.id.mIvRichLv)
    public ImageView mIvRichLv;
    @BindView(R.id.mIvMedal)
    public FrescoImageView mIvMedal;
    @BindView(R.id.mIvHeadTitle)
    public FrescoImageView mIvHeadTitle;
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(R.id.mTvFollow)
    public TextView mTvFollow;
    @BindView(R.id.mTvId)
    public HnSkinTextView mTvId;
    @BindView(R.id.mTvBlindSelect)
    public RoundButton mTvBlindSelect;
    @BindView(R.id.mViewAt)
    public View mViewAt;
    @BindView(R.id.mViewChat)
    public View mViewChat;
    @BindView(R.id.mTvAtUser)
    public TextView mTvAtUser;
    @BindView(R.id.mTvChat)
    public TextView mTvChat;
    @BindView(R.id.mSVGAFull)
    public SVGAImageView mSVGAFull;
    @BindView(R.id.vFull)
    public View vFull;
    /**
     * Local path returned by resolveSvgaPathWithError; onDismiss deletes this file, and it stays
     * unset when there is no animation to load.
     */
    private String svgaFilePath;

    /**
     * Overwrites the static instance; dialogDismiss closes the dialog it is called on.
     */
    public static HnUserMsgDialog create(HnUserMessageDetailModel.DBean userDetail, String targetUserId, String roomId) {
        Bundle bundle = new Bundle();
        instance = new HnUserMsgDialog();
        bundle.putString("userId", targetUserId);
        bundle.putString("roomId", roomId);
        bundle.putSerializable("bean", userDetail);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Holds only the dialog most recently built by create; onDismiss clears it whichever dialog is
     * dismissed.
     */
    private static HnUserMsgDialog instance;
    private BaseActivity activity;
    /**
     * clickType passed to ClickCallback when @ is tapped, with the target's nickname as the second
     * argument.
     */
    public static final String AT_USER = "atUser";
    private String roomId;
    private Unbinder unbinder;
    private String targetUserId;
    private HnUserMessageDetailModel.DBean userDetail;
    private ClickCallback clickListener;
    private BaseRecyclerAdapter contributionAdapter;
    /**
     * Drawable resource ids, one per icon, read by contributionAdapter; initContributionAdapter
     * refills the list.
     */
    private List<Integer> contributionLevels = new ArrayList<>();

    /**
     * Returns this so the call can be chained after create; with no listener set, tapping @ only
     * closes the dialog.
     */
    public HnUserMsgDialog setClickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Closes this dialog and clears the static field when it holds this one. State loss is allowed
     * so a tap arriving after the activity saved its state does not throw.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; this reference is used for inflation, sizing the
        // window, launching screens and the follow dialog.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads the arguments that create sets, so this dialog must be built through create.
        targetUserId = getArguments().getString("userId");
        roomId = getArguments().getString("roomId");
        userDetail = (HnUserMessageDetailModel.DBean) getArguments().getSerializable("bean");
        View inflate = View.inflate(activity, R.layout.dialog_room_user_msg, null);
        unbinder = ButterKnife.bind(this, inflate);

        // On one's own card, chat, @ and follow are hidden, leaving close, avatar and report.
        if (HnUserControl.getInstance().isCurrentUser(targetUserId)) {
            mViewChat.setVisibility(View.GONE);
            mTvChat.setVisibility(View.GONE);
            mViewAt.setVisibility(View.GONE);
            mTvAtUser.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.GONE);
        }

        mTvBlindSelect.setVisibility(View.GONE);
        mTvAtUser.setText("@Ta");

        // initAdapter must run before setMessage, because initContributionAdapter calls
        // notifyDataSetChanged on contributionAdapter.
        initAdapter();
        mRecycler.setVisibility(View.GONE);

        setMessage();
        loadSvgaView();

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width comes from the activity's display, so the sheet spans the whole screen.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateDialog, so the check covers a view torn down before
        // binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initAdapter() {
        // One icon per entry; the item layout must contain mLvIcon, whose image is set to the
        // resource id at that position.
        contributionAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return contributionLevels.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                ImageView mLvIcon = (ImageView) holder.getView(R.id.mLvIcon);
                mLvIcon.setImageResource(contributionLevels.get(position));
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.item_contribution_list;
            }
        };

        mContributionLevel.setLayoutManager(new HnLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mContributionLevel.setAdapter(contributionAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismiss path, including a tap outside the dialog and a tap on vFull, so
        // the animation file is removed however the dialog closes.
        if (!TextUtils.isEmpty(svgaFilePath)) {
            File file = new File(svgaFilePath);
            if (file.exists()) {
                file.delete();
            }
        }
        instance = null;
    }

    @OnClick({R.id.mIvClose, R.id.mTvChat, R.id.mTvFollow, R.id.mIvImg, R.id.mTvReport, R.id.mTvAtUser

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mIvImg:
                // Opening the profile needs a detail, but the dialog closes either way.
                if (userDetail != null) {
                    HnUserHomeActivity.launch(activity, targetUserId);
                }
                dialogDismiss();
                break;
            // mTvAtUser is in the @OnClick list, so this branch is reached from that list.
            case R.id.mTvAtUser:
                // With no detail the method returns before dismissing, so the dialog stays open.
                if (userDetail == null) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick(AT_USER, userDetail.getUser_nickname());
                }
                dialogDismiss();
                break;

            case R.id.mTvFollow:
                if (userDetail == null) {
                    return;
                }
                // Follow leaves the dialog open, and setFollow updates the button text when the
                // call succeeds.
                setFollow();
                break;
            case R.id.mTvReport:
                if (userDetail != null) {
                    // Report opens its own screen and leaves this dialog showing.
                    HnRoomReportActivity.luncher(activity, targetUserId, userDetail.getUser_nickname(), false);
                }
                break;
            case R.id.mTvChat:
                if (userDetail == null) {
                    return;
                }

                // Opens the private chat dialog for this user and room on the activity's fragment
                // manager, then closes this card.
                HnRoomMsgChatDialog dialog = HnRoomMsgChatDialog
                        .newInstance(new HnChatFriendMsgBean(userDetail.getUser_id(),
                                        userDetail.getUser_avatar(),
                                        userDetail.getUser_nickname(),
                                userDetail.getUser_frame_source(), userDetail.getUser_bubble_info()),
                                        userDetail.getUserShowNew(),
                                        roomId, true);
                dialog.show(getActivity().getSupportFragmentManager(), "msgChat");
                dialogDismiss();
                break;
        }
    }

    private void setFollow() {
        // Sends the current follow flag; on success the local flag is flipped from the returned
        // cancelFollowFlg, not re-read: Y sets N, anything else sets Y.
        HnUserControl.getInstance().setFollowUser(targetUserId, userDetail.getUser_follow_flg(), new HnUserControl.ActionListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                // Both callbacks return early once the fragment is detached, since the activity
                // and views may be gone.
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.show(errMsg);
            }

            @Override
            public void onSuccess(String targetUid, String cancelFollowFlg, Object obj) {
                if (getActivity() == null) {
                    return;
                }
                // A result for any other user id is ignored.
                if (targetUserId.equals(targetUid)) {
                    // 成功
                    if ("Y".equals(cancelFollowFlg)) {
                        userDetail.setUser_follow_flg("N");
                    } else {
                        userDetail.setUser_follow_flg("Y");
                    }
                    setFollowState(userDetail.getUser_follow_flg());

                    // Only a new follow (cancelFollowFlg N) casts obj to HnFollowModel and offers
                    // the room-collect dialog with that model's flag and room id.
                    if ("N".equals(cancelFollowFlg)) {
                        HnFollowModel followModel = (HnFollowModel) obj;
                        HnUserControl.getInstance().showFollowCollectDialog(activity, followModel.getD().getRoom_collect_flg(), followModel.getD().getRoom_id());
                    }
                }
            }
        });
    }

    private void setFollowState(String isFollow) {
        // Null after onDestroyView unbinds, so a follow result arriving late changes nothing.
        if (mTvFollow == null) {
            return;
        }
        if ("Y".equals(isFollow)) {
            mTvFollow.setText(ViewUtils.getStringById(R.string.followed));
        } else {
            mTvFollow.setText(ViewUtils.getStringById(R.string.follow));
        }
    }

    private void setMessage() {
        // Without a detail the dialog closes itself and skips every getter below; loadSvgaView
        // checks the same case.
        if (userDetail == null) {
            dialogDismiss();
            return;
        }
        initContributionAdapter();
        // New users get the badge with their agent category, others an empty category, so only
        // gender applies.
        if (userDetail.getUserShowNew()) {
            LevelIconUtils.setNewUserBadgeByGender(mTvName, userDetail.getUser_agent_category(), userDetail.getUser_gender());
        } else {
            LevelIconUtils.setNewUserBadgeByGender(mTvName, "", userDetail.getUser_gender());
        }
        // The frame view is hidden only when both the static frame and the SVGA frame are empty;
        // INVISIBLE keeps its space so the avatar does not shift.
        if (TextUtils.isEmpty(userDetail.getUser_frame_source()) &&
                TextUtils.isEmpty(userDetail.getUser_avatar_frame_svga())) {
            mIvHeadWear.setVisibility(View.INVISIBLE);
        } else {
            mIvHeadWear.setVisibility(View.VISIBLE);
            mIvHeadWear
                    .updateFrame(userDetail.getUser_frame_source(), userDetail.getUser_avatar_frame_svga());
        }
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg,userDetail.getUser_avatar());

        LevelIconUtils.setLevelIconsWithTwoBadges(
                mIvCharmLv, userDetail.getUser_charm_level(),
                mIvRichLv, userDetail.getUser_rich_level(),
                mIvMedal, userDetail.getUser_nobility_source(),
                mIvHeadTitle, userDetail.getUser_title_source()
        );

        mTvName.setText(userDetail.getUser_nickname());
        setFollowState(userDetail.getUser_follow_flg());
        mTvId.setText("ID:" + userDetail.getUser_number());
        // The special-number icon shows when isNicknameValid accepts the user number; otherwise
        // the drawable is cleared with 0.
        if (HnUserControl.getInstance().isNicknameValid(userDetail.getUser_number(), "")) {
            mTvId.setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            mTvId.setLeftDrawable(0);
        }
    }

    private void initContributionAdapter() {
        // Zero stars hides the row and leaves the old icon list as it was; otherwise the list is
        // rebuilt from buildLevelIcons and redrawn.
        if (userDetail.getUser_stars() == 0) {
            mContributionLevel.setVisibility(View.GONE);
        } else {
            mContributionLevel.setVisibility(View.VISIBLE);
            contributionLevels.clear();
            contributionLevels.addAll(HnUserControl.getInstance()
                    .buildLevelIcons(userDetail.getUser_stars()));
            contributionAdapter.notifyDataSetChanged();
        }
    }

    private void loadSvgaView() {
        if (vFull != null) {
            // A tap on vFull dismisses directly; onDismiss still clears the static field and
            // deletes the file.
            vFull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAllowingStateLoss();
                }
            });
        }

        if (userDetail == null) {
            return;
        }

        // 月超会员尊贵专享特权
        if ("Y".equals(userDetail.getIs_last_month_super_user())) {
            // Last month's super users get the app-wide profile animation from HnSuperRichConfig
            // instead of their own profile_svga.
            loadSvga(HnSuperRichConfig.getInstance().getProfileSvga());
        } else {
            loadSvga(userDetail.getProfile_svga());
        }
    }

    private void loadSvga(String svga) {
        // An empty source leaves svgaFilePath unset, so nothing is deleted on dismiss.
        if (!TextUtils.isEmpty(svga)) {
            // On success the animation is set and started from frame 0; the null check covers a
            // result that arrives after the views are unbound. Both lambdas return null to fit
            // their Kotlin function types.
            svgaFilePath = SvgaPlayerKt.resolveSvgaPathWithError(svga, v -> {
                if (mSVGAFull != null) {
                    mSVGAFull.setVideoItem(v);
                    mSVGAFull.stepToFrame(0, true);
                }
                return null;
            }, () -> null);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier commit of this same fragment before showing it. The caller's tag
            // is replaced by a fixed one, and any exception is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "userMessageDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host to receive the @ action; clickType is AT_USER and userName is the
     * target's nickname.
     */
    public interface ClickCallback {
        void onClick(String clickType, String userName);
    }
}

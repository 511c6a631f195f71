/*
 * Runs the "mine" profile screen: a banner carousel, a header with avatar, head wear frame, name,
 * ID, level badges and counters, a menu list driven by string keys, and a set of click targets
 * that open other screens. On each resume, refreshData rebuilds the menu keys and redraws the head
 * wear and user info, but only when the stored values differ from the ones last drawn; then the
 * carousel starts, and onPause stops it again. All profile values are read from the login bean
 * held by HnUserControl, while HnSkillBiz reports the five-response toggle back through
 * requestSuccess. An EventBus subscription, registered in initView and removed in onDestroyView,
 * forces the head wear to redraw after a change event.
 */
package com.bellenor.live.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ClipboardUtils;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.seldarel.bean.HnSkillUserFiveResponseBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnLoginModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.im.ImChatHelper;
import com.bellenor.live.manager.HnSuperRichConfig;
import com.bellenor.live.newcore.ui.startlive.StartLiveActivity;
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnMyDotActivity;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.activity.HnCommunityMyRelateActivity;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;
import com.bellenor.live.ui.welvilio.HnWelviLioActivity;
import com.bellenor.live.ui.guild.activity.HnGuildRankActivity;
import com.bellenor.live.ui.invite.share.InviteShareMviActivity;
import com.bellenor.live.ui.level.activity.HnMyLevelActivity;
import com.bellenor.live.ui.mine.activity.HnMyActivityCenterActivity;
import com.bellenor.live.ui.mine.activity.HnPrivilegeActivity;
import com.bellenor.live.ui.mine.dailog.EnterRoomDialog;
import com.bellenor.live.ui.setting.activity.HnRealNameActivity;
import com.bellenor.live.ui.setting.activity.HnSettingActivity;
import com.bellenor.live.ui.skill.activity.HnSkillManagerActivity;
import com.bellenor.live.ui.skill.activity.HnSkillManitoExclusiveNewActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderLogActivity;
import com.bellenor.live.ui.skill.activity.HnSkillTaskActivity;
import com.bellenor.live.ui.skill.dialog.SkillTipsDialog;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;
import com.bellenor.live.ui.user.activity.FansAndFollowLauncherKt;
import com.bellenor.live.ui.user.activity.HnEditMessageActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.user.activity.HnRoomCollectActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseViewCallback so the HnSkillBiz created in initView can report request results
 * back to this fragment.
 */
public class HnMainMineFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.mBanner)
    public MZBannerView mBanner;
    @BindView(R.id.mRlBanner)
    public RelativeLayout mRlBanner;
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(R.id.mIvHeadTitle)
    public FrescoImageView mIvHeadTitle;
    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;
    @BindView(R.id.mIvMedal)
    public FrescoImageView mIvMedal;
    @BindView(R.id.mViewTop)
    public View mViewTop;

    @BindView(R.id.llSkillRoot)
    public LinearLayout llSkillRoot;
    @BindView(R.id.tvPlayAuth)
    public TextView tvPlayAuth;
    @BindView(R.id.mIvCharmLv)
    public ImageView mIvCharmLv;
    @BindView(R.id.mIvRichLv)
    public ImageView mIvRichLv;
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(R.id.mTvId)
    public HnSkinTextView mTvId;
    @BindView(R.id.ivIdCopy)
    public ImageView ivIdCopy;
    @BindView(R.id.mIvOpen)
    public HnImageView mIvOpen;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public HnMeaRecyclerView mRecycler;

    @BindView(R.id.mTvFollowNum)
    public TextView mTvFollowNum;
    @BindView(R.id.mTvFansNum)
    public TextView mTvFansNum;
    @BindView(R.id.mTvCollectNum)
    public TextView mTvCollectNum;
    @BindView(R.id.mTvCommunityNum)
    public TextView mTvCommunityNum;
    @BindView(R.id.mTvCoinNum)
    public TextView mTvCoinNum;
    @BindView(R.id.mTvDotNum)
    public TextView mTvDotNum;

    /**
     * Built in initAdapter and attached in initView; initData calls notifyDataSetChanged on it, so
     * initData must not run before initView has created it.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Null until initView creates it with this fragment as its callback, which is why onOpenClick
     * and requestSuccess check it first.
     */
    private HnSkillBiz skillBiz;
    /**
     * Ordered menu keys; an adapter position is an index into this list for both row binding and
     * row clicks, so both switches in initAdapter must know every key that initData adds.
     */
    private List<String> menuKeys = new ArrayList<>();
    /**
     * Backs carousel taps: onBannerItemClick indexes it by page position, and startBanner only
     * starts the carousel when it holds at least one entry.
     */
    private List<HnBannerModel.DBean.CarouselBean> bannerList = new ArrayList<>();
    /**
     * Avatar URL last loaded into mIvHead; refreshHeadWear reloads only when the current URL
     * differs. It starts empty, so the first refresh loads any non-empty avatar.
     */
    private String lastHeadUrl = "";
    /**
     * Frame source and SVGA URL last drawn; either one differing triggers a head wear redraw, and
     * onHeadWearChanged clears both to force one.
     */
    private String lastFrameSource = "";
    private String lastAvatarSvga = "";
    /**
     * Key from buildUserInfoKey at the last redraw; refreshUserInfo(false) skips all text and
     * badge updates while the key is unchanged.
     */
    private String lastUserInfoKey = "";
    /**
     * Tracks whether the carousel is playing, so start and pause are each issued at most once per
     * transition.
     */
    private boolean bannerRunning = false;
    /**
     * Wall-clock millis of the last room tap accepted by showCanClickTouch; the starting value of
     * 0 lets the first tap through.
     */
    private long lastClickTime = 0L;

    /**
     * Configures the carousel indicators and sends page taps to onBannerItemClick; initView calls
     * it once, before any data is shown.
     */
    private void initBanner() {
        mBanner.setIndicatorVisible(true);
        mBanner.setIndicatorRes(R.drawable.indicator_normal, R.drawable.icon_banner_select);
        mBanner.setBannerPageClickListener(this::onBannerItemClick);
    }

    /**
     * Dispatches a tapped page by its target type, after checking that the position is inside
     * bannerList, the activity is present and the entry is not null.
     */
    private void onBannerItemClick(View view, int position) {
        if (position >= 0 && position <= bannerList.size() - 1 && mActivity != null && bannerList.get(position) != null) {
            // Pages whose URL equals the banner library's default URL are ignored.
            if (ConvenientBanner.DEFAULT_BANNER_URL.equals(bannerList.get(position).getCarousel_url()))
                return;
            if ("inviteFriend".equals(bannerList.get(position).getCarousel_target_type())) {
                InviteShareMviActivity.start(mActivity);
            } else if ("recharge".equals(bannerList.get(position).getCarousel_target_type())) {
                mActivity.openActivity(HnRechargeCoinActivity.class);
            } else if ("todaySignIn".equals(bannerList.get(position).getCarousel_target_type())) {
                mActivity.openActivity(HnMineSignAndTaskActivity.class);
            } else if ("room".equals(bannerList.get(position).getCarousel_target_type())) {
                // For "room" the href is passed as the room argument to the room entry screen; an
                // empty href makes the tap do nothing.
                if (!TextUtils.isEmpty(bannerList.get(position).getCarousel_href()))
                    HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getBannerEnterRoom(), bannerList.get(position).getCarousel_href(), false, "0", null);
            } else if ("profile".equals(bannerList.get(position).getCarousel_target_type())) {
                // For "profile" the href is passed to the user home screen as the user argument,
                // and an empty href is ignored.
                if (!TextUtils.isEmpty(bannerList.get(position).getCarousel_href()))
                    HnUserHomeActivity.launch(mActivity, bannerList.get(position).getCarousel_href());
            } else {
                // Any other target type opens the href in the web screen with sharing, passing the
                // carousel ID and share flag; an empty href is ignored.
                if (!TextUtils.isEmpty(bannerList.get(position).getCarousel_href()))
                    HnWebActivity.launchWithShare(mActivity, ViewUtils.getStringById(R.string.app_name), bannerList.get(position).getCarousel_href(), "carousel", bannerList.get(position).getCarousel_id(), bannerList.get(position).getShare_flg());
            }
        }
    }
    /**
     * Debounced click handler for mIvOpen. It asks HnSkillBiz to switch the five-response setting
     * only while the activity is alive and the technician status is "Y"; the new state arrives
     * later in requestSuccess under "OrderFiveResponse", which updates mIvOpen. It returns null to
     * satisfy the Kotlin Unit signature.
     */
    private Unit onOpenClick(HnImageView view) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (skillBiz != null) {
                if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    skillBiz.switchFiveResponse();
                }
            }
        }
        return null;
    }
    /**
     * Called from onResume; with no stored user it does nothing. It passes false to
     * refreshUserInfo, so text is only redrawn when buildUserInfoKey changes, unlike reloadData,
     * which forces the redraw.
     */
    public void refreshData() {
        if (HnUserControl.getInstance().loadUserInfo() == null) {
            return;
        }
        initData();
        refreshHeadWear();
        refreshUserInfo(false);
    }
    /**
     * Users without an organization start a personal live room, or are sent to the bind-phone hint
     * when no phone is bound. Organization members instead get a bottom dialog offering an agency
     * live room or a party room, and each choice repeats the phone check.
     */
    private void onMyRoomClick() {
        if (!HnUserControl.getInstance().hasOrganization()) {
            if (HnUserControl.getInstance().hasUserPhone()) {
                StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Personal);
            } else {
                HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
            }
        } else {
            EnterRoomDialog.newInstance().setListener(new EnterRoomDialog.EnterRoomListener() {

                @Override
                public void onMyLiveRoomClick() {
                    if (HnUserControl.getInstance().hasUserPhone()) {
                        StartLiveActivity.start(mActivity, StartLiveViewModel.StartLiveMode.Agency);
                    } else {
                        HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
                    }
                }

                @Override
                public void onPartyRoomClick() {
                    if (HnUserControl.getInstance().hasUserPhone()) {
                        // An own-room ID of "0" means no room exists yet, so the room setup screen
                        // opens with an empty argument; any other ID enters that room as its
                        // owner.
                        if ("0".equals(HnUserControl.getInstance().getUserOwnRoomId())) {
                            HnRoomSetMessageActivity.luncher(mActivity, "");
                        } else {
                            HnRoomEnterActivity.luncher(mActivity, HnUserControl.getInstance().getUserOwnRoomId(), false, HnUserControl.getInstance().getUserId(), null);
                        }
                    } else {
                        HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
                    }

                }
            }).show(getFragmentManager(), "bottomPop");
        }
    }
    /**
     * Opens the user's own party room, or the setup screen when the room ID is "0", and asks for a
     * bound phone first; the logic is the same as the party-room choice in onMyRoomClick.
     */
    private void enterMyRoom() {
        if (HnUserControl.getInstance().hasUserPhone()) {
            if ("0".equals(HnUserControl.getInstance().getUserOwnRoomId())) {
                HnRoomSetMessageActivity.luncher(mActivity, "");
            } else {
                HnRoomEnterActivity.luncher(mActivity, HnUserControl.getInstance().getUserOwnRoomId(), false, HnUserControl.getInstance().getUserId(), null);
            }
        } else {
            HnBindPhoneHintActivity.luncher(mActivity, ViewUtils.getStringById(R.string.create_room_need_bind_phone));
        }
    }
    /**
     * Creates an anonymous adapter whose item count and rows come from menuKeys, all using the
     * same row layout. onBindView maps each key to an icon and a label, and the click listener
     * maps the same key to a destination. A key without a case binds nothing and does nothing when
     * tapped.
     */
    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return menuKeys.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a position that no longer exists in menuKeys after the list was
                // replaced.
                if (position >= menuKeys.size() || position < 0) return;
                switch (menuKeys.get(position)) {
                    case "hostAuth":
                        // The host row has three labels: "certification" when not yet
                        // authenticated, "certified" when authenticated with no anchor center URL,
                        // and "anchor center" when that URL is set.
                        if (HnUserControl.getInstance().isAnchorAuth()) {
                            if (TextUtils.isEmpty(HnSuperRichConfig.getInstance().getAnchorCenterUrl())) {
                                holder.setText(R.id.mTvItem, (getString(R.string.certified)));
                            } else {
                                holder.setText(R.id.mTvItem, (getString(R.string.anchor_center)));
                            }
                        } else {
                            holder.setText(R.id.mTvItem, getString(R.string.anchor_certification));
                        }
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_tauth);
                        break;
                    case "private_protocol":
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_private);
                        holder.setText(R.id.mTvItem, getString(R.string.private_rule_title));
                        break;
                    case "user_protocol":
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_user);
                        holder.setText(R.id.mTvItem, getString(R.string.user_agreement));
                        break;
                    case "order":
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_private);
                        holder.setText(R.id.mTvItem, getString(R.string.order_record));
                        break;
                    case "help":
                        holder.setTextRes(R.id.mTvItem, R.string.help_and_feedback);
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_service);
                        break;
                    case "room":
                        holder.setText(R.id.mTvItem, getString(R.string.liveing));
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_room);
                        break;
                    case "skill":
                        holder.setText(R.id.mTvItem, HnUserControl.getInstance().isSkillAuth() ? getString(R.string.my_talent) : getString(R.string.certify_talent));
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.icon_mine_skill);
                        break;
                    case "fans":
                        holder.setText(R.id.mTvItem, getString(R.string.fans_group));
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_fans);
                        break;
                    case "activityCenter":
                        holder.setText(R.id.mTvItem, getString(R.string.activity_center));
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_activity);
                        break;
                    case "activity_center":
                        holder.setText(R.id.mTvItem, getString(R.string.help_and_feedback));
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_service);
                        break;
                    case "setting":
                        holder.setTextRes(R.id.mTvItem, R.string.setting);
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_setting);
                        break;
                    case "invite":
                        holder.setTextRes(R.id.mTvItem, R.string.mine_invite_friend);
                        holder.setImageViewResource(R.id.mIvItem, R.drawable.zy_icon_mine_invite);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_mine;
            }
        };
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same guard as in onBindView, because a click can arrive after menuKeys shrank.
                if (position >= menuKeys.size() || position < 0) return;
                switch (menuKeys.get(position)) {
                    case "hostAuth":
                        // Unauthenticated users open the apply page, whose URL is anchorApplyUrl
                        // with the user ID appended; authenticated users with no anchor center URL
                        // get no action.
                        if (!HnUserControl.getInstance().isAnchorAuth()) {
                            String url = ApiEndpoints.anchorApplyUrl + HnUserControl.getInstance().getUserId();
                            HnWebActivity.luncher(mActivity, getString(R.string.anchor_certification_apply), url, "certification");
                        } else {
                            if (!TextUtils.isEmpty(HnSuperRichConfig.getInstance().getAnchorCenterUrl())) {
                                String url = HnSuperRichConfig.getInstance().getAnchorCenterUrl();
                                HnWebActivity.luncher(mActivity, getString(R.string.anchor_center), url, "anchorCenter");
                            }
                        }
                        break;
                    case "private_protocol":
                        // Opens a fixed privacy policy page in the web screen, tagged "Rule".
                        String privateUrl = "https://www.termsfeed.com/live/8cc2573a-5b8b-43d2-961f-bf7c382b47f4";
                        HnWebActivity.luncher(mActivity, ViewUtils.getStringById(R.string.private_rule_title), privateUrl, "Rule");
                        break;
                    case "user_protocol":
                        // Opens a fixed user agreement page in the web screen under the
                        // registration rule title, also tagged "Rule".
                        String url = "https://www.termsfeed.com/live/de44c031-8d17-4ee5-9cab-0d5113d67f8b";
                        HnWebActivity.luncher(mActivity, ViewUtils.getStringById(R.string.user_register_rule), url, "Rule");
                        break;
                    case "order":
                        HnSkillOrderLogActivity.start(mActivity, false);
                        break;
                    case "help":
                        // When a user is stored, it first sends an IM message built from nickname
                        // and show ID; for example "Ann" and "1024" give "Ann,ID:1024". A %1s
                        // width only pads empty strings to one space. The customer service screen
                        // opens either way.
                        if (HnUserControl.getInstance().loadUserInfo() != null) {
                            String nickName = HnUserControl.getInstance().getUserNickname();
                            String userId = HnUserControl.getInstance().getUserShowId();
                            ImChatHelper.sendMessageWithCallback(String.format("%1s,ID:%2s", nickName, userId), HnUserControl.getInstance().getUserAvatar(), null);
                        }
                        CustomerServiceMviActivity.start(mActivity);
                        break;
                    case "room":
                        // Shares the one-second gate with the mIvMyRoom button through
                        // lastClickTime, so a tap on either one blocks both for a second.
                        if (!  showCanClickTouch()) { return;}
                        onMyRoomClick();
                        break;
                    case "skill":
                        // Authenticated users open skill management; all others start skill
                        // authentication by choosing a skill.
                        if (HnUserControl.getInstance().loadUserInfo() == null) {
                            return;
                        }
                        if (HnUserControl.getInstance().isSkillAuth()) {
                            HnSkillManagerActivity.launch(mActivity, TrackEvents.Companion.getApplyManage());
                        } else {
                            HnSkillAuthChooseSkillActivity.start(mActivity);
                        }
                        break;
                    case "fans":
                        if (mActivity != null) HnWelviLioActivity.Companion.start(mActivity);
                        break;
                    case "activityCenter":
                        if (mActivity != null) HnMyActivityCenterActivity.Companion.start(mActivity);
                        break;
                    case "activity_center":
                        if (mActivity == null) return;
                        CustomerServiceMviActivity.start(mActivity);
                        break;
                    case "invite":
                        InviteShareMviActivity.start(mActivity);
                        break;
                    case "setting":
                        mActivity.openActivity(HnSettingActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Builds the menu keys in display order. "room" always comes first and "setting" always last;
     * outside examine mode, "skill", "activityCenter", "hostAuth" (only for users who are not
     * anchors) and "fans" go in between. For example, an anchor outside examine mode gets [room,
     * skill, activityCenter, fans, setting], and examine mode gets [room, setting].
     */
    public void initData() {
        List<String> newMenuKeys = new ArrayList<>();
        newMenuKeys.add("room");
        if (!HnAppConfigUtil.isExamineFlg()) {
            newMenuKeys.add("skill");
            newMenuKeys.add("activityCenter");
            if (!HnUserControl.getInstance().isAnchorAuth()) {
                newMenuKeys.add("hostAuth");
            } else {
                TextUtils.isEmpty(HnSuperRichConfig.getInstance().getAnchorCenterUrl());
            }
            newMenuKeys.add("fans");
        }
        if (!HnAppConfigUtil.isExamineFlg() && HnAppConfigUtil.getConfigOrDefault() != null) {
            "Y".equals(HnAppConfigUtil.getConfigOrDefault().getInvite_view_show_flg());
        }
        HnUserControl.getInstance().hasCustomerServiceUrl();
        newMenuKeys.add("setting");
        // List equality compares the elements in order, so an unchanged menu skips the full rebind
        // on every resume.
        if (newMenuKeys.equals(menuKeys)) return;
        menuKeys.clear();
        menuKeys.addAll(newMenuKeys);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false when fewer than 1000 ms have passed since the last accepted tap, and records a
     * new time only when it accepts. Example: accepted at 5000, a tap at 5600 gives 600 and is
     * refused with the stored time left at 5000, while a tap at 6000 gives exactly 1000 and is
     * accepted.
     */
    private boolean showCanClickTouch() {
        long nowTime = System.currentTimeMillis();
        long touchTime = lastClickTime;
        long value = nowTime - touchTime;
        if (value < 1000L) return false;
        lastClickTime = System.currentTimeMillis();
        return true;
    }
    @SuppressLint("SetTextI18n")
    private void refreshUserInfo(boolean force) {
        String userInfoKey = buildUserInfoKey();
        if (!force && TextUtils.equals(userInfoKey, lastUserInfoKey)) {
            return;
        }
        // The key is stored before drawing, so a repeat call with the same data returns early.
        lastUserInfoKey = userInfoKey;
        HnLoginModel.DBean bean = HnUserControl.getInstance().loadUserInfo();
        mTvName.setText(bean.getUser_nickname());
        mTvId.setText(HnUserControl.getInstance().getUserShowId());
        // The new-user badge is drawn only on the normal channel for new users; no other branch
        // here changes the ID drawables.
        if (ViewUtils.isNormalChannel()) {
            if (HnUserControl.getInstance().isNewUser()) {
                mTvId.setLeftAndRightDrawable(R.drawable.icon_new_user_blue, R.drawable.icon_user_home_copy_id);
            }
        }
        // Sets the name's selected state when the VIP flag equals 1 and clears it otherwise.
        mTvName.setSelected(1 == HnUserControl.getInstance().getUserVipFlag());
        // Charm level, rich level, nobility source and title source each go to their own badge
        // view through one helper call.
        LevelIconUtils.setLevelIconsWithTwoBadges(mIvCharmLv,
                bean.getUser_charm_level(),
                mIvRichLv,
                bean.getUser_rich_level(),
                mIvMedal,
                bean.getUser_nobility_source(),
                mIvHeadTitle,
                bean.getUser_title_source());
        mTvFollowNum.setText(DeviceUtils.formatCount(bean.getUser_follow_total()));
        mTvFansNum.setText(DeviceUtils.formatCount(bean.getUser_fans_total()));
        mTvCommunityNum.setText(DeviceUtils.formatCount(bean.getUser_posts_total()));
        mTvCollectNum.setText(DeviceUtils.formatCount(bean.getUser_room_collect_total()));
        mTvCoinNum.setText(DeviceUtils.formatCoin(HnUserControl.getInstance().getUserCoin()));
        mTvDotNum.setText(DeviceUtils.formatDot(HnUserControl.getInstance().getUserDot()));
    }
    /**
     * Redraws avatar and head wear separately, each only when its own inputs changed since the
     * last draw. It returns early when either view is unbound or no user is stored. A null frame
     * source is treated as empty, and the SVGA path is turned into an absolute URL before being
     * compared.
     */
    private void refreshHeadWear() {
        if (mIvHead == null || mIvHeadWear == null || HnUserControl.getInstance().loadUserInfo() == null) {
            return;
        }
        HnLoginModel.DBean bean = HnUserControl.getInstance().loadUserInfo();
        String userAvatar = HnUserControl.getInstance().getUserAvatar();
        String frameUrl = bean.getUser_frame_source() == null ? "" : (bean.getUser_frame_source());
        String svgaUrl = StringHelper.toAbsoluteUrl(bean.getUser_avatar_frame_svga());
        boolean isAvatarChanged = !TextUtils.equals(userAvatar, lastHeadUrl);
        // A frame redraw happens when either the static frame or the SVGA URL changed, because
        // updateFrame takes both together.
        boolean isFrameChanged = !TextUtils.equals(frameUrl, lastFrameSource)
                || !TextUtils.equals(svgaUrl, lastAvatarSvga);
        if (!isAvatarChanged && !isFrameChanged) {
            return;
        }
        if (isAvatarChanged) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, userAvatar);
            lastHeadUrl = userAvatar;
        }
        if (isFrameChanged) {
            // The new frame values are stored before drawing, so a redraw is only tried again
            // after the values change or onHeadWearChanged clears them.
            lastFrameSource = frameUrl;
            lastAvatarSvga = svgaUrl;
            // With no frame and no SVGA, the container is released and set INVISIBLE, which keeps
            // its layout space; otherwise it is shown and given both URLs.
            if (TextUtils.isEmpty(frameUrl) && TextUtils.isEmpty(svgaUrl)) {
                mIvHeadWear.setVisibility(View.INVISIBLE);
                mIvHeadWear.release();
            } else {
                mIvHeadWear.setVisibility(View.VISIBLE);
                mIvHeadWear.updateFrame(frameUrl, svgaUrl);
            }
        }
    }
    /**
     * Joins with "|" every value that refreshUserInfo draws, ending with the new-user badge
     * condition as "true" or "false"; it returns an empty string when no user is stored. A field
     * newly shown by refreshUserInfo must also be added here, or a change to it is only drawn on a
     * forced refresh.
     */
    private String buildUserInfoKey() {
        HnLoginModel.DBean bean = HnUserControl.getInstance().loadUserInfo();
        if (bean == null) return "";
        return bean.getUser_nickname() + "|" + HnUserControl.getInstance().getUserShowId() + "|" +
                bean.getUser_charm_level() + "|" + bean.getUser_rich_level() + "|" +
                bean.getUser_nobility_source() + "|" + bean.getUser_title_source() + "|" +
                bean.getUser_follow_total() + "|" + bean.getUser_fans_total() + "|" +
                bean.getUser_posts_total() + "|" + bean.getUser_room_collect_total() + "|" +
                HnUserControl.getInstance().getUserCoin() + "|" + HnUserControl.getInstance().getUserDot() + "|" +
                HnUserControl.getInstance().getUserVipFlag() + "|" +
                (ViewUtils.isNormalChannel() && HnUserControl.getInstance().isNewUser());
    }
    /**
     * Starts the carousel only when it is bound, has pages and is not already running, so repeated
     * resumes don't start it twice.
     */
    public void startBanner() {
        if (mBanner != null && bannerList.size() > 0 && !bannerRunning) {
            mBanner.start();
            bannerRunning = true;
        }
    }
    /**
     * Pauses the carousel only if startBanner started it, and clears the flag so a later
     * startBanner can start it again.
     */
    public void stopBanner() {
        if (mBanner != null && bannerRunning) {
            mBanner.pause();
            bannerRunning = false;
        }
    }
    @SuppressLint("SetTextI18n")
    public void reloadData() {
        if (HnUserControl.getInstance().loadUserInfo() == null) {
            return;
        }
        initData();
        refreshHeadWear();
        refreshUserInfo(true);
    }

    /**
     * BaseFragment data hook; it always takes the forced path through reloadData.
     */
    @Override
    public void fetchData() {
        reloadData();
    }
    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        initBanner();
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setRequestCallback(this);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRecycler.setHasFixedSize(true);
        initAdapter();
        mRecycler.setAdapter(adapter);
        if (mTvId != null && mActivity != null) {
            // Tapping the ID text copies the show ID, debounced to one second; the copy icon next
            // to it copies the same value without a debounce.
            AndroidViewExtKt.setOnDebouncedClickListener(mTvId, 1000L, new Function1<HnSkinTextView, Unit>() {
                @Override
                public Unit invoke(HnSkinTextView view) {
                    ClipboardUtils.copyText(mActivity, HnUserControl.getInstance().getUserShowId());
                    return null;
                }
            });
            ivIdCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardUtils.copyText(mActivity, HnUserControl.getInstance().getUserShowId());
                }
            });
        }
        // mIvOpen uses an 800 ms debounce, so rapid taps can't send several switch requests.
        if (mIvOpen != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(mIvOpen, 800L, this::onOpenClick);
        }
        if (null != mActivity) {
            // Each counter view gets the DIN Alternate Bold font from the app assets; this needs
            // mActivity, hence the null check.
            mTvFollowNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvFansNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCommunityNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCollectNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvCoinNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
            mTvDotNum.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "fonts/DIN_Alternate_Bold.ttf"));
        }
    }
    @Override
    public void onDestroyView() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread for "Change_HeadWear_Success" events. Clearing the stored frame and
     * SVGA values makes refreshHeadWear redraw whenever either new value is non-empty, even if the
     * URLs are the same as before; the avatar is still compared as usual.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadWearChanged(EventBusBean eventBusBean) {
        if (eventBusBean != null && "Change_HeadWear_Success".equals(eventBusBean.getType())) {
            lastFrameSource = "";
            lastAvatarSvga = "";
            refreshHeadWear();
        }
    }
    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String action, String msg, Object object) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (skillBiz == null) return;
        if ("OrderFiveResponse".equals(action)) {
            HnSkillUserFiveResponseBean bean = (HnSkillUserFiveResponseBean) object;
            if (bean != null && bean.getD() != null && !TextUtils.isEmpty(bean.getD().getFive_response_flg())) {
                mIvOpen.setSelected("Y".equals(bean.getD().getFive_response_flg()));
            }
        }
    }
    @Override
    public void requestFail(String action, int code, String msg) {
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.stopBanner();
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        this.startBanner();
    }
    @OnClick({R.id.settingLayout, R.id.vipLayout, R.id.ivEdit, R.id.shareLayout, R.id.levelLayout, R.id.ivQuestion, R.id.diamondMallLayout, R.id.guildLayout, R.id.customerServiceLayout,
            R.id.mRlAvatar, R.id.mIvGo, R.id.mIvMyRoom, R.id.mTvOrg, R.id.mIvDaren,
            R.id.mLlFollowNum, R.id.mLlFansNum, R.id.mLlCollectNum, R.id.mLlCommunityNum, R.id.mLlMyWallet,
            R.id.tvSkillTask,R.id.tvSkillOrder,com.dudubj.gmy.R.id.tvSkillProject,R.id.tvSkillLevel,R.id.tvPlayAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shareLayout:
                InviteShareMviActivity.start(mActivity);
                break;
            case R.id.levelLayout:
                openActivity(HnMyLevelActivity.class);
                break;
            case R.id.vipLayout:
                mActivity.openActivity(HnPrivilegeActivity.class);
                break;
            case R.id.settingLayout:
                mActivity.openActivity(HnSettingActivity.class);
                break;
            case R.id.ivQuestion:
                // The tips dialog uses the child fragment manager, while EnterRoomDialog in
                // onMyRoomClick uses getFragmentManager.
                SkillTipsDialog.newInstance(HnUserControl.getInstance().getSkillTips()).show(getChildFragmentManager(), "");
                break;
            case R.id.ivEdit:
                openActivity(HnEditMessageActivity.class);
                break;
            case R.id.diamondMallLayout:
                openActivity(HnMyDotActivity.class);
                break;
            case R.id.customerServiceLayout:
                if (mActivity == null) return;
                CustomerServiceMviActivity.start(mActivity);
                break;
            case R.id.guildLayout:
                if (null != mActivity) HnGuildRankActivity.Companion.start(mActivity);
                break;
            // The organization label opens the same guild ranking screen as the guild section.
            case R.id.mTvOrg:
                if (null != mActivity) HnGuildRankActivity.Companion.start(mActivity);
                break;
            // Both the avatar area and the arrow open the user's own home page.
            case R.id.mRlAvatar:
            case R.id.mIvGo:
                HnUserHomeActivity.launch(mActivity, HnUserControl.getInstance().getUserId());
                break;
            case R.id.mIvDaren:
                HnRealNameActivity.launchForApplySkill(getActivity(), false);
                break;
            case R.id.mIvMyRoom:
                // Same one-second gate as the "room" menu row, because both rely on lastClickTime.
                if (!showCanClickTouch()) { return; }
                onMyRoomClick();
                break;
            case R.id.mLlFollowNum:
                // The follow counter passes 0 and the fans counter passes 1 as the last launcher
                // argument, with the user's own ID.
                FansAndFollowLauncherKt.launch(mActivity, HnUserControl.getInstance().getUserId(), 0);
                break;
            case R.id.mLlFansNum:
                FansAndFollowLauncherKt.launch(mActivity, HnUserControl.getInstance().getUserId(), 1);
                break;
            case R.id.mLlCollectNum:
                mActivity.openActivity(HnRoomCollectActivity.class);
                break;
            case R.id.mLlCommunityNum:
                mActivity.openActivity(HnCommunityMyRelateActivity.class);
                break;
            case R.id.mLlMyWallet:
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                break;
            case R.id.tvSkillTask:
                // Start of the shared technician status gate, repeated for each of the four skill
                // entries below.
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                if (TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    return;
                }
                if ("N".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    ToastUtils.showToast(HnUserControl.getInstance().loadUserInfo().getTechnician_user_cancel_desc());
                    return;
                }
                if (null != mActivity) HnSkillTaskActivity.Companion.start(mActivity);
                break;
            case com.dudubj.gmy.R.id.tvSkillProject:
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                if (TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    return;
                }
                if ("N".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    ToastUtils.showToast(HnUserControl.getInstance().loadUserInfo().getTechnician_user_cancel_desc());
                    return;
                }
                if (null != mActivity) HnSkillManagerActivity.launch(mActivity, TrackEvents.Companion.getApplyManage());
                break;
            case R.id.tvSkillOrder:
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                if (TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    return;
                }
                if ("N".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    ToastUtils.showToast(HnUserControl.getInstance().loadUserInfo().getTechnician_user_cancel_desc());
                    return;
                }
                if (null != mActivity) HnSkillOrderLogActivity.startWithTrack(mActivity, true, TrackEvents.Companion.getApplyOrderRecord());
                break;
            case R.id.tvSkillLevel:
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                if (TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    return;
                }
                if ("N".equals(HnUserControl.getInstance().loadUserInfo().getTechnician_user_status())) {
                    ToastUtils.showToast(HnUserControl.getInstance().loadUserInfo().getTechnician_user_cancel_desc());
                    return;
                }
                openActivity(HnSkillManitoExclusiveNewActivity.class);
                break;
            // Users who already have skill authentication get no action here; everyone else starts
            // authentication by choosing a skill.
            case R.id.tvPlayAuth:
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                if (HnUserControl.getInstance().isSkillAuth()) {
                    break;
                }
                HnSkillAuthChooseSkillActivity.start(mActivity);
                break;
        }
    }
}

/*
 * Shows the body of a user's profile page: personal details, the room the user is currently in,
 * skill tags, a fan-group summary and the five newest posts. The host HnUserHomeActivity hands
 * over the profile through bindUserMessage, which fills the labels and starts the skill and
 * fan-group requests. Their results, and the outcome of like toggles, come back through
 * requestSuccess, keyed by event name. fetchData loads the posts separately with a direct HTTP
 * call. initView must run first, because it creates the biz objects and the three list adapters
 * that every later callback writes into.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnCommunityListModel;
import com.seldarel.model.HnWelviLioInfoModel;
import com.seldarel.model.HnHomeCateRoomModel;
import com.seldarel.model.HnSkillUserListModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.biz.HnWelviLioBiz;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.activity.HnCommunityPublishActivity;
import com.bellenor.live.ui.community.adapter.CommunityListAdapter;
import com.bellenor.live.ui.community.dialog.CommunityPopDialog;
import com.bellenor.live.ui.welvilio.HnWelviLioRankActivity;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeCommunityActivity;

import app.ui.adapter.UserHomeRoomAdapter;
import app.ui.adapter.UserHomeSkillAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing BaseViewCallback lets the community, skill and home biz objects report to
 * requestSuccess, and the fan-group biz to the same method through setCallback, so one method
 * dispatches every biz result by its event string.
 */
public class HnUserHomeCommunityFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.mIvGif)
    public GifImageView mIvGif;
    @BindView(R.id.mIvRoomImg)
    public FrescoImageView mIvRoomImg;
    @BindView(R.id.mLlInRoom)
    public RelativeLayout mLlInRoom;
    @BindView(R.id.mRlWelviLio)
    public RelativeLayout mRlWelviLio;
    @BindView(R.id.mRvCommunity)
    public RecyclerView mRvCommunity;
    @BindView(R.id.mRvFansHead)
    public RecyclerView mRvFansHead;
    @BindView(R.id.mRvRoom)
    public RecyclerView mRvRoom;
    @BindView(R.id.mRvSkill)
    public RecyclerView mRvSkill;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    @BindView(R.id.mTvAge)
    public TextView mTvAge;
    @BindView(R.id.mTvCancelAccountHint)
    public TextView mTvCancelAccountHint;
    @BindView(R.id.mTvCity)
    public TextView mTvCity;
    @BindView(R.id.mTvComEmptyView)
    public TextView mTvComEmptyView;
    @BindView(R.id.mTvCommunityNum)
    public TextView mTvCommunityNum;
    @BindView(R.id.mTvFansNum)
    public TextView mTvFansNum;
    @BindView(R.id.mTvJob)
    public TextView mTvJob;
    @BindView(R.id.mTvPlayEach)
    public HnSkinCenterTextView mTvPlayEach;
    @BindView(R.id.mTvPublishCommunity)
    public HnSkinCenterTextView mTvPublishCommunity;
    @BindView(R.id.mTvRoomName)
    public TextView mTvRoomName;
    @BindView(R.id.mTvRoomNameHint)
    public TextView mTvRoomNameHint;
    @BindView(R.id.mTvRoomTitle)
    public TextView mTvRoomTitle;
    @BindView(R.id.mTvSkillTitle)
    public TextView mTvSkillTitle;
    @BindView(R.id.mTvXZ)
    public TextView mTvXZ;
    /**
     * Holds the post list shown on this page; the like, gift and delete callbacks index it by the
     * adapter position captured when the item was tapped, so each of them checks that the position
     * is still within range.
     */
    private CommunityListAdapter communityAdapter;
    private HnCommunityBiz communityBiz;
    private HnWelviLioBiz welviLioBiz;
    private HnHomeBiz homeBiz;
    private UserHomeRoomAdapter roomAdapter;
    private HnSkillBiz skillBiz;
    private UserHomeSkillAdapter skillAdapter;
    /**
     * Profile being displayed, set by bindUserMessage or pulled from the host in fetchData; it is
     * null until then, which is why the click handlers and setSkillSectionVisible check it first.
     */
    private HnUserMessageDetailModel.DBean userMessage;
    /**
     * Id of the profile owner, read from the "id" argument in initView; it drives the post query
     * and the checks for whether the viewer owns this page.
     */
    private String userId = "";

    public HnUserHomeCommunityFragment() {
    }

    /**
     * Stores the profile id in the arguments bundle under "id", the same key initView reads back,
     * so the id survives the fragment being recreated by the system.
     */
    public static HnUserHomeCommunityFragment newInstance(String userId) {
        HnUserHomeCommunityFragment fragment = new HnUserHomeCommunityFragment();
        Bundle args = new Bundle();
        args.putString("id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views are bound only after the layout is inflated, so a host that calls this early returns
     * without doing anything.
     */
    public void hideCancelAccountHint() {
        if (null == mTvCancelAccountHint) {
            return;
        }
        mTvCancelAccountHint.setVisibility(View.GONE);
    }

    /**
     * Hands the host the scroll view that wraps the whole page, since the inner lists are built
     * with scrolling turned off.
     */
    @Override
    public View getScrollableView() {
        return mScrollView;
    }

    /**
     * Callers must set userMessage first: a "Y" login-forbid flag selects the banned text, and any
     * other case, such as a written-off account, gets the cancelled-account text.
     */
    public void showForbiddenHint() {
        if (null == mTvCancelAccountHint) {
            return;
        }

        if ("Y".equals(userMessage.getUser_login_forbid_flg())) {
            mTvCancelAccountHint.setText(R.string.fenghao_user_home);
        } else {
            mTvCancelAccountHint.setText(R.string.cancel_account_user_home);
        }
        mTvCancelAccountHint.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point for profile data from the host. It decides whether the page is blocked, starts
     * the skill and fan-group loads, fills the detail labels and prepares the in-room row, then
     * signals the host that loading has finished.
     */
    public void bindUserMessage(HnUserMessageDetailModel.DBean user) {
        // Either the view is not bound yet or there is no profile, so the room and skill section
        // is hidden and nothing else is touched.
        if (null == mScrollView || null == user) {
            setRoomSectionVisible(false);
            return;
        }

        // Stored before any branch, so that showForbiddenHint and later callbacks such as the
        // fan-group result read this profile.
        userMessage = user;
        // 如果用户注销或封号
        if ("Y".equals(userMessage.getUser_written_off_flg()) || "Y".equals(userMessage.getUser_login_forbid_flg())) {
            // A written-off or banned user shows only the hint; the host's placeholder is switched
            // off and no skill or fan-group request is made.
            setRoomSectionVisible(false);
            showForbiddenHint();
            ((HnUserHomeActivity) mActivity).onPlaceholder(false);
            return;
        }

        // Shows the skill title and list for now; setSkillSectionVisible hides them again if the
        // skill request returns no items.
        setRoomSectionVisible(true);

        // 加载技能
        if (null != skillBiz) {
            // The result arrives in requestSuccess under the "SkillUserSkill" event, which fills
            // skillAdapter.
            skillBiz.requestUserSkill(userMessage.getUser_id());
        }

        // 加载粉丝团信息
        if (null != welviLioBiz) {
            // The result arrives in requestSuccess under the "WelviLioInfo" event, which sets the
            // fan count, the fan avatars and the host's placeholder.
            welviLioBiz.loadInfo(userMessage.getUser_id(), 1, false, 3);
        }

        // The viewer's own page and another user's page use different format strings for the same
        // post total.
        if (HnUserControl.getInstance().isCurrentUser(userMessage.getUser_id())) {
            mTvCommunityNum.setText(getString(R.string.user_home_my_moments_count, userMessage.getUser_posts_total()));
        } else {
            mTvCommunityNum.setText(getString(R.string.user_home_their_moments_count, userMessage.getUser_posts_total()));
        }

        // Job, city and constellation each fall back to the "not set" string when the field is
        // null or empty.
        mTvJob.setText(TextUtils.isEmpty(userMessage.getUser_profession()) ? getString(R.string.profile_not_set)
                : userMessage.getUser_profession());

        mTvCity.setText(
                TextUtils.isEmpty(userMessage.getUser_city()) ? getString(R.string.profile_not_set) : userMessage.getUser_city());

        mTvXZ.setText(TextUtils.isEmpty(userMessage.getUser_constellation()) ? getString(R.string.profile_not_set)
                : userMessage.getUser_constellation());

        // Age is derived from the birth field by DateUtils.getAge and shown as a plain number.
        mTvAge.setText(String.valueOf(DateUtils.getAge(userMessage.getUser_birth())));
        // The selected state is true only for the exact value "female"; any other or missing
        // gender leaves it unselected.
        mTvAge.setSelected("female".equals(userMessage.getUser_gender()));

        // 在房间里
        if ("Y".equals(userMessage.getUser_written_off_flg()) || "Y".equals(userMessage.getUser_login_forbid_flg()) ||
                TextUtils.isEmpty(userMessage.getRoom_id()) || "0".equals(userMessage.getRoom_id())) {
            // A room id that is empty or "0" counts as not being in a room, alongside the
            // written-off and banned flags.
            mLlInRoom.setVisibility(View.GONE);
        } else {
            // The row stays hidden in this branch too; the steps below still load the wave
            // animation, the image and the labels into it.
            mLlInRoom.setVisibility(View.GONE);

            // GifDrawable can throw IOException when reading the resource; it is only printed, and
            // the icon is then left without the animation.
            try {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.icon_white_wave_gif);
                mIvGif.setImageDrawable(gifFromResource);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Team and game rooms show the user's avatar and the profile's text field, whereas the
            // other room types show the cover and name of the entered room.
            if ("music_team".equals(userMessage.getRoom_type())) {
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvRoomImg, userMessage.getUser_avatar());
                mTvRoomName.setText(getString(R.string.user_home_in_team_room));
                mTvRoomNameHint.setText(userMessage.getText());
            } else if ("music_game".equals(userMessage.getRoom_type())) {
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvRoomImg, userMessage.getUser_avatar());
                mTvRoomName.setText(getString(R.string.user_home_in_game_room));
                mTvRoomNameHint.setText(userMessage.getText());
            } else {
                // The entered-room object must exist, carry a room id other than "0" and be
                // flagged open ("Y") before anything is shown for these room types.
                if (null != userMessage.getUser_enter_room()
                        && !"0".equals(userMessage.getUser_enter_room().getRoom_id())
                        && "Y".equals(userMessage.getUser_enter_room().getRoom_open_flg())) {
                    // Live rooms are filled only when a cover URL is present; with no cover, the
                    // image and labels keep their previous content.
                    if ("live".equals(userMessage.getRoom_type())) {
                        if (null != userMessage.getUser_enter_room()
                                && !TextUtils.isEmpty(userMessage.getUser_enter_room().getRoom_cover())) {
                            FrescoImageUtilsKt.loadUrlMidStatic(mIvRoomImg, userMessage.getUser_enter_room().getRoom_cover());
                            mTvRoomName.setText(getString(R.string.user_home_in_live_room));
                            mTvRoomNameHint.setText(userMessage.getUser_enter_room().getRoom_name());
                        }
                    } else {
                        FrescoImageUtilsKt.loadUrlMidStatic(mIvRoomImg, userMessage.getUser_enter_room().getRoom_cover());
                        mTvRoomName.setText(getString(R.string.user_home_in_party_room));
                        mTvRoomNameHint.setText(userMessage.getUser_enter_room().getRoom_name());
                    }
                } else {
                    // Also clears the name's selected state when the entered room is missing,
                    // closed or has id "0".
                    mLlInRoom.setVisibility(View.GONE);
                    mTvRoomName.setSelected(false);
                }
            }
        }
        // Tells the host to reset its loading state even though the skill and fan-group requests
        // may still be pending.
        onLoadFinished();
    }

    /**
     * Takes the latest profile from the host when attached, then refreshes the post list;
     * reloadData calls this method too.
     */
    @Override
    public void fetchData() {
        if (null != mActivity) {
            userMessage = ((HnUserHomeActivity) mActivity).getDetail();
        }

        // 动态
        loadCommunityPosts(userId);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the id written by newInstance; it must happen before the list setup below, because
        // the room and skill adapters are built with the ownership result for this id.
        userId = getArguments().getString("id", "");
        // Each biz gets this fragment as its listener, so their results all flow into
        // requestSuccess.
        communityBiz = new HnCommunityBiz(mActivity);
        communityBiz.setListener(this);
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(this);
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);
        welviLioBiz = new HnWelviLioBiz(mActivity);
        welviLioBiz.setCallback(this);

        // 初始化动态列表
        initCommunityList();
        // 初始化房间列表
        initRoomList();
        // 初始化技能列表
        initSkillList();
    }

    /**
     * One handler serves the five clickable views, switching on the id of the view that was
     * tapped.
     */
    @OnClick({R.id.mTvPublishCommunity, R.id.mTvPlayEach, R.id.mTvCommunityNum, R.id.mLlInRoom, R.id.mRlWelviLio})
    public void onBindClick(View view) {
        switch (view.getId()) {
            // Opens the full post list for this user; it needs the profile for the id and
            // nickname, so it does nothing before one is bound.
            case R.id.mTvCommunityNum:
                if (null == userMessage) {
                    return;
                }
                HnUserHomeCommunityActivity.luncher(mActivity, userMessage.getUser_id(), userMessage.getUser_nickname());
                break;
            // Publishing first asks the server whether the viewer may post; see checkPublishRule.
            case R.id.mTvPublishCommunity:
                checkPublishRule();
                break;
            case R.id.mTvPlayEach:
                //玩个技能（鉴权）
                HnSkillAuthChooseSkillActivity.start(mActivity);
                break;
            // Entry into the room depends on the room type, mirroring the way bindUserMessage
            // filled the row.
            case R.id.mLlInRoom:
                // The same room-id test as bindUserMessage: empty or "0" means there is no room to
                // enter.
                if (null != userMessage && !TextUtils.isEmpty(userMessage.getRoom_id())
                        && !"0".equals(userMessage.getRoom_id()) && null != mActivity) {
                    // Team rooms are joined through the host's invite flow rather than
                    // HnRoomEnterActivity.
                    if ("music_team".equals(userMessage.getRoom_type())) {
                        ((HnUserHomeActivity) mActivity).joinRoomByInvite();
                    } else if ("live".equals(userMessage.getRoom_type())) {
                        // Live rooms are entered by the profile's room id with an empty owner id,
                        // and the profile id is passed as the user the entry came from.
                        HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPersonalPageEnterRoom(),
                                userMessage.getRoom_id(), false, "", userMessage.getUser_id());
                    } else if ("music_game".equals(userMessage.getRoom_type())) {
                        // game rooms are not entered from here
                    } else {
                        // Other room types need the entered room to be open, the same rule used
                        // when the row was filled; the owner id comes from that entered room.
                        if (null != userMessage.getUser_enter_room() && !"0".equals(userMessage.getUser_enter_room().getRoom_id())
                                && "Y".equals(userMessage.getUser_enter_room().getRoom_open_flg())) {
                            HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPersonalPageEnterRoom(),
                                    userMessage.getUser_enter_room().getRoom_id(), false, userMessage.getUser_enter_room().getRoom_user_id(), userMessage.getUser_id());
                        }
                    }

                }
                break;
            // Opens the fan-group ranking for this user; it needs the profile for the id and
            // nickname.
            case R.id.mRlWelviLio:
                if (null != userMessage) {
                    HnWelviLioRankActivity.Companion.launch(mActivity, userMessage.getUser_id(), userMessage.getUser_nickname());
                }
                break;
        }
    }

    /**
     * 成功回调
     */
    @Override
    public void requestSuccess(String event, String msg, Object T) {
        // Dispatches biz results by event name; it returns before any branch if the fragment has
        // lost its activity or initView has not created the biz objects.
        if (null == mActivity || null == communityBiz) {
            return;
        }
        // Like toggle result: msg carries the new like id, and T carries the list position the tap
        // came from.
        if ("Commnunity_Zan".equals(event)) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            // T is expected to hold a decimal integer position; parseInt would throw on anything
            // else.
            int position = Integer.parseInt(T.toString());
            if (null == communityAdapter) {
                return;
            }

            // The list may have been replaced by a later post load, so stale positions are
            // dropped.
            if (position >= communityAdapter.getData().size()) {
                return;
            }

            // A like id that is non-empty and not "0" means the post was liked, so this result is
            // an unlike: the id is cleared and the count drops by one, for example from 5 to 4.
            if (!TextUtils.isEmpty(communityAdapter.getData().get(position).getPosts_like_id())
                    && !"0".equals(communityAdapter.getData().get(position).getPosts_like_id())) {
                communityAdapter.getData().get(position).setPosts_like_id(null);
                communityAdapter.getData().get(position).setShort_posts_like_num(communityAdapter.getData().get(position).getShort_posts_like_num() - 1);
            } else {
                // Otherwise this result is a new like: the returned id is stored and the count
                // rises by one, for example from 4 to 5, which makes the next tap on this post
                // send "N".
                communityAdapter.getData().get(position).setPosts_like_id(msg);
                communityAdapter.getData().get(position).setShort_posts_like_num(communityAdapter.getData().get(position).getShort_posts_like_num() + 1);
            }
            if (null != communityAdapter) {
                communityAdapter.notifyItemChanged(position);
            }
        } else if ("SkillUserSkill".equals(event)) {
            // Skill results also end the host's loading state.
            onLoadFinished();
            HnSkillUserListModel userList = (HnSkillUserListModel) T;
            if (null != userList && null != userList.getD()) {
                if (null != userList.getD().getList()) {
                    skillAdapter.setList(userList.getD().getList());
                }
            }
            // The skill section is shown only when the adapter holds at least one skill after this
            // update; an empty or missing list keeps the previous items.
            setSkillSectionVisible(!skillAdapter.getData().isEmpty());
        } else if ("HomeRoomList".equals(event)) {
            onLoadFinished();
        } else if ("WelviLioInfo".equals(event)) {
            // Fan-group result: the host placeholder is switched on only when a group name exists
            // and the user is neither written off nor banned.
            HnWelviLioInfoModel mWelviLioBean = (HnWelviLioInfoModel) T;
            if (null != mWelviLioBean && null != mWelviLioBean.getD()) {
                if (null != mWelviLioBean.getD().getGroup_info()) {
                    // A missing group_info leaves both the placeholder and the fan views
                    // unchanged; only a missing body switches the placeholder off.
                    if (!TextUtils.isEmpty(mWelviLioBean.getD().getGroup_info().getGroup_name())
                            && null != userMessage && !"Y".equals(userMessage.getUser_written_off_flg())
                            && !"Y".equals(userMessage.getUser_login_forbid_flg())) {
                        ((HnUserHomeActivity) mActivity).onPlaceholder(true);
                        mTvFansNum.setText(getString(R.string.user_home_fans_count, mWelviLioBean.getD().getGroup_info().getFans_total_number()));
                        if (null != mWelviLioBean.getD().getList()) {
                            initFansHeadList(mWelviLioBean.getD().getList());
                        }
                    } else {
                        ((HnUserHomeActivity) mActivity).onPlaceholder(false);
                    }
                }
            } else {
                ((HnUserHomeActivity) mActivity).onPlaceholder(false);
            }

        }
    }

    /**
     * 请求前调用
     */
    @Override
    public void requesting() {

    }

    /**
     * Pull-to-refresh and similar reloads repeat fetchData, which refreshes the profile reference
     * and the posts.
     */
    @Override
    public void reloadData() {
        fetchData();
    }

    @Override
    public void onLoadFinished() {
        // Skipped once detached; otherwise the host resets its loading state if it is a
        // HnUserHomeActivity.
        if (null == mActivity) {
            return;
        }

        if (getActivity() instanceof HnUserHomeActivity) {
            ((HnUserHomeActivity) getActivity()).onReset();
        }
    }

    /**
     * 失败回调
     */
    @Override
    public void requestFail(String event, int code, String msg) {

    }

    /**
     * 加载视图
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_home_community;
    }

    /**
     * 获取用户动态列表
     */
    public void loadCommunityPosts(String userId) {
        // Always asks for the first page with five posts, so the profile shows only a preview; the
        // full list is reached through the post-count link.
        HnHashMap params = new HnHashMap();
        //首页
        params.put("page", "1");
        //每页载入条数
        params.put("pagesize", "5");
        // The profile id is sent as "position", and "Y" for user_posts_all requests every post of
        // this user.
        params.put("position", userId);
        params.put("user_posts_all", "Y");
        // The callbacks check getActivity and the bound list because the response can arrive after
        // the fragment is detached.
        OkGo.<HnCommunityListModel>post(NetConstant.setHttpUrl("/user/shortposts/index")).params(params).isMultipart(true).execute(new JsonCallback<HnCommunityListModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (null == getActivity() || null == mRvCommunity) {
                    return;
                }
                // On failure, whatever posts were already loaded stay visible, and the empty view
                // appears only if there are none.
                setCommunityListVisible(communityAdapter.getDefItemCount() > 0);
            }

            @Override
            public void onRequestSuccess(HnCommunityListModel data, String msg) {
                if (null == getActivity() || null == mRvCommunity || null == communityAdapter) {
                    return;
                }
                // A null item list keeps the previous posts; a non-null one replaces them all.
                if (data.getD().getItems() != null) {
                    communityAdapter.setList(data.getD().getItems());
                }
                setCommunityListVisible(communityAdapter.getDefItemCount() > 0);
            }
        });
    }
    
    /**
     * 发布前规则检测
     */
    public synchronized void checkPublishRule() {
        // A progress indicator is shown until either callback calls done; if the activity is
        // finishing, the callbacks return early without clearing it.
        this.mActivity.showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (null == mActivity || mActivity.isFinishing()) {
                    return;
                }
                mActivity.done();
                // Code 10010 sends the user to the bind-phone prompt; any other failure shows the
                // server message.
                if (10010 == code) {
                    HnBindPhoneHintActivity.start(mActivity);
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel data, String msg) {
                if (null == mActivity || mActivity.isFinishing()) {
                    return;
                }
                mActivity.done();
                // Opens the publish screen only after the server accepted the check.
                openActivity(HnCommunityPublishActivity.class);
            }
        });
    }

    /**
     * 初始化技能列表
     */
    private void initSkillList() {
        if (null == mActivity) {
            return;
        }
        // Spacing between skill tags uses 10 and 8 density-independent pixels converted to pixels
        // for this device.
        mRvSkill.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 10.0F), DensityUtils.dp2px(getActivity(), 8.0F)));
        // The flow layout has scrolling turned off in both directions, so the tags lay out in full
        // and scroll with the outer ScrollView.
        mRvSkill.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvSkill.setHasFixedSize(true);
        // The adapter is told whether the viewer owns this profile, computed from userId, so
        // initView must have read the arguments first.
        skillAdapter = new UserHomeSkillAdapter(HnUserControl.getInstance().isCurrentUser(userId));
        // Child clicks on skill items are registered with an empty handler.
        skillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        mRvSkill.setAdapter(skillAdapter);
    }

    /**
     * 初始化房间列表
     */
    private void initRoomList() {
        if (null == mActivity) {
            return;
        }
        // A horizontal row with vertical scrolling turned off, so vertical drags reach the outer
        // ScrollView.
        mRvRoom.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvRoom.setHasFixedSize(true);
        // The adapter receives the same ownership flag as the skill list.
        roomAdapter = new UserHomeRoomAdapter(HnUserControl.getInstance().isCurrentUser(userId));
        roomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against the item count because it can be stale once
                // items have been removed.
                if (position >= roomAdapter.getDefItemCount()) {
                    return;
                }
                if (view.getId() == R.id.tvExitManager) {
                    if (null == userMessage) {
                        return;
                    }
                    // The revoke action is offered only when the room marks this user as an admin
                    // and the viewer is looking at their own profile.
                    if (TtRoomConstans.userIsAdmin(roomAdapter.getItem(position).getUser_role_flg())
                            && HnUserControl.getInstance().isCurrentUser(userMessage.getUser_id())) {

                        // The left button just dismisses; only the right button sends the request.
                        CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // Checked again because the list or the profile can change while
                                // the dialog is open.
                                if (position >= roomAdapter.getDefItemCount() || null == userMessage) {
                                    return;
                                }

                                // Sends "Y" as remove_flg for the profile user in the tapped room;
                                // on success that row is removed from the list.
                                requestSetAdmin(roomAdapter.getItem(position).getRoom_id(),
                                        userMessage.getUser_id(), "Y", position);
                            }
                        }).setHintText(getString(R.string.user_home_revoke_room_admin_confirm)).showSafely();
                        return;
                    }
                }
            }
        });

        // Tapping a room enters it, with the rules depending on the room category.
        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= roomAdapter.getDefItemCount()) {
                    return;
                }

                HnHomeCateRoomModel.DBean.ListBean roomBean = roomAdapter.getItem(position);
                // Live rooms are always entered, with no auth flag.
                if ("live".equals(roomBean.getRoom_category())) {
                    HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPersonalPageEnterRoom(),
                            roomBean.getRoom_id(), false, roomBean.getRoom_user_id(), userId);
                } else {
                    // Other rooms are entered only when open or owned by the viewer; a "Y"
                    // room_auth_flg is passed on as true.
                    if ("Y".equals(roomBean.getRoom_open_flg()) || HnUserControl.getInstance().isCurrentUser(roomBean.getRoom_user_id())) {
                        HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPersonalPageEnterRoom(),
                                roomBean.getRoom_id(), "Y".equals(roomBean.getRoom_auth_flg()), roomBean.getRoom_user_id(), userId);
                    } else {
                        // A closed room that the viewer does not own shows a tip dialog instead.
                        mActivity.setTipDialog(ViewUtils.getString(R.string.room_is_close), 2);
                    }
                }
            }
        });
        mRvRoom.setAdapter(roomAdapter);
    }

    /**
     * The userId parameter hides the field of the same name, so the request uses the id passed in
     * by the caller.
     */
    private void requestSetAdmin(String room_id, String userId, String remove_flg, int position) {
        mActivity.showDoing("", null);
        HnHashMap params = new HnHashMap();
        params.put("room_id", room_id);
        params.put("to_user_id", userId);
        params.put("remove_flg", remove_flg);
        // Failure shows the server message; success shows a removal toast and drops the row.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setAdmin")).params(params).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (null == getActivity()) {
                    return;
                }
                mActivity.done();
                ToastUtils.show(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel data, String msg) {
                if (null == getActivity()) {
                    return;
                }
                mActivity.done();
                ToastUtils.show(getString(R.string.have_remove));
                // Positions may have shifted while waiting for the response, so out-of-range
                // positions are ignored.
                if (position >= roomAdapter.getDefItemCount()) {
                    return;
                }
                roomAdapter.removeAt(position);
            }
        });
    }

    /**
     * The in-room row is hidden whatever the argument is; visible only controls the skill title
     * and list.
     */
    private void setRoomSectionVisible(boolean visible) {
        if (null == mLlInRoom) {
            return;
        }
        // Uses the AndroidViewExtKt.setVisible helper, like the other visibility calls in this
        // fragment.
        AndroidViewExtKt.setVisible(mLlInRoom, false);
        AndroidViewExtKt.setVisible(mTvSkillTitle, visible);
        AndroidViewExtKt.setVisible(mRvSkill, visible);
    }

    private void setSkillSectionVisible(boolean visible) {
        // Returns without changes until a profile is bound and the skill views, including the play
        // button, are present.
        if (null == userMessage || null == mTvSkillTitle || null == mRvSkill || null == mTvPlayEach) {
            return;
        }
        AndroidViewExtKt.setVisible(mTvSkillTitle, visible);
        AndroidViewExtKt.setVisible(mRvSkill, visible);
    }

    private void initCommunityList() {
        if (null == mActivity) {
            return;
        }
        // Starts empty; loadCommunityPosts fills it. The two false flags are passed as they stand
        // to the adapter.
        communityAdapter = new CommunityListAdapter(new ArrayList<>(), false, false);
        communityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null == communityAdapter) {
                    return;
                }
                if (position >= communityAdapter.getData().size()) {
                    return;
                }
                // The avatar opens that poster's profile page.
                if (view.getId() == R.id.mIvImag) {
                    HnUserHomeActivity.launch(mActivity, communityAdapter.getData().get(position).getUser_id());
                } else if (view.getId() == R.id.mTvZanNum) {
                    // Sends "N" when the post already carries a like id that is not "0", and "Y"
                    // otherwise; the position travels with the request so requestSuccess can
                    // update the same row.
                    if (!TextUtils.isEmpty(communityAdapter.getData().get(position).getPosts_like_id()) && !"0".equals(communityAdapter.getData().get(position).getPosts_like_id())) {
                        communityBiz.likePost(communityAdapter.getData().get(position).getShort_posts_id(), "N", position);
                    } else {
                        communityBiz.likePost(communityAdapter.getData().get(position).getShort_posts_id(), "Y", position);
                    }
                } else if (view.getId() == R.id.mTvReport) {
                    // Report opens the post action dialog; see showCommunityDialog.
                    showCommunityDialog(communityAdapter.getData().get(position).getShort_posts_id(),
                            communityAdapter.getData().get(position).getUser_id(), position);
                } else if (view.getId() == R.id.mTvGiftNum) {
                    // The gift dialog targets this post and its author, using "SendUserCommunity"
                    // as its source tag.
                    HnGiftDialog.newInstance(communityAdapter.getData().get(position).getShort_posts_id(),
                            communityAdapter.getData().get(position).getUser_id(),
                            communityAdapter.getData().get(position).getUser_nickname(),
                            communityAdapter.getData().get(position).getUser_avatar(),
                            null, "SendUserCommunity", false
                    ).setOnSendGiftListener(new HnOnSendGiftListener() {
                        @Override
                        public void onSuccess(HnGiftSendSucceccBean bean) {
                            if (getActivity() == null || mActivity == null) {
                                return;
                            }

                            ToastUtils.show(ViewUtils.getString(R.string.send_gift_success));
                            if (null == communityAdapter) {
                                return;
                            }
                            // After a successful gift the count is raised by one locally, for
                            // example from 2 to 3, but only if the position is still in range.
                            if (position < communityAdapter.getData().size()) {
                                communityAdapter.getData().get(position).setShort_posts_gift_num(communityAdapter.getData().get(position).getShort_posts_gift_num() + 1);
                                if (null != communityAdapter) {
                                    communityAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void onWall(String giftId, String targetUserNickname, String picUrl, String notes, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> targetUserList, String extraMap, boolean lightDrawable, boolean openRandom, HnGiftEvent giftM) {

                        }


                    }).show(mActivity.getSupportFragmentManager(), "gift");
                }
            }
        });

        // Scrolling is turned off in the layout manager and in nested scrolling, so the posts lay
        // out in full inside the outer ScrollView.
        mRvCommunity.setHasFixedSize(true);
        mRvCommunity.setNestedScrollingEnabled(false);
        mRvCommunity.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvCommunity.setAdapter(communityAdapter);
    }

    /**
     * The posts and the empty view are shown as opposites; the publish button appears only when
     * the viewer owns this profile, whatever the list holds.
     */
    private void setCommunityListVisible(boolean visible) {
        AndroidViewExtKt.setVisible(mRvCommunity, visible);
        AndroidViewExtKt.setVisible(mTvComEmptyView, !visible);
        AndroidViewExtKt.setVisible(mTvPublishCommunity, HnUserControl.getInstance().isCurrentUser(userId));
    }

    /**
     * The dialog source is "CommunityMine" when the post author is the logged-in user and
     * "CommunityListAndDetail" otherwise.
     */
    private void showCommunityDialog(String short_posts_id, String user_id, int itemPosition) {
        String from = "CommunityListAndDetail";
        // An empty author id always takes the non-owner path.
        if (!TextUtils.isEmpty(user_id) && user_id.equals(HnUserControl.getInstance().loadUserInfo().getUser_id())) {
            from = "CommunityMine";
        }
        CommunityPopDialog.newInstanceNeedFollow(from, user_id, short_posts_id, itemPosition).setListener(new CommunityPopDialog.PopActionListener() {
            @Override
            public void onAction(int action, String value, int pos) {
                if (null == mActivity || null == communityAdapter) {
                    return;
                }
                // action 2: the post was deleted
                if (2 == action && pos < communityAdapter.getData().size() && pos >= 0) {
                    // Action 2 means the post was deleted; it is removed at the dialog's position
                    // only if that position is still within 0 and the list size.
                    communityAdapter.getData().remove(pos);
                    if (null != communityAdapter) {
                        communityAdapter.notifyItemRemoved(pos);
                    }
                }
            }
        }).show(mActivity.getSupportFragmentManager(), "communityFun");
    }

    /**
     * Called on every fan-group result, so it replaces the layout manager and the adapter each
     * time; the adapter reads dataList directly.
     */
    private void initFansHeadList(List<HnWelviLioInfoModel.DBean.ListBeanX> dataList) {
        if (null == mRvFansHead || null == mActivity) {
            return;
        }
        // Scrolling is turned off in both directions, so the avatar row stays fixed in place.
        mRvFansHead.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Touches are passed to the list's own onTouchEvent and its result is reported as handled
        // or not.
        mRvFansHead.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mRvFansHead != null) {
                    return mRvFansHead.onTouchEvent(event);
                }
                return true;
            }
        });
        // Each row loads one fan's avatar thumbnail; the item count is the size of the list passed
        // in.
        mRvFansHead.setAdapter(new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder2, int position) {
                if (mActivity != null || position < dataList.size()) {
                    ImageLoader.loadThumbnail(mActivity, ((ImageView) holder2.getView(R.id.ivHead)), dataList.get(position).getUser_avatar());
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_fans_group_userhome_item;
            }
        });
    }
}

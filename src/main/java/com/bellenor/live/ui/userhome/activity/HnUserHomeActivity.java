/*
 * Shows a user's home page, with a header above a tabbed pager. onCreateNew inflates the header
 * into the scrollable layout, hides controls that do not apply to the signed-in user's own page,
 * and wires the actions. getInitData asks HnUserBiz for the profile. requestSuccess stores it in
 * detail and calls bindDetail, which fills the header, builds the pages on the first result and
 * requests the relation list; that list then goes to the relation page. Several action handlers
 * read detail and return early while it is null.
 */
package com.bellenor.live.ui.userhome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.util.AudioPlayer;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.biz.HnRelationShipBiz;
import com.bellenor.live.biz.HnUserBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel;
import com.bellenor.live.ui.user.activity.HnEditMessageActivity;
import com.bellenor.live.ui.userhome.dialog.UserHomeFunPopup;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeAllFragment;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeCommunityFragment;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeMessageFragment;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeSkillFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.UserHomeBinding;
import app.ui.binding.UserHomeHeadBinding;
import ui.tabs.FragmentListPagerAdapter;

/**
 * 用户主页：头部资料、资料/动态/关系/技能几个分页，底部私聊、送礼、下单；自己的主页只显示编辑入口
 */
public class HnUserHomeActivity extends BaseActivity implements BaseViewCallback {

    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_TECHNICIAN_ID = "technicianId";

    private UserHomeBinding binding;
    private UserHomeHeadBinding head;
    private HnUserBiz userBiz;
    private HnRelationShipBiz relationBiz;
    private String userId;
    private String technicianId;
    private HnUserMessageDetailModel.DBean detail;

    /**
     * Pager pages in tab order. The list is empty until the first profile arrives, which is why
     * onReset checks it. instantiateItem swaps in restored instances.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private HnUserHomeCommunityFragment communityFragment;
    private HnUserHomeAllFragment relationFragment;
    /**
     * Index of the skill tab, or -1 while there is no skill page. It is set only in initPages.
     */
    private int skillTab = -1;
    /**
     * True while the voice intro is playing. toggleVoice flips it, and onDestroy stops playback
     * only when it is set.
     */
    private boolean voicePlaying;

    public static void launch(Context context, String userId) {
        // A null technicianId opens the page without jumping to the skill tab.
        launchWithSkill(context, userId, null);
    }

    /**
     * 打开主页并切到技能页（technicianId 为下单的技能）
     */
    public static void launchWithSkill(Context context, String userId, String technicianId) {
        if (context == null || TextUtils.isEmpty(userId)) {
            return;
        }
        Intent intent = new Intent(context, HnUserHomeActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_TECHNICIAN_ID, technicianId);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_home;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = UserHomeBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        // Inflated with attachToRoot false and added at index 0, the header sits above the pager
        // inside the scrollable layout.
        head = UserHomeHeadBinding.inflate(getLayoutInflater(), binding.scrollableLayout, false);
        binding.scrollableLayout.addView(head.getRoot(), 0);

        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        technicianId = getIntent().getStringExtra(EXTRA_TECHNICIAN_ID);
        // self decides which of the edit button, the more button, the bottom action bar and the
        // follow button are visible.
        boolean self = HnUserControl.getInstance().isCurrentUser(userId);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivEdit.setVisibility(self ? View.VISIBLE : View.GONE);
        binding.ivEdit.setOnClickListener(v -> openActivity(HnEditMessageActivity.class));
        binding.ivMore.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.ivMore.setOnClickListener(this::showMore);
        binding.llFunction.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.tvChat.setOnClickListener(v -> openChat());
        binding.tvGift.setOnClickListener(v -> sendGift());
        head.mRecyclerGuard.setOnClickListener(v -> {
            if (detail != null) {
                HnUserHomeGuardActivity.luncher(this, detail.getUser_nickname(), userId, detail.getUser_avatar());
            }
        });
        head.mTvFollow.setVisibility(self ? View.GONE : View.VISIBLE);
        head.mTvFollow.setOnClickListener(v -> toggleFollow());
        head.mLlVoice.setOnClickListener(v -> toggleVoice());
        head.mRlInRoom.setOnClickListener(v -> enterRoom());
        head.getRoot().findViewById(com.bellenor.live.R.id.tvGiftWall).setOnClickListener(v -> HnUserHomeGiftWallActivity.Starter.start(this, userId));
        // Stays hidden until bindDetail knows whether the user offers skills.
        binding.tvOrder.setVisibility(View.GONE);
        binding.tvOrder.setOnClickListener(v -> {
            // skillTab is -1 until initPages adds a skill page, so earlier taps do nothing.
            if (skillTab >= 0) {
                binding.viewPager.setCurrentItem(skillTab);
            }
        });
        binding.tvTitleOnline.setVisibility(View.GONE);
        head.tvMyWelviLio.setVisibility(View.GONE);
        binding.loadingLayout.setOnReloadListener(v -> getInitData());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onReset();
            }
        });

        userBiz = new HnUserBiz(this);
        userBiz.setListener(this);
        // Both biz objects report to the same requestSuccess and requestFail, and the type tag
        // tells their results apart.
        relationBiz = new HnRelationShipBiz();
        relationBiz.setCallback(this);
    }

    @Override
    public void getInitData() {
        // Status 4 is set before the request; requestSuccess and requestFail replace it with 0, 1
        // or 2.
        binding.loadingLayout.setStatus(4);
        userBiz.loadMessageDetail(userId, null);
    }

    /**
     * Returns null until the first profile arrives.
     */
    public HnUserMessageDetailModel.DBean getDetail() {
        return detail;
    }

    /**
     * 资料页加载完粉丝团信息后告诉主页是否显示粉丝团入口
     */
    public void onPlaceholder(boolean hasWelviLio) {
        head.tvMyWelviLio.setVisibility(hasWelviLio ? View.VISIBLE : View.GONE);
    }

    /**
     * 分页加载结束或切换时，让可滚动头部跟随当前分页的列表
     */
    public void onReset() {
        if (fragments.isEmpty()) {
            return;
        }
        // The current item index is used directly on fragments, which follows the pager order set
        // up in initPages.
        binding.scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(binding.viewPager.getCurrentItem()));
    }

    /**
     * 对方在团战房里时从资料页进入该房间
     */
    public void joinRoomByInvite() {
        // A missing, empty or "0" room id means there is no room to join.
        if (detail == null || TextUtils.isEmpty(detail.getRoom_id()) || "0".equals(detail.getRoom_id())) {
            return;
        }
        // An empty string goes where enterRoom passes room.getRoom_user_id().
        HnRoomEnterActivity.actionStart(this, TrackEvents.Companion.getPersonalPageEnterRoom(), detail.getRoom_id(), false, "", detail.getUser_id());
    }

    /**
     * 亲密关系变化后重新加载关系列表
     */
    public void refreshRelationShip() {
        // Passes true where bindDetail passes false; otherwise the two relation requests are the
        // same.
        relationBiz.loadIntimacyList(userId, true);
    }

    @Override
    protected void onDestroy() {
        if (voicePlaying) {
            AudioPlayer.stop();
        }
        super.onDestroy();
    }

    /**
     * 对方在房间里时进入其所在的房间
     */
    private void enterRoom() {
        // Reached only from the in-room row. bindDetail shows that row only when detail has a room
        // with a non-empty, non-"0" id and open flag Y.
        HnUserMessageDetailModel.DBean.UserEnterRoomBean room = detail.getUser_enter_room();
        HnRoomEnterActivity.actionStart(this, TrackEvents.Companion.getPersonalPageEnterRoom(), room.getRoom_id(), false, room.getRoom_user_id(), detail.getUser_id());
    }

    /**
     * 播放或停止对方的声音签名
     */
    private void toggleVoice() {
        // The flag flips first, so the icon and the branch below both follow the new state.
        voicePlaying = !voicePlaying;
        head.ivVoiceWave.setImageResource(voicePlaying ? com.bellenor.live.R.drawable.icon_user_home_voice_stop : com.bellenor.live.R.drawable.icon_user_home_voice_play);
        if (voicePlaying) {
            // When playback completes while the flag is still set, calling toggleVoice again
            // resets the flag and the icon. If the user already stopped playback, the check skips
            // this.
            AudioPlayer.playSound(detail.getUser_voice_intro(), mp -> {
                if (voicePlaying) toggleVoice();
            });
        } else {
            AudioPlayer.stop();
        }
    }

    private void toggleFollow() {
        if (detail == null) {
            return;
        }
        HnUserControl.getInstance().setFollowUser(detail.getUser_id(), detail.getUser_follow_flg(), new DetailAction() {
            @Override
            void done(String code, Object obj) {
                // Example: code "N" with 10 fans sets the flag to Y and the fans count to 11. Code
                // "Y" with 10 fans sets N and 9.
                int fans = Integer.parseInt(detail.getUser_fans_total());
                detail.setUser_follow_flg("Y".equals(code) ? "N" : "Y");
                detail.setUser_fans_total(String.valueOf("Y".equals(code) ? fans - 1 : fans + 1));
                bindFollow();
                // Only a new follow shows the dialog, fed by the room fields of the follow
                // response.
                if ("N".equals(code)) {
                    HnFollowModel model = (HnFollowModel) obj;
                    HnUserControl.getInstance().showFollowCollectDialog(HnUserHomeActivity.this, model.getD().getRoom_collect_flg(), model.getD().getRoom_id());
                }
            }
        });
    }

    /**
     * Redraws the counts and the button label from detail, so it runs after every change to them.
     */
    private void bindFollow() {
        head.mTvFollowNum.setText(DeviceUtils.formatCount(detail.getUser_follow_total()));
        head.mTvFansNum.setText(DeviceUtils.formatCount(detail.getUser_fans_total()));
        head.mTvFollow.setText("Y".equals(detail.getUser_follow_flg()) ? com.bellenor.live.R.string.followed : com.bellenor.live.R.string.follow);
    }

    private void openChat() {
        if (detail == null) {
            return;
        }
        HnChatActivity.startChatActivity(this, new HnChatFriendMsgBean(detail.getUser_id(), detail.getUser_avatar(), detail.getUser_nickname()), false);
    }

    private void sendGift() {
        if (detail == null) {
            return;
        }
        HnGiftDialog.newInstance(null, detail.getUser_id(), detail.getUser_nickname(), detail.getUser_avatar(), null,
                HnGiftDialog.SendUser, false).show(getSupportFragmentManager(), "gift");
    }

    private void showMore(View anchor) {
        if (detail == null) {
            return;
        }
        UserHomeFunPopup popup = new UserHomeFunPopup(this);
        popup.setOnItemClickListener(new UserHomeFunPopup.ItemClickListener() {
            @Override
            public void itemClick(String id, String type) {
                // Types other than black and report are ignored.
                if (UserHomeFunPopup.TYPE_BLACK.equals(type)) {
                    toggleBlack();
                } else if (UserHomeFunPopup.TYPE_REPORT.equals(type)) {
                    HnRoomReportActivity.luncher(HnUserHomeActivity.this, detail.getUser_id(), detail.getUser_nickname(), false);
                }
            }

            @Override
            public void dismissLis() {
            }
        });
        popup.showBlackMenu(anchor, detail.getUser_black_flg());
    }

    private void toggleBlack() {
        HnUserControl.getInstance().setBlackUser(detail.getUser_id(), detail.getUser_black_flg(), new DetailAction() {
            @Override
            void done(String code, Object obj) {
                // Code "Y" sets the flag to N and shows the cancelled message; any other code sets
                // Y.
                if ("Y".equals(code)) {
                    detail.setUser_black_flg("N");
                    ToastUtils.showRes(com.bellenor.live.R.string.have_cancel);
                } else {
                    detail.setUser_black_flg("Y");
                    ToastUtils.showRes(com.bellenor.live.R.string.have_black);
                }
            }
        });
    }

    /**
     * 对主页用户的操作（关注、拉黑）的结果；code 为操作前的状态
     */
    private abstract class DetailAction implements HnUserControl.ActionListener {
        @Override
        public void onError(int errorCode, String message) {
            if (isFinishing()) return;
            ToastUtils.show(message);
        }

        @Override
        public void onSuccess(String id, String code, Object obj) {
            // Results that arrive after finishing, or that concern a user other than the one
            // shown, are dropped.
            if (isFinishing() || !detail.getUser_id().equals(id)) return;
            done(code, obj);
        }

        abstract void done(String code, Object obj);
    }

    private void bindDetail() {
        binding.tvUserName.setText(detail.getUser_nickname());
        binding.tvTitleOnline.setVisibility("Y".equals(detail.getUser_online_flg()) ? View.VISIBLE : View.GONE);
        head.mTvName.setText(detail.getUser_nickname());
        // The member label and the number are joined with a single space.
        head.tvId.setText(getString(com.bellenor.live.R.string.user_home_member_id) + " " + detail.getUser_number());
        FrescoImageUtilsKt.loadUrlMidStatic(head.mIvHead, detail.getUser_avatar());
        bindFollow();
        head.tvSign.setText(detail.getUser_intro());
        head.tvSign.setVisibility(TextUtils.isEmpty(detail.getUser_intro()) ? View.GONE : View.VISIBLE);
        // 只有网络地址的声音签名可以播放
        boolean voice = !TextUtils.isEmpty(detail.getUser_voice_intro()) && detail.getUser_voice_intro().startsWith("http");
        head.mLlVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
        // Two apostrophes are appended to the duration, so 15 becomes 15''.
        head.mTvLong.setText(detail.getUser_voice_intro_duration() + "''");
        HnUserMessageDetailModel.DBean.UserEnterRoomBean room = detail.getUser_enter_room();
        // Example: room id "123" with open flag Y shows the row. Id "0", an empty id or any other
        // flag hides it.
        boolean inRoom = room != null && !TextUtils.isEmpty(room.getRoom_id()) && !"0".equals(room.getRoom_id()) && "Y".equals(room.getRoom_open_flg());
        head.mRlInRoom.setVisibility(inRoom ? View.VISIBLE : View.GONE);

        // A technician id passed in the intent counts as a skill user even when the profile's list
        // is empty.
        boolean technician = !TextUtils.isEmpty(technicianId)
                || (detail.getTechnician_list() != null && !detail.getTechnician_list().isEmpty());
        // Pages are built on the first profile only. A reload keeps the existing pages and just
        // passes the new detail into them.
        if (fragments.isEmpty()) {
            initPages(technician);
        }
        relationFragment.setUserDetail(detail);
        // 分页的界面在 ViewPager 布局时才建好，资料在那之后再交给资料页
        binding.viewPager.post(() -> {
            if (!isFinishing()) {
                communityFragment.bindUserMessage(detail);
            }
        });
        // The order button needs a skill page and is never shown on the user's own page.
        binding.tvOrder.setVisibility(technician && !HnUserControl.getInstance().isCurrentUser(userId) ? View.VISIBLE : View.GONE);
        relationBiz.loadIntimacyList(userId, false);
    }

    /**
     * 分页拿到的参数 id 为用户 id，type 为用户昵称
     */
    private void initPages(boolean technician) {
        List<HnTabCateBean> tabs = new ArrayList<>();
        communityFragment = HnUserHomeCommunityFragment.newInstance(userId);
        relationFragment = HnUserHomeAllFragment.newInstance(userId);
        fragments.add(communityFragment);
        tabs.add(new HnTabCateBean(detail.getUser_nickname(), getString(com.bellenor.live.R.string.user_home_tab_info), userId));
        fragments.add(HnUserHomeMessageFragment.newInstance(userId));
        tabs.add(new HnTabCateBean(detail.getUser_nickname(), getString(com.bellenor.live.R.string.user_home_tab_posts), userId));
        fragments.add(relationFragment);
        tabs.add(new HnTabCateBean(detail.getUser_nickname(), getString(com.bellenor.live.R.string.user_home_tab_relations), userId));
        if (technician) {
            // Example: with three pages already added, skillTab becomes 3, the fourth tab.
            skillTab = fragments.size();
            fragments.add(HnUserHomeSkillFragment.newInstance(userId));
            tabs.add(new HnTabCateBean(detail.getUser_nickname(), getString(com.bellenor.live.R.string.user_home_tab_skill), userId));
        }
        // An offscreen limit equal to the page count keeps every page once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, tabs) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // 界面重建后分页交回的是恢复的页面，列表和资料页、关系页跟着换成它
                Object item = super.instantiateItem(container, position);
                // Replacing the list entry keeps onReset pointing the header at the instance
                // actually shown.
                fragments.set(position, (Fragment) item);
                if (item instanceof HnUserHomeCommunityFragment) communityFragment = (HnUserHomeCommunityFragment) item;
                if (item instanceof HnUserHomeAllFragment) relationFragment = (HnUserHomeAllFragment) item;
                return item;
            }
        });
        binding.slidingTab.setViewPager(binding.viewPager);
        // Jumps to the skill tab only when the launch asked for a skill and a skill tab exists.
        if (!TextUtils.isEmpty(technicianId) && skillTab >= 0) {
            binding.viewPager.setCurrentItem(skillTab);
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        if (isFinishing()) {
            return;
        }
        if (userBiz.userMessageDetailTag.equals(type)) {
            HnUserMessageDetailModel model = (HnUserMessageDetailModel) obj;
            // A response without data sets status 1 and leaves detail as it was.
            if (model == null || model.getD() == null) {
                binding.loadingLayout.setStatus(1);
                return;
            }
            binding.loadingLayout.setStatus(0);
            detail = model.getD();
            bindDetail();
        } else if (relationBiz.relationListKey.equals(type)) {
            HnRelationShipListModel model = (HnRelationShipListModel) obj;
            // Relation results are ignored until initPages has created the relation page.
            if (model == null || model.getD() == null || relationFragment == null) {
                return;
            }
            List<HnRelationShipListModel.DBean.ListBean> list = model.getD().getList();
            // A null list is passed on as an empty one, and the second argument is an empty string
            // here.
            relationFragment.updateRelations(list == null ? new ArrayList<>() : list, "", model.getD().getPlay_instructions());
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        // Only a failed profile request changes the loading layout; a failed relation request
        // shows nothing.
        if (userBiz.userMessageDetailTag.equals(type)) {
            binding.loadingLayout.setStatus(2);
            ToastUtils.show(msg);
        }
    }
}

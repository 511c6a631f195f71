/*
 * Fragment for the home "recommend" page. It shows a grid of function entries, a horizontal strip
 * of section items, filter tabs and a paged list of skill users, all inside a scroll layout whose
 * header scrolls away before the list. onViewCreated runs in a fixed order: it looks up the views,
 * binds the tab listeners, then creates three biz objects that report back to this fragment,
 * builds the lists and finally calls fetchData. Server results come back through requestSuccess
 * and requestFail and are routed by tag string. Those callbacks update state shared with the
 * adapters: pageNum, the three filter strings, funList and sectionList.
 */
package com.bellenor.live.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseFragment;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.EventMessage;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.location.LocationHelper;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.userguide.newbieguide.core.GuideController;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnHomeSkillFunModel;
import com.seldarel.model.HnHomeSkillFunNewModel;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnSkillUserListModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnMusicBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatMatchActivity;
import com.bellenor.live.ui.community.activity.HnCommunityActivity;
import com.bellenor.live.ui.community.activity.HnCommunityPublishActivity;
import com.bellenor.live.ui.home.activity.HnHomeMatchActivity;
import com.bellenor.live.ui.home.adapter.SkillAdapter;
import com.bellenor.live.ui.home.adapter.SkillFunMultiAdapter;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.newuser.activity.HnNewUserMarketActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameStateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillAllCateActivity;
import com.bellenor.live.ui.skill.activity.HnSkillCateDetailActivity;
import com.bellenor.live.ui.skill.adapter.HnSkillCateUserAdapter;
import com.bellenor.live.ui.skill.dialog.SkillSingleFilterPopup;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

import filter.SexItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 首页推荐-陪玩
 */
public class HnHomeRecommondSkillFragment extends BaseFragment implements BaseViewCallback {


    /**
     * Pull-to-refresh container. Its handler also runs the delayed check in checkFloatRoomExit.
     */
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Outer scroll container. Its maximum scroll is set to headLayout's height, so the header
     * scrolls off before the user list takes over.
     */
    private ScrollableRecyclerLayout scrollLayout;
    /**
     * Six-span grid of function entries backed by funList; each entry's type decides how many
     * spans it takes.
     */
    private RecyclerView funRecycler;
    /**
     * Header holding the function grid. It is shown only while funList is non-empty, and its
     * measured height sets scrollLayout's maximum scroll.
     */
    private LinearLayout headLayout;

    /**
     * Hidden when a scroll step moves down more than 40 px and shown again otherwise;
     * receiverText's selected state and text size switch together with it.
     */
    private TextView projectText;
    private TextView receiverText;

    /**
     * Filter tabs. updateLevelSelection decides which of these four is drawn as selected, and the
     * level, sex and other tabs open showSkillPopup.
     */
    private TextView recommendText;
    private TextView levelText;
    private TextView sexText;
    private TextView otherText;

    /**
     * Status view for the user list; it is set to status 4 at init and reloads page 1 when its
     * reload action fires.
     */
    private HnLoadingLayout loadingLayout;
    private RecyclerView userRecycler;
    private View tempView;
    private ImageView callEarView;
    private LinearLayout guideContainer;
    private RecyclerView skillRecycler;

    /**
     * Adapter for the paged user list; it owns voice playback, which stopUserAdapter halts.
     */
    private HnSkillCateUserAdapter userAdapter;

    /**
     * One-based page of the user list. loadNextPage raises it before requesting, a failed request
     * lowers it again when above 1, and refresh, reload, filter changes and event type 22 reset it
     * to 1.
     */
    private int pageNum = 1;
    /**
     * Empty-state view inflated in initUserList. It is handed to the adapter or the loading helper
     * when the list has no rows.
     */
    private View emptyView;

    private SkillFunMultiAdapter funAdapter;
    /**
     * The same list instance is given to SkillFunMultiAdapter, so every change must be followed by
     * notifyDataSetChanged. Each item's type field also drives the grid span sizes.
     */
    private List<HnHomeSkillFunModel.DBean.ListBean> funList = new ArrayList<>();

    /**
     * Adapter for the horizontal section strip, backed by sectionList and created only once in
     * initBannerList.
     */
    private SkillAdapter skillAdapter;

    /**
     * Filter values passed unchanged to requestSkillUserList. The "recommend" tab restores these
     * defaults: "0" for level and "all" for sex and other.
     */
    private String levelFilter = "0";
    private String sexFilter = "all";
    private String otherFilter = "all";
    /**
     * Index of the last option picked in each popup, or -1 when none; it is passed to the popup so
     * it can preselect that row.
     */
    private int levelIndex = -1;
    private int sexIndex = -1;
    private int otherIndex = -1;

    /**
     * Filter popup. It is set back to null on dismiss, so the next tab tap builds a fresh one.
     */
    private SkillSingleFilterPopup skillDialog;
    /**
     * Level options for the popup, filled from the server level list or, when that yields nothing,
     * from the four built-in levels.
     */
    private ArrayList<SexItem> levelOptions = new ArrayList<>();
    /**
     * Backs skillAdapter; it is replaced by list_2 of a "Home_Skill_Fun_NEW" response.
     */
    private ArrayList<HnHomeSkillFunModel.DBean.ListBean> sectionList = new ArrayList<>();

    private GuideController guideController;

    /**
     * Created in initBizAndLoad with this fragment as the listener. requestSuccess and requestFail
     * return early while homeBiz is still null.
     */
    private HnHomeBiz homeBiz;
    private HnSkillBiz skillBiz;
    private HnMusicBiz musicBiz;

    /**
     * Page arguments stored by setPageArgs.
     */
    private String pageExtra;
    private String pageSource;
    private String pageTag;


    /**
     * Builds the fragment with no arguments bundle; callers pass page arguments through
     * setPageArgs instead.
     */
    public static HnHomeRecommondSkillFragment newInstance() {
        HnHomeRecommondSkillFragment fragment = new HnHomeRecommondSkillFragment();
        return fragment;
    }

    /**
     * Layout inflated by onCreateView.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_recommond_skill;
    }

    /**
     * Left empty; view lookup and setup happen in onViewCreated.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    }

    /**
     * Tells scrollLayout's helper which child scrolls. initUserList registers this fragment as the
     * container, so the helper checks the user list before letting the header move.
     */
    @Override
    public View getScrollableView() {
        return userRecycler;
    }


    /**
     * Asks the server whether the user may post before opening the publish screen. A progress
     * indicator is shown first and dismissed in both callbacks. Success opens the publish screen
     * with tagName as an extra; failure code 10010 opens the phone-binding hint, and any other
     * failure opens the community page. The method is synchronized on the fragment.
     */
    public synchronized void openPublishWithTag(String tagName) {
        if(mActivity==null){
            return;
        }
        mActivity.showDoing("",null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String message) {
                        // The response can arrive after the host activity reference is gone, so it
                        // returns without touching the UI.
                        if(mActivity==null){
                            return;
                        }
                        mActivity.done();
                        Intent intent = new Intent(mActivity, HnCommunityPublishActivity.class).putExtra("tagName", tagName);
                        startActivity(intent);
                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if(mActivity==null){
                            return;
                        }
                        mActivity.done();
                        if (10010 == errorCode) {
                            //当前用户没有绑定手机号
                            HnBindPhoneHintActivity.launch(mActivity);
                        } else {
                            // Any failure code other than 10010 falls back to the community page
                            // rather than showing an error.
                            openActivity(HnCommunityActivity.class);
                        }
                    }
                });

    }


    /**
     * The function grid is refreshed only on page 1, so load-more requests fetch users alone. For
     * example, with pageNum 3 only loadSkillUsers runs.
     */
    @Override
    public void fetchData() {
        if (pageNum == 1) {
            homeBiz.refreshSkillFun();
        }
        loadSkillUsers();
    }

    /**
     * pageExtra is always overwritten, even with null or empty, while pageSource and pageTag keep
     * their old value when the new one is empty.
     */
    public void setPageArgs(String pageExtra, String pageSource, String pageTag) {
        this.pageExtra = pageExtra;
        if (!TextUtils.isEmpty(pageSource)) {
            this.pageSource = pageSource;
        }
        if (!TextUtils.isEmpty(pageTag)) {
            this.pageTag = pageTag;
        }
    }

    // 检查浮窗房间并提示用户退出房间
    public void checkFloatRoomExit() {
        // The check runs 300 ms later on refreshLayout's handler. It shows the dialog only when
        // Hawk holds the floating-room key, and the sure listener has no action of its own.
        if (refreshLayout == null || getActivity() == null) return;
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (homeBiz == null || getActivity() == null) return;
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    CommDialog.create(getActivity()).setSureButton(new CommDialog.SureListener() {
                        @Override
                        public void sureClick() {
                        }

                    }).setHintText(ViewUtils.getStringById(R.string.please_exit_now_room))
                            .showSafely();
                }
            }
        }, 300L);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The isRegistered guard keeps a recreated view from registering twice. Unregistering
        // happens only in onDestroy, so events can arrive while the view is gone.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Inflated with a null parent, so the root's layout params come from whatever container
        // the fragment manager adds it to.
        return View.inflate(mActivity, getContentViewId(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Halts voice playback in the user list when the fragment is hidden; showing it again does
        // not resume playback.
        if (hidden) {
            stopUserAdapter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Voice playback also stops on pause.
        stopUserAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Switches on the view id and repeats the actions of the debounced tab listeners in
     * bindClickListeners. Ids come from two different R classes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dudubj.gmy.R.id.mTvAccompanyRecommend: // 推荐
                // Resets to the recommended view: tab labels back to defaults, filters back to "0"
                // and "all", page 1, then reload. levelIndex, sexIndex and otherIndex are not
                // reset, so the popups still preselect the last choice.
                updateLevelSelection("");
                levelFilter = "0";
                sexFilter = "all";
                otherFilter = "all";
                pageNum = 1;
                loadSkillUsers();
                break;
            case R.id.mTvAccompanyLv: // 等级
                showSkillPopup(view, SkillSingleFilterPopup.Companion.getLevelType(), levelIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanySex: // 性别
                showSkillPopup(view, SkillSingleFilterPopup.Companion.getSexType(), sexIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyOther: // 接单设置
                showSkillPopup(view, SkillSingleFilterPopup.Companion.getOtherType(), otherIndex);
                break;
            case R.id.mTvAccompanyProject: // 陪玩
                // Scrolls the header back into view and the list to its first row.
                if (scrollLayout != null) {
                    scrollLayout.scrollTo(0, 0);
                }
                if (userRecycler != null) {
                    userRecycler.smoothScrollToPosition(0);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before listeners are bound and before initBizAndLoad uses them,
        // and the adapters must exist before fetchData's results arrive.
        initViewId(view);
        bindClickListeners();
        initBizAndLoad();
        fetchData();
    }


    /**
     * Reports leaving the page with the suffix stored by initPageTrack, so initPageTrack has to
     * run first for the enter and leave reports to share a suffix.
     */
    public void reportPageTrack() {

        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFirstPageRecommend(), random);
    }



    public void initPageTrack() {

        PageTrackReporter reporter = PageTrackReporter.INSTANCE;
        // The timestamp suffix is kept in a field so the matching leave report in reportPageTrack
        // can reuse it.
        random = reporter.getTimestampSuffix();
        reporter.reportEnter(
                TrackEvents.Companion.getFirstPageRecommend(),
                random);

    }

    /**
     * Delivered on the main thread. Only type 22 triggers a reload from page 1; every other
     * message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHome(EventMessage messageEvent) {
        if (messageEvent == null) return;
        if (22 == messageEvent.getType()) {
            pageNum = 1;
            fetchData();
        }
    }

    /**
     * Routes failures by tag. A user-list failure ends the refresh, shows the loading or empty
     * state for the rows already held, updates load-more with a page size of 20, and rolls pageNum
     * back. A "Home_Skill_Fun" failure keeps the current funList and only rechecks header
     * visibility. Every other tag, including "Home_Skill_Fun_NEW", shows msg as a toast.
     */
    @Override
    public void requestFail(final String tag, int errorCode, String msg) {

        if (mActivity == null) {
            return;
        }
        if (homeBiz == null) {
            return;
        }
        mActivity.done();
        if ("SkillUserList".equals(tag)) {
            ViewUtils.completeRefresh(refreshLayout);
            ViewUtils.handleLoadResult(loadingLayout, userAdapter.getData().size(), userAdapter, emptyView);
            ViewUtils.updateLoadMoreState(this.userAdapter, this.pageNum, 20, userAdapter.getData().size());
            // Rolling back makes the next load-more ask for the same page again. For example, if
            // page 3 fails, pageNum becomes 2 and loadNextPage requests 3 again.
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        if ("Home_Skill_Fun".equals(tag)) {
            refreshFunVisibility();
            return;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void requestSuccess(final String tag, String msg, Object result) {
        if (mActivity == null) {
            return;
        }
        if (homeBiz == null) {
            return;
        }
        finishRefresh();
        mActivity.done();
        if ("Home_Skill_Fun".equals(tag)) {
            // Each entry gets a type. A party_room with a non-empty room_list becomes type 3;
            // otherwise the first three become type 1 and the rest type 2. Example: five plain
            // entries become 1,1,1,2,2, which gives spans 2,2,2,3,3, so one row of thirds and one
            // row of halves. A null list leaves funList as it was, placeholders included.
            HnHomeSkillFunModel funModel = (HnHomeSkillFunModel) result;
            if (funModel.getD().getList() != null) {
                funList.clear();
                for (int i = 0; i < funModel.getD().getList().size(); i++) {
                    // party_room 且有房间数据
                    if ("party_room".equals(funModel.getD().getList().get(i).getTarget_type())
                            && funModel.getD().getList().get(i).getRoom_list() != null
                            && funModel.getD().getList().get(i).getRoom_list().size() > 0) {
                        funModel.getD().getList().get(i).setType(3);
                    } else if (i < 3) {
                        funModel.getD().getList().get(i).setType(1);
                    } else {
                        funModel.getD().getList().get(i).setType(2);
                    }
                }
                funList.clear();
                this.funList.addAll(funModel.getD().getList());
                funAdapter.notifyDataSetChanged();
            }
            // Runs even when the list was null, so the header visibility reflects whatever funList
            // currently holds.
            refreshFunVisibility();
            showGuide();
            return;
        }
        // Newer response shape. list_1 entries become type 3 for a party_room with rooms and type
        // 2 otherwise, so every grid cell takes half a row; list_2 replaces the section strip. A
        // null or empty list leaves the matching current contents untouched.
        if ("Home_Skill_Fun_NEW".equals(tag)) {
            HnHomeSkillFunNewModel funModel = (HnHomeSkillFunNewModel) result;
            if (funModel.getD().getList_1() != null && !funModel.getD().getList_1().isEmpty()) {
                funList.clear();
                for (int i = 0; i < funModel.getD().getList_1().size(); i++) {
                    // party_room 且有房间数据
                    if (("party_room".equals(funModel.getD().getList_1().get(i).getTarget_type())
                            && funModel.getD().getList_1().get(i).getRoom_list() != null) &&
                            funModel.getD().getList_1().get(i).getRoom_list().size() > 0) {
                        funModel.getD().getList_1().get(i).setType(3);
                    } else {
                        funModel.getD().getList_1().get(i).setType(2);
                    }
                }
                funList.addAll(funModel.getD().getList_1());
                if (funAdapter != null) {
                    funAdapter.notifyDataSetChanged();
                }
            }
            if (funModel.getD().getList_2() != null && !funModel.getD().getList_2().isEmpty()) {
                sectionList.clear();
                sectionList.addAll(funModel.getD().getList_2());
                if (skillAdapter != null) {
                    skillAdapter.notifyDataSetChanged();
                }
            }
            refreshFunVisibility();
            showGuide();
            return;
        }
        // Reply to fetchMostHotRoomId from a "room" entry. msg is passed as the second argument to
        // actionStart, and an empty room id opens nothing.
        if ("Home_Recommend_RoomId".equals(tag)) {
            HnStringModel roomModel = (HnStringModel) result;
            if (!TextUtils.isEmpty(roomModel.getD().getRoom_id())) {
                HnRoomEnterActivity.actionStart(mActivity, msg, roomModel.getD().getRoom_id(), false, "", null);
            }
            return;
        }
        // An empty page on page 1 clears the list; any empty page turns load-more off. A non-empty
        // page replaces the rows on page 1 and appends them on later pages. Load-more stays on
        // unless next_page is "N".
        if ("SkillUserList".equals(tag)) {
            ViewUtils.completeRefresh(refreshLayout);
            HnSkillUserListModel userModel = (HnSkillUserListModel) result;
            if (userModel.getD() != null && userModel.getD().getList() != null) {
                if (userModel.getD().getList().size() <= 0) {
                    if (pageNum == 1) {
                        // Clearing happens only on page 1; an empty later page keeps the rows
                        // already loaded.
                        userAdapter.setNewInstance(userModel.getD().getList());
                    }
                    ViewUtils.handleLoadResult(loadingLayout, userAdapter.getData().size(), userAdapter, emptyView);
                    setLoadMoreEnabled(false);
                    return;
                }
                if (pageNum == 1) {
                    userAdapter.setNewInstance(userModel.getD().getList());
                } else {
                    userAdapter.addData(userModel.getD().getList());
                }
            }
            ViewUtils.handleLoadResult(loadingLayout, userAdapter.getData().size(), userAdapter, emptyView);
            // A missing d block also turns load-more off, because the check requires getD() to be
            // non-null.
            setLoadMoreEnabled(userModel.getD() != null && !"N".equals(userModel.getD().getNext_page()));
            // Only a fresh first page with rows scrolls back to the top; appended pages keep the
            // current position.
            if (pageNum == 1 && userRecycler != null && userAdapter != null && userAdapter.getData().size() > 0) {
                // 回到顶部
                userRecycler.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Called by the biz objects when a request starts; the matching done call is in requestSuccess
     * or requestFail.
     */
    @Override
    public void requesting() {
        if (mActivity != null) {
            mActivity.showDoing("", null);
        }
    }

    /**
     * Reload from page 1, including the function grid, because fetchData refreshes the grid
     * whenever pageNum is 1.
     */
    @Override
    public void refreshData() {
        pageNum = 1;
        fetchData();
    }

    /**
     * Stops voice playback when a pager marks the fragment as not visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopUserAdapter();
        }
    }

    /**
     * 查询不到用户,设置空布局
     */
    public synchronized void showEmptyView() {
        // Acts only when there is no adapter or it has no rows, though the inner check still needs
        // both the adapter and emptyView to exist. The view is detached from any current parent
        // first, because a view may have only one parent before setEmptyView adds it.
        if (userAdapter == null || userAdapter.getData().size() < 1) {
            if (userAdapter != null && emptyView != null) {
                if (emptyView.getParent() != null && ((ViewGroup) emptyView.getParent()) != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                userAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh animation; it is safe to call before initViewId because of the
        // null check.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    public void stopUserAdapter() {
        // Delegates to the adapter, which owns voice playback for the user rows.
        if (userAdapter != null) {
            userAdapter.stopVoice();
        }
    }

    // ======================= 私有方法 =======================

    /**
     * 滚动头部处理
     */
    private void bindHeadLayoutListener() {
        // Waits for the next layout pass to read the header height and then removes itself, so it
        // measures once per call. refreshFunVisibility calls it after every grid update, so the
        // maximum scroll follows the new header height.
        if (headLayout != null) {
            headLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (scrollLayout != null) {
                        scrollLayout.setScrollMaxY(headLayout.getHeight());
                    }
                    if (headLayout != null) {
                        headLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * 加载用户列表
     */
    private void loadSkillUsers() {
        // Requests the current page with the three active filters; "-1" and true are passed as is,
        // and the result arrives tagged "SkillUserList".
        skillBiz.requestSkillUserList("-1", pageNum, levelFilter, sexFilter, otherFilter, true);
    }

    /**
     * 用户列表控制
     */
    private void initUserList() {
        // Sets up the vertical user list. emptyView is inflated against the list's parent only to
        // get layout params and is not attached. Load-more uses a preload number of 3, so the next
        // page starts loading when the list is three rows from the end.
        userRecycler.setHasFixedSize(true);
        HnLinearLayoutManager manager = new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        userRecycler.setLayoutManager(manager);
        userAdapter = new HnSkillCateUserAdapter(new ArrayList<>(), false);
        userRecycler.setAdapter(userAdapter);

        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) userRecycler.getParent(), false);
        HnLoadingLayout emptyLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_item_bg));
        emptyLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        emptyLayout.setStatus(1);

        // Registers this fragment as the scroll container, so scrollLayout asks getScrollableView
        // for the user list.
        scrollLayout.getHelper().setCurrentScrollableContainer(this);

        userAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        userAdapter.getLoadMoreModule().setPreLoadNumber(3);
        userAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
    }

    /**
     * 功能初始化
     */
    private void initFunList() {
        // Six spans make both thirds (2 spans) and halves (3 spans) possible. Scrolling is turned
        // off both ways so the grid lays out at full height inside the outer scroll layout.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // Types 3 and 2 take 3 of 6 spans (half a row); type 1 and any position beyond funList
        // take 2 spans (a third).
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型3和类型2占半行,其余占三分之一行
                if (position < funList.size() && 3 == funList.get(position).getType()) {
                    return 3;
                } else if (position < funList.size() && 2 == funList.get(position).getType()) {
                    return 3;
                }
                return 2;
            }
        });
        funRecycler.setLayoutManager(manager);
        funAdapter = new SkillFunMultiAdapter(mActivity, funList);
        funRecycler.setAdapter(funAdapter);
        funRecycler.setHasFixedSize(true);

        // Dispatches on target_type much like handleFunAction, with two extra cases: "new_market"
        // opens the newcomer market and "party_room" posts a tab-change event. An unknown or empty
        // type does nothing.
        funAdapter.setOnItemViewClickListener(new SkillFunMultiAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(HnHomeSkillFunModel.DBean.ListBean fun) {
                if (fun == null || TextUtils.isEmpty(fun.getTarget_type())) {
                    return;
                }
                switch (fun.getTarget_type()) {
                    case "friend":
                        mActivity.openActivity(HnHomeMatchActivity.class);
                        return;
                    case "skill":
                        if (mActivity != null) {
                            HnSkillAllCateActivity.start(mActivity, fun.getPage_id());
                        }
                        break;
                    case "quick_match":
                        // The progress indicator is dismissed in either permission callback. The
                        // match screen opens whether location is granted or denied; a denial also
                        // shows a toast asking to enable location.
                        mActivity.showDoing("", null);
                        // The callback is set on a shared PermissionManager instance just before
                        // requesting, so it replaces any callback set earlier.
                        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {

                            @Override
                            public void rationale(boolean s) {

                            }

                            @Override
                            public void onGranted() {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (mActivity == null) {
                                    return;
                                }
                                mActivity.done();
                                //开始定位
                                LocationHelper.getInstance().startLocation(getActivity());
                                openActivity(HnChatMatchActivity.class);
                            }

                            @Override
                            public void onDenied(String data) {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (mActivity == null) {
                                    return;
                                }
                                mActivity.done();
                                openActivity(HnChatMatchActivity.class);
                                ToastUtils.showToastRes(R.string.open_location_have_match_good_user);
                            }
                        }).requestPermissions(mActivity, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION);
                        break;
                    case "recharge":
                        HnRechargeCoinActivity.openRechargeActivity(mActivity);
                        break;
                    case "dynamic_Square": // 动态广场
                        HnCommunityActivity.startWithPosition(mActivity, 0);
                        break;
                    case "send_posts": // 发布动态
                        openPublishWithTag(fun.getTarget_id());
                        break;
                    case "certification": // 实名认证
                        // Flags "Y", "R" and "C" open the certification status page; any other
                        // flag, including null, opens the real-name form. Missing user info does
                        // nothing.
                        if (HnUserControl.getInstance().loadUserInfo() == null) {
                            return;
                        }

                        if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg()) ||
                                "R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg()) ||
                                "C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
                            openActivity(HnRealNameStateActivity.class);
                        } else {
                            openActivity(HnRealNameActivity.class);
                        }
                        break;
                    case "new_market": // 新手市场
                        if (getActivity() == null) {
                            return;
                        }
                        if (mActivity == null) {
                            return;
                        }
                        HnNewUserMarketActivity.Companion.start(mActivity);
                        return;
                    case "inviteFriend": // 邀请好友
                        HnInviteActivity.openInvitePage(mActivity);
                        return;
                    case "user_dress": // 用户装扮
                        openActivity(HnMyDressUpActivity.class);
                        return;
                    case "todaySignIn": // 今日签到
                        HnMineSignAndTaskActivity.start(mActivity);
                        return;
                    case "externally": // 外部链接
                        if (!TextUtils.isEmpty(fun.getTarget_id())) {
                            HnWebActivity.luncher(mActivity, ViewUtils.getStringById(R.string.app_name),
                                    fun.getTarget_id(), "carousel");
                        }
                        return;
                    case "room": // 房间
                        // The room id comes back asynchronously as "Home_Recommend_RoomId" in
                        // requestSuccess, which then enters the room.
                        homeBiz.fetchMostHotRoomId(fun.getTarget_type(), fun.getTarget_id(), fun.getPage_id());
                        return;
                    case "party_room":
                        // Asks the host to switch tabs by posting HOME_CHANGE_TAB with "1" instead
                        // of opening a screen here.
                        EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.HOME_CHANGE_TAB, "1"));
                        return;
                    case "profile": // 用户主页
                        if (!TextUtils.isEmpty(fun.getTarget_id())) {
                            HnUserHomeActivity.launch(mActivity, fun.getTarget_id());
                        }
                        return;
                    case "skill_item": // 陪玩 跳转
                        HnSkillCateDetailActivity.actionStart(mActivity, fun.getTarget_id(),
                                fun.getSkill_detail_bg_color(), fun.getTitle_name(), fun.getText_color(),
                                fun.getPage_id()
                        );
                        return;
                }
            }
        });
    }

    /**
     * 初始化业务并加载数据
     */
    private void initBizAndLoad() {
        // Each biz object reports back to this fragment. The lists are built before
        // fillDefaultFuns, which adds seven placeholders to the list already held by funAdapter in
        // this same call, so the first layout shows them.
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);
        musicBiz = new HnMusicBiz(mActivity);
        musicBiz.setListener(this);
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(this);
        initUserList();
        initRefresh();
        initFunList();
        initBannerList();

        // 预填一份本地功能数据
        fillDefaultFuns();

        // Sets the loading view to status 4 and sets its empty text. Reload resets to page 1 and
        // refetches everything.
        loadingLayout.setStatus(4);
        loadingLayout.setEmptyTextRes(R.string.now_no_data);
        loadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                fetchData();
            }
        });

        // The level list uses its own callback rather than this fragment. On success the options
        // are replaced by the server levels, with level as id and name as label. On failure, or
        // when nothing was added, fillLevelOptions supplies the built-in four.
        skillBiz.requestSkillLevelList(new BaseViewCallback() {

            @Override
            public void requestFail(String tag, int errorCode, String msg) {
                if (mActivity == null) {
                    return;
                }
                fillLevelOptions();
            }

            @Override
            public void requestSuccess(String tag, String msg, Object result) {
                if (mActivity == null) {
                    return;
                }
                HnSkillLevelModel data = (HnSkillLevelModel) result;
                levelOptions.clear();
                if (data.getD() != null) {
                    for (HnSkillLevelModel.DBean.ListBean it : data.getD().getList()) {
                        levelOptions.add(
                                new SexItem(
                                        it.getTechnician_level_level(),
                                        it.getTechnician_level_name(),
                                        false
                                )
                        );
                    }
                }
                fillLevelOptions();
            }

            @Override
            public void requesting() {

            }
        });

        // An empty argument marks the "recommend" tab as selected and restores the default tab
        // labels.
        updateLevelSelection("");
    }

    /**
     * 初始化BannerList
     */
    private void initBannerList() {
        // Sets up the horizontal section strip. The adapter is created only once, and a vertical
        // scroll is refused so the outer layout keeps vertical gestures. The listener hook hands
        // over a dispatcher, and onBannerItemClick is registered on it.
        if(skillRecycler==null){
            return;
        }
        if (mActivity == null) {
            return;
        }
        skillRecycler.setHasFixedSize(true);
        skillRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (skillAdapter == null) {
            skillAdapter = new SkillAdapter(sectionList);
            skillAdapter.setListener(new Function1<SkillAdapter.SkillClickDispatcher, Unit>() {
                @Override
                public Unit invoke(SkillAdapter.SkillClickDispatcher adapter) {
                    adapter.setListener(it -> onBannerItemClick(it));
                    return null;
                }
            });
            skillRecycler.setAdapter(skillAdapter);
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        if (callEarView != null) {
            // callEarView uses a 1000 ms debounce window; the other tabs use 800 ms, so repeated
            // taps inside the window are dropped.
            AndroidViewExtKt.setOnDebouncedClickListener(callEarView, 1000L, HnHomeRecommondSkillFragment::onCallEarClick);
        }

        if (projectText != null) {
            // Same action as the project case in onViewClicked: header back into view and the list
            // to its first row.
            AndroidViewExtKt.setOnDebouncedClickListener(projectText, 800L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView v) {
                    if (scrollLayout != null) {
                        scrollLayout.scrollTo(0, 0);
                    }
                    if (userRecycler != null) {
                        userRecycler.smoothScrollToPosition(0);
                    }
                    return null;
                }
            });
        }
        if (recommendText != null) {
            // Resets filters and labels to the recommended defaults and reloads page 1; the popup
            // indexes keep their last values.
            AndroidViewExtKt.setOnDebouncedClickListener(recommendText, 800L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView it) {
                    updateLevelSelection("");
                    levelFilter = "0";
                    sexFilter = "all";
                    otherFilter = "all";
                    pageNum = 1;
                    loadSkillUsers();
                    return null;
                }
            });
        }
        if (levelText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(levelText, 800L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView otherView) {
                    showSkillPopup(otherView, SkillSingleFilterPopup.Companion.getLevelType(), levelIndex);
                    return null;
                }
            });
        }
        if (sexText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(sexText, 800L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView vew) {
                    showSkillPopup(vew, SkillSingleFilterPopup.Companion.getSexType(), sexIndex);
                    return null;
                }
            });
        }

        if (otherText != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(otherText, 800L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView vv) {
                    showSkillPopup(vv, SkillSingleFilterPopup.Companion.getOtherType(), otherIndex);
                    return null;
                }
            });
        }
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Called by the load-more listener. If the request fails, requestFail lowers pageNum
        // again.
        pageNum++;
        loadSkillUsers();
    }

    /**
     * 滚动变化处理
     */
    private void onScrollChanged(int lastY, int newY) {
        // A downward step of more than 40 px hides projectText and shrinks receiverText to 14sp;
        // any smaller step, including scrolling up, shows it again at 16sp. Example: lastY 100,
        // newY 150 gives 50, so it hides. The visibility checks keep each switch from repeating on
        // every scroll event.
        if (projectText == null) {
            return;
        }
        if (newY - lastY > 40) {
            if (projectText.getVisibility() == View.VISIBLE) {
                projectText.setVisibility(View.GONE);
                receiverText.setSelected(false);
                receiverText.setTextSize(14f);
            }
        } else {
            if (projectText.getVisibility() != View.VISIBLE) {
                projectText.setVisibility(View.VISIBLE);
                receiverText.setSelected(true);
                receiverText.setTextSize(16f);
            }
        }
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // Horizontal moves are ignored so sideways swipes, such as on the section strip, do not
        // start a pull. A pull is allowed only when scrollLayout's header is at the top and the
        // content itself can be pulled down.
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        refreshLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (scrollLayout.isHeadTop()) {
                    return checkContentCanBePulledDown(frame, content, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts from page 1, which also refreshes the function grid.
                pageNum = 1;
                fetchData();
            }
        });

        // Feeds each scroll step to onScrollChanged to toggle the project tab.
        scrollLayout.setOnScrollListener((lastY, newY) -> {
            onScrollChanged(lastY, newY);
        });
    }

    /**
     * 初始化视图ID
     */
    private void initViewId(View view) {
        // Ids come from two different R classes. This must run before any other setup, because the
        // other methods use these fields.
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.ptr_refresh);
        scrollLayout = view.findViewById(R.id.scrollable_layout);
        funRecycler = view.findViewById(R.id.mRecyclerFun);
        headLayout = view.findViewById(R.id.llRecommendHead);

        projectText = view.findViewById(R.id.mTvAccompanyProject);
        receiverText = view.findViewById(R.id.mTvAccompanyReceiver);

        recommendText = view.findViewById(com.dudubj.gmy.R.id.mTvAccompanyRecommend);
        levelText = view.findViewById(R.id.mTvAccompanyLv);
        sexText = view.findViewById(com.dudubj.gmy.R.id.mTvAccompanySex);
        otherText = view.findViewById(com.dudubj.gmy.R.id.mTvAccompanyOther);

        loadingLayout = view.findViewById(com.dudubj.gmy.R.id.loading);
        userRecycler = view.findViewById(com.dudubj.gmy.R.id.mRecycler);
        tempView = view.findViewById(R.id.viewTemp);
        callEarView = view.findViewById(R.id.rlCallEar);
        guideContainer = view.findViewById(R.id.llGuideContainer);
        skillRecycler = view.findViewById(R.id.rvHomeSkill);
    }

    // region 轮播点击
    private Unit onBannerItemClick(HnHomeSkillFunModel.DBean.ListBean dataBean) {
        // Null items are ignored. The Kotlin listener expects Unit, so null is returned as its
        // Java result.
        if (null != dataBean)
            handleFunAction(dataBean);
        return null;
    }
    // endregion

    /**
     * 设置加载更多状态
     */
    private void setLoadMoreEnabled(boolean enable) {
        // false marks the end of data through loadMoreEnd(false), and true ends the current load
        // so more can follow. Any exception from the load-more module is caught and ignored.
        try {
            if (userAdapter == null) {
                return;
            }
            if (!enable) {
                userAdapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
                userAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 执行功能操作
     */
    private void handleFunAction(HnHomeSkillFunModel.DBean.ListBean fun) {
        // Handles taps from the section strip. It follows the grid's dispatch, but has no
        // "new_market" or "party_room" case, so those types do nothing here.
        if (fun == null || TextUtils.isEmpty(fun.getTarget_type())) {
            return;
        }
        switch (fun.getTarget_type()) {
            case "friend":
                mActivity.openActivity(HnHomeMatchActivity.class);
                return;
            case "skill":
                if (mActivity != null) {
                    HnSkillAllCateActivity.start(mActivity, fun.getPage_id());
                }
                break;
            case "quick_match":
                // The progress indicator is dismissed in either permission callback, and the match
                // screen opens whether location is granted or not.
                mActivity.showDoing("", null);
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {

                    @Override
                    public void rationale(boolean s) {

                    }

                    @Override
                    public void onGranted() {
                        if (getActivity() == null) {
                            return;
                        }
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.done();
                        //开始定位
                        LocationHelper.getInstance().startLocation(getActivity());
                        openActivity(HnChatMatchActivity.class);
                    }

                    @Override
                    public void onDenied(String data) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.done();
                        openActivity(HnChatMatchActivity.class);
                        ToastUtils.showToastRes(R.string.open_location_have_match_good_user);
                    }
                }).requestPermissions(mActivity, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION);
                break;
            case "recharge":
                HnRechargeCoinActivity.openRechargeActivity(mActivity);
                return;
            case "dynamic_Square": //动态广场
                HnCommunityActivity.startWithPosition(mActivity, 0);
                return;
            case "send_posts": //发布动态
                openPublishWithTag(fun.getTarget_id());
                return;
            case "certification":
                if (HnUserControl.getInstance().loadUserInfo() == null) {
                    return;
                }
                // "Y", "R" and "C" open the certification status page; any other flag opens the
                // real-name form.
                if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg()) ||
                        "R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg()) ||
                        "C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())) {
                    openActivity(HnRealNameStateActivity.class);
                } else {
                    openActivity(HnRealNameActivity.class);
                }
                return;
            case "inviteFriend":
                HnInviteActivity.openInvitePage(mActivity);
                return;
            case "user_dress":
                openActivity(HnMyDressUpActivity.class);
                return;
            case "todaySignIn":
                HnMineSignAndTaskActivity.start(mActivity);
                return;
            case "externally":
                if (TextUtils.isEmpty(fun.getTarget_id())) return;
                HnWebActivity.luncher(mActivity, ViewUtils.getStringById(R.string.app_name), fun.getTarget_id(), "carousel");
                return;
            case "room": // 房间
                // The result returns as "Home_Recommend_RoomId" through requestSuccess.
                homeBiz.fetchMostHotRoomId(fun.getTarget_type(), fun.getTarget_id(), fun.getPage_id());
                return;
            case "profile": // 用户主页
                if (!TextUtils.isEmpty(fun.getTarget_id())) {
                    HnUserHomeActivity.launch(mActivity, fun.getTarget_id());
                }
                return;
            case "skill_item": // 陪玩 跳转
                HnSkillCateDetailActivity.actionStart(
                        mActivity, fun.getTarget_id(),
                        fun.getSkill_detail_bg_color(), fun.getTitle_name(),
                        fun.getText_color(),
                        fun.getPage_id()
                );
                break;
        }
    }

    /**
     * 更新筛选选中状态
     */
    private void updateLevelSelection(String level) {
        // An empty value selects "recommend" and restores the default labels. A popup type key
        // selects only its own tab and leaves the labels alone. Any other value, such as the "-1"
        // used after a choice or on dismiss, deselects all four tabs.
        if (TextUtils.isEmpty(level)) {
            recommendText.setSelected(true);
            levelText.setSelected(false);
            sexText.setSelected(false);
            otherText.setSelected(false);
            levelText.setText(R.string.level);
            sexText.setText(R.string.user_sex);
            otherText.setText(R.string.other);
        } else {
            SkillSingleFilterPopup.Companion companion = SkillSingleFilterPopup.Companion;
            if (companion.getLevelType().equals(level)) {
                levelText.setSelected(true);
                sexText.setSelected(false);
                otherText.setSelected(false);
                recommendText.setSelected(false);
            } else if (companion.getOtherType().equals(level)) {
                levelText.setSelected(false);
                sexText.setSelected(false);
                otherText.setSelected(true);
                recommendText.setSelected(false);
            } else if (companion.getSexType().equals(level)) {
                levelText.setSelected(false);
                sexText.setSelected(true);
                otherText.setSelected(false);
                recommendText.setSelected(false);
            } else {
                levelText.setSelected(false);
                sexText.setSelected(false);
                otherText.setSelected(false);
                recommendText.setSelected(false);
            }
        }
    }

    /**
     * 刷新Fun显示状态
     */
    private void refreshFunVisibility() {
        // Hides the header when the grid has no entries, then re-measures its height so the outer
        // scroll limit matches.
        if (headLayout == null) {
            return;
        }
        if (funList.size() > 0) {
            headLayout.setVisibility(View.VISIBLE);
        } else {
            headLayout.setVisibility(View.GONE);
        }
        // 当新的data刷新时,检查一下
        bindHeadLayoutListener();
    }

    /**
     * 填充默认功能占位数据
     */
    private void fillDefaultFuns() {
        // Seven placeholders typed 1,1,1,2,2,2,3 give spans 2,2,2,3,3,3,3: one row of three
        // thirds, then two rows of halves. They stay until a grid response with a non-null, or for
        // the newer shape non-empty, list replaces them.
        funList.clear();
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(1));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(1));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(1));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(2));
        funList.add(new HnHomeSkillFunModel.DBean.ListBean(3));
    }

    /**
     * Called after each function-grid update in requestSuccess.
     */
    public void showGuide() {
    }

    /**
     * 等级列表为空时填充默认等级
     */
    private void fillLevelOptions() {
        // Adds four built-in levels with ids "1" to "4" only when the list is still empty, so
        // server-provided levels are never overwritten.
        if (levelOptions.size() > 0) {
            return;
        }
        levelOptions.add(new SexItem("1", "新人", false));
        levelOptions.add(new SexItem("2", "优质", false));
        levelOptions.add(new SexItem("3", "镇店", false));
        levelOptions.add(new SexItem("4", "金牌", false));
    }

    /**
     * 显示筛选弹窗
     */
    private void showSkillPopup(View anchor, String name, int index) {
        // Scrolls until the tabs stick at the top so the popup anchors under them, then highlights
        // the tapped tab. The popup and its choice callback are built only when none exists. A
        // choice stores the index, label and filter for its type, reloads page 1 and deselects all
        // tabs.
        if (!scrollLayout.isSticked()) {
            scrollLayout.scrollTo(0, scrollLayout.getMaxY());
        }
        updateLevelSelection(name);
        if (skillDialog == null) {
            skillDialog = new SkillSingleFilterPopup(mActivity);
            skillDialog.show(name, new Function3<String, SexItem, Integer, Unit>() {
                @Override
                public Unit invoke(String level, SexItem sex, Integer position) {
                    SkillSingleFilterPopup.Companion companion = SkillSingleFilterPopup.Companion;
                    if (companion.getLevelType().equals(level)) {
                        levelIndex = position;
                        levelText.setText(sex.getName());
                        levelFilter = sex.getId();
                    } else if (companion.getOtherType().equals(level)) {
                        otherIndex = position;
                        otherText.setText(sex.getName());
                        otherFilter = sex.getId();
                        // For the "other" filter, position 1 replaces the option's name with the
                        // order-receiving string as the tab label.
                        if (otherIndex == 1) {
                            otherText.setText(R.string.order_receiving);
                        }
                    } else if (companion.getSexType().equals(level)) {
                        sexIndex = position;
                        sexText.setText(sex.getName());
                        sexFilter = sex.getId();
                    }
                    pageNum = 1;
                    loadSkillUsers();
                    updateLevelSelection("-1");
                    return null;
                }
            });
            skillDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    skillDialog = null;
                    updateLevelSelection("-1");
                }
            });
        }
        if (skillDialog == null) {
            return;
        }
        // Every popup type receives the same levelOptions list together with its type name and
        // preselected index. showPopupWindow runs only when the popup is not already showing.
        skillDialog.setupItems(index, name, levelOptions);
        if (!skillDialog.isShowing()) {
            skillDialog.showPopupWindow(anchor);
        }
    }

    /**
     * Bound to callEarView with a 1000 ms debounce. It returns null as the Kotlin Unit result.
     */
    private static Unit onCallEarClick(ImageView view) {
        return null;
    }
}

/*
 * Shows a home page section where a header holding a vertical list of party rooms sits above a
 * two-column grid of live rooms. initView builds the header, both adapters and the HnHomeBiz, so
 * it must run before fetchData, which issues the party and live requests. Each result comes back
 * separately through requestSuccess, keyed by type "HomeParty" or "HomeLive", and fills its
 * adapter. After every live result, the on-screen Y of the host title is measured once and exposed
 * through getScreenY. setPartyTitleChecked and setHostTextChecked let a caller recolour the
 * section titles.
 */
package com.bellenor.live.ui.home.fragment;

import com.hn.library.base.BaseFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnHomeCateRoomModel;
import com.seldarel.model.HnLiveRoomModel;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.home.adapter.CateRoomAdapter;
import com.bellenor.live.ui.home.adapter.LiveRoomAdapter;
import com.bellenor.live.ui.invite.activity.HnInviteActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc : 技能陪玩页面 首页显示
 * </pre>
 */
public class HnHomeSkillChildFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    private View emptyView;
    private HnHomeBiz homeBiz;
    private LiveRoomAdapter liveAdapter;
    private CateRoomAdapter cateAdapter;
    private View headerView;
    private RecyclerView partyRecycler;
    private RelativeLayout hostTitleLayout;
    private TextView hostText;
    private TextView partyTitleText;
    private TextView moreSkillText;
    private TextView moreLiveText;
    /**
     * Screen Y of hostText's top edge from the latest measurement; it stays 0 until the first
     * layout pass after a live result.
     */
    private int screenY = 0;


    public HnHomeSkillChildFragment() {
        // Required empty public constructor
    }

    /**
     * Registers a one-shot layout listener, so the position is read only after the view has been
     * laid out. It is called after every live result, and each call adds a fresh listener.
     */
    private void watchHostLocation(){
        if(hostText==null){
            return;
        }
        hostText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] position = new int[2];
                hostText.getLocationOnScreen(position);
                screenY = position[1];
                LogUtil.d("getLocation","height:"+screenY);
                // Removing itself keeps the measurement to one per registration; otherwise every
                // later layout pass would log and overwrite screenY.
                hostText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void initView(LayoutInflater mInflater, ViewGroup mContainer, Bundle savedInstanceState) {

        initRefresh();
        //监听
        homeBiz = new HnHomeBiz(mActivity);
        homeBiz.setListener(this);

        // Pull-to-refresh is switched off; the refresh layout is kept here only for its margins
        // from initRefresh.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);

        // Uses the same loading state that requestSuccess sets, and the retry listener re-issues
        // both requests.
        setLoadViewState(0, mLoadLayout);
        mLoadLayout.setOnRetryListener(this::onRetryClick);

        //空View
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        final HnLoadingLayout mLoadingView = emptyView.findViewById(R.id.mLoading);
        mLoadingView.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoadingView.setStatus(1);

        // The header is inflated without a parent and is added to liveAdapter as a header in
        // setupLiveList, so it scrolls together with the live grid.
        headerView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.header_home_skill,null);
        partyRecycler = headerView.findViewById(com.bellenor.live.R.id.rvPartyHOme);
        hostTitleLayout = headerView.findViewById(com.bellenor.live.R.id.rlHostitle);
        hostText = headerView.findViewById(com.bellenor.live.R.id.tvHost);
        partyTitleText = headerView.findViewById(com.bellenor.live.R.id.tvPartyTitle);
        moreSkillText = headerView.findViewById(com.bellenor.live.R.id.tvMoreSkill);
        moreLiveText = headerView.findViewById(com.bellenor.live.R.id.tvMorelIVe);
        // Neither link navigates itself: each posts an EventBusBean, and the codes 980 and 981
        // tell the two links apart for whatever subscriber handles them.
        moreLiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 查看更多直播
                EventBus.getDefault().post(new EventBusBean(980, "", null));
            }
        });
        moreSkillText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 查看更多技能
                EventBus.getDefault().post(new EventBusBean(981, "", null));
            }
        });
        // Both setup calls depend on the header lookups above: setupCateList needs partyRecycler
        // and setupLiveList needs headerView.
        setupCateList();
        setupLiveList();
    }

    /**
     * Sets a 0 top margin and 8dp left and right margins. The cast requires mRefresh's parent to
     * supply FrameLayout params, or it throws ClassCastException.
     */
    private void initRefresh(){
        if(mActivity!=null){
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mRefresh.getLayoutParams();
            params1.topMargin = NetworkUtils.dp2px(mActivity,0);
            params1.leftMargin = NetworkUtils.dp2px(mActivity,8);
            params1.rightMargin = NetworkUtils.dp2px(mActivity,8);
            mRefresh.setLayoutParams(params1);
        }
    }

    /**
     * Checked gives white text and the icon_right22 arrow; unchecked gives black tones and
     * icon_right. It is a no-op before initView, because partyTitleText is still null then.
     */
    public void setPartyTitleChecked(boolean checked){
        if(mActivity==null || partyTitleText==null){
            return;
        }
        if(checked){
            partyTitleText.setTextColor(ContextCompat.getColor(mActivity,com.bellenor.live.R.color.comm_text_color_white));
            moreSkillText.setTextColor(ContextCompat.getColor(mActivity,com.bellenor.live.R.color.comm_text_color_white));
            moreSkillText.setCompoundDrawablesWithIntrinsicBounds(0,0,com.bellenor.live.R.drawable.icon_right22,0);
        }else {
            partyTitleText.setTextColor(ContextCompat.getColor(mActivity,com.bellenor.live.R.color.comm_text_color_black));
            moreSkillText.setTextColor(ContextCompat.getColor(mActivity,com.bellenor.live.R.color.comm_text_color_black_s));
            moreSkillText.setCompoundDrawablesWithIntrinsicBounds(0,0,com.bellenor.live.R.drawable.icon_right,0);
        }
    }

    /**
     * Same guard as setPartyTitleChecked; it only switches hostText between white and black.
     */
    public void setHostTextChecked(boolean checked){
        if(mActivity==null || hostText==null){
            return;
        }
        if(checked){
            hostText.setTextColor(ContextCompat.getColor(mActivity,com.bellenor.live.R.color.comm_text_color_white));
        }else {
            hostText.setTextColor(ContextCompat.getColor(mActivity,com.bellenor.live.R.color.comm_text_color_black));
        }
    }

    /**
     * Returns 0 until watchHostLocation has fired at least once.
     */
    public int getScreenY(){
        return screenY;
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    /**
     * Position 0 is the header, so this brings the party list back into view.
     */
    public void scrollToTop() {
        if (this.mRecycler != null) {
            this.mRecycler.scrollToPosition(0);
        }
    }

    /**
     * The two requests are independent; their results reach requestSuccess or requestFail
     * separately and in any order. homeBiz is null until initView runs.
     */
    @Override
    public void fetchData() {
        homeBiz.fetchPartyRooms();
        homeBiz.fetchHomeLiveRooms();
    }

    private void setupLiveList() {
        liveAdapter = new LiveRoomAdapter(new ArrayList<>());
        // Two columns; item clicks are routed through onLiveItemClick with the adapter's data
        // position.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        mRecycler.setLayoutManager(layoutManager);
        liveAdapter.setOnItemClickListener(this::onLiveItemClick);
        liveAdapter.addHeaderView(headerView);
        mRecycler.setAdapter(liveAdapter);

    }

    /**
     * Returns early if the header has not provided partyRecycler; cateAdapter then stays null and
     * showEmptyView bails out.
     */
    private void setupCateList() {
        if(partyRecycler==null)return;
        cateAdapter = new CateRoomAdapter(new ArrayList<>());
        cateAdapter.setOnItemClickListener(this::onCateItemClick);
        cateAdapter.setOnRvClickListener(new CateRoomAdapter.RoomEventListener() {
            @Override
            public void onBannerClick(HnBannerModel.DBean.CarouselBean carouselBean) {
                // A null bean, the banner's placeholder URL or a detached fragment ends the click
                // with no action.
                if(carouselBean==null || ConvenientBanner.PLACEHOLDER_URL.equals(carouselBean.getCarousel_url()) || mActivity==null){
                    return;
                }
                // Routes by target type: inviteFriend, recharge and todaySignIn open fixed pages,
                // while room and profile use carousel_href as the room or user id. Any other type
                // opens carousel_href as a web page. Every href-based branch does nothing when
                // href is empty.
                if ("inviteFriend".equals(carouselBean.getCarousel_target_type())) {
//                分享页面
                    HnInviteActivity.openInvitePage(mActivity);
                } else if ("recharge".equals(carouselBean.getCarousel_target_type())) {
//                充值页面
                    mActivity.openActivity(HnRechargeCoinActivity.class);
                } else if ("todaySignIn".equals(carouselBean.getCarousel_target_type())) {
//                会员签到页面
                    mActivity.openActivity(HnMineSignAndTaskActivity.class);
                } else if ("room".equals(carouselBean.getCarousel_target_type())) {
                    // 公聊房间
                    if (!TextUtils.isEmpty(carouselBean.getCarousel_href())) {
                        HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getBannerEnterRoom(),
                                carouselBean.getCarousel_href(), false, "0", null);
                    }
                } else if ("profile".equals(carouselBean.getCarousel_target_type())) {
                    // 用户主页
                    if (!TextUtils.isEmpty(carouselBean.getCarousel_href())) {
                        HnUserHomeActivity.launch(mActivity, carouselBean.getCarousel_href());
                    }
                } else {
                    if (!TextUtils.isEmpty(carouselBean.getCarousel_href())) {
                        HnWebActivity.openWebPage(mActivity, ViewUtils.getStringById(com.bellenor.live.R.string.app_name), carouselBean.getCarousel_href(),
                                "carousel", carouselBean.getCarousel_id(), carouselBean.getShare_flg());
                    }
                }
            }

            @Override
            public void onClick(int roomIndex) {
                // Bounds check guards against an index that is stale after setList replaced the
                // data.
                if (roomIndex >= cateAdapter.getData().size() || roomIndex < 0) {
                    return;
                }
                // A room_auth_flg of "Y" becomes true; any other value, null included, becomes
                // false.
                HnRoomEnterActivity.actionStart(mActivity,
                        TrackEvents.Companion.getPartyTableEnterRoom(),
                        cateAdapter.getData().get(roomIndex).getRoom_id(),
                        "Y".equals(cateAdapter.getData().get(roomIndex).getRoom_auth_flg()),
                        cateAdapter.getData().get(roomIndex).getRoom_user_id(),
                        null);
            }
        });

        partyRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A negative bottom offset of 2dp pulls each row up over the one before it, so
                // consecutive rows overlap slightly.
                outRect.bottom = NetworkUtils.dp2px(view.getContext(), -2);
            }
        });
        partyRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        partyRecycler.setAdapter(cateAdapter);

    }

    /**
     * 直播间列表
     */
    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the upper bound is checked; the position comes from the adapter's click callback.
        if (position >= liveAdapter.getData().size()) return;
        HnRoomEnterActivity.luncher(mActivity, liveAdapter.getData().get(position).getRoom_id(), false, "", null);
    }

    /**
     * Enters a party room the same way as the onClick callback in setupCateList.
     */
    private void onCateItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= cateAdapter.getData().size()) return;
        HnRoomEnterActivity.actionStart(mActivity,
                TrackEvents.Companion.getPartyTableEnterRoom(),
                cateAdapter.getData().get(position).getRoom_id(),
                "Y".equals(cateAdapter.getData().get(position).getRoom_auth_flg()),
                cateAdapter.getData().get(position).getRoom_user_id(),
                null);
    }

    private void onRetryClick(View view) {
        fetchData();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String code, Object data) {
        // Any success resets the loading layout. For example, if the party request fails and sets
        // ERROR, and the live result then succeeds, the error view is cleared.
        setLoadViewState(0, mLoadLayout);

        if ("HomeParty".equals(type)) {
            HnHomeCateRoomModel resultModel = (HnHomeCateRoomModel) data;
            // If d or its list is null, the previous party data stays, but the title visibility is
            // still re-evaluated.
            if (resultModel.getD() != null && resultModel.getD().getList() != null) {
                cateAdapter.setList(resultModel.getD().getList());
            }
            showEmptyView();

        } else if ("HomeLive".equals(type)) {
            HnLiveRoomModel liveRoomModel = (HnLiveRoomModel) data;
            if (liveRoomModel.getD() != null && liveRoomModel.getD().getList() != null) {
                liveAdapter.setList(liveRoomModel.getD().getList());

            }
            // INVISIBLE rather than GONE keeps the title row's space, so the header height does
            // not change with an empty grid.
            if(hostTitleLayout!=null && liveAdapter!=null){
                if(liveAdapter.getData().isEmpty()){
                    hostTitleLayout.setVisibility(View.INVISIBLE);
                }else {
                    hostTitleLayout.setVisibility(View.VISIBLE);
                }
            }
            // Measures after the adapter update, so screenY reflects the layout that includes the
            // new rows.
            watchHostLocation();
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        // Any failure, party or live, switches the whole page to the error state.
        setLoadViewState(HnLoadingLayout.ERROR, mLoadLayout);
    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentInvisible() {

    }

    /**
     * Despite its name, this only toggles the party title: GONE when cateAdapter holds no rooms,
     * VISIBLE otherwise.
     */
    public synchronized void showEmptyView() {
        if (cateAdapter == null || partyTitleText == null)
            return;

        if (cateAdapter.getData().isEmpty()) {
            partyTitleText.setVisibility(View.GONE);
        } else {
            partyTitleText.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Shows a paged list of server-wide broadcasts under a pinned top card that holds the broadcast
 * now on display. fetchData asks HnBroadCastBiz for the current broadcast, and its success or
 * failure callback fills or resets the card through showTopBroadcast before loading page 1 of the
 * list. List results arrive in requestSuccess with the pinned item filtered out. Live broadcasts
 * come in as EventBus events and replace the card, first pushing the old top entry onto the head
 * of the list. When the card's countdown fires, FragmentHandler moves the expired top item into
 * the list, or reloads page 1 if there is none, and clears the card.
 */
package com.bellenor.live.ui.chat.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnBroadCastCurrentModel;
import com.seldarel.model.HnBroadCastListModel;
import com.seldarel.model.HnBroadCastModel;
import com.bellenor.live.biz.HnBroadCastBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.chat.adapter.BroadcastServerAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全服广播
 * */
public class HnAllServerBroadcastFragment extends BaseFragment
        implements BaseViewCallback {

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public HnLoadingLayout loading;
    /**
     * 1-based page counter. Refresh, reload and countdown paths reset it to 1, load-more
     * increments it, and requestSuccess clears the adapter only when it is 1.
     */
    private int page = 1;
    private HnBroadCastBiz broadcastBiz;
    private BroadcastServerAdapter broadcastAdapter; //列表adapter

    private View emptyView;
    private HnLoadingLayout emptyLayout;

    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;
    @BindView(R.id.ivHeader)
    public FrescoImageView ivHeader;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(com.bellenor.live.R.id.tvCoin)
    public TextView tvCoin;
    @BindView(com.bellenor.live.R.id.tvHint)
    public TextView tvHint;

    /**
     * Holds the fragment weakly. Its only message is TOP_MSG_WHAT, the countdown that ends the
     * current top card.
     */
    private FragmentHandler handler = new FragmentHandler(this);
    private static final int TOP_MSG_WHAT = 16;
    /**
     * Broadcast shown in the top card, or null while the card shows its placeholder. While it is
     * pinned it is kept out of the list.
     */
    private HnBroadCastListModel.DBean.ListBean topBean;

    /**
     * Filled lazily from the singleton Gson on the first broadcast event.
     */
    private Gson gson;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_all_server_broadcast;
    }

    //判断列表中 是否不包含 topBean
    private boolean isTopMissingFromList() {
        // Returns true when the adapter is null or empty, when topBean is null or has an empty id,
        // or when no compared item matches. The loop compares indices 0 through size-2 against
        // topBean's id.
        boolean isExist = false;
        if (broadcastAdapter != null
                && broadcastAdapter.getData().size() > 0
                && topBean != null
                && !TextUtils.isEmpty(topBean.getId())) {
            for (int i = 0; i < broadcastAdapter.getData().size() - 1; i++) {
                HnBroadCastListModel.DBean.ListBean listBean = broadcastAdapter.getData().get(i);
                if (listBean != null && topBean.getId().equals(listBean.getId())) {
                    isExist = true;
                    break;
                }
            }
        }
        return !isExist;
    }

    /**
     * Used by load-more with the id of the last loaded item, alongside the current page.
     */
    private void loadBroadcastPage(String id) {
        if (broadcastBiz != null) {
            broadcastBiz.loadBroadCastList(page, id);
        }
    }

    /**
     * Click target of the top card: a room_id other than "0" opens that room, otherwise the user's
     * home page. It returns null as the Unit value the Kotlin listener type needs.
     */
    private Unit enterTopTarget(ConstraintLayout clRoot) {
        if (topBean != null) {
            if (!"0".equals(topBean.getRoom_id())) {
                HnRoomEnterActivity.luncher(mActivity, topBean.getRoom_id(),false, "0", "-1");
            } else {
                HnUserHomeActivity.launch(mActivity, topBean.getUser_id());
            }
        }
        return null;
    }

    public static class FragmentHandler extends Handler {

        private WeakReference<HnAllServerBroadcastFragment> fragmentRef;

        public FragmentHandler(HnAllServerBroadcastFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Countdown for the pinned broadcast has ended.
            if (msg.what == TOP_MSG_WHAT) {
                HnAllServerBroadcastFragment fragment = fragmentRef.get();
                if (fragment.broadcastAdapter != null) {
                    //当 topBean不为空 (一般清空topBean为空时从第一页开始加载处理)
                    if (fragment.topBean != null) {
                        // Keeps the expired broadcast visible as an ordinary entry at the head of
                        // the list, scrolls to it and re-opens load-more.
                        if (fragment.isTopMissingFromList()) {
                            fragment.broadcastAdapter.addData(0, fragment.topBean);
                            if (fragment.recyclerView != null) {
                                fragment.recyclerView.smoothScrollToPosition(0);
                            }
                            fragment.setLoadMoreState(true);
                        }
                    } else {
                        // With nothing pinned, the list is rebuilt from the first page instead.
                        fragment.page = 1;
                        fragment.getData();
                    }
                    // Both branches end with the placeholder card, which also cancels pending
                    // messages.
                    fragment.showTopBroadcast(null, -1); //清空顶部全服广播
                }
            }
        }
    }

    //设置上拉加载更多状态
    private void setLoadMoreState(boolean isCanLoadMore) {
        if (broadcastAdapter != null) {
            if (isCanLoadMore) {
                broadcastAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                broadcastAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    /**
     * Scans from the end and removes at most one item whose id equals topBean's id, returning 0 or
     * 1 for the caller's log. Any exception is swallowed and the count so far is returned.
     */
    private synchronized int removeTopFromList(List<HnBroadCastListModel.DBean.ListBean> dataList) {
        int cnt = 0;
        try {
            if (dataList != null && dataList.size() > 0 && topBean != null) {
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    if (!TextUtils.isEmpty(topBean.getId()) && topBean.getId().equals(dataList.get(i).getId())) {
                        dataList.remove(i);
                        cnt++;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return cnt;
    }

    //设置数据到页面显示，同时开启自动清除全服广播倒计时
    private void showTopBroadcast(HnBroadCastListModel.DBean.ListBean topBean, long time) {
        // Does nothing once the activity is finishing or the card views are unbound.
        if (mActivity != null && !mActivity.isFinishing() && clRoot != null && ivHeader != null) {
            // Cancels any earlier countdown so at most one timer is pending.
            handler.removeCallbacksAndMessages(null);
            // Either argument or field being null resets the card; callers pass (null, -1) for
            // this, so -1 is never used as a delay.
            if (topBean == null || this.topBean == null) {
                this.topBean = null;
                FrescoImageUtilsKt.loadResourceSized(ivHeader, com.bellenor.live.R.drawable.icon_def_head_max);
                tvName.setText("虚位以待");
                // Wider icon padding for the placeholder "0" than the 2dp used for real amounts.
                tvCoin.setCompoundDrawablePadding(DeviceUtils.dp2px(mActivity, 10.0F));
                tvCoin.setText("0");
                tvHint.setText("当前的全服广播没有人哦～");
                LogUtil.log("", "全服广播 ---> 清空置顶");
            } else {
                FrescoImageUtilsKt.loadUrlMidStatic(ivHeader, topBean.getUser_avatar());
                tvName.setText(topBean.getUser_nickname() + "");
                tvCoin.setCompoundDrawablePadding(DeviceUtils.dp2px(mActivity, 2.0F));
                tvCoin.setText(topBean.getCoin() + "");
                tvHint.setText(topBean.getContent() + "");
                // Schedules the end of this card after time milliseconds; Handler treats a
                // negative delay as zero, so an already past removal fires on the next loop.
                handler.sendEmptyMessageDelayed(TOP_MSG_WHAT, time);
                LogUtil.log("", "全服广播 ---> 开始置顶 duration：" + (time / 1000) + "s");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(EventBusBean msg) throws JSONException {
        if (msg == null) {
            return;
        }
        if ("all_platform_broadcast".equals(msg.getType())) {
            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            HnBroadCastModel broadCastModel = gson.fromJson(new JSONObject(msg.getObj().toString()).getJSONObject("data").toString(), HnBroadCastModel.class);
            if (broadCastModel != null) {
                //判断列表中是否存在 topBean 存在 无需操作 ，不存在新增到列表第一条
                if (this.topBean != null && isTopMissingFromList()) {
                    broadcastAdapter.addData(0, this.topBean);
                    setLoadMoreState(true);
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }

                // Copies the event model into a list bean, so it can later be inserted into the
                // adapter like any list item.
                HnBroadCastListModel.DBean.ListBean topBean = new HnBroadCastListModel.DBean.ListBean();
                topBean.setContent(broadCastModel.getContent());
                topBean.setId(broadCastModel.getId());
                topBean.setRoom_id(broadCastModel.getRoom_id());
                topBean.setUser_avatar(broadCastModel.getUser_avatar());
                topBean.setUser_nickname(broadCastModel.getUser_nickname());
                topBean.setUser_number(broadCastModel.getUser_number());
                topBean.setUser_gender(broadCastModel.getUser_gender());
                topBean.setUser_id(broadCastModel.getUser_id());
                topBean.setCoin(broadCastModel.getCoin());

                this.topBean = topBean;

                long currentTimeMillis = Long.parseLong(new JSONObject(msg.getObj().toString()).getString("time"));
                // Seconds until removal converted to milliseconds, e.g. remove_time 500 and time
                // 440 give (500 - 440) * 1000 = 60000 ms.
                long removeTime = (Long.parseLong(broadCastModel.getRemove_time()) - currentTimeMillis) * 1000;

                showTopBroadcast(this.topBean, removeTime);
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView can run again on the same instance, and registering twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        broadcastBiz = new HnBroadCastBiz(mActivity);
        broadcastBiz.setListener(this);
        initRefresh();
        initRv();
        if (clRoot != null) {
            // Clicks closer than 1000 ms apart are ignored.
            AndroidViewExtKt.setOnDebouncedClickListener(clRoot, 1000L, this::enterTopTarget);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and dropping pending messages stops events and the countdown from touching
        // views after destruction.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Loads the current page with an empty id, as used for the first page.
     */
    private void getData() {
        if (broadcastBiz != null) {
            broadcastBiz.loadBroadCastList(page, "");
        }
    }

    @Override
    public void fetchData() {
        if (broadcastBiz != null) {
            broadcastBiz.loadBroadCastCurrent();
        }
    }


    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reruns the whole sequence, top card included.
                page = 1;
                fetchData();
            }
        });
        // Reloading from the error state fetches the list only, leaving the top card as it is.
        loading.setOnReloadListener(v -> {
            page = 1;
            getData();
        });
        loading.setStatus(4);
    }

    private void initRv() {
        // Inflated with the list's parent for layout params but not attached; the adapter shows it
        // when data is empty.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) recyclerView.getParent(), false);
        emptyLayout = emptyView.findViewById(R.id.mLoading);
        emptyLayout.setEmptyText("这片荒土什么也没有~");
        emptyLayout.setStatus(1);
        recyclerView.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        broadcastAdapter = new BroadcastServerAdapter();
        broadcastAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        broadcastAdapter.getLoadMoreModule().setPreLoadNumber(6);
        // Ignored when the list is empty; otherwise it advances the page and passes the last
        // item's id.
        broadcastAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (broadcastAdapter != null && broadcastAdapter.getData().size() > 0) {
                page++;
                loadBroadcastPage(broadcastAdapter.getData().get(broadcastAdapter.getData().size() - 1).getId());
            }
        });
        broadcastAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Guards against positions past the data, such as the load-more footer. Room vs.
            // user-home choice follows the same "0" rule as the top card.
            if (position < adapter.getData().size()) {
                if (mActivity != null) {
                    HnBroadCastListModel.DBean.ListBean listBean = (HnBroadCastListModel.DBean.ListBean) adapter.getData().get(position);
                    if (!"0".equals(listBean.getRoom_id())) {
                        HnRoomEnterActivity.luncher(mActivity, listBean.getRoom_id(), false, "0", "-1");
                    } else {
                        HnUserHomeActivity.launch(HnAllServerBroadcastFragment.this.mActivity, listBean.getUser_id());
                    }
                }
            }
        });
        broadcastAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(broadcastAdapter);
    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestName, int errorCode, String errorMsg) {
        // Callbacks arriving after the activity started finishing are dropped.
        if (mActivity == null || mActivity.isFinishing() || broadcastBiz == null) {
            return;
        }
        mActivity.done();

        // A failed list load ends the refresh, keeps load-more open for retry and refreshes the
        // empty/error state.
        if (broadcastBiz.broadCastListTag.equals(requestName)) {
            refreshFinish();
            setLoadMoreState(true);
            if (emptyView != null && loading != null) {
                ViewUtils.handleLoadResult(loading, broadcastAdapter.getData().size(), broadcastAdapter, emptyView);
            }
        } else if (broadcastBiz.broadCastCurrentTag.equals(requestName)) {
            showTopBroadcast(null, -1); //清空顶部全服广播
            getData();
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }
    }

    @Override
    public void requestSuccess(String requestName, String msg, Object result) {
        if (mActivity == null || mActivity.isFinishing() || broadcastBiz == null) {
            return;
        }
        mActivity.done();

        if (broadcastBiz.broadCastListTag.equals(requestName)) {
            refreshFinish();
            HnBroadCastListModel broadCastListModel = (HnBroadCastListModel) result;
            if (broadCastListModel != null && broadCastListModel.getD() != null && broadcastAdapter != null) {
                // Page 1 replaces the contents; later pages append.
                if (page == 1) {
                    broadcastAdapter.getData().clear();
                }
                // Filters the pinned broadcast out so it is not shown twice.
                LogUtil.log("", "全服广播 ---> remove_times：" + removeTopFromList(broadCastListModel.getD().getList()));
                // An empty page ends paging without hiding the footer.
                if (broadCastListModel.getD().getList().size() <= 0) {
                    broadcastAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    broadcastAdapter.addData(broadCastListModel.getD().getList());
                    broadcastAdapter.getLoadMoreModule().loadMoreComplete();
                }
                if (emptyView != null && loading != null) {
                    ViewUtils.handleLoadResult(loading, broadcastAdapter.getData().size(), broadcastAdapter, emptyView);
                }
            }
        } else if (broadcastBiz.broadCastCurrentTag.equals(requestName)) {
            HnBroadCastCurrentModel broadCastCurrentModel = (HnBroadCastCurrentModel) result;
            if (broadCastCurrentModel != null && broadCastCurrentModel.getD() != null && broadCastCurrentModel.getD().getRow() != null) {
                try {
                    long sendTime = Long.parseLong(broadCastCurrentModel.getD().getRow().getSend_time());
                    long currentTime = Long.parseLong(broadCastCurrentModel.getT());
                    // Expired when server time exceeds send_time + duration: send_time 100 with
                    // duration 30 expires at t 131 but not at t 130.
                    if (currentTime > sendTime + Long.parseLong(broadCastCurrentModel.getD().getRow().getDuration())) { //已经过期
                        showTopBroadcast(null, -1); //清空顶部全服广播
                        getData();
                        return;
                    }
                    HnBroadCastListModel.DBean.ListBean topBean = new HnBroadCastListModel.DBean.ListBean();
                    topBean.setCoin(broadCastCurrentModel.getD().getRow().getCoin());
                    topBean.setUser_id(broadCastCurrentModel.getD().getRow().getUser_id());
                    topBean.setUser_gender(broadCastCurrentModel.getD().getRow().getUser_gender());
                    topBean.setUser_number(broadCastCurrentModel.getD().getRow().getUser_gender());
                    topBean.setUser_nickname(broadCastCurrentModel.getD().getRow().getUser_nickname());
                    topBean.setUser_avatar(broadCastCurrentModel.getD().getRow().getUser_avatar());
                    topBean.setRoom_id(broadCastCurrentModel.getD().getRow().getRoom_id());
                    topBean.setId(broadCastCurrentModel.getD().getRow().getId());
                    topBean.setContent(broadCastCurrentModel.getD().getRow().getContent());
                    this.topBean = topBean;

                    // Same seconds-to-milliseconds step as the event path: remove_time 200 with t
                    // 170 gives 30000 ms.
                    long time = (Long.parseLong(broadCastCurrentModel.getD().getRow().getRemove_time()) - currentTime) * 1000;

                    showTopBroadcast(this.topBean, time);
                    // The list is loaded after topBean is set, so removeTopFromList can filter the
                    // pinned item out of page 1.
                    getData();
                } catch (Exception ignored) {
                    showTopBroadcast(null, -1);
                    getData();
                }
            } else {
                showTopBroadcast(null, -1);
                getData();
            }
        }
    }

    /**
     * Called after each list result or failure to stop the pull-to-refresh indicator.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}

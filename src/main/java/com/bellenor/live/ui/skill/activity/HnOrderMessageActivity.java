/*
 * Shows a paged list of order messages, fetched through a skill business object whose success and
 * failure callbacks merge each page into the shared orders list and update the refresh, load-more
 * and empty states. Pull-to-refresh, the reload listener and the new-order tip set pageIndex to 1
 * before requesting, load-more increments it, and a failed later page steps it back. EventBus
 * order events change a pending count shown in a tip bar and can mark the top order as ended.
 * While the screen is resumed and the list is non-empty, an RxJava interval repaints the
 * elapsed-time text of visible rows, and it is disposed on pause and destroy.
 */
package com.bellenor.live.ui.skill.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NotificationHelper;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.chat.model.HnOrderMessageModel;
import com.bellenor.live.ui.skill.adapter.OrderMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import annotation.ScreenInfo;

/**
 * 订单消息Activity
 */
@ScreenInfo
public class HnOrderMessageActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    /**
     * 加载视图
     */
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.mTvNewOrder)
    public TextView mTvNewOrder;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * rather than reassigned, and each change needs an adapter notification.
     */
    private List<HnOrderMessageModel.DBean.ListBean> orders = new ArrayList<>();
    /**
     * Counts incoming order events since the last successful load; it rises per new event, falls
     * when the top order ends, and can dip below zero before updateNewOrderTip clamps it.
     */
    private int newOrderCount = 0;

    private OrderMessageAdapter orderAdapter;
    private HnLinearLayoutManager layoutManager;
    private HnSkillBiz skillBiz;

    private View emptyView;

    /**
     * One-based number of the page to request next; every caller sets it before calling
     * getInitData.
     */
    private int pageIndex = 1;

    private NotificationHelper pusher;

    /**
     * A count of zero or less hides the tip and clamps the field back to 0, so later increments
     * start from zero.
     */
    private void updateNewOrderTip() {
        if (newOrderCount <= 0) {
            newOrderCount = 0;
            mTvNewOrder.setVisibility(View.GONE);
        } else {

            SpannableString ss = new SpannableString(String.format("有%1$s条新的派单消息", newOrderCount));
            // The number begins right after the single leading character, so the span runs from
            // index 1 over its digits; for a count of 12 the text is 有12条新的派单消息 and indices 1 to 3
            // are coloured.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B64")), 1, 1 + String.valueOf(newOrderCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTvNewOrder.setText(ss);
            mTvNewOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the layout manager and adapter that refreshCountdown and the request callbacks later
     * rely on, so it must run before the first request.
     */
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            pageIndex = 1;
            getInitData();
        });
        layoutManager = new HnLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_color));
        mRecycler.setLayoutManager(layoutManager);
        orderAdapter = new OrderMessageAdapter(orders);
        mRecycler.setHasFixedSize(true);
        // Inflated against the list's parent only for layout parameters and not attached here;
        // showEmptyView attaches it when the list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_order_message));
        mLoading.setStatus(1);
        mRecycler.setAdapter(orderAdapter);
        //添加刷新监听
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout refreshView) {
                pageIndex = 1;
                getInitData();
            }
        });
        //添加加载更多监听
        orderAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the list scrolls within 6 items of its end.
        orderAdapter.getLoadMoreModule().setPreLoadNumber(6);
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            getInitData();
        });
        //列表点击监听
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions past the data, so only real order rows are handled.
                if (position >= orders.size())
                    return;
                // Ended or cancelled orders do nothing on tap; any other order opens its room by
                // room_id.
                if ("cancel".equals(orders.get(position).getState()) || "over".equals(orders.get(position).getState()))
                    return;
                HnRoomEnterActivity.luncher(HnOrderMessageActivity.this, orders.get(position).getRoom_id(), false, "0", null);
            }
        });
    }


    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_order_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setShowSubTitle(true);
        setSubLeftDrawable(com.bellenor.live.R.drawable.icon_order_message_setting);
        setTitle(com.bellenor.live.R.string.order_message);
        setShowBack(true);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestListener(this);
        initListener();
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HnOrderMessageSetActivity.class);
            }
        });
        mTvNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getInitData();
            }
        });
        // Clears any posted notification with this id as the screen opens; onResume clears it
        // again when returning.
        pusher = new NotificationHelper(this, 999990001);
        pusher.cancel(999990001);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        closeHeartBeatObservable();
    }

    @Override
    public void onPause() {
        super.onPause();
        closeHeartBeatObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ticker that onPause disposed, but only when there are rows to update.
        if (orders.size() > 0) {
            startHeartBeat();
        }
        if (pusher != null)
            pusher.cancel(999990001);
    }

    /**
     * Current elapsed-time ticker subscription, or null when none runs.
     */
    private Disposable heartBeat;

    public void closeHeartBeatObservable() {
        if (heartBeat != null) {
            heartBeat.dispose();
            heartBeat = null;
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String apiName, int errCode, String message) {
        // Responses that arrive after the activity is finishing are dropped so views are not
        // touched.
        if (skillBiz == null || isFinishing())
            return;
        if ("OrderMessage".equals(apiName)) {
            refreshFinish();
            showEmptyView();
            // Load-more state is still updated on failure, so the footer does not stay stuck in
            // loading; a failed later page is stepped back and its footer offers a retry.
            ViewUtils.updateLoadMoreState(orderAdapter, pageIndex, 20, orders.size());
            if (pageIndex > 1) {
                pageIndex--;
                orderAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void requestSuccess(String apiName, String flag, Object object) {
        if (skillBiz == null || isFinishing())
            return;
        if ("OrderMessage".equals(apiName)) {
            refreshFinish();
            HnOrderMessageModel bean = (HnOrderMessageModel) object;
            // A missing body or list leaves the current rows untouched; otherwise page 1 replaces
            // them and later pages append.
            if (bean.getD() != null && bean.getD().getList() != null) {
                if (pageIndex == 1)
                    orders.clear();
                orders.addAll(bean.getD().getList());
            }
            // Any successful load resets the pending count and hides the tip, since the list was
            // just fetched.
            newOrderCount = 0;
            updateNewOrderTip();
            if (orderAdapter != null)
                orderAdapter.notifyDataSetChanged();
            showEmptyView();
            ViewUtils.updateLoadMoreState(orderAdapter, pageIndex, 20, orders.size());
        }
    }

    /**
     * Writes the given page index into the activity and returns it unchanged.
     */
    public static int setPageIndex(HnOrderMessageActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * Returns the activity's own list instance, so changes through it affect the adapter's data.
     */
    public static List getOrders(HnOrderMessageActivity activity) {
        return activity.orders;
    }

    public void refreshFinish() {
        if (mRefresh != null)
            mRefresh.refreshComplete();
    }

    @Override
    public void getInitData() {
        skillBiz.requestOrderMessage(pageIndex);
    }


    /**
     * With no orders, the shared empty view is detached from any earlier parent before being set
     * on the adapter, because an Android view can have only one parent; with orders, the ticker is
     * started instead.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if (orders == null || orders.size() < 1) {
            if (orderAdapter != null) {
                if (emptyView != null) {
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent())
                                .removeView(emptyView);
                    }
                    orderAdapter.setEmptyView(emptyView);
                }
            }
        }else
            startHeartBeat();
        setNetwork(mLoadLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderNewMessage(EventBusBean bean) {
        // Only order_demand events are handled, on the main thread.
        if ("order_demand".equals(bean.getType())) {
            HnImMessageBean message = (HnImMessageBean) bean.getObj();
            if ("over".equals(message.getData().getState()) || "cancel".equals(message.getData().getState())) {
                // Only the top row is compared by id; an ended order further down is not updated
                // here.
                if (orders.size() > 0 && orders.get(0).getId().equals(message.getData().getId())) {
                    orders.get(0).setState(message.getData().getState());
                    // This decrement can push the count below zero, and updateNewOrderTip then
                    // resets it to 0.
                    newOrderCount--;
                    if (orderAdapter != null)
                        orderAdapter.notifyItemChanged(0);
                }
                updateNewOrderTip();
                return;
            }
            newOrderCount++;
            updateNewOrderTip();
        }
    }

    /**
     * Disposes any previous ticker first so only one runs; with no orders it stops there, leaving
     * the field pointing at the disposed subscription.
     */
    public void startHeartBeat() {
        if (heartBeat != null)
            heartBeat.dispose();
        if (orders.size() == 0)
            return;
        // Ticks immediately and then every millisecond on the io scheduler, each tick delivered to
        // the main thread to repaint rows.
        heartBeat = Observable.interval(0, 1L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    refreshCountdown(aLong);
                });
    }

    /**
     * Repaints only rows between the first and last visible positions that still have a bound
     * holder, so off-screen rows cost nothing.
     */
    private void refreshCountdown(Long aLong) throws Exception {
        if (isFinishing())
            return;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = 0; i < orders.size(); i++) {
            if (i < first || i > last)
                continue;
            if (mRecycler.findViewHolderForLayoutPosition(i) == null)
                continue;
            if ("cancel".equals(orders.get(i).getState()) || "over".equals(orders.get(i).getState())) {
                ((BaseViewHolder) mRecycler.findViewHolderForLayoutPosition(i)).setText(com.bellenor.live.R.id.mTvTime, "已结束");
            } else {
                // create_time is read as epoch seconds and subtracted from the current time in
                // seconds; for a current time of 1000100 and create_time "1000000" it formats 100
                // seconds.
                long duration = System.currentTimeMillis() / 1000 - Integer.parseInt(orders.get(i).getCreate_time());
                ((BaseViewHolder) mRecycler.findViewHolderForLayoutPosition(i)).setText(com.bellenor.live.R.id.mTvTime, "已持续 " + orderAdapter.formatDuration(duration));
            }
        }
    }

}

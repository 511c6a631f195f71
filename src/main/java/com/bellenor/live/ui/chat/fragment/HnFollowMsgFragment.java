/*
 * Shows a paged, pull-to-refresh list of follow notices and adds new ones pushed through EventBus.
 * `initView` registers for events, creates an `HnMessageBiz` that reports back to this fragment,
 * and wires the list. Refresh and reload reset `page` to 1, while load-more increments it, and
 * both then call `fetchData` for that page. `requestSuccess` replaces the list on page 1 and
 * appends on later pages, while `requestFail` moves `page` back. Pushed "notification_msg" events
 * are added to the top of the same list, and `showEmptyView` installs an empty-state view when
 * that list is empty.
 */
package com.bellenor.live.ui.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnFollowMsgModel;
import com.bellenor.live.biz.HnMessageBiz;
import com.bellenor.live.ui.chat.adapter.FollowMsgAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注消息
 */
public class HnFollowMsgFragment extends BaseLazyFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    private FollowMsgAdapter adapter;
    private HnMessageBiz messageBiz;
    /**
     * This list is handed to the adapter in `initListener` and changed in place; each change is
     * followed by `notifyDataSetChanged`.
     */
    private List<HnFollowMsgModel.DBean.ListBean> messages = new ArrayList<>();
    /**
     * Holds the 1-based page last requested; it is changed before `fetchData` and rolled back if
     * that request fails.
     */
    private int page = 1;

    private View emptyView;

    public static HnFollowMsgFragment newInstance() {
        return new HnFollowMsgFragment();
    }


    private void initListener() {
        //下拉刷新,加载更多
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            page = 1;
            fetchData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new FollowMsgAdapter(messages);
        mRecycler.setHasFixedSize(true);
        // The empty view is inflated with the recycler's parent for layout params but not
        // attached, so it can be given to the adapter later.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = emptyView.findViewById(R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        loadingLayout.setStatus(1);

        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts once the list is scrolled within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            fetchData();
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });

        // `openUserHome` opens the profile of the tapped row's user.
        adapter.setOnItemClickListener(this::openUserHome);
    }

    private void openUserHome(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        // This ignores positions past the end of `messages`.
        if (position >= messages.size()) {
            return;
        }
        HnUserHomeActivity.launch(mActivity, messages.get(position).getUser_id());
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void fetchData() {
        messageBiz.loadFollowMessages(page);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check keeps a repeated `initView` from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        messageBiz = new HnMessageBiz(mActivity);
        messageBiz.setCallback(this);
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void newMessage(EventBusBean event) {
        // Only "notification_msg" events are handled; their object is cast to `HnImMessageBean`,
        // and its `create_time` becomes the row's `update_time`.
        if ("notification_msg".equals(event.getType())) {
            HnImMessageBean imMessageBean = (HnImMessageBean) event.getObj();
            HnFollowMsgModel.DBean.ListBean message = new HnFollowMsgModel.DBean.ListBean();
            message.setTitle(imMessageBean.getData().getTitle());
            message.setContent(imMessageBean.getData().getContent());
            message.setTarget_url(imMessageBean.getData().getTarget_url());
            message.setType(imMessageBean.getData().getType());
            message.setUpdate_time(imMessageBean.getData().getCreate_time());
            message.setUser_avatar(imMessageBean.getData().getUser_avatar());
            message.setUser_id(imMessageBean.getData().getUser_id());
            message.setUser_nickname(imMessageBean.getData().getUser_nickname());

            // New notices go to index 0, so the newest shows first, and the list scrolls to the
            // top to show it.
            messages.add(0, message);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            showEmptyView();
            mRecycler.scrollToPosition(0);
            ToastUtils.showToastNotice(getString(com.bellenor.live.R.string.follow_you_just_now, message.getUser_nickname()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in `initView`.
        EventBus.getDefault().unregister(this);
    }

    public void refreshFinish() {
        if (mRefresh != null) mRefresh.refreshComplete();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (messageBiz == null || mActivity == null) {
            return;
        }
        if (messageBiz.MessageFollow.equals(tag)) {
            ToastUtils.showToastMsg(msg);
            refreshFinish();
            showEmptyView();
            // The load-more state is updated from the current page, 20 and the list size even on
            // failure, so the load-more footer does not stay stuck loading.
            ViewUtils.updateLoadMoreState(adapter, page, 20, messages.size());
            // For example, when a load-more for page 3 fails, `page` goes back to 2, so the next
            // load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (messageBiz == null || mActivity == null) {
            return;
        }
        if (messageBiz.MessageFollow.equals(tag)) {
            refreshFinish();
            HnFollowMsgModel model = (HnFollowMsgModel) data;
            // A null model or list leaves `messages` unchanged and only updates the empty state.
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Page 1 comes from refresh or reload, so the old rows are cleared before the new
                // rows are added.
                if (page == 1) {
                    messages.clear();
                }
                messages.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20, messages.size());
        }
    }

    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        // The empty view is installed only when there are no messages; it is detached from any
        // earlier parent first, since a view can have only one parent.
        if ((messages == null || messages.size() < 1) && adapter != null) {
            if (emptyView != null) {
                if(((ViewGroup) emptyView.getParent()) != null)
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}

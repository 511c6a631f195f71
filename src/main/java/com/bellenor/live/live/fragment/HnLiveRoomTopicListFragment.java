/*
 * Lists the room topics of one category in a two-column grid with load-more, and lets the user
 * pick one topic for the room. The category and room ids come from arguments; fetchData asks an
 * HnRoomTopicBiz for the list, and selectRoomTopic sends a pick, with isCanSelectNext blocking a
 * second pick until the first request answers. A tap does not change the "Y" selected mark itself:
 * selectTopic does, when an EventBus HnRoomTopicEventBusBean of type "select_room_topic" arrives
 * for this category. That is why the fragment registers on the bus in initView and unregisters in
 * onDestroy.
 */
package com.bellenor.live.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.HnRoomTopicEventBusBean;
import com.bellenor.live.biz.HnRoomTopicBiz;
import com.bellenor.live.live.adapter.HnLiveRoomTopicItemAdapter;
import com.bellenor.live.live.bean.topic.HnRoomTopicModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:房间模式直播间话题列表
 */
public class HnLiveRoomTopicListFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private HnLiveRoomTopicItemAdapter mAdapter;
    private View mEmptyLayout;
    /**
     * This is the adapter's backing list; it is refilled in place, and selectTopic edits the
     * selected flag on its rows.
     */
    private List<HnRoomTopicModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Starts at 1; load-more adds one, a failed load-more takes one back, and refresh or reload
     * reset it to 1 before fetching.
     */
    private int mPage = 1;
    private String mCategoryId = "";  //话题分类id
    private String mRoomId = ""; //房间id
    private HnRoomTopicBiz mTopicBiz;

    /**
     * Closed when a pick is sent and opened again by either callback of that request; initView
     * opens it first.
     */
    private boolean isCanSelectNext = false;


    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setEmptyText("No content~~");
        mLoadLayout.setOnReloadListener(view -> {
            mLoadLayout.setStatus(4);
            mPage = 1;
            fetchData();
        });
        // Spacing is given in dp and converted to pixels, so the gaps scale with screen density.
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(mActivity, 6.0F), DensityUtils.dp2px(mActivity, 4.0F), false));
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new HnLiveRoomTopicItemAdapter(mData);
        mAdapter.setOnTopicItemClickListener(new HnLiveRoomTopicItemAdapter.OnTopicItemClickListener() {
            @Override
            public void onItemClick(int position, HnRoomTopicModel.DBean.ListBean bean) {
                // A row already marked "Y" only shows a toast. Otherwise the pick is sent only
                // when no earlier pick is pending; a tap made while one is pending is dropped with
                // no message.
                if("Y".equals(mData.get(position).getSelected())) {
                    ToastUtils.showShort("此话题已选中");
                    return;
                }
                if(isCanSelectNext) {
                    isCanSelectNext = false;
                    selectRoomTopic(mData.get(position));
                }
            }
        });
        // The RecyclerView's parent only supplies layout params; with attachToRoot false the view
        // stays detached until showEmptyView gives it to the adapter.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = (HnLoadingLayout) mEmptyLayout.findViewById(R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getString(com.bellenor.live.R.string.now_no_data));
        loadingLayout.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the user scrolls within six items of the end; each trigger moves to
        // the next page and fetches.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });
    }

    public static HnLiveRoomTopicListFragment newInstance() {
        Bundle args = new Bundle();
        HnLiveRoomTopicListFragment fragment = new HnLiveRoomTopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 选择当前话题
     * @param roomTopic 话题实体类
     */
    private synchronized void selectRoomTopic(HnRoomTopicModel.DBean.ListBean roomTopic) {
        // The biz is created lazily here or in fetchData, whichever runs first, and shared by
        // both.
        if(mTopicBiz == null) {
            mTopicBiz = new HnRoomTopicBiz();
        }
        mTopicBiz.selectRoomTopic(mRoomId, roomTopic.getRoom_topic_id(), new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String apiName, String requestResponse, Object res) {
                // Both callbacks reopen isCanSelectNext only while the activity is alive and the
                // fragment is added; a non-empty response text is shown as a toast.
                if(mActivity != null && !mActivity.isFinishing()) {
                    if(isAdded()) {
                        if(!TextUtils.isEmpty(requestResponse)) {
                            ToastUtils.showShort(requestResponse);
                        }
                        isCanSelectNext = true;
                    }
                }
            }

            @Override
            public void requestFail(String apiName, int code, String errorReason) {
                if(mActivity != null && !mActivity.isFinishing()) {
                    if(isAdded()) {
                        ToastUtils.showShort(errorReason);
                        isCanSelectNext = true;
                    }
                }
            }
        });
    }

    private long mClickTime = 0;
    private boolean showCanClickTouch() {
        if(System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void fetchData() {
        // A non-empty list replaces mData with the response rows and then updates the load-more
        // state from mPage, a page size of 20 and the row count. A null or empty answer leaves
        // mData as it was, so showEmptyView shows the placeholder only if nothing was loaded yet.
        if(mTopicBiz == null) {
            mTopicBiz = new HnRoomTopicBiz();
        }
        mTopicBiz.getRoomTopicList(mRoomId, mCategoryId, new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String apiName, String requestResponse, Object res) {
                if(mActivity != null && !mActivity.isFinishing()) {
                    if(isAdded()) {
                        refreshFinish();
                        HnRoomTopicModel model = (HnRoomTopicModel) res;
                        if(model != null && model.getD() != null
                                && model.getD().getList() != null
                                && model.getD().getList().size() > 0) {
                            if(mData.size() > 0) {
                                mData.clear();
                            }
                            mData.addAll(model.getD().getList());
                            if(mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                            showEmptyView();
                            ViewUtils.setLoadMoreStatus(mAdapter, mPage, 20, mData.size());
                        } else {
                            showEmptyView();

                        }
                    }
                }
            }

            // A failed fetch ends the refresh, steps the page back on load-more and updates the empty view.
            @Override
            public void requestFail(String apiName, int code, String errorReason) {
                if(mActivity != null && !mActivity.isFinishing()) {
                    if(isAdded()) {
                        refreshFinish();
                        // Refresh and reload reset mPage to 1, so only a load-more can get here
                        // with mPage above 1. For example, a failed fetch of page 3 puts mPage
                        // back to 2, so the next load-more asks for page 3 again.
                        if(mPage > 1) {
                            mPage--;
                            if(mAdapter != null) {
                                mAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                        showEmptyView();
                    }
                }
            }
        });
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        if(mRecycler != null) {
            // Scrolls to the first row only when there is at least one row to scroll to.
            if(mData != null && mData.size() > 0)
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // initView on the same instance from failing.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(getArguments() != null) {
            // The category id is read from the key "id" and the room id from the key "type";
            // callers must store them under those keys, or both stay "" and selectTopic ignores
            // every event.
            mCategoryId = getArguments().getString("id", "");
            mRoomId = getArguments().getString("type", "");
        }
        isCanSelectNext = true;
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; otherwise the default bus would keep a
        // reference to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void refreshFinish() {
        if(mRefresh != null) mRefresh.refreshComplete();
    }

    /**
     * 选择房间话题 实时刷新当前页面的数据
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void selectTopic(HnRoomTopicEventBusBean event) {
        // Delivered on the main thread. Events with no topic, or with no topic category or topic
        // id, are ignored, as are all events while this fragment has no category or room id.
        if(event != null && event.getData() != null) {
            switch (event.getType()) {
                case "select_room_topic":
                    if(event.getData().getTopic() == null
                            || TextUtils.isEmpty(event.getData().getTopic().getRoom_topic_category_id())
                            || TextUtils.isEmpty(event.getData().getTopic().getRoom_topic_id())
                            || TextUtils.isEmpty(mCategoryId) || TextUtils.isEmpty(mRoomId)) {
                        return;
                    }
                    if(mCategoryId.equals(event.getData().getTopic().getRoom_topic_category_id())) {
                        //当前话题id和选择的话题id进行对比
                        //如果一致，设置为选中
                        if(mData.size() <= 0) {
                            return;
                        }
                        // Example: rows A "Y", B "N", C "N" and an event for C set A to "N" and C
                        // to "Y", and each of those two rows is notified; B is left untouched.
                        for(int i = 0; i < mData.size(); i++) {
                            if(event.getData().getTopic().getRoom_topic_id().equals(mData.get(i).getRoom_topic_id())) {
                                // The matching row is marked; rows selected earlier are cleared.
                                mData.get(i).setSelected("Y");
                                if(mAdapter != null) {
                                    mAdapter.notifyItemChanged(i);
                                }
                            } else if("Y".equals(mData.get(i).getSelected())) {
                                mData.get(i).setSelected("N");
                                if(mAdapter != null) {
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }

                    }
                    break;
            }
        }

    }

    public synchronized void showEmptyView() {
        // The loading state is always ended and setNetwork is always applied; the placeholder is
        // attached only when mData is empty, after it is detached from any earlier parent.
        setLoadViewState(0, mLoadLayout);
        if(mData == null || mData.size() < 1) {
            if(mAdapter != null && mEmptyLayout != null) {
                if( (ViewGroup) mEmptyLayout.getParent() != null ) {  //空布局已有父布局时先移除
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        setNetwork(mLoadLayout);
    }

}

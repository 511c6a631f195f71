/*
 * Shows a paged list of the users in a post's "zan" list, using the post id read from the
 * "postsId" argument. initView creates the HnCommunityBiz with this fragment as its listener and
 * sets up the adapter and load-more. fetchData requests page 1, and load-more asks for each later
 * page. Replies come back through requestSuccess and requestFail, which act only on the biz's
 * zanPeopleListTag. Both callbacks update the shared mItems list, the load-more state and the
 * empty view.
 */
package com.bellenor.live.ui.community.fragment;

import com.hn.library.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnCommunityZanPeopleModel;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.adapter.CommunityZanPeopleAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * The fragment is registered as the biz listener, so every request made through mBiz reports back
 * to requestSuccess or requestFail here.
 */
public class HnCommunityDetailZanFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;

    private CommunityZanPeopleAdapter mAdapter;
    /**
     * This is the same list instance handed to the adapter in initAdapter, so clearing or adding
     * here changes what the adapter shows. It must not be reassigned.
     */
    private List<HnCommunityZanPeopleModel.DBean.ItemsBean> mItems = new ArrayList<>();
    private HnCommunityBiz mBiz;
    /**
     * This is the 1-based number of the page most recently requested. fetchData resets it to 1,
     * and requestSuccess uses it to tell a first page from an appended one.
     */
    private int mPage = 1;
    private String mPostsId;

    /**
     * Inflated once in initAdapter and handed to the adapter by setEmpty each time the list is
     * empty.
     */
    private View mEmptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    /**
     * No arguments are set here, yet initView and fetchData call
     * getArguments().getString("postsId"). The caller must attach a Bundle before the fragment is
     * shown.
     */
    public static HnCommunityDetailZanFragment newInstance() {
        HnCommunityDetailZanFragment fragment = new HnCommunityDetailZanFragment();
        return fragment;
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void fetchData() {
        // Skips the request when the fragment has no activity or is not attached.
        if( mActivity ==null || !isAdded())
            return;
        // The post id is read again here so that a reload uses the current arguments.
        mPostsId = getArguments().getString("postsId");
        mPage = 1;
        mBiz.loadZanPeople(mPage, mPostsId);
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there is at least one row to scroll to.
        if(mRecycler != null && mItems!=null && mItems.size() > 0 ){
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPostsId = getArguments().getString("postsId");
        // mBiz is created only here, so fetchData and load-more depend on initView having run
        // first.
        mBiz = new HnCommunityBiz(mActivity);
        mBiz.setListener(this);

        mLoading.setStatus(4);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        initAdapter();
        initListener();
    }

    public void showLoadingState() {
        if (mLoading == null)
            return;
        setLoadViewState(0, mLoading);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new CommunityZanPeopleAdapter(mItems);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores clicks on positions past the end of the data list, so that get(position)
                // cannot go out of bounds.
                if (position >= mItems.size())
                    return;
                HnUserHomeActivity.launch(mActivity, mItems.get(position).getUser_id());
            }
        });

        // The RecyclerView's parent is passed only for layout parameters, and attachToRoot is
        // false, so the view is not added anywhere yet.
        mEmptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoadingView = mEmptyView.findViewById(R.id.mLoading);
        mLoadingView.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community_zan));
        mLoadingView.setStatus(1);
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        // With a preload number of 15, the next page is requested while 15 items are still left
        // before the end of the list.
        mAdapter.getLoadMoreModule().setPreLoadNumber(15);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent, and requestFail rolls it back
                // on failure.
                mPage++;

                mBiz.loadZanPeople(mPage, mPostsId);
            }
        });
    }

    @Override
    public void requestFail(String tag, int status, String msg) {
        // Replies that arrive after detachment, or before initView has created mBiz, are dropped.
        if (mActivity == null || mBiz == null)
            return;
        closeRefresh(mRefresh);
        dismissLoadingDialog();
        showLoadingState();
        if (mBiz.zanPeopleListTag.equals(tag)) {
            ToastUtils.showToast(msg);
            setEmpty();
            // Evaluates to 80 and is passed, with the page and item count, to decide the adapter's
            // load-more state.
            int length = 30 * 2 + 20;
            ViewUtils.updateLoadMoreState(mAdapter, mPage, length, mItems.size());
            // Page 1 is never rolled back, so mPage stays at 1 or above.
            if (mPage > 1)
                mPage--;
        }
    }

    private void setEmpty() {
        if (mActivity == null)
            return;
        // The empty view is installed only when there are no items.
        if ((mItems == null || mItems.size() < 1)) {
            if (mAdapter != null && mEmptyView != null) {
                // An Android view can have only one parent, so the view is detached from any
                // earlier parent before it is reused.
                if (mEmptyView.getParent() != null)
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
        // Runs whether or not the list is empty.
        setNetwork(mLoading);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object object) {
        if (mActivity == null || mBiz == null)
            return;
        closeRefresh(mRefresh);
        dismissLoadingDialog();
        if (mBiz.zanPeopleListTag.equals(tag)) {
            showLoadingState();
            HnCommunityZanPeopleModel model = (HnCommunityZanPeopleModel) object;
            // A reply with no model, no data or no items leaves mItems and mPage as they are and
            // only refreshes the empty state.
            if (model != null && model.getD() != null && model.getD().getItems()!= null) {
                // the first page replaces the current list
                if (mPage == 1)
                    mItems.clear();

                // Later pages are appended after the rows already loaded.
                mItems.addAll(model.getD().getItems());

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();// 这里才是真正的刷新适配器
                }
                int length = 30 * 2 + 20;
                ViewUtils.updateLoadMoreState(mAdapter, mPage, length, mItems.size());
                setEmpty();
            } else {
                setEmpty();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        fetchData();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void dismissLoadingDialog() {
        // The host activity's refresh indicator is stopped only when it is an
        // HnCommunityDetailActivity; under any other host this does nothing.
        if (getActivity() instanceof HnCommunityDetailActivity)
            ((HnCommunityDetailActivity) getActivity()).finishRefresh();
    }
}

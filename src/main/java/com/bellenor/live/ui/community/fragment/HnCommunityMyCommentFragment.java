/*
 * Shows the signed-in user's own community comments in a paged list with pull-to-refresh and
 * load-more, with the data coming from HnCommunityBiz. initView creates the biz and registers this
 * fragment as its callback before it builds the adapter and listeners. After that, fetchData,
 * pull-to-refresh and load-more all call biz.loadMyComments(page), and the answers come back
 * through requestSuccess or requestFail. The page counter and the comments list are shared by all
 * these paths: page 1 replaces the list, later pages append to it, and a failure steps the page
 * back. Taps on a row's child views open a user's home page, the post detail or the comment
 * detail, chosen by the view id and the comment's fields.
 */
package com.bellenor.live.ui.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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
import com.seldarel.model.HnCommunityMyCommentModel;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.activity.HnCommunityCommentActivity;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.adapter.CommunityMyCommentAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HnCommunityMyCommentFragment extends BaseLazyFragment implements BaseViewCallback {
    private HnCommunityBiz biz;
    private View emptyView;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    private CommunityMyCommentAdapter adapter;
    /**
     * The adapter is built on this same list instance, so clearing or adding to it and then
     * calling notifyDataSetChanged is how the display is updated; the field is never reassigned.
     */
    private List<HnCommunityMyCommentModel.DBean.ItemsBean> comments = new ArrayList<>();
    /**
     * One-based page of the last request; fetchData and pull-to-refresh set it back to 1, and
     * load-more raises it.
     */
    private int page = 1;

    public HnCommunityMyCommentFragment() {
        // Required empty public constructor
    }

    public static HnCommunityMyCommentFragment newInstance() {
        HnCommunityMyCommentFragment fragment = new HnCommunityMyCommentFragment();
        return fragment;
    }

    @Override
    public void fetchData() {
        // Setting page to 1 makes requestSuccess clear the list before adding the new items, so a
        // reload replaces the rows rather than appending to them.
        page = 1;
        biz.loadMyComments(page);
    }


    @Override
    public void gotoTop() {
        super.gotoTop();
        if (mRecycler != null && comments != null && comments.size() > 0){
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The biz must exist before the reload, refresh or load-more callbacks fire, because each
        // of them calls it directly.
        biz = new HnCommunityBiz(mActivity);
        biz.setListener(this);
        mLoading.setStatus(4);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_comment_community));
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        if (mActivity == null) {
            return;
        }
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new CommunityMyCommentAdapter(comments);
        mRecycler.setHasFixedSize(true);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks whose position has no backing comment are ignored, so the comments.get
                // calls below stay in range.
                if (position >= comments.size()){
                    return;
                }
                // The image view and the head view open different users' home pages: the first
                // uses comment_user_id and the second uses user_id.
                if (view.getId() == com.bellenor.live.R.id.mIvImag){
                    //跳转个人主页
                    HnUserHomeActivity.launch(mActivity, comments.get(position).getComment_user_id());
                }
                else if (view.getId() == com.bellenor.live.R.id.mIvUserHead){
                    //跳转个人主页
                    HnUserHomeActivity.launch(mActivity, comments.get(position).getUser_id());
                }
                else if(view.getId() == com.bellenor.live.R.id.mTvContent){
                    // An empty or "0" post id means there is no post to open, so a tip dialog is
                    // shown instead of navigating.
                    if (TextUtils.isEmpty(comments.get(position).getShort_posts_id()) ||
                            "0".equals(comments.get(position).getShort_posts_id()) ){
                        mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_community_delete),3);
                    }else {
                        //内容点击跳转
                        if ("Y".equals(comments.get(position).getIs_comment())){
                            //跳转到帖子的评论
                            HnCommunityDetailActivity.luncher(mActivity,  comments.get(position).getShort_posts_id());
                        }else {
                            //跳转到评论的详情
                            HnCommunityCommentActivity.luncher(mActivity, comments.get(position).getComment_id(),comments.get(position).getShort_posts_id());
                        }
                    }
                }else if (view.getId() == com.bellenor.live.R.id.mRlClick){
                    // The row click applies the same missing-post check as the content click, but
                    // it always opens the post detail.
                    if (TextUtils.isEmpty(comments.get(position).getShort_posts_id()) ||
                            "0".equals(comments.get(position).getShort_posts_id()) ){
                        mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_community_delete),3);
                    }else {
                        HnCommunityDetailActivity.luncher(mActivity,  comments.get(position).getShort_posts_id());
                    }
                }
            }
        });
        // The empty view is inflated against the recycler's parent without being attached, so it
        // gets proper layout params; setEmpty hands it to the adapter later.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout,(ViewGroup) mRecycler.getParent(),false);
        // This local shadows the bound mLoading field: it configures the empty view's own loading
        // layout and leaves the fragment's main one untouched.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_comment_community));
        mLoading.setStatus(1);
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH );
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                biz.loadMyComments(page);
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires early, once the list is within 6 items of its end, rather than waiting
        // for the last row.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so a failed load-more steps the
                // counter back to the last page received.
                page += 1;
                biz.loadMyComments(page);
            }
        });
    }

    private void setEmpty() {
        if (mActivity == null) {
            return;
        }
        // A View may have only one parent, so the empty view is detached from any previous parent
        // before it is set again; otherwise adding it would throw.
        if (comments == null || comments.size() < 1) {
            if (adapter != null && emptyView != null) {
                if ((ViewGroup)emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        // Runs whether or not the list is empty, so the network state of the main loading layout
        // is refreshed on every result.
        setNetwork(mLoading);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String optionType, int netResult, String message) {
        if (mActivity == null || biz == null) {
            return;
        }
        // The refresh indicator is closed for every failure, whatever its optionType.
        mActivity.closeRefresh(mRefresh);
        resetLoading();
        if ("Commnunity_MyCommentList".equals(optionType)) {
            ToastUtils.showToast(message);
            setEmpty();
            // The load-more state is updated with the page that failed, before the decrement; for
            // example, if page 3 fails, the state uses 3 and page becomes 2, so the next load-more
            // asks for 3 again.
            ViewUtils.updateLoadMoreState(adapter,page,20,comments.size());
            if (page > 1) page -= 1;
        }
    }

    @Override
    public void requestSuccess(String optionType, String json, Object result) {
        if (mActivity == null || biz == null) {
            return;
        }
        mActivity.closeRefresh(mRefresh);
        if ("Commnunity_MyCommentList".equals(optionType)) {
            resetLoading();
            HnCommunityMyCommentModel model = (HnCommunityMyCommentModel) result;
            if (model != null && model.getD() != null && model.getD().getItems() != null) {
                // For example, after 40 rows are shown, a refresh returns page 1 with 20 items:
                // the list is cleared and holds exactly those 20.
                if (page == 1) {
                    comments.clear();
                }
                comments.addAll(model.getD().getItems());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ViewUtils.updateLoadMoreState(adapter,page,20,comments.size());
                setEmpty();
            } else {
                setEmpty();
            }
        }
    }

    public void resetLoading() {
        if (mLoading == null) {
            return;
        }
        // This dereferences mActivity, so callers check that it is non-null first.
        mActivity.setLoadViewState(0, mLoading);
    }

}

/*
 * Shows an event ranking as a list whose header holds the first three places, using the day flag
 * passed to newInstance for every request. initView reads the flag, creates the request object and
 * wires refresh, reload, the list and the header clicks. fetchData asks that object for the
 * ranking, and the result comes back through requestSuccess or requestFail, filtered by the rank
 * request tag. A successful response is split into mTopRanks for the header and mRestRanks for the
 * list, both cleared and refilled in place. updateRankViews then draws the header, and
 * showEmptyView decides whether the placeholder is shown.
 */
package com.bellenor.live.ui.eggfrenzy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnEggRankModel;
import com.bellenor.live.biz.HnEggBiz;
import com.bellenor.live.ui.eggfrenzy.adapter.EggRankAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 砸蛋活动排行
 */
public class HnEggRankFragment extends BaseFragment implements BaseViewCallback{

    /**
     * These three fields are assigned by HnEggRankFragment_ViewBinding from the content view and
     * are null until that binding has run.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    /**
     * Placeholder handed to the adapter only when both rank lists are empty; it is built once in
     * initListener.
     */
    private View mEmptyView;
    private EggRankAdapter mAdapter;
    private HnEggBiz mBiz;

    private View mHeaderView;
    /**
     * Passed to the adapter's constructor in initListener; requestSuccess clears and refills this
     * same list instead of assigning a new one, then notifies the adapter.
     */
    private List<HnEggRankModel.DBean.RankBean> mRestRanks= new ArrayList<>();
    /**
     * Holds up to three leading entries for the header; indices 0, 1 and 2 map to slots One, Two
     * and Three and to their click handlers.
     */
    private   List<HnEggRankModel.DBean.RankBean> mTopRanks=new ArrayList<>();
    /**
     * Copied from the isDay argument in initView and passed unchanged to every loadRank call.
     */
    private boolean mIsDay=true;
    private ViewHolder mHeaderHolder;
    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an argument bundle such as newInstance sets; a fragment created without one has
        // nothing to read here.
        mIsDay= getArguments().getBoolean("isDay");
        mBiz=new HnEggBiz(mActivity);
        // Registers this fragment so the request object's results come back through requestSuccess
        // and requestFail.
        mBiz.setCallback(this);
        initListener();
    }
    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        // Reload from the loading layout and pull-to-refresh both call fetchData, so either one
        // replaces all displayed data.
        mLoadLayout.setOnReloadListener(view -> fetchData());
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new EggRankAdapter(mRestRanks);
        // The header is inflated without a parent and later added to the adapter as its header
        // view; its holder binds the nine top-three views.
        mHeaderView=mActivity.getLayoutInflater().inflate(com.bellenor.live.R.layout.layout_egg_rank_head,null);
        if(mHeaderView!=null){
            mHeaderHolder=new ViewHolder(mHeaderView);
        }
        // The list's parent is used only for layout parameters, since attach is false;
        // showEmptyView detaches the view from any parent before giving it to the adapter.
        mEmptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingView = mEmptyView.findViewById(R.id.mLoading);
        loadingView.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_rank));
        loadingView.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(0);
        // The whole ranking arrives in one response, so a load-more request is ended at once and
        // no further page is fetched.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mAdapter.getLoadMoreModule().loadMoreEnd(false));
        mAdapter.addHeaderView(mHeaderView);
        // An avatar opens the user's home page only when its slot has an entry whose show flag is
        // not "N". The size check keeps a click on an empty slot from indexing past the list.
        mHeaderHolder.mIvImgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTopRanks.size()>0&&!"N".equals(mTopRanks.get(0).getUser_rank_show_flg())){
                    HnUserHomeActivity.launch(mActivity,mTopRanks.get(0).getUser_id());
                }
            }
        });
        mHeaderHolder.mIvImgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTopRanks.size()>1&&!"N".equals(mTopRanks.get(1).getUser_rank_show_flg())){
                    HnUserHomeActivity.launch(mActivity,mTopRanks.get(1).getUser_id());
                }
            }
        });
        mHeaderHolder.mIvImgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTopRanks.size()>2&&!"N".equals(mTopRanks.get(2).getUser_rank_show_flg())){
                    HnUserHomeActivity.launch(mActivity,mTopRanks.get(2).getUser_id());
                }
            }
        });
    }

    /**
     * Stores the flag under the key initView reads; for example, newInstance(true) makes every
     * request pass true to loadRank.
     */
    public static HnEggRankFragment newInstance(boolean day){
        Bundle bundle=new Bundle();
        HnEggRankFragment fragment= new HnEggRankFragment();
        bundle.putBoolean("isDay",day);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void fetchData() {
        // mBiz is created in initView, so a call made before that does nothing.
        if (mBiz != null) {
            mBiz.loadRank(mIsDay);
        }
    }

    @Override
    public void requestSuccess(String requestName, String description, Object requestResult) {
        // Results that arrive after the host activity or the request object is gone are dropped.
        if(mActivity==null||mBiz==null){
            return;
        }
        // mBiz reports every request through this callback, so only the rank tag is handled here.
        // The refresh is ended first so the pull indicator stops whether or not data came back.
        if(mBiz.rankTag.equals(requestName)){
            refreshFinish();
            HnEggRankModel model = (HnEggRankModel) requestResult;
            if(model!=null&&model.getD()!=null&&model.getD().getRank()!=null){
                mRestRanks.clear();
                mTopRanks.clear();
                // 前三名显示在头部，其余放入列表
                if(model.getD().getRank().size()>3){
                    mTopRanks.addAll(model.getD().getRank().subList(0,3));
                    mRestRanks.addAll(model.getD().getRank().subList(3,model.getD().getRank().size()));
                    mAdapter.setTopCoin(mTopRanks.get(2).getTotal_coin_int());
                }else{
                    mTopRanks.addAll(model.getD().getRank());
                }
                updateRankViews();
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            }else{
                showEmptyView();
            }
        }
    }

    @Override
    public void requestFail(String requestName, int errorCode, String description) {
        if(mActivity==null||mBiz==null){
            return;
        }
        if(mBiz.rankTag.equals(requestName)){
            // On failure the old lists are kept, so the placeholder appears only if nothing had
            // been loaded before.
            refreshFinish();
            showEmptyView();
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * Draws the header from mTopRanks, relying on requestSuccess capping it at three entries; a
     * larger list would match none of the branches below.
     */
    private void updateRankViews(){
        if(mHeaderView==null||mActivity==null){
            return;
        }
        if(mHeaderHolder==null){
            mHeaderHolder=new ViewHolder(mHeaderView);
        }
        if(mTopRanks==null||mTopRanks.size()<1){
            // With no entries, all three slots are GONE and take no space.
            mHeaderHolder.mLlRankOne.setVisibility(View.GONE);
            mHeaderHolder.mLlRankTwo.setVisibility(View.GONE);
            mHeaderHolder.mLlRankThree.setVisibility(View.GONE);
        }else{
            if (getActivity() == null||mActivity==null) {
                return;
            }
            if(mTopRanks.size()==1){
                mHeaderHolder.mLlRankOne.setVisibility(View.VISIBLE);
                // Unfilled slots are INVISIBLE rather than GONE, so they still take their space in
                // the layout.
                mHeaderHolder.mLlRankTwo.setVisibility(View.INVISIBLE);
                mHeaderHolder.mLlRankThree.setVisibility(View.INVISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic(mHeaderHolder.mIvImgOne,mTopRanks.get(0).getUser_avatar());
                mHeaderHolder.mTvNameOne.setText(mTopRanks.get(0).getUser_nickname());
            }else if(mTopRanks.size()==2){
                mHeaderHolder.mLlRankOne.setVisibility(View.VISIBLE);
                mHeaderHolder.mLlRankTwo.setVisibility(View.VISIBLE);
                mHeaderHolder.mLlRankThree.setVisibility(View.INVISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic(mHeaderHolder.mIvImgOne,mTopRanks.get(0).getUser_avatar());
                mHeaderHolder.mTvNameOne.setText(mTopRanks.get(0).getUser_nickname());
                FrescoImageUtilsKt.loadUrlMidStatic(mHeaderHolder.mIvImgTwo,mTopRanks.get(1).getUser_avatar());
                mHeaderHolder.mTvNameTwo.setText(mTopRanks.get(1).getUser_nickname());

            }else if(mTopRanks.size()==3){
                mHeaderHolder.mLlRankOne.setVisibility(View.VISIBLE);
                mHeaderHolder.mLlRankTwo.setVisibility(View.VISIBLE);
                mHeaderHolder.mLlRankThree.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadUrlMidStatic(mHeaderHolder.mIvImgOne,mTopRanks.get(0).getUser_avatar());
                mHeaderHolder.mTvNameOne.setText(mTopRanks.get(0).getUser_nickname());
                FrescoImageUtilsKt.loadUrlMidStatic(mHeaderHolder.mIvImgTwo,mTopRanks.get(1).getUser_avatar());
                mHeaderHolder.mTvNameTwo.setText(mTopRanks.get(1).getUser_nickname());
                FrescoImageUtilsKt.loadUrlMidStatic(mHeaderHolder.mIvImgThree,mTopRanks.get(2).getUser_avatar());
                mHeaderHolder.mTvNameThree.setText(mTopRanks.get(2).getUser_nickname());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Does nothing if the refresh view has not been bound.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

   public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((mTopRanks.size() < 1 && mRestRanks.size() < 1) && mAdapter != null) {
            if (mEmptyView != null) {
                // A View can have only one parent, so the placeholder is removed from its current
                // parent before the adapter attaches it.
                if ((ViewGroup) mEmptyView.getParent() != null) ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
        setNetwork(mLoadLayout);
    }

    /**
     * Holds the header's three slots; the constructor binds its fields from the given header view,
     * so that view must contain all nine ids.
     */
    public static class ViewHolder{
        @BindView(com.bellenor.live.R.id.mIvImgTwo)
        public FrescoImageView mIvImgTwo;
        @BindView(com.bellenor.live.R.id.mTvNameTwo)
        public TextView mTvNameTwo;
        @BindView(com.bellenor.live.R.id.mLlRankTwo)
        public LinearLayout mLlRankTwo;
        @BindView(com.bellenor.live.R.id.mIvImgOne)
        public FrescoImageView mIvImgOne;
        @BindView(com.bellenor.live.R.id.mTvNameOne)
        public TextView mTvNameOne;
        @BindView(com.bellenor.live.R.id.mLlRankOne)
        public LinearLayout mLlRankOne;
        @BindView(com.bellenor.live.R.id.mIvImgThree)
        public FrescoImageView mIvImgThree;
        @BindView(com.bellenor.live.R.id.mTvNameThree)
        public TextView mTvNameThree;
        @BindView(com.bellenor.live.R.id.mLlRankThree)
        public LinearLayout mLlRankThree;
      public   ViewHolder(View view){
          ButterKnife.bind(this,view);
      }

    }

}

/*
 * Shows the confession-wall ranking. One rank request returns a list: its first three entries fill
 * a podium header, and the rest fill a RecyclerView. onCreateNew sizes the top bar, wires
 * HnWallBiz with this activity as its callback, and builds the adapter and header. getInitData
 * asks wallBiz for the rank, and the result comes back through requestSuccess or requestFail.
 * requestSuccess splits the list into topList and rankList. updateTopThree then redraws the
 * podium, and setEmpty picks the loading state and line visibility from both lists. Avatars on the
 * podium and in the rows open the user home for that entry's user_id or gu_user_id.
 */
package com.bellenor.live.ui.wall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnConfessionWallRankModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWallBiz;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import app.valnenix.ConfessionWallRankAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class HnConfessionWallRankActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mViewTop)
    public View mViewTop;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mLlTop)
    public LinearLayout mLlTop;
    /**
     * Issues the rank request. Its results arrive through requestSuccess and requestFail because
     * onCreateNew registers this activity as its callback.
     */
    private HnWallBiz wallBiz;

    /**
     * Wraps rankList itself, so the rows are refreshed by changing rankList and calling
     * notifyDataSetChanged.
     */
    private ConfessionWallRankAdapter adapter;
    
    /**
     * Holds the header's views. It is created once in initAdapter and read by updateTopThree and
     * setEmpty.
     */
    private ViewHolder headerHolder;
    
    /**
     * Entries from the fourth onward. They are shown as adapter rows and looked up by position in
     * the row click handler.
     */
    private List<HnConfessionWallRankModel.DBean.ListBean> rankList = new ArrayList<>();
    
    /**
     * At most the first three entries of a response. This list backs the podium and its six click
     * handlers.
     */
    private List<HnConfessionWallRankModel.DBean.ListBean> topList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_confession_wall_rank;
    }

    /**
     * Height returned by addLinearStatusBar, added to the top bar's height.
     */
    private int statusBarHeight = 0;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        setShowTitleBar(false);
        statusBarHeight = addLinearStatusBar(mViewTop);
        // The top bar's height is the status bar height plus dp2px(50). For example, 72 and 150
        // give 222. The params type assumes mLlTop sits inside a RelativeLayout.
        mLlTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + DensityUtils.dp2px(this, 50.0f)));
        wallBiz = new HnWallBiz(this);
        // wallBiz and its callback are set up before initAdapter wires the refresh handler and
        // retry, both of which reach wallBiz through getInitData.
        wallBiz.setCallback(this);

        initAdapter();
    }

    /**
     * Builds the list, its header, and every click and reload hook. It expects onCreateNew to have
     * set the layout-bound fields and wallBiz first.
     */
    private void initAdapter() {
        adapter = new ConfessionWallRankAdapter(rankList);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(adapter);
        
        //初始化头布局
        View head = getLayoutInflater().inflate(R.layout.layout_wall_rank_head, null);
        // The header is inflated with no parent, so any layout_ attributes on its root are not
        // applied.
        headerHolder = new ViewHolder(head);
        // The header is part of the adapter, so it scrolls together with the rows.
        adapter.addHeaderView(head);
        
        mLoadLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_rank));
        mLoadLayout.setOnReloadListener(this::onRetryClick);

        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        
        // A refresh re-runs getInitData. refreshFinish completes it on success or failure alike.
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        
        // Left podium images open the entry's user_id, and right images open its gu_user_id. Each
        // handler first checks that topList reaches its index.
        headerHolder.mIvLeft1.setOnClickListener(this::onTopFirstAvatarClick);
        headerHolder.mIvLeft2.setOnClickListener(this::onTopSecondAvatarClick);
        headerHolder.mIvLeft3.setOnClickListener(this::onTopThirdAvatarClick);
        headerHolder.mIvRight1.setOnClickListener(this::onTopFirstPartnerClick);
        headerHolder.mIvRight2.setOnClickListener(this::onTopSecondPartnerClick);
        headerHolder.mIvRight3.setOnClickListener(this::onTopThirdPartnerClick);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                         @NonNull View view, int position) {
                // Rows are matched to rankList by position. A position at or beyond its size is
                // ignored, so get cannot throw.
                if (position >= rankList.size()) return;
                switch (view.getId()) {
                    case R.id.mIvLeft:
                        HnUserHomeActivity.launch(HnConfessionWallRankActivity.this, rankList.get(position).getUser_id());
                        break;
                    case R.id.mIvRight:
                        HnUserHomeActivity.launch(HnConfessionWallRankActivity.this, rankList.get(position).getGu_user_id());
                        break;
                }
            }
        });
    }

    /**
     * Also called by the refresh handler and by onRetryClick. Every call starts a new rank
     * request.
     */
    @Override
    public void getInitData() {
        wallBiz.getRank();
    }

    /**
     * The finish view closes the screen, and the mine view opens HnConfessionWallMineActivity.
     */
    @OnClick({R.id.mIvFinish, R.id.mTvMine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvFinish:
                finish();
                break;
            case R.id.mTvMine:
                openActivity(HnConfessionWallMineActivity.class);
                break;
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String msg, String error_code, Object data) {
        // Responses arriving after the activity has begun finishing are dropped. Only the
        // "WallRank" tag below is handled.
        if (isFinishing()) return;
        if (wallBiz != null) {
            if ("WallRank".equals(msg)) {
                // Refresh and loading indicators are stopped before the payload is checked, so
                // they also end for an empty response.
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnConfessionWallRankModel model = (HnConfessionWallRankModel) data;
                // With no data or no list, the earlier topList and rankList are kept and only
                // setEmpty runs.
                if (model.getD() == null || model.getD().getList() == null || model.getD().getList() == null) {
                    setEmpty();
                    return;
                }
                // Both lists are cleared and refilled from one response, so the podium and the
                // rows never mix two loads.
                rankList.clear();
                topList.clear();
                // Example: 10 entries put indices 0 to 2 in topList and 3 to 9 in rankList, seven
                // rows. Exactly 3 entries take the else branch: all go to the podium and rankList
                // stays empty.
                if (model.getD().getList().size() > 3) {
                    topList.addAll(model.getD().getList().subList(0, 3));
                    rankList.addAll(model.getD().getList().subList(3, model.getD().getList().size()));
                } else {
                    topList.addAll(model.getD().getList());
                }
                // The podium is drawn first. setEmpty runs last because it reads both lists' final
                // sizes.
                updateTopThree();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setEmpty();
            }
        }
    }

    /**
     * Fills podium slots from topList by index. Sizes 1, 2 and 3 are handled, and topList is never
     * filled with more than three entries.
     */
    private void updateTopThree() {
        if (headerHolder == null || isFinishing()) return;
        // An empty podium uses GONE, so the three slots take no space.
        if (topList == null || topList.size() < 1) {
            headerHolder.mRl1.setVisibility(View.GONE);
            headerHolder.mRl2.setVisibility(View.GONE);
            headerHolder.mRl3.setVisibility(View.GONE);
            return;
        }
        if (isFinishing()) return;
        if (topList.size() == 1) {
            headerHolder.mRl1.setVisibility(View.VISIBLE);
            // Unused slots are INVISIBLE rather than GONE, so they keep their space. Their earlier
            // images and texts stay but are hidden.
            headerHolder.mRl2.setVisibility(View.INVISIBLE);
            headerHolder.mRl3.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvLeft1, topList.get(0).getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvRight1, topList.get(0).getGu_user_avatar());
            headerHolder.mTvLeftName1.setText(topList.get(0).getUser_nickname());
            headerHolder.mTvRightName1.setText(topList.get(0).getGu_user_nickname());
            // total_coin is written into the mTvLoveNum text of the matching slot.
            headerHolder.mTvLoveNum1.setText(topList.get(0).getTotal_coin() + "");
        } else if (topList.size() == 2) {
            headerHolder.mRl1.setVisibility(View.VISIBLE);
            headerHolder.mRl2.setVisibility(View.VISIBLE);
            headerHolder.mRl3.setVisibility(View.INVISIBLE);
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvLeft1, topList.get(0).getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvRight1, topList.get(0).getGu_user_avatar());
            headerHolder.mTvLeftName1.setText(topList.get(0).getUser_nickname());
            headerHolder.mTvRightName1.setText(topList.get(0).getGu_user_nickname());
            headerHolder.mTvLoveNum1.setText(topList.get(0).getTotal_coin() + "");
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvLeft2, topList.get(1).getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvRight2, topList.get(1).getGu_user_avatar());
            headerHolder.mTvLeftName2.setText(topList.get(1).getUser_nickname());
            headerHolder.mTvRightName2.setText(topList.get(1).getGu_user_nickname());
            headerHolder.mTvLoveNum2.setText(topList.get(1).getTotal_coin() + "");
        } else if (topList.size() == 3) {
            headerHolder.mRl1.setVisibility(View.VISIBLE);
            headerHolder.mRl2.setVisibility(View.VISIBLE);
            headerHolder.mRl3.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvLeft1, topList.get(0).getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvRight1, topList.get(0).getGu_user_avatar());
            headerHolder.mTvLeftName1.setText(topList.get(0).getUser_nickname());
            headerHolder.mTvRightName1.setText(topList.get(0).getGu_user_nickname());
            headerHolder.mTvLoveNum1.setText(topList.get(0).getTotal_coin() + "");
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvLeft2, topList.get(1).getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvRight2, topList.get(1).getGu_user_avatar());
            headerHolder.mTvLeftName2.setText(topList.get(1).getUser_nickname());
            headerHolder.mTvRightName2.setText(topList.get(1).getGu_user_nickname());
            headerHolder.mTvLoveNum2.setText(topList.get(1).getTotal_coin() + "");
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvLeft3, topList.get(2).getUser_avatar());
            FrescoImageUtilsKt.loadUrlMidStatic(headerHolder.mIvRight3, topList.get(2).getGu_user_avatar());
            headerHolder.mTvLeftName3.setText(topList.get(2).getUser_nickname());
            headerHolder.mTvRightName3.setText(topList.get(2).getGu_user_nickname());
            headerHolder.mTvLoveNum3.setText(topList.get(2).getTotal_coin() + "");
        }
    }

    /**
     * The null check covers calls made after the bound views have been cleared.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String msg, int requestCode, String errorMessage) {
        // Stops both indicators, shows errorMessage, and lets setEmpty decide the state from
        // whatever lists remain after the last success.
        if (isFinishing()) return;
        setLoadViewState(0, mLoadLayout);
        refreshFinish();
        ToastUtils.showToast(errorMessage);
        setEmpty();
    }

    /**
     * Both the adapter and the loading layout must exist, otherwise nothing changes.
     */
    public void setEmpty() {
        if (isFinishing()) return;
        if (adapter != null) {
            if (mLoadLayout == null) return;
            // Loading state 1 is used only when both lists are empty; any entry in either list
            // gives state 0.
            if (topList.size() < 1 && rankList.size() < 1) {
                setLoadViewState(1, mLoadLayout);
            } else {
                setLoadViewState(0, mLoadLayout);
            }
            // The header's line view shows only when there is at least one row.
            if (rankList.size() < 1) {
                headerHolder.mViewLine.setVisibility(View.INVISIBLE);
            } else {
                headerHolder.mViewLine.setVisibility(View.VISIBLE);
            }
            // Runs after the state is chosen, on every call that passes the checks.
            setNetwork(mLoadLayout);
        }
    }

    /**
     * Sets the loading layout to status 4 before sending the request again.
     */
    private void onRetryClick(View v) {
        mLoadLayout.setStatus(4);
        getInitData();
    }

    /**
     * Each podium handler checks that topList is long enough for its index before launching.
     */
    private void onTopFirstAvatarClick(View v) {
        if (topList.size() > 0) {
            HnUserHomeActivity.launch(this, topList.get(0).getUser_id());
            return;
        }
    }

    private void onTopSecondAvatarClick(View v) {
        if (topList.size() > 1) {
            HnUserHomeActivity.launch(this, topList.get(1).getUser_id());
            return;
        }
    }

    private void onTopThirdAvatarClick(View v) {
        if (topList.size() > 2) {
            HnUserHomeActivity.launch(this, topList.get(2).getUser_id());
            return;
        }
    }

    private void onTopFirstPartnerClick(View v) {
        if (topList.size() > 0) {
            HnUserHomeActivity.launch(this, topList.get(0).getGu_user_id());
            return;
        }
    }

    private void onTopSecondPartnerClick(View v) {
        if (topList.size() > 1) {
            HnUserHomeActivity.launch(this, topList.get(1).getGu_user_id());
            return;
        }
    }

    private void onTopThirdPartnerClick(View v) {
        if (topList.size() > 2) {
            HnUserHomeActivity.launch(this, topList.get(2).getGu_user_id());
            return;
        }
    }

    /**
     * Header views for the podium and line. ButterKnife.bind fills them through
     * HnConfessionWallRankActivity$ViewHolder_ViewBinding, so every id here must exist in the
     * inflated header layout.
     */
    public static class ViewHolder {
        @BindView(R.id.mViewLine)
        public ImageView mViewLine;
        @BindView(R.id.mIvLeft1)
        public FrescoImageView mIvLeft1;
        @BindView(R.id.mIvRight1)
        public FrescoImageView mIvRight1;
        @BindView(R.id.mTvLoveNum1)
        public TextView mTvLoveNum1;
        @BindView(R.id.mTvLeftName1)
        public TextView mTvLeftName1;
        @BindView(R.id.mTvRightName1)
        public TextView mTvRightName1;
        @BindView(R.id.mIvLeft2)
        public FrescoImageView mIvLeft2;
        @BindView(R.id.mIvRight2)
        public FrescoImageView mIvRight2;
        @BindView(R.id.mTvLoveNum2)
        public TextView mTvLoveNum2;
        @BindView(R.id.mTvLeftName2)
        public TextView mTvLeftName2;
        @BindView(R.id.mTvRightName2)
        public TextView mTvRightName2;
        @BindView(R.id.mIvLeft3)
        public FrescoImageView mIvLeft3;
        @BindView(R.id.mIvRight3)
        public FrescoImageView mIvRight3;
        @BindView(R.id.mTvLoveNum3)
        public TextView mTvLoveNum3;
        @BindView(R.id.mTvLeftName3)
        public TextView mTvLeftName3;
        @BindView(R.id.mTvRightName3)
        public TextView mTvRightName3;
        @BindView(R.id.mRl3)
        public RelativeLayout mRl3;
        @BindView(R.id.mRl2)
        public RelativeLayout mRl2;
        @BindView(R.id.mRl1)
        public RelativeLayout mRl1;

        public ViewHolder(View view) {
            // Binds the fields at construction, so they can be used as soon as the holder exists.
            ButterKnife.bind(this, view);
        }
    }
    
}

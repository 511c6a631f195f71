/*
 * Shows a room host's guard ranking: the header (avatar, name, guard count) comes from the
 * launching intent, and a paged list of guard entries fills the RecyclerView below it. getInitData
 * asks HnRankBiz for page mPage. The answer comes back through requestSuccess or requestFail under
 * the tag "RankGuardData", which replace the list on page 1 or append on later pages, then refresh
 * the empty view and the load-more state. Reload, load-more and a finished guard purchase all
 * reset or advance mPage and then call getInitData, so mPage and mData are the state every path
 * shares.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnGuardRankModel;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnRoomGuardRankAdapter;
import com.bellenor.live.room.dialog.radio.HnRoomGuardSuccessDialog;
import com.bellenor.live.room.dialog.radio.HnRoomRadioGuardBuyDialog;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.HnRankBiz;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 守护团排行
 */
public class HnRoomGuardRankActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mIvHostHead)
    public FrescoImageView mIvHostHead;
    @BindView(R.id.mTvHostName)
    public TextView mTvHostName;
    @BindView(R.id.mTvGuardNum)
    public TextView mTvGuardNum;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoadLayout;

    private HnRoomGuardRankAdapter mAdapter;
    private View mEmptyLayout;
    private HnRankBiz mRankBiz;
    private String mRoomId;
    /**
     * Host seat record from the "host" extra. Its user id keys every rank request, and its avatar
     * and nickname fill the header.
     */
    private TtEnterRoomMessageModel.DBean.RoomSeatBean mHostMessage;
    private HnRoomGuardSuccessDialog mSuccessDialog;
    @Override
    public int getContentViewId() {
        return R.layout.activity_room_guard_rank;
    }

    /**
     * Rows shown by mAdapter. The adapter is built over this same list, so it is cleared or
     * appended in place and followed by notifyDataSetChanged, never replaced.
     */
    private List<HnGuardRankModel.DBean.RankBean> mData = new ArrayList<>();
    /**
     * Page to request next. It starts at 1, every reload path resets it to 1, and load-more
     * increments it.
     */
    private int mPage = 1;
    /**
     * Header count. It starts from the "num" extra and is overwritten by the total in any response
     * that carries a data object.
     */
    private int mGuardNum = 0;

    /**
     * 启动方法
     */
    public static void luncher(Activity context, String roomId, TtEnterRoomMessageModel.DBean.RoomSeatBean hostBean,int num) {
        // A null host starts nothing. onCreateNew reads the host's avatar and nickname directly,
        // so the host must be non-null once the screen opens.
        if (hostBean == null) return;
        context.startActivity(new Intent(context, HnRoomGuardRankActivity.class).putExtra("roomId", roomId).putExtra("host", hostBean).putExtra("num",num));
    }

    /**
     * Reads the three extras and makes HnRankBiz report back to this activity. It then sets up the
     * list and listeners and fills the header from the host record; the ranking itself is
     * requested in getInitData, not here.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra("roomId");
        mHostMessage = getIntent().getParcelableExtra("host");
        mGuardNum = getIntent().getIntExtra("num",0);
        setShowBack(true);
        setTitle(R.string.guard_rank);
        mRankBiz = new HnRankBiz(this);
        // Results arrive only through requestSuccess and requestFail, so the callback has to be
        // set before any fetch.
        mRankBiz.setCallback(HnRoomGuardRankActivity.this);
        initListener();
        FrescoImageUtilsKt.loadUrlMidStatic(mIvHostHead,mHostMessage.getUser_avatar());
        mTvHostName.setText(mHostMessage.getUser_nickname() + "的守护团");
        // Shows the count passed in by the launcher until a response replaces it with the server
        // total.
        mTvGuardNum.setText("守护人数：" + mGuardNum);
    }

    @Override
    public void requesting() {

    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // Any refresh that begins restarts at page 1, so requestSuccess clears mData before adding
        // rows.
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        // Reloading from the loading layout also restarts at page 1.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getInitData();
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new HnRoomGuardRankAdapter(mData);
        // Inflated against the recycler's parent for layout params but not attached; showEmptyView
        // later hands it to the adapter.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mEmptyView =  mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
        mEmptyView.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mEmptyView.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the user scrolls within six items of the list's end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        // mPage is advanced before fetching so the response is appended; after page 1, for
        // example, the next call requests page 2.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getInitData();
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside mData are ignored, so mData.get cannot throw.
                if (position >= mData.size()) return;
                if (view.getId() == R.id.mIvHead) {
                    HnUserHomeActivity.launch(HnRoomGuardRankActivity.this, mData.get(position).getUser_id());
                }
            }
        });
    }

    @Override
    public void getInitData() {
        // Without a host user there is nothing to query, so the empty view is shown instead of
        // sending a request.
        if(mHostMessage == null || !mHostMessage.haveUser()){
            showEmptyView();
            return;
        }
        mRankBiz.fetchGuardRank(mRoomId,mHostMessage.getUser_id(),mPage);
    }

    @Override
    public void requestFail(String tag, int code, String errorMsg) {
        // Callbacks that arrive while the activity is finishing are dropped, as are any before
        // mRankBiz exists.
        if(mRankBiz == null || isFinishing()){
            return;
        }
        // On failure existing rows are kept. The spinner stops, and the empty layout appears only
        // if mData is empty.
        if("RankGuardData".equals(tag)){
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(mAdapter,mPage, 20,mData.size());
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        if(mRankBiz == null || isFinishing()){
            return;
        }
        if("RankGuardData".equals(tag)){
            refreshFinish();
            HnGuardRankModel model = (HnGuardRankModel)data;
            if(model != null && model.getD() != null && model.getD().getRank() != null){
                // Page 1 replaces the list and later pages append: a page 1 of 20 rows followed by
                // a page 2 of 5 leaves 25 rows.
                if(mPage == 1){
                    mData.clear();
                }
                mData.addAll(model.getD().getRank());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            }
            // The total is read only when the response carries a body and a data object.
            if(model != null && model.getD() != null){
                mGuardNum = model.getD().getTotal();
                mTvGuardNum.setText("守护人数：" + mGuardNum);
            }
            showEmptyView();
            // Load-more state is updated from mPage, 20 and the row count, even when the response
            // carried no rank list.
            ViewUtils.updateLoadMoreState(mAdapter,mPage, 20,mData.size());
        }
    }

    /**
     * 加载空布局
     */
    public synchronized void showEmptyView(){
        // The loading layout's state is set first. Only when mData is empty is mEmptyLayout
        // installed as the adapter's empty view.
        setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            if (mAdapter != null && mEmptyLayout != null) {
                // A view can have only one parent, so the empty layout is detached before being
                // handed over again. Without this, a repeated call would throw
                // IllegalStateException.
                if ((ViewGroup) mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        setNetwork(mLoadLayout);
    }

    /**
     * The host avatar opens the host's home page; mTvAdd opens the guard purchase dialog, but only
     * when a host user exists.
     */
    @OnClick({R.id.mIvHostHead, R.id.mTvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvHostHead:
                if(mHostMessage != null && mHostMessage.haveUser()){
                    HnUserHomeActivity.launch(this, mHostMessage.getUser_id());
                }
                break;
            case R.id.mTvAdd:
                if(mHostMessage == null || !mHostMessage.haveUser()){
                    return;
                }
                // The purchase dialog gets the room id, -1 and the host record. Its callback shows
                // the success dialog at the chosen level, schedules that dialog to close after
                // 3000 ms, and reloads the ranking from page 1.
                HnRoomRadioGuardBuyDialog.newInstance(mRoomId,-1, mHostMessage)
                        .setOnRadioGuardBuyClickListener(new HnRoomRadioGuardBuyDialog.OnRadioGuardBuyClickListener() {
                    @Override
                    public void onClick(int guard_lv, String user_id) {
                        if(isFinishing() || mRankBiz == null || mLoadLayout == null){
                            return;
                        }
                        // 守护成功
                        if(mSuccessDialog == null){
                            // Created once and reused across purchases, so each purchase only
                            // updates the level and shows it again.
                            mSuccessDialog = HnRoomGuardSuccessDialog.newInstance();
                        }
                        mSuccessDialog.setGuardLv(guard_lv);
                        mSuccessDialog.show(getSupportFragmentManager(), "guardSuccess");
                        mLoadLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A dismissal that fires after the activity begins finishing is
                                // skipped.
                                if(isFinishing()){
                                    return;
                                }
                                if(mSuccessDialog != null){
                                    mSuccessDialog.dismiss();
                                }
                            }
                        },3000);
                        mPage = 1;
                        getInitData();
                    }
                }).show(getSupportFragmentManager(), "roomRadioGuradBuy");
                break;
        }
    }

    /**
     * Ends the pull-refresh indicator. Success and failure both call it, so the indicator never
     * stays stuck.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}

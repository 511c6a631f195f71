/*
 * Shows the paged list of users who offer one skill, requested through HnSkillBiz, with
 * pull-to-refresh, load-more and an empty view. initView reads the skill id, registers this
 * fragment as the biz callback and then builds the list, whose refresh, reload and load-more
 * listeners all feed the shared page counter into fetchData. The adapter owns its rows: page 1
 * replaces them with setList and later pages append with addData. Tapping a row opens the user's
 * room when they are in one and their home page otherwise; playback stops when the fragment pauses
 * or is hidden.
 */
package com.bellenor.live.ui.skill.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.HnBaseFragment;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.skill.adapter.SkillUserChildAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;

public class HnSkillChildFragment extends HnBaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private SkillUserChildAdapter adapter;
    private HnSkillBiz skillBiz;
    private String skillId;
    /**
     * Page of the latest request, starting at 1; refresh and reload reset it, load-more raises it,
     * and requestFail lowers it after a failed later page.
     */
    private int page=1;
    private View emptyView;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_skill_layout;
    }

    @Override
    public void fetchData() {
        if (skillBiz==null){
            return;
        }
        // Sends the skill id and page with fixed values for the remaining filter and sort
        // arguments, so this list is never filtered.
        skillBiz.requestSkillUserList(skillId,page,"","","",-1,-1,"N");
    }

    public static HnSkillChildFragment newInstance(String skillId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("id", skillId);
        HnSkillChildFragment pullf = new HnSkillChildFragment();
        pullf.setArguments(mBundle);
        return pullf;
    }

    private void initListener() {
            // A pull starts again from page 1, and refreshFinish in requestSuccess or requestFail
            // ends the pull.
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
            mRefresh.setPtrHandler(new PtrRefreshHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    page=1;
                    fetchData();
                }
            });

            setLoadViewState(4, mLoadLayout);
            mLoadLayout.setOnReloadListener(v -> {
                page=1;
                fetchData();
            });

            mRecycler.setHasFixedSize(true);
            mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false));
            // The adapter starts on its own empty list, and rows change only through setList and
            // addData.
            adapter = new SkillUserChildAdapter(new ArrayList<>());
            adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
            // Load-more is triggered within six rows of the end and raises page before the
            // request.
            adapter.getLoadMoreModule().setPreLoadNumber(6);
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                page++;
                fetchData();
            });
            mRecycler.setAdapter(adapter);

            // Inflated against the recycler's parent only for layout params; attachToRoot is
            // false, so showEmptyView hands the view to the adapter.
            emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
            HnLoadingLayout mEmptyLayout = (HnLoadingLayout) emptyView.findViewById(R.id.mLoading);
            mEmptyLayout.setEmptyImage(com.bellenor.live.R.drawable.icon_def_empty).setEmptyTextRes(com.bellenor.live.R.string.now_no_data);
            mEmptyLayout.setStatus(1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter,
                                    @NonNull View view, int position) {
                // Taps at or past the data row count are ignored, so getItem is only called for
                // real rows.
                if (position >= adapter.getDefItemCount()) {
                    return;
                }
                // A user who is in a room opens that room by its id together with the user id; any
                // other user opens their home page with the user and technician ids.
                if (adapter.getItem(position).userInRoom()){
                    HnRoomEnterActivity.luncher(getContext(), adapter.getItem(position).getUser_enter_room_id(),false,"",adapter.getItem(position).getUser_id());
                }else {
                    HnUserHomeActivity.launchWithSkill(getContext(), adapter.getItem(position).getUser_id(),adapter.getItem(position).getTechnician_id());
                }

            }
        }) ;

    }
    @Override
    public void initView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mBundle) {
        // The arguments come from newInstance, and the callback is registered before initListener
        // so any request the list starts reports back here.
        skillId = getArguments().getString("id");
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setRequestCallback(this);
        initListener();
    }



    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String mark, String message, Object t) {
        // Responses are dropped once the activity is gone or finishing, and marks other than
        // "SkillUserList" are ignored.
        if (mActivity == null) return;
        if (mActivity.isFinishing()) {
            return;
        }
        if (skillBiz == null) {

            return;
        }
        if ("SkillUserList".equals(mark)) {
            refreshFinish();

            HnSkillUserListModel model = (HnSkillUserListModel) t;
            // Only a non-empty list changes rows; a null or empty list leaves the adapter as it
            // is, while the empty view and load-more state are still updated.
            if (model != null && model.getD().getList() != null&&model.getD().getList().size()>0) {
                // Example: page 1 with 20 users replaces all rows with those 20, and page 2 with 5
                // more appends them, giving 25.
                if (page==1) {
                    adapter.setList(model.getD().getList());
                }else {
                    adapter.addData(model.getD().getList());
                }
            }

            showEmptyView();
            // Uses the adapter's own data count, since this fragment keeps no list of its own.
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getDefItemCount());
        }
    }


    public synchronized void showEmptyView() {
        // Returns early while the activity is finishing or after unbind has cleared mLoadLayout.
        if (mActivity.isFinishing()) {
            return;
        }
        if (mLoadLayout == null) {
            return;
        }
        setLoadViewState(0, mLoadLayout);
        if (adapter.getDefItemCount() < 1) {
            if (adapter != null && emptyView!=null) {
                // A View can have only one parent, so on a repeated call it is detached before
                // being set on the adapter again.
                if (((ViewGroup) emptyView.getParent()) != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }



    @Override
    public void requestFail(String mark, int code, String message2) {
        if (mActivity==null){
            return;
        }
        if (skillBiz == null) return;
        // Shows the failure message for every failed request, whatever its mark.
        ToastUtils.showToast(message2);
        if ("SkillUserList".equals(mark)) {
            refreshFinish();
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getDefItemCount());
            // Only a failed later page is rolled back, so the next load-more asks for it again; a
            // failed first page stays at 1.
            if (page > 1) {
                page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void updateData(String mark, String message2, String message) {

    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pauseAdapter();
        }
    }

    /**
     * Reached from onPause, from setUserVisibleHint when a pager hides the fragment, and from
     * onHiddenChanged when the fragment is hidden, because each can happen without the others.
     */
    public void pauseAdapter(){
        if (adapter!=null){
            adapter.stopPlaying();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pauseAdapter();
        }

    }
}

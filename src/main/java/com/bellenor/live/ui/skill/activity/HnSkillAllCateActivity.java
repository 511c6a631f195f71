/*
 * Shows every skill category in a two-column grid and opens the category list screen when one is
 * tapped. onCreateNew may report a page-enter event from the trackConst extra, creates HnSkillBiz
 * with this activity as its callback, and sets up the grid and refresh layout in initListener.
 * getInitData, which the refresh handler also calls, asks HnSkillBiz for the categories.
 * requestSuccess and requestFail match the "SkillCateAll" tag, close the refresh, refill the
 * shared cateList and show the empty view when the list has nothing.
 */
package com.bellenor.live.ui.skill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.LiveDataBus;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnSkillAllCateModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.skill.adapter.SkillFunBottomAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnSkillAllCateActivity extends BaseActivity implements BaseViewCallback {


    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;

    /**
     * Inflated once in initListener and given to the adapter only when cateList is empty.
     */
    private View emptyView;


    private SkillFunBottomAdapter adapter;
    private HnSkillBiz skillBiz;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<HnSkillAllCateModel.DBean.ListBean> cateList = new ArrayList<>();

    /**
     * A null or empty track means no page-enter event is reported.
     */
    public static void start(BaseActivity baseActivity, String track) {
        baseActivity.startActivity(new Intent(baseActivity, HnSkillAllCateActivity.class).putExtra("trackConst", track));
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        // The handler restarts the category request through getInitData.
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        adapter = new SkillFunBottomAdapter(cateList);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        // Inflated against the RecyclerView's parent without attaching it, so it gets that
        // parent's layout params but is added only through setEmptyView.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout hnloading = emptyView.findViewById(R.id.mLoading);
        hnloading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_cate));
        hnloading.setStatus(1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions outside cateList before indexing into it.
                if (position >= cateList.size()) {
                    return;
                }
                // The tapped position is posted on the "SKILL_CHECK" channel before the next
                // screen opens with that category's skill id.
                LiveDataBus.INSTANCE.with("SKILL_CHECK").post(position);
                SkillCateAllAndListActivity.Companion.start(HnSkillAllCateActivity.this, cateList.get(position).getSkill_id());
            }
        });
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.accompany_all);
        setColorStatue(com.bellenor.live.R.color.main_color, true);
        setToolbarColor(com.bellenor.live.R.color.main_color);
        setContentLayoutColor(com.bellenor.live.R.color.main_color);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("trackConst"))) {
            PageTrackReporter pageTrackReporter = PageTrackReporter.INSTANCE;
            pageTrackReporter.reportEnter(getIntent().getStringExtra("trackConst"), pageTrackReporter.getTimestampSuffix());
        }
        // HnSkillBiz must exist before initListener, because the refresh handler and getInitData
        // call into it.
        skillBiz = new HnSkillBiz(this);
        skillBiz.setViewCallback(this);
        initListener();
    }


    @Override
    public void getInitData() {
        // The result returns through requestSuccess or requestFail with the "SkillCateAll" tag.
        skillBiz.requestSkillCateAll(false);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_skill_all_cate;
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String msg, Object object) {
        // Results that arrive after the screen starts finishing are ignored.
        if (!isFinishing() && skillBiz != null) {
            if ("SkillCateAll".equals(tag)) {
                closeRefresh(mRefresh);
                setLoadViewState(0, mLoadingLayout);
                HnSkillAllCateModel hnSkillAllCateModel = (HnSkillAllCateModel) object;
                // A missing or empty list leaves the previous categories in place; only a
                // non-empty result replaces them.
                if (hnSkillAllCateModel.getD().getList() != null && hnSkillAllCateModel.getD().getList().size() > 0) {
                    cateList.clear();
                    cateList.addAll(hnSkillAllCateModel.getD().getList());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs on every success, so the empty view appears whenever nothing has loaded
                // yet.
                showEmptyView();
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (!isFinishing() && skillBiz != null) {
            if ("SkillCateAll".equals(tag)) {
                closeRefresh(mRefresh);
                // On failure the current list is kept; the empty view shows only if that list has
                // no items.
                showEmptyView();
            }
        }
    }


    /**
     * Detaches emptyView from any earlier parent before giving it to the adapter, because a view
     * can have only one parent.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadingLayout);
        if (!(cateList != null && cateList.size() >= 1)) {
            if (adapter != null && emptyView != null) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadingLayout);
    }
}

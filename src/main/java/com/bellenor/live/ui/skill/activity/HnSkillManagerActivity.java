/*
 * Skill management screen: it lists the user's skills, opens the settings of a tapped skill,
 * toggles a skill's open flag, and offers an add-skill footer. Requests go through HnSkillBiz, and
 * both results come back through requestSuccess and requestFail. They are told apart by the type
 * strings "SkillMineManager" for the list and "SkillChangeOpenState" for a toggle. A toggle is
 * applied locally only after the server confirms it, using the row position echoed back in the
 * response. When a track value is passed in, enter and leave events are reported on every resume
 * and pause.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SkillManagerBinding;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnMineSkillModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.skill.adapter.MineSkillAdapter;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;

import java.util.ArrayList;

/**
 * 技能管理：我的技能列表，开关技能，进入单项设置，添加新技能
 */
public class HnSkillManagerActivity extends BaseActivity implements BaseViewCallback {
    private HnLoadingLayout mLoadingLayout;
    private PtrClassicFrameLayout mRefresh;
    private MineSkillAdapter adapter;
    private HnSkillBiz skillBiz;
    /**
     * Tracking tag from the launcher; null or empty turns page reporting off.
     */
    private String track;
    /**
     * Suffix created on each resume and reused on the next pause, so each enter event and its
     * leave event carry the same value.
     */
    private String random = "";

    public static void launch(Activity activity, String track) {
        activity.startActivity(new Intent(activity, HnSkillManagerActivity.class).putExtra("trackConst", track));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_manager;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.skill_manage);
        track = getIntent().getStringExtra("trackConst");
        // The view binding is attached to the first child of the base activity's content
        // container, where the screen's own layout is placed.
        SkillManagerBinding binding = SkillManagerBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        mLoadingLayout = binding.loadLayout;
        mRefresh = binding.refreshLayout;
        RecyclerView recycler = binding.recyclerView;
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);

        recycler.setLayoutManager(new HnLinearLayoutManager(this));
        adapter = new MineSkillAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        // The footer sits after the data rows, so clicks are bounds-checked against the data size
        // below.
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_skill_manager_add, recycler, false);
        footer.findViewById(R.id.mTvAddNewSkill).setOnClickListener(v -> HnSkillAuthChooseSkillActivity.start(this));
        adapter.addFooterView(footer);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (position < adapter.getData().size()) {
                HnMineSkillModel.DBean.ListBean item = adapter.getItem(position);
                HnSkillManagerSettingActivity.launch(this, item.getTechnician_id(), item.getSkill_name());
            }
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (position < adapter.getData().size() && view.getId() == R.id.mIvOpen) {
                HnMineSkillModel.DBean.ListBean item = adapter.getItem(position);
                // The requested state is the opposite of the current flag: "Y" sends "N", and
                // anything else, including null, sends "Y"; the position is sent along so the
                // response can name the row.
                skillBiz.changeSkillOpen(item.getTechnician_id(), "Y".equals(item.getTechnician_open_flg()) ? "N" : "Y", position);
            }
        });
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        mLoadingLayout.setOnReloadListener(v -> getInitData());
        setLoadViewState(4, mLoadingLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(track)) {
            random = PageTrackReporter.INSTANCE.getTimestampSuffix();
            PageTrackReporter.INSTANCE.reportEnter(track, random);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(track)) {
            PageTrackReporter.INSTANCE.reportLeave(track, random);
        }
    }

    @Override
    public void getInitData() {
        skillBiz.getMineSkillList();
    }

    @Override
    public void requesting() {
        // Shows a progress indicator for every request; both result paths call done() to hide it.
        showDoing("", null);
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        if (isFinishing()) {
            return;
        }
        done();
        if ("SkillMineManager".equals(type)) {
            ViewUtils.completeRefresh(mRefresh);
            HnMineSkillModel model = (HnMineSkillModel) obj;
            if (model.getD() != null && model.getD().getList() != null) {
                // A missing list keeps the rows already shown while the load state still switches.
                adapter.setList(model.getD().getList());
            }
            setLoadViewState(0, mLoadingLayout);
        } else if ("SkillChangeOpenState".equals(type)) {
            // For a toggle, the response text is the row position that was sent with the request.
            int position = Integer.parseInt(response);
            if (position < adapter.getData().size()) {
                HnMineSkillModel.DBean.ListBean item = adapter.getItem(position);
                // Flips the flag locally with the same rule used when sending, instead of
                // reloading the whole list.
                item.setTechnician_open_flg("Y".equals(item.getTechnician_open_flg()) ? "N" : "Y");
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        done();
        // Only a failed list load changes the load layout; a failed toggle just shows the message
        // and leaves the flag unchanged.
        if ("SkillMineManager".equals(type)) {
            ViewUtils.completeRefresh(mRefresh);
            setLoadViewState(2, mLoadingLayout);
        }
        ToastUtils.showToast(msg);
    }
}

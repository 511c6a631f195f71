/*
 * Shows one skill's level information: a title from the "id" argument, a three-column grid of
 * levels and a list of upgrade task conditions. initView creates HnSkillBiz, registers this
 * fragment as its callback, and sets up both adapters before sending the level request, so the
 * response already has adapters to fill. requestSuccess handles only the "OrderLevel" response,
 * refilling levelList, the task adapter and ruleList. The host can show a notice with
 * setNotifyState, toggle arrows with setArrowsVisible, and read the rules through getRuleList.
 * Glide requests pause and resume with the fragment.
 */
package com.bellenor.live.ui.skill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillLevelSuperData;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.TaskConditionAdapter;
import com.bellenor.live.ui.skill.adapter.SkillLevelAdapter;

import java.util.ArrayList;

import com.hn.library.base.BaseFragment;

/**
 * <b>功能描述：等级信息界面 </b><br/>
 */
public class HnSkillLevelInfoFragment extends BaseFragment implements BaseViewCallback {


    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    @BindView(R.id.tvSkillTitle)
    public TextView tvSkillTitle;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public HnMeaRecyclerView recyclerview;

    @BindView(R.id.rvTaskCondition)
    public HnMeaRecyclerView rvTaskCondition;
    @BindView(R.id.ivArrowLeft)
    public ImageView ivArrowLeft;
    @BindView(R.id.ivArrowRight)
    public ImageView ivArrowRight;
    @BindView(R.id.tvNotify)
    public TextView tvNotify;
    /**
     * Fed from levelList; requestSuccess refills that list and then calls notifyDataSetChanged.
     */
    private SkillLevelAdapter levelAdapter;
    private HnSkillBiz skillBiz;
    private ArrayList<HnSkillLevelSuperData.DBean.ListBean> levelList = new ArrayList<>();
    /**
     * Filled from the response but not drawn by this fragment; callers read it through
     * getRuleList.
     */
    private ArrayList<HnSkillLevelSuperData.DBean.RuleBean> ruleList = new ArrayList<>();

    private void initRv() {

        // The grid scrolls no further itself; getScrollView reports mScrollView as this fragment's
        // scrolling view.
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        levelAdapter = new SkillLevelAdapter();
        // The adapter receives levelList while it is still empty, before any response arrives.
        levelAdapter.setNewInstance(levelList);
        recyclerview.setAdapter(levelAdapter);


    }

    private TaskConditionAdapter taskConditionAdapter;

    private void initTaskConditionRv() {

        rvTaskCondition.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts without data; requestSuccess passes it the upgrade task list through setList.
        taskConditionAdapter = new TaskConditionAdapter();
        rvTaskCondition.setAdapter(taskConditionAdapter);


    }

    /**
     * Returns the field itself, not a copy, so a caller holding it sees later refills.
     */
    public ArrayList<HnSkillLevelSuperData.DBean.RuleBean> getRuleList() {
        return ruleList;
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
    }

    /**
     * title is stored under "id" and skill_id under "type"; initView reads them back under those
     * same keys.
     */
    public static HnSkillLevelInfoFragment newInstance(String title, String skill_id) {
        Bundle args = new Bundle();
        HnSkillLevelInfoFragment fragment = new HnSkillLevelInfoFragment();
        args.putString("id", title);
        args.putString("type", skill_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_skill_level_info;
    }

    @Override
    public View getScrollView() {
        return mScrollView;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setRequestCallback(this);
        initRv();
        initTaskConditionRv();


        if (getArguments() != null) {
            // A missing "type" sends "1"; with no arguments at all, no request is made and the
            // title stays unset.
            skillBiz.requestOrderLevel(getArguments().getString("type", "1"));
            if (tvSkillTitle != null) {
                tvSkillTitle.setText(getArguments().getString("id", ""));
            }
        }
    }

    /**
     * isDismiss true hides tvNotify and keeps its old text; false shows it with content.
     */
    public void setNotifyState(boolean isDismiss, String content) {
        if (tvNotify != null) {
            AndroidViewExtKt.setVisible(tvNotify, !isDismiss);
            if (!isDismiss) {
                tvNotify.setText(content);
            }
        }
    }


    /**
     * Each arrow is set independently, and the null checks let this run before views are bound.
     */
    public void setArrowsVisible(boolean showLeft, boolean showRight){
        if (ivArrowLeft != null){
            AndroidViewExtKt.setVisible(ivArrowLeft, showLeft);
        }
        if (ivArrowRight != null){
            AndroidViewExtKt.setVisible(ivArrowRight, showRight);
        }
      
    }

    @Override
    public void requesting() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    @Override
    public void requestFail(String request, int anInt, String errorMessage) {
        // Failures with an empty message are dropped without any toast.
        if (null == mActivity || TextUtils.isEmpty(errorMessage)) {
            return;
        }
        ToastUtils.show(errorMessage);
    }

    @Override
    public void requestSuccess(String request, String api, Object object) {
        if (null == mActivity || null == skillBiz) {
            return;
        }
        if ("OrderLevel".equals(request)) {
            HnSkillLevelSuperData superData = (HnSkillLevelSuperData) object;

            // Nothing is updated unless both the level list and the upgrade task list are
            // non-null. A response whose level list is set but whose task list is null therefore
            // leaves levels, tasks and rules unchanged.
            if (superData != null && superData.getD()!=null&& superData.getD().getList() != null && superData.getD().getUpgrade_task_list() != null) {
                // An empty level list keeps the previous levels; a response with zero levels does
                // not clear the grid.
                if (superData.getD().getList().size() > 0) {
                    levelList.clear();
                    levelList.addAll(superData.getD().getList());
                    if (levelAdapter != null) {
                        levelAdapter.notifyDataSetChanged();
                    }
                }
                // Likewise, an empty task list leaves the task conditions already shown.
                if (superData.getD().getUpgrade_task_list().size() > 0) {
                    if (taskConditionAdapter != null) {
                        taskConditionAdapter.setList(superData.getD().getUpgrade_task_list());
                    }
                }
                ruleList.clear();
                // ruleList is always cleared once the guard above passes, and refilled when
                // getRule() is non-null.
                if (superData.getD().getRule() != null) {
                    ruleList.addAll(superData.getD().getRule());
                }
            }
        }


    }

    /**
     * Does nothing; calling it has no effect on this fragment.
     */
    public void onIndexChanged(int position) {
    }

}

/*
 * Shows the per-skill configuration rows for one skill id and lets the user toggle each row on or
 * off, open the price picker or pick a duration. initView builds an HnSkillBiz bound to this
 * fragment, reads the skill id from the arguments, then wires the views and triggers the first
 * load. The "SkillTypeConfig" response fills skillList and the adapter. Row toggles go through a
 * separate per-call callback that flips the row's "Y"/"N" flag locally once the server answers.
 * The price and duration actions hand off to another screen or to a dialog whose dismissal reloads
 * the list.
 */
package com.bellenor.live.ui.skill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillTypeConfigModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.activity.HnSkillManagerSettingActivity;
import com.bellenor.live.ui.skill.activity.HnSkillSelectPriceActivity;
import com.bellenor.live.ui.skill.adapter.SkillManagerAdapter;
import com.bellenor.live.ui.skill.dialog.SkillChooseTimeDialog;

import java.util.ArrayList;
import java.util.List;

public class HnSkillSettingFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private SkillManagerAdapter adapter;
    /**
     * Holds the same row objects that are handed to the adapter, so changing a row's selected flag
     * here changes what the adapter draws after notifyItemChanged.
     */
    private List<HnSkillTypeConfigModel.DBean.ListBean> skillList = new ArrayList<>();
    /**
     * Stays empty when the fragment has no arguments or no "id" entry; it is passed to every
     * request and every screen opened from here.
     */
    private String skillId = "";

    private HnSkillBiz skillBiz;

    public static HnSkillSettingFragment newInstance() {
        HnSkillSettingFragment fragment = new HnSkillSettingFragment();
        return fragment;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_skill_setting;
    }

    @Override
    public void refreshData() {
        getData();
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setRetryListener(v -> {
            getData();
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new SkillManagerAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            // A click can arrive for a position that is no longer in the data after a reload, so
            // out-of-range positions are dropped before skillList is indexed.
            if (position >= adapter.getData().size()) return;
            if (mActivity == null) return;
            if (skillBiz == null) return;
            int id = view.getId();
            if (id == com.bellenor.live.R.id.mIvOpen) {
                // The current flag is sent as a boolean, true when the row is "Y", together with
                // the position; the callback below parses the response code as the row index to
                // flip.
                skillBiz.toggleSkillOpen(skillId, skillList.get(position).getId(), "Y".equals(skillList.get(position).getSelected()), position, new BaseViewCallback() {
                    @Override
                    public void requesting() {

                    }

                    @Override
                    public void requestSuccess(String interFaceTag, String code, Object res) {
                        if (mActivity == null || mActivity.isFinishing() || adapter == null) return;
                        try {
                            // A code that is not a number makes parseInt throw, and the catch
                            // leaves every row unchanged. For example, code "2" flips row 2 from
                            // "Y" to "N", or from any other value to "Y".
                            int pos = Integer.parseInt(code);
                            if (skillList != null && skillList.size() > 0 && pos < skillList.size()) {
                                if ("Y".equals(skillList.get(pos).getSelected())) {
                                    skillList.get(pos).setSelected("N");
                                } else {
                                    skillList.get(pos).setSelected("Y");
                                }
                                adapter.notifyItemChanged(pos);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void requestFail(String interFaceTag, int httpStatusCode, String response) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (TextUtils.isEmpty(response)) return;
                        ToastUtils.showError(response);
                    }
                });
            } else if (id == com.bellenor.live.R.id.rlPrice) {
                if (mActivity != null) {
                    ((HnSkillManagerSettingActivity) mActivity).dismissPopups();
                    HnSkillSelectPriceActivity.start(mActivity, skillId, "0".equals(skillList.get(position).getId()), skillList.get(position).getAccompany_type());
                }
            } else if (id == com.bellenor.live.R.id.tvWithTime) {
                // Dismissing the dialog reloads the whole list, so a duration saved inside it
                // appears without a manual refresh.
                SkillChooseTimeDialog.newInstance(skillList.get(position).getAccompany_duration(), skillId, skillList.get(position).getId())
                        .setDismissListener(new SkillChooseTimeDialog.DismissListener() {
                            @Override
                            public void dismiss() {
                                getData();
                            }
                        })
                        .show(getChildFragmentManager(), "");
            }
        });
        getData();
    }

    public void getData() {
        // Before initView runs skillBiz is null and the call does nothing; the result is handled
        // in requestSuccess or requestFail under the "SkillTypeConfig" tag.
        if (skillBiz != null) {
            skillBiz.loadSkillTypeConfig(skillId);
        }
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // The biz and the skill id must be ready before initListener, because its last step calls
        // getData, which needs both.
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(this);
        if (getArguments() != null) {
            skillId = getArguments().getString("id", "");
        }
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requesting() {
        if (mActivity != null)
            mActivity.showDoing("", null);
    }

    @Override
    public void requestSuccess(String interFaceTag, String code, Object res) {
        if (mActivity == null || mActivity.isFinishing() || skillBiz == null) return;
        // Ends the progress shown by requesting before any branch runs, so the early return below
        // still leaves no progress dialog open.
        mActivity.done();
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
        if ("SkillChangeOpenState".equals(interFaceTag)) {
            HnStringModel model = (HnStringModel) res;
            if (model.getD().getPos() >= skillList.size())
                return;
            // Only redraws the row named by the response; the selected flag itself is not changed
            // in this branch.
            adapter.notifyItemChanged(model.getD().getPos());
        } else if ("SkillTypeConfig".equals(interFaceTag)) {
            HnSkillTypeConfigModel model = (HnSkillTypeConfigModel) res;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // A response missing d or its list leaves the previous rows and the loading state
                // untouched.
                skillList.clear();
                skillList.addAll(model.getD().getList());
                if (adapter != null) {
                    adapter.setNewInstance(model.getD().getList());

                }
                setLoadViewState(0, mLoadLayout);
            }
        }
    }

    @Override
    public void requestFail(String interFaceTag, int httpStatusCode, String response) {
        if (mActivity == null || mActivity.isFinishing() || skillBiz == null) return;
        mActivity.done();
        // Only a failed list load stops the pull refresh and resets the loading view; any other
        // failure just shows the message.
        if ("SkillTypeConfig".equals(interFaceTag)) {
            ToastUtils.showToast(response);
            closeRefresh(mRefresh);
            setLoadViewState(0, mLoadLayout);
        } else {
            ToastUtils.showToast(response);
        }
    }

}

/*
 * Lists the skill categories a user can apply to be certified in as a two-column grid, and routes
 * a tap to either the certification state screen or the intro screen for that skill. onCreateNew
 * sets up the biz objects and views. Every onResume reloads the categories and reports page entry,
 * and onPause reports the leave under the same suffix. Both result callbacks end the pull refresh
 * and let ViewUtils choose among list, empty view and loading state from the adapter's item count.
 * The static entry points check phone binding, an ongoing voice call and profile completeness
 * before this screen opens.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnSkillAllCateModel;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.skill.adapter.SkillAuthChooseAdapter;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 选择技能（标签）
 */

public class HnSkillAuthChooseSkillActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    private HnSkillBiz skillBiz;
    private HnHomeBiz homeBiz;
    private SkillAuthChooseAdapter adapter;
    private View emptyView;

    @Override
    public void getInitData() {

    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String interFaceTag, String code, Object res) {
        if (!isFinishing()) {
            if (skillBiz != null && homeBiz != null) {
                if ("SkillCateAll".equals(interFaceTag)) {
                    HnSkillAllCateModel model = (HnSkillAllCateModel) res;
                    // An empty list keeps the items already shown instead of clearing them, so the
                    // count passed below reflects the last non-empty load.
                    if (model.getD().getList() != null && model.getD().getList().size() > 0)
                        adapter.setList(model.getD().getList());
                    ViewUtils.completeRefresh(mRefresh);
                    ViewUtils.handleLoadResult(mLoadingLayout, adapter.getDefItemCount(), adapter, emptyView);
                }
            }
        }

    }

    @Override
    public void requestFail(String interFaceTag, int httpStatusCode, String response) {
        if (!isFinishing()) {
            if (skillBiz != null) {  //获取技能列表失败
                if ("SkillCateAll".equals(interFaceTag)) {
                    ViewUtils.completeRefresh(mRefresh);
                    // On failure the adapter keeps its previous items, so the same count check
                    // decides whether the empty view appears.
                    ViewUtils.handleLoadResult(mLoadingLayout, adapter.getDefItemCount(), adapter, emptyView);
                }
            }
        }
    }

    private void initListener() {
        mRefresh.setKeepHeaderWhenRefresh(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
               skillBiz.loadSkillCategories(true);
            }
        });

        adapter = new SkillAuthChooseAdapter(new ArrayList<>());
        // Two columns, with vertical scrolling turned off so the grid never scrolls by itself.
        mRecycler.setLayoutManager(new GridLayoutManager(HnSkillAuthChooseSkillActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The spacing is given in dp, 6 and 4, and converted to pixels for the current screen
        // density.
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(HnSkillAuthChooseSkillActivity.this, 6.0F), DensityUtils.dpToPx(HnSkillAuthChooseSkillActivity.this, 4.0F), false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
         // Inflated against the list's parent for its layout params but not attached; it is only
         // handed to handleLoadResult.
         emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = emptyView.findViewById(R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        loadingLayout.setStatus(1);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Ignores taps on positions past the current items after a reload.
                if (adapter == null  || position >= adapter.getItemCount()) return;

                // Categories flagged "C" open the certification state screen; any other flag opens
                // the intro screen, which receives the tapped item.
                if ("C".equals(adapter.getItem(position).getCertification_flg())) {
                    openActivity(HnSkillAuthStateActivity.class);
                } else {
                    HnSkillAuthSkillIntroActivity.start(HnSkillAuthChooseSkillActivity.this,adapter.getItem(position));
                }

            }
        });
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_skill_auth_choose_skill;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.skill_manage);
        setShowBack(true);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setListener(this);
        homeBiz = new HnHomeBiz(this);
        homeBiz.setListener(this);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the categories and their flags whenever this screen
        // comes back to the front.
        skillBiz.loadSkillCategories(true);
        // The suffix is kept in random so that the leave report in onPause pairs with this enter
        // report.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getFileApplication(),random);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFileApplication(),random);
    }

    /**
     * 申请技能认证
     */
    public static void start(Activity activity) {
        // Passes an empty father id, so trackConst ends up empty.
        actionStart(activity,"");
    }

    public static void actionStart(Activity activity,String fatherId) {
        // The checks run in order. Without a bound phone the user is sent to the bind-phone hint.
        // During a voice call only a toast is shown. A user whose perfect-data flag is "Y" goes to
        // the input-message screen instead of this one.
        if (!HnUserControl.getInstance().hasUserPhone()) {
            HnBindPhoneHintActivity.luncher(activity
                    , activity.getString(com.bellenor.live.R.string.bind_phone_before_skill_auth_hint));
        } else {
            if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                ToastUtils.showInfo("当前正在通话中，结束通话再来吧");
                return;
            }
            if ("Y".equals(HnUserControl.getInstance().getIsPerfectData())) {
                HnSkillAuthInputMessageActivity.actionStart(activity);
            } else {
                activity.startActivity(new Intent(activity, HnSkillAuthChooseSkillActivity.class)
                        .putExtra("trackConst", "-1".equals(fatherId) ? "" : fatherId));
            }

        }
    }
}

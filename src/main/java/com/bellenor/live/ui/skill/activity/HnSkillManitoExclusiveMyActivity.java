/*
 * Shows the signed-in user's name, avatar, level title, level privilege list and upgrade task
 * list. Loading is a two-step chain. getInitData asks for the level list through its own callback,
 * which picks the user's level title and then requests the detail for that level. The detail
 * result comes back through the activity's own callback methods, registered on skillBiz in
 * onCreateNew, and fills the two adapters. getInitData therefore needs skillBiz to exist already.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnSkillLevelSuperData;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.adapter.SkillLevelAdapter;
import com.bellenor.live.ui.skill.adapter.TaskConditionAdapter;

/**
 * 大神专属（我的）：当前等级、等级特权与升级任务
 */
public class HnSkillManitoExclusiveMyActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mIvLvLeft)
    public ImageView mIvLvLeft;
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mBanner)
    public MZBannerView mBanner;
    @BindView(R.id.mRlBanner)
    public RelativeLayout mRlBanner;
    @BindView(R.id.tvProLevel)
    public TextView tvProLevel;
    @BindView(R.id.tvMyBoss)
    public TextView tvMyBoss;
    @BindView(R.id.tvBossTotal)
    public TextView tvBossTotal;
    @BindView(R.id.tvBossWeek)
    public TextView tvBossWeek;
    @BindView(R.id.tvBossWeekUp)
    public TextView tvBossWeekUp;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.tvRewardDetail)
    public TextView tvRewardDetail;
    @BindView(R.id.tvTodayDot)
    public TextView tvTodayDot;
    @BindView(R.id.tvWeekDot)
    public TextView tvWeekDot;
    @BindView(R.id.tvLastWeekDot)
    public TextView tvLastWeekDot;
    @BindView(R.id.tvMoreService)
    public TextView tvMoreService;
    @BindView(R.id.rvRule)
    public HnMeaRecyclerView rvRule;
    @BindView(com.dudubj.gmy.R.id.mRecyclerDailyTask)
    public RecyclerView mRecyclerDailyTask;

    private HnSkillBiz skillBiz;
    /**
     * Both adapters are created with the activity so onCreateNew can attach them to their lists
     * before any data exists; the detail response fills them later through setList.
     */
    private final SkillLevelAdapter levelAdapter = new SkillLevelAdapter();
    private final TaskConditionAdapter taskAdapter = new TaskConditionAdapter();

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_manito_exclusive_my;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("大神专属");
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);
        // Name and avatar come from the locally held user data, so they show before any request
        // finishes.
        mTvName.setText(HnUserControl.getInstance().getUserNickname());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, HnUserControl.getInstance().getUserAvatar());
        rvRule.setLayoutManager(new HnLinearLayoutManager(this));
        rvRule.setAdapter(levelAdapter);
        mRecyclerDailyTask.setLayoutManager(new HnLinearLayoutManager(this));
        mRecyclerDailyTask.setAdapter(taskAdapter);
    }

    @Override
    public void getInitData() {
        skillBiz.fetchLevelList(new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String type, String response, Object obj) {
                // A reply that arrives after the activity has begun finishing is dropped, so no
                // views are touched.
                if (isFinishing()) {
                    return;
                }
                HnSkillLevelModel model = (HnSkillLevelModel) obj;
                // Without d or user_level the chain stops here: the title is not set and the
                // detail request is never sent, so both lists stay empty.
                if (model.getD() == null || model.getD().getUser_level() == null) {
                    return;
                }
                String level = model.getD().getUser_level().getTechnician_user_level();
                if (model.getD().getList() != null) {
                    for (HnSkillLevelModel.DBean.ListBean bean : model.getD().getList()) {
                        // Entries are matched by level value. With user level "3" and entries at
                        // levels "1", "2" and "3", the title becomes the name of the "3" entry. If
                        // several entries match, the last one wins; if none match, the title keeps
                        // its layout text.
                        if (bean.getTechnician_level_level().equals(level)) {
                            tvProLevel.setText(bean.getTechnician_level_name());
                        }
                    }
                }
                // The detail request is sent even when the list is null, since it needs only the
                // level string.
                skillBiz.fetchLevelDetail(level);
            }

            @Override
            public void requestFail(String type, int code, String msg) {
                if (!isFinishing()) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Only the level detail reply, type "OrderLevel", is handled on this callback; other types
        // are ignored.
        if (isFinishing() || !"OrderLevel".equals(type)) {
            return;
        }
        HnSkillLevelSuperData model = (HnSkillLevelSuperData) obj;
        if (model.getD() != null) {
            levelAdapter.setList(model.getD().getList());
            taskAdapter.setList(model.getD().getUpgrade_task_list());
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (!isFinishing()) {
            ToastUtils.showToast(msg);
        }
    }
}

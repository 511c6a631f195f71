/*
 * Shows the user's skill-level page. At the top are the user's avatar, nickname and level icon,
 * then a fixed row of level names, a horizontally paged row of level detail cards, and the upgrade
 * tasks and rule questions of the selected card. onCreateNew creates the two biz objects and
 * configures the card, task and question lists. Each onResume reloads the user's info and reports
 * page entry, and onPause reports leaving with the same suffix. getInitData loads the level list;
 * level details are then fetched one at a time, each "OrderLevel" reply adding a card and
 * requesting the next level. selectLevel keeps the tasks, questions, caption and currentLevelIndex
 * in step with the chosen card.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.ext.RecyclerViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.HnSkillLevelDataModel;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnSkillLevelSuperData;
import com.seldarel.model.HnSkillMyInfoModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.skill.adapter.HnSkillLevelInfoAdapter;
import com.bellenor.live.ui.skill.adapter.SkillLevelNameAdapter;
import com.bellenor.live.ui.skill.adapter.SkillLevelServiceAdapter;
import com.bellenor.live.ui.skill.adapter.SkillQuestionAdapter;
import com.bellenor.live.ui.skill.dialog.SkillLevelQuestionDialog;

import java.util.List;

import kotlin.Unit;

public class HnSkillManitoExclusiveNewActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;

    @BindView(R.id.mTvName)
    public TextView mTvName;

    @BindView(R.id.mIvLvLeft)
    public ImageView mIvLvLeft;

    @BindView(R.id.rvLevel)
    public RecyclerView rvLevel;

    @BindView(R.id.rvLevelInfo)
    public RecyclerView rvLevelInfo;

    @BindView(R.id.rvQuestion)
    public RecyclerView rvQuestion;

    @BindView(R.id.ivQuestion)
    public ImageView ivQuestion;

    /**
     * Caption above the task list, written by selectLevel.
     */
    @BindView(R.id.tvtvtvttt)
    public TextView tvtvtvttt;

    @BindView(R.id.rvService)
    public RecyclerView rvService;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    /**
     * Registered with this activity as listener. In the code here it is otherwise only
     * null-checked in the callbacks.
     */
    private HnHomeBiz homeBiz;
    /**
     * Runs the level list and level detail requests. Detail replies arrive through this activity's
     * requestSuccess.
     */
    private HnSkillBiz skillBiz;


    private SkillLevelServiceAdapter serviceAdapter;
    private HnSkillLevelInfoAdapter levelInfoAdapter;
    private SkillQuestionAdapter questionAdapter;
    /**
     * Index into levelInfoAdapter's data of the selected card. showUpgradeTasks reads it to pick
     * which task list to show.
     */
    private int currentLevelIndex = 0;
    /**
     * Level list from the server, null until applyLevelList stores a non-empty list. The
     * detail-request chain walks it by index.
     */
    private List<HnSkillLevelModel.DBean.ListBean> levelList;
    /**
     * Rule link from the user info reply. Here it only decides whether the subtitle is shown.
     */
    private String ruleHref;

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_manito_exclusive_new;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setTitle(R.string.manito_exclusive);
        setShowBack(true);
        homeBiz = new HnHomeBiz(this);
        homeBiz.setListener(this);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setListener(this);
        initLevelInfoList();
        initServiceList();
        initRuleList();
        // Clicks on the question icon are debounced to one per 1000 ms and open the upgrade task
        // dialog for the current card.
        if (ivQuestion != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(ivQuestion, 1000L, this::showUpgradeTasks);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports leaving with the same suffix that the last onResume generated, so enter and
        // leave events pair up.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineGodExclusive(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user info is reloaded on every resume, not just on first creation.
        getData();
        // A new timestamp suffix is taken before reporting entry, and onPause later reuses it.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineGodExclusive(), random);
    }

    /**
     * 查询技能信息
     */
    private void getData() {
        // Multipart POST with no parameters. The response model is filled by JsonCallback and
        // handed to onRequestSuccess.
        PostRequest<HnSkillMyInfoModel> request = OkGo.<HnSkillMyInfoModel>post(NetConstant.setHttpUrl("/technician/user/myInfo")).isMultipart(true);
        request.execute(new JsonCallback<HnSkillMyInfoModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                // Replies that arrive after the activity began finishing are dropped so no toast
                // or view update happens on a closing screen.
                if (isFinishing())
                    return;
                ToastUtils.showError(msg);
            }

            @Override
            public void onRequestSuccess(HnSkillMyInfoModel response, String msg) {
                if (isFinishing())
                    return;
                // mIvLvLeft is null once the view binding has been cleared, so a late reply does
                // nothing.
                if (response == null || mIvLvLeft == null)
                    return;
                if (response.getD() == null) {
                    return;
                }
                ruleHref = response.getD().getRule_href();
                // The subtitle is shown only when a rule link was returned.
                if (!TextUtils.isEmpty(ruleHref)) {
                    setShowSubTitle(true);
                }

                if (response.getD().getTechnician_user_level() != null) {
                    // The level icon depends on both the stored user gender and the level value
                    // from the reply. It is skipped when the reply has no level object.
                    LevelIconUtils.setSkillIcon(mIvLvLeft, HnUserControl.getInstance().getUserGender(), response.getD().getTechnician_user_level().getTechnician_user_level());
                }
            }
        });
    }

    @Override
    public void getInitData() {
        // Avatar and nickname come from locally stored user data, while the level list is
        // requested from the server.
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, HnUserControl.getInstance().getUserAvatar());
        mTvName.setText(HnUserControl.getInstance().getUserNickname());
        requestLevelList();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String url, String tag, Object object) {
        if (isFinishing() || homeBiz == null || skillBiz == null)
            return;
        //等级详情，tag 为等级
        if ("OrderLevel".equals(url)) {
            HnSkillLevelSuperData model = (HnSkillLevelSuperData) object;
            if (model == null || model.getD() == null ||
                    model.getD().getList() == null || model.getD().getUpgrade_task_list() == null)
                return;
            int level = Integer.parseInt(tag);
            levelInfoAdapter.addData(new HnSkillLevelDataModel(level, model.getD().getList(), model.getD().getUpgrade_task_list(), model.getD().getRule()));
            if (levelList == null)
                return;
            // A card for the first listed level selects position 0, which shows that card's tasks
            // and questions once it arrives.
            if (levelList.size() > 0 && level == Integer.parseInt(levelList.get(0).getTechnician_level_level())) {
                selectLevel(0, true);
            }
            // The level number just received is reused as an index for the next request. With
            // levels 1, 2, 3 at indexes 0, 1, 2: the reply for 1 requests index 1 (level 2), the
            // reply for 2 requests level 3, and the reply for 3 ends the chain because 3 is not
            // below the size 3.
            if (level < levelList.size()) {
                requestLevelDetail(levelList.get(level).getTechnician_level_level());
            }
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        // No toast is shown when the activity is finishing, a biz is gone, or the message is
        // empty.
        if (isFinishing() || homeBiz == null || skillBiz == null || TextUtils.isEmpty(msg))
            return;

        if (!TextUtils.isEmpty(msg))
            ToastUtils.showToast(msg);
    }

    /**
     * 等级列表
     */
    private void requestLevelList() {
        if (skillBiz == null)
            return;
        skillBiz.fetchLevelList(new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String url, String tag, Object object) {
                // rvLevel being null means the views were unbound, so the reply is ignored.
                if (isFinishing() || skillBiz == null || rvLevel == null)
                    return;
                HnSkillLevelModel model = (HnSkillLevelModel) object;
                if (model == null || model.getD() == null || model.getD().getList() == null || model.getD().getUser_level() == null
                        || TextUtils.isEmpty(model.getD().getUser_level().getTechnician_user_level())) {
                    return;
                }
                // The user's own level is parsed as an int for the name adapter and throws on
                // non-numeric text. An empty value already returned above.
                int userLevel = Integer.parseInt(model.getD().getUser_level().getTechnician_user_level());
                // The level name row cannot be scrolled by the user; it is sized so every level
                // fits the width.
                rvLevel.setLayoutManager(new HnLinearLayoutManager(HnSkillManitoExclusiveNewActivity.this, RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                if (model.getD().getList() != null && !model.getD().getList().isEmpty()) {
                    // Each level name gets an equal share of the screen minus 32 dp. For example,
                    // a 1080 px screen at 3x density loses 96 px, and with 5 levels each name gets
                    // (1080 - 96) / 5 = 196 px.
                    int width = (AndroidViewExtKt.getScreenWidth(HnSkillManitoExclusiveNewActivity.this) - NetworkUtils.dp2px(getResources(), 32.0F)) / model.getD().getList().size();
                    SkillLevelNameAdapter levelNameAdapter = new SkillLevelNameAdapter(width, userLevel);
                    rvLevel.setAdapter(levelNameAdapter);
                    levelNameAdapter.setNewInstance(model.getD().getList());
                }
                // The list is passed on even when the branch above skipped it; applyLevelList
                // itself ignores a null or empty list.
                applyLevelList(model.getD().getList());
            }

            @Override
            public void requestFail(String url, int code, String msg) {

            }
        });
    }

    private void applyLevelList(List<HnSkillLevelModel.DBean.ListBean> list) {
        if (list == null || list.size() == 0)
            return;
        this.levelList = list;
        // Starts the detail chain at the first listed level. Each reply in requestSuccess requests
        // the next one.
        requestLevelDetail(list.get(0).getTechnician_level_level());
    }

    private void requestLevelDetail(String level) {
        if (skillBiz == null)
            return;
        // The result arrives asynchronously in this activity's requestSuccess, with the level as
        // tag.
        skillBiz.fetchLevelDetail(level);
    }

    private void initLevelInfoList() {
        // Cards scroll horizontally only, and vertical scrolling is disabled. The max fling
        // velocity is then set to 0.
        rvLevelInfo.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerViewExtKt.setMaxFlingVelocity(rvLevelInfo, 0);
        // Each card is the screen width minus 36 dp.
        levelInfoAdapter = new HnSkillLevelInfoAdapter(AndroidViewExtKt.getScreenWidth(this) - NetworkUtils.dip2px(this, 36.0F));
        rvLevelInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // scrolledDown holds whether the latest scroll step moved forward (dx > 0).
            // lastPosition is the last position this listener selected, -1 before any.
            private boolean scrolledDown = false;
            private int lastPosition = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDown = dx > 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping and selection happen only once scrolling settles to idle.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                try {
                    HnLinearLayoutManager layoutManager = (HnLinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null || recyclerView.getAdapter() == null) {
                        return;
                    }
                    int itemCount = recyclerView.getAdapter().getItemCount();
                    // After a forward scroll the last visible card is chosen, otherwise the first
                    // visible one. Settling again on the same position as last time changes
                    // nothing.
                    if (scrolledDown) {
                        int bottomPosition = layoutManager.findLastVisibleItemPosition();
                        if (bottomPosition < 0 || bottomPosition >= itemCount) {
                            return;
                        }
                        if (lastPosition == bottomPosition) {
                            return;
                        }
                        recyclerView.scrollToPosition(bottomPosition);
                        // The scroll path passes false, so the last card shows the "more benefits"
                        // caption instead of a task count.
                        selectLevel(bottomPosition, false);
                        lastPosition = bottomPosition;
                        return;
                    }
                    int topPosition = layoutManager.findFirstVisibleItemPosition();
                    if (topPosition < 0 || topPosition >= itemCount) {
                        return;
                    }
                    if (lastPosition == topPosition) {
                        return;
                    }
                    recyclerView.scrollToPosition(topPosition);
                    selectLevel(topPosition, false);
                    lastPosition = topPosition;
                } catch (Exception ignored) {
                }
            }
        });
        rvLevelInfo.setAdapter(levelInfoAdapter);
    }

    private void initServiceList() {
        rvService.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Each task item is a quarter of the screen minus 18 px; for example, a 1080 px screen
        // gives 1080 / 4 - 18 = 252 px.
        serviceAdapter = new SkillLevelServiceAdapter(AndroidViewExtKt.getScreenWidth(this) / 4 - 18);
        rvService.setAdapter(serviceAdapter);
    }

    private void initRuleList() {
        rvQuestion.setHasFixedSize(true);
        rvQuestion.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        questionAdapter = new SkillQuestionAdapter();
        rvQuestion.setAdapter(questionAdapter);
        // Returning true consumes every touch, so the question list never handles scrolls or taps
        // itself.
        rvQuestion.setOnTouchListener((v, event) -> {
            return true;
        });
    }

    /**
     * Return type Unit matches the Kotlin debounced-click callback, and null is returned on every
     * path. The index guard avoids reading past the cards that have loaded so far.
     */
    private Unit showUpgradeTasks(ImageView view) {
        if (levelInfoAdapter == null || currentLevelIndex >= levelInfoAdapter.getData().size()) {
            return null;
        }
        try {
            // The dialog receives the current card's upgrade task list. Any exception from
            // creating or showing it is ignored.
            SkillLevelQuestionDialog.newInstance(levelInfoAdapter.getData().get(currentLevelIndex).getUpgrade_task_list())
                    .show(getSupportFragmentManager(), "");
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Synchronized on the activity. It is called from the first card's arrival and from scroll
     * settling.
     */
    private synchronized void selectLevel(int position, boolean scrolled) {
        if (levelInfoAdapter == null || serviceAdapter == null || questionAdapter == null) {
            return;
        }
        // Positions beyond the loaded cards are ignored, so the selection stays unchanged until
        // that card arrives.
        if (position >= levelInfoAdapter.getData().size()) {
            return;
        }
        currentLevelIndex = position;
        serviceAdapter.setList(levelInfoAdapter.getData().get(position).getUpgrade_task_list());
        if (tvtvtvttt != null) {
            // With scrolled true the caption always counts the card's tasks, e.g. 3 tasks give
            // "完成以下3个条件即可晋升下一级". With false the last card instead shows "更多权益正在升级中~".
            if (scrolled) {
                tvtvtvttt.setText("完成以下" + levelInfoAdapter.getData().get(position).getUpgrade_task_list().size() + "个条件即可晋升下一级");
            } else {
                if (position == levelInfoAdapter.getData().size() - 1) {
                    tvtvtvttt.setText("更多权益正在升级中~");
                } else {
                    tvtvtvttt.setText("完成以下" + levelInfoAdapter.getData().get(position).getUpgrade_task_list().size() + "个条件即可晋升下一级");
                }
            }
        }
        // The rule list of the chosen card replaces the questions shown. It may be null, since
        // cards are added without checking it.
        questionAdapter.setList(levelInfoAdapter.getData().get(position).getRule());
    }
}

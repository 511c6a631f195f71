/*
 * Shows one skill category's detail page: a header with title, description, image and background
 * color sits above a paged, filterable user list loaded through HnSkillBiz. The page number and
 * three filter ids (level, sex, other) are shared state. Pull-to-refresh, reload, the recommend
 * tab and every filter pick reset the page to 1 and call getInitData, while load-more moves it
 * forward. Results return through requestSuccess or requestFail under the "SkillUserList" flag:
 * page 1 replaces the adapter data and later pages append to it. The header's scroll offset
 * decides whether pull-to-refresh is enabled and whether the toolbar title is shown.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.statusbar.StatusBarUtil;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.ui.skill.adapter.HnSkillCateUserAdapter;
import com.bellenor.live.ui.skill.dialog.SkillSingleFilterPopup;
import com.bellenor.live.widget.scollorlayout.ScrollCallbacks;
import com.bellenor.live.widget.scollorlayout.ScrollableRecyclerLayout;

import filter.SexItem;

import java.util.ArrayList;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements ScrollChild so that getScrollableView can hand the RecyclerView to the scrollable
 * layout's helper, which is registered in onCreateNew.
 */
public class HnSkillCateDetailActivity extends BaseActivity implements BaseViewCallback, ScrollCallbacks.ScrollChild {

    @BindView(R.id.mViewBg)
    public View mViewBg;
    @BindView(R.id.mIvToolbarBack)
    public AppCompatImageButton mIvToolbarBack;
    @BindView(R.id.mTvToolbarTitle)
    public AppCompatTextView mTvToolbarTitle;
    @BindView(R.id.mViewTop)
    public View mViewTop;
    @BindView(R.id.mIvImage)
    public FrescoImageView mIvImage;
    @BindView(R.id.mTvSkillTitle)
    public TextView mTvSkillTitle;
    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(com.dudubj.gmy.R.id.mTvAccompanyRecommend)
    public TextView mTvAccompanyRecommend;
    @BindView(R.id.mTvAccompanyLv)
    public TextView mTvAccompanyLv;
    @BindView(com.dudubj.gmy.R.id.mTvAccompanySex)
    public TextView mTvAccompanySex;
    @BindView(com.dudubj.gmy.R.id.mTvAccompanyOther)
    public TextView mTvAccompanyOther;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.scrollable_layout)
    public ScrollableRecyclerLayout mScrollableLayout;
    /**
     * Category id read from the launching intent and sent unchanged with every user-list request.
     */
    private String cateId;
    private HnSkillCateUserAdapter adapter;
    private HnSkillBiz skillBiz;
    /**
     * One-based page of the user list; page 1 means replace the data, any higher page means
     * append.
     */
    private int page = 1;
    private View emptyView;
    /**
     * Filter defaults: "0" for level and "all" for sex and other; the recommend tab restores all
     * three.
     */
    private String levelId = "0";
    private String sexId = "all";
    private String otherId = "all";
    /**
     * Positions last picked in each popup, or -1 when nothing is picked; passed to setupItems so
     * the popup can mark the current choice.
     */
    private int levelIndex = -1;
    private int sexIndex = -1;
    private int otherIndex = -1;
    /**
     * Non-null only while a popup exists; the dismiss listener clears it, so each showing builds a
     * new popup.
     */
    private SkillSingleFilterPopup filterPopup;
    /**
     * Level options for the level popup, filled by the level request or, when that yields nothing,
     * by refreshLevelView's fallback.
     */
    private ArrayList<SexItem> levelItems = new ArrayList<>();
    /**
     * True unless the text-color flag is "1"; when true, applyTheme picks white toolbar text and a
     * white back icon with a dark status bar, otherwise black ones with a light status bar.
     */
    private boolean isDarkText = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_cate_detail;
    }

    @Override
    public void requesting() {

    }

    /**
     * Same extras as actionStart but without trackConst, so no page-enter report is sent.
     */
    public static void startDetail(Activity activity, String cateId, String color, String title, String textColor) {
        activity.startActivity(new Intent(activity, HnSkillCateDetailActivity.class).putExtra("cateId", cateId).putExtra("color", color).putExtra("title", title).putExtra("textColor", textColor));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        cateId = getIntent().getStringExtra("cateId");
        setImmersionStatue();
        setShowTitleBar(false);
        // Only launches carrying a non-empty trackConst extra, as actionStart provides, report a
        // page enter.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("trackConst"))) {
            PageTrackReporter reporter = PageTrackReporter.INSTANCE;
            reporter.reportEnter(getIntent().getStringExtra("trackConst"), reporter.getTimestampSuffix());
        }
        addRelateStatusBar(mViewTop);
        mTvToolbarTitle.setVisibility(View.GONE);
        mTvSkillTitle.setText(getIntent().getStringExtra("title"));
        mTvToolbarTitle.setText(getIntent().getStringExtra("title"));
        // An empty or missing color keeps the layout's background; any other value must parse with
        // Color.parseColor, which throws IllegalArgumentException on a bad string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("color"))) {
            mViewBg.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("color")));
        }
        // Only the exact value "1" turns dark text off; null or any other value leaves it on.
        isDarkText = !"1".equals(getIntent().getStringExtra("textColor"));
        applyTheme();
        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestCallback(this);
        mLoadLayout.setStatus(4);
        mLoadLayout.setEmptyText(R.string.now_no_data);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                getInitData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HnSkillCateUserAdapter(new ArrayList<>(), true);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getInitData();
            }
        });
        // The load-more module calls onLoadMore once the list scrolls to within six items of its
        // end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter moves forward before the request; it steps back if the request
                // fails, and a refresh, reload or filter change sets it back to 1.
                page++;
                getInitData();
            }
        });

        // Inflated against the list's parent only for layout params and not attached;
        // ViewUtils.updateEmptyView decides when to use it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyLayout.setEmptyText(R.string.now_no_data);
        emptyLayout.setStatus(1);
        // Every scroll of the collapsing header goes to onScrollChanged.
        mScrollableLayout.setOnScrollListener((y, oldY) -> onScrollChanged(y, oldY));
        mScrollableLayout.getHelper().setScrollableContainer(this);
        // The level list uses its own callback rather than the activity's, so its results never
        // reach the user-list handlers; both outcomes end in refreshLevelView so the level popup
        // always has options.
        skillBiz.requestSkillLevelList(new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestFail(String apiFlag, int errorCode, String errorMsg) {
                if (isFinishing()) return;
                refreshLevelView();
            }

            @Override
            public void requestSuccess(String apiFlag, String failMsg, Object successData) {
                // Results that arrive after the activity started finishing are dropped.
                if (isFinishing()) return;
                HnSkillLevelModel model = (HnSkillLevelModel) successData;
                // Cleared before filling, so the server's levels replace any earlier ones; a null
                // d leaves the list empty and triggers the fallback.
                levelItems.clear();
                if (model.getD() != null) {
                    for (HnSkillLevelModel.DBean.ListBean levelModel : model.getD().getList()) {
                        levelItems.add(new SexItem(levelModel.getTechnician_level_level(), levelModel.getTechnician_level_name(), false));
                    }
                }
                refreshLevelView();
            }
        });
        // Starts with the recommend tab highlighted and the three filter tabs showing their
        // default labels.
        updateTabSelection("");
        if (mTvContent != null) {
            mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice playback the adapter started when the page leaves the foreground.
        if (adapter != null) adapter.stopVoice();
    }

    /**
     * Pull-to-refresh works only while the header is almost fully expanded: y=5 gives REFRESH mode
     * and y=20 gives NONE. The toolbar title appears once the header scrolls past 50dp, which is
     * 150px at density 3.
     */
    private void onScrollChanged(int y, int oldY) {
        if (mTvToolbarTitle == null) return;
        if (y < 10) mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        else mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        if (y <= DensityUtils.dp2px(this, 50.0F)) {
            if (mTvToolbarTitle.getVisibility() == View.VISIBLE) mTvToolbarTitle.setVisibility(View.GONE);
        } else {
            if (mTvToolbarTitle.getVisibility() != View.VISIBLE) mTvToolbarTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.mIvToolbarBack, com.dudubj.gmy.R.id.mTvAccompanyRecommend, R.id.mTvAccompanyLv, com.dudubj.gmy.R.id.mTvAccompanyOther, com.dudubj.gmy.R.id.mTvAccompanySex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvToolbarBack:
                finish();
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyRecommend:
                // Recommend clears all three filters back to their defaults and reloads from page
                // 1; the filter tab labels are reset by updateTabSelection.
                updateTabSelection("");
                levelId = "0";
                sexId = "all";
                otherId = "all";
                page = 1;
                getInitData();
                break;
            case R.id.mTvAccompanyLv:
                // Each filter tab opens the shared popup with its own type and last picked
                // position.
                showFilterPopup(view, SkillSingleFilterPopup.Companion.getLevelType(), levelIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanySex:
                showFilterPopup(view, SkillSingleFilterPopup.Companion.getSexType(), sexIndex);
                break;
            case com.dudubj.gmy.R.id.mTvAccompanyOther:
                showFilterPopup(view, SkillSingleFilterPopup.Companion.getOtherType(), otherIndex);
                break;
            default:
                break;
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    /**
     * An empty type selects recommend and restores default labels; a known popup type highlights
     * only that tab; any other string, such as "-1", clears every highlight while keeping the
     * labels.
     */
    private void updateTabSelection(String type) {
        if (TextUtils.isEmpty(type)) {
            mTvAccompanyRecommend.setSelected(true);
            mTvAccompanyLv.setSelected(false);
            mTvAccompanySex.setSelected(false);
            mTvAccompanyOther.setSelected(false);
            mTvAccompanyLv.setText(R.string.level);
            mTvAccompanySex.setText(R.string.user_sex);
            mTvAccompanyOther.setText(R.string.other);
        } else if (SkillSingleFilterPopup.Companion.getLevelType().equals(type)) {
            mTvAccompanyLv.setSelected(true);
            mTvAccompanySex.setSelected(false);
            mTvAccompanyOther.setSelected(false);
            mTvAccompanyRecommend.setSelected(false);
        } else if (SkillSingleFilterPopup.Companion.getOtherType().equals(type)) {
            mTvAccompanyLv.setSelected(false);
            mTvAccompanySex.setSelected(false);
            mTvAccompanyOther.setSelected(true);
            mTvAccompanyRecommend.setSelected(false);
        } else if (SkillSingleFilterPopup.Companion.getSexType().equals(type)) {
            mTvAccompanyLv.setSelected(false);
            mTvAccompanySex.setSelected(true);
            mTvAccompanyOther.setSelected(false);
            mTvAccompanyRecommend.setSelected(false);
        } else {
            mTvAccompanyLv.setSelected(false);
            mTvAccompanySex.setSelected(false);
            mTvAccompanyOther.setSelected(false);
            mTvAccompanyRecommend.setSelected(false);
        }
    }

    /**
     * Adds four built-in level items with ids "1" to "4" only when nothing was loaded, so server
     * levels always take priority.
     */
    private void refreshLevelView() {
        if (levelItems.size() <= 0) {
            levelItems.add(new SexItem("1", "新人", false));
            levelItems.add(new SexItem("2", "优质", false));
            levelItems.add(new SexItem("3", "镇店", false));
            levelItems.add(new SexItem("4", "金牌", false));
        }
    }

    /**
     * Called at startup and again whenever a loaded page supplies its own text color, so the
     * header and status bar follow the latest value.
     */
    private void applyTheme() {
        mTvSkillTitle.setSelected(isDarkText);
        mTvContent.setSelected(isDarkText);
        mTvToolbarTitle.setTextColor(ContextCompat.getColor(this, isDarkText ? R.color.comm_text_color_white : R.color.comm_text_color_black));
        mIvToolbarBack.setImageResource(isDarkText ? R.drawable.ic_back_white : R.drawable.ic_back_black);
        if (!isDarkText) StatusBarUtil.setLightMode(this);
        else StatusBarUtil.setDarkMode(this);
    }

    /**
     * Scrolls the header to its maximum first so the popup anchors below the tab row. The popup
     * and its callbacks are built only when none exists; the callback receives the popup type, the
     * chosen item and its position. levelItems is passed for every type, along with the tab's
     * current position.
     */
    private void showFilterPopup(final View view, final String type, final int index) {
        if (!mScrollableLayout.isAtMaxScroll()) mScrollableLayout.scrollTo(0, mScrollableLayout.getMaxY());
        updateTabSelection(type);
        if (filterPopup == null) {
            filterPopup = new SkillSingleFilterPopup(this);
            filterPopup.show(type, new Function3<String, SexItem, Integer, Unit>() {
                @Override
                public Unit invoke(String state, SexItem item, Integer positon) {
                    if (SkillSingleFilterPopup.Companion.getLevelType().equals(state)) {
                        levelIndex = positon;
                        mTvAccompanyLv.setText(item.getName());
                        levelId = item.getId();
                    } else if (SkillSingleFilterPopup.Companion.getOtherType().equals(state)) {
                        otherIndex = positon;
                        mTvAccompanyOther.setText(item.getName());
                        otherId = item.getId();
                        // For the "other" filter, position 1 gets the order_receiving label in
                        // place of the item's name.
                        if(otherIndex==1){
                            mTvAccompanyOther.setText(R.string.order_receiving);
                        }
                    } else if (SkillSingleFilterPopup.Companion.getSexType().equals(state)) {
                        sexIndex = positon;
                        mTvAccompanySex.setText(item.getName());
                        sexId = item.getId();
                    }
                    // Any pick restarts paging with the new filter ids, then "-1" removes the tab
                    // highlight.
                    page = 1;
                    getInitData();
                    updateTabSelection("-1");
                    return null;
                }
            });
            filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dropping the reference lets the next tab click build a fresh popup.
                    filterPopup = null;
                    updateTabSelection("-1");
                }
            });
        }
        if (filterPopup == null) {
            return;
        }
        filterPopup.setupItems(index, type, levelItems);
        if (!filterPopup.isShowing()) {
            filterPopup.showPopupWindow(view);
        }
    }

    @Override
    public void getInitData() {
        // Sends the current category, page and all three filter ids, so every caller only needs to
        // set state before calling.
        skillBiz.requestSkillUserList(cateId, page, levelId, sexId, otherId, false);
    }

    @Override
    public void requestFail(String apiFlag, int errorCode, String errorMsg) {
        // Ignores callbacks when the biz object is missing or the activity is finishing, and
        // handles only the user-list flag.
        if (skillBiz == null) return;
        if (isFinishing()) return;
        if ("SkillUserList".equals(apiFlag)) {
            ViewUtils.refreshComplete(mRefresh);
            // The empty view and load-more state are recomputed from the data already shown; 20 is
            // the page size given to ViewUtils.updateLoadMore.
            ViewUtils.updateEmptyView(mLoadLayout, adapter.getData().size(), adapter, emptyView);
            ViewUtils.updateLoadMore(adapter, page, 20, adapter.getData().size());
            // A failed later page steps the counter back: if page 3 fails, page returns to 2, so
            // the next load-more asks for 3 again. A failed first page keeps page at 1.
            if (page > 1) {
                page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void requestSuccess(String apiFlag, String failMsg, Object successData) {
        if (skillBiz == null) return;
        if (isFinishing()) return;
        if ("SkillUserList".equals(apiFlag)) {
            ViewUtils.refreshComplete(mRefresh);
            HnSkillUserListModel model = (HnSkillUserListModel) successData;
            if (model.getD() != null && model.getD().getList() != null) {
                // A null d or list changes no data, but the empty view and load-more state are
                // still updated below.
                if (page == 1) adapter.setNewInstance(model.getD().getList());
                else adapter.addData(model.getD().getList());
            }
            // Server skill info overrides the title, background color and text color taken from
            // the intent, then reapplies the theme.
            if (model.getD() != null && model.getD().getSkill_info() != null) {
                mTvSkillTitle.setText(model.getD().getSkill_info().getSkill_name());
                mTvContent.setText(model.getD().getSkill_info().getSkill_text_detail());
                if (!TextUtils.isEmpty(model.getD().getSkill_info().getSkill_detail_bg_color()))
                    mViewBg.setBackgroundColor(Color.parseColor(model.getD().getSkill_info().getSkill_detail_bg_color()));
                FrescoImageUtilsKt.loadBigImage(mIvImage, model.getD().getSkill_info().getSkill_detail_img());
                isDarkText = !"1".equals(model.getD().getSkill_info().getSkill_text_color());
                applyTheme();
            }
            ViewUtils.updateEmptyView(mLoadLayout, adapter.getData().size(), adapter, emptyView);
            ViewUtils.updateLoadMore(adapter, page, 20, adapter.getData().size());
            // After a fresh first page with results, jumps to the top so new filter results are
            // not shown mid-list.
            if (page == 1 && mRecycler != null && adapter != null && adapter.getData().size() > 0)
                mRecycler.scrollToPosition(0);
        }
    }

    /**
     * @param cateId   二级分类ID
     */
    public static void actionStart(Activity activity, String cateId, String color, String title, String textColor, String trackConst) {
        // Like startDetail, but also passes trackConst so onCreateNew reports the page enter.
        activity.startActivity(new Intent(activity, HnSkillCateDetailActivity.class).putExtra("cateId", cateId).putExtra("color", color).putExtra("title", title).putExtra("textColor", textColor).putExtra("trackConst", trackConst));
    }

}

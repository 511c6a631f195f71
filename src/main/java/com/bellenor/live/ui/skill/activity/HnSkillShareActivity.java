/*
 * Shows skill categories as tabs over a pager, with one category fragment per tab, a shared
 * collapsing header, pull-to-refresh and a filter popup. onCreateNew builds the biz object, wires
 * the listeners and sets default price ranges. getInitData asks the biz object for filter data and
 * for the category list, and both answers come back through requestSuccess or requestFail, told
 * apart by a key string. The category answer rebuilds the tabs, selects the one matching the
 * cateId extra, stores the recommended room id and fills the avatar views. The filters list holds
 * one saved popup selection per tab, kept by index alongside fragments and tabs.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.bean.HnSkillFilterBean;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnSkillFilterModel;
import com.seldarel.model.HnSkillTabModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.skill.dialog.SkillFilterPopup;
import com.bellenor.live.ui.skill.fragment.HnSkillCateFragment;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import razerdp.basepopup.BasePopupWindow;

import com.hn.library.base.BaseFragment;

import ui.tabs.CategoryPagerAdapter;

/**
 * getInitData depends on skillBiz, which is only created in onCreateNew.
 */
public class HnSkillShareActivity extends BaseActivity implements BaseViewCallback {
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(com.bellenor.live.R.id.scrollable_layout)
    public ScrollableViewPagerLayout mScrollableViewPagerLayout;
    @BindView(com.dudubj.gmy.R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;
    @BindView(com.bellenor.live.R.id.mIvAll)
    public HnSkinTextView mIvAll;
    @BindView(com.bellenor.live.R.id.mIvHead1)
    public FrescoImageView mIvHead1;
    @BindView(com.bellenor.live.R.id.mIvHead2)
    public FrescoImageView mIvHead2;
    @BindView(com.bellenor.live.R.id.rlEnterROom)
    public LinearLayout rlEnterROom;
    private HnSkillBiz skillBiz;
    private SkillFilterPopup filterPopup;
    /**
     * Fraction of the header that has been scrolled away, from 0 upward, set by the scroll
     * listener and read when the page changes.
     */
    private float scrollOffset = 0;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabs = new ArrayList<>();
    private List<HnSkillFilterBean> filters = new ArrayList<>();
    private String cateId;
    /**
     * "0" means there is no room to enter; the click handler ignores that value until a category
     * answer replaces it.
     */
    private String recommendRoomId = "0";

    /**
     * The cateId extra is read in onCreateNew and used by setupTabs to choose the first visible
     * tab.
     */
    public static void luncher(Activity activity, String cateId) {
        activity.startActivity(new Intent(activity, HnSkillShareActivity.class)
                .putExtra("cateId", cateId));
    }

    @Override
    public void getInitData() {
        skillBiz.requestSkillFilter();
        skillBiz.requestSkillCate();
    }

    @Override
    public void requesting() {

    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_skill_share;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.skill_share);
        setShowBack(true);
        skillBiz = new HnSkillBiz(this);
        skillBiz.setViewCallback(this);
        initListener();
        cateId = getIntent().getStringExtra("cateId");
        // mLoadingLayout must already be bound here, and initListener needs mRefresh and the
        // pager, so view binding has to finish before this method runs.
        setLoadViewState(4, mLoadingLayout);
        mLoadingLayout.setOnReloadListener(this::reloadSkillList);
        if (rlEnterROom != null) {
            // Clicks are debounced to one per 1000 ms, and a room is opened only when the last
            // category answer gave a room id that is non-empty and not "0".
            AndroidViewExtKt.setOnDebouncedClickListener(rlEnterROom, 1000L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (!TextUtils.isEmpty(recommendRoomId) && !"0".equals(recommendRoomId)) {
                        HnRoomEnterActivity.luncher(HnSkillShareActivity.this, recommendRoomId, false, "0", null);
                    }
                    return null;
                }
            });
        }

        // Default price ranges that the popup uses until the filter request returns a non-empty
        // price list, which then replaces them.
        priceList.clear();
        priceList.add(new HnSkillFilterModel.DBean.PriceBean(6, 10));
        priceList.add(new HnSkillFilterModel.DBean.PriceBean(11, 15));
        priceList.add(new HnSkillFilterModel.DBean.PriceBean(16, 20));
        priceList.add(new HnSkillFilterModel.DBean.PriceBean(20, 0));
    }

    private void reloadSkillList(View view) {
        skillBiz.requestSkillCate();
    }

    private ArrayList<HnSkillFilterModel.DBean.PriceBean> priceList = new ArrayList<>();

    @OnClick({com.bellenor.live.R.id.mIvAll})
    public void onViewClicked(View view) {
        // The popup and its callbacks are built once and then reused. Of the seven values the
        // callback gets, the first four go to the current fragment's updateFilter and the last
        // three are saved as that tab's selection.
        if (filterPopup == null) {
            filterPopup = new SkillFilterPopup(this);
            filterPopup.show(priceList,
                    (s, s2, integer, integer2, integer3, integer4, integer5) -> {
                if (filters.size() > 0 && mViewPager.getCurrentItem() < filters.size()) {
                    filters.set(mViewPager.getCurrentItem(), new HnSkillFilterBean(integer3, integer4, integer5));
                }
                if (fragments != null && fragments.size() > 0 && mViewPager != null) {
                    ((HnSkillCateFragment) fragments.get(mViewPager.getCurrentItem())).updateFilter(s, s2, integer, integer2);
                }
                return null;
            });
            filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (null == mIvAll) return;
                    mIvAll.setRightDrawable(com.bellenor.live.R.drawable.icon_filter_arrow_bottom);
                }
            });
        }
        // Each time the popup opens it shows the current tab's saved selection. If no selection is
        // saved for that index, it falls back to (0, 0, -1), the same value setupTabs stores for
        // new tabs.
        if (mIvAll == null || filterPopup == null) return;
        if (filters.size() == 0 || mViewPager.getCurrentItem() >= filters.size()) {
            filterPopup.applySelection(0, 0, -1);
        } else {
            filterPopup.applySelection(filters.get(mViewPager.getCurrentItem()).getSexPos(),
                    filters.get(mViewPager.getCurrentItem()).getSortPos(),
                    filters.get(mViewPager.getCurrentItem()).getPricePos()
            );
        }
        // The arrow icon points up while the popup is open, and the dismiss listener set above
        // turns it back down.
        if (!filterPopup.isShowing()) {
            mIvAll.setRightDrawable(com.bellenor.live.R.drawable.icon_filter_arrow_top);
            filterPopup.showPopupWindow(view);
        }
    }

    /**
     * Index 0 is always a fixed tab with id "-1", so a category at data index i becomes tab i + 1.
     * For example, if cateId equals data[2]'s skill id, currentIndex is 3. With no match, or with
     * null or empty data, the first tab is chosen.
     */
    private void setupTabs(List<HnSkillTabModel.DBean.ListBean> data) {
        fragments.clear();
        tabs.clear();
        int currentIndex = 0;
        tabs.add(new HnTabCateBean("-1", "热门"));
        fragments.add(HnSkillCateFragment.newInstance("-1"));
        filters.add(new HnSkillFilterBean(0, 0, -1));

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                tabs.add(new HnTabCateBean(data.get(i).getSkill_id(), data.get(i).getSkill_name()));
                fragments.add(HnSkillCateFragment.newInstance(data.get(i).getSkill_id()));
                filters.add(new HnSkillFilterBean(0, 0, -1));
                if (!TextUtils.isEmpty(cateId) && cateId.equals(data.get(i).getSkill_id())) {
                    currentIndex = i + 1;
                }
            }
        }

        if (currentIndex >= fragments.size()) {
            currentIndex = 0;
        }

        // The adapter is not attached if the activity is finishing.
        if (isFinishing()) return;
        // The offscreen limit equals the tab count, so every category fragment stays alive and
        // keeps its list and filter while the user switches tabs.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mViewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        mSlidTab.setViewPager(mViewPager);
        // The header needs to know which fragment's list to scroll with, so the container is set
        // before the pager moves to that page.
        mScrollableViewPagerLayout.getHelper().setCurrentScrollableContainer(fragments.get(currentIndex));
        mViewPager.setCurrentItem(currentIndex);
        mSlidTab.setCurrentTab(currentIndex);
        setCheckTitle(currentIndex);
        // This empties the list that was passed in, which here is the response model's own list.
        if (data != null) {
            data.clear();
        }
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (mScrollableViewPagerLayout.canPullToRefresh()) {
                    return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
                } else {
                    return false;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The size check stops a refresh from failing when no fragments have been built
                // yet.
                if (fragments.size() > mViewPager.getCurrentItem()) {
                    fragments.get(mViewPager.getCurrentItem()).reloadFirstPage();
                }
            }
        });

        mScrollableViewPagerLayout.setOnScrollListener(new ScrollableViewPagerLayout.OnScrollListener() {
            @Override
            public void onScroll(int y, int maxY) {
                // This reduces to y / maxY. For example, y = 150 and maxY = 300 give 0.5.
                scrollOffset = 0.1f * (10 * y) / maxY;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setCheckTitle(i);
                mScrollableViewPagerLayout.getHelper().setCurrentScrollableContainer(fragments.get(i));

                // While the header is not fully scrolled away (offset below 1), the newly selected
                // page is scrolled to its top.
                if (scrollOffset < 1) {
                    if (i < fragments.size()) {
                        fragments.get(i).gotoTop();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Bolds only the tab at position and un-bolds all the others.
     */
    private void setCheckTitle(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                setTabTextStateBold(position, true, mSlidTab);
            } else {
                setTabTextStateBold(i, false, mSlidTab);
            }
        }
    }

    /**
     * Ends the refresh animation, and returns without doing anything once the views are unbound.
     */
    public void stopRefresh() {
        if (mRefresh == null) return;
        mRefresh.refreshComplete();
    }


    @Override
    public void requestFail(String key, int code, String message) {
        if (!isFinishing() && skillBiz != null) {
            // Only a failed category request is handled. It still builds the single fixed tab, so
            // the pager stays usable, then shows the message and switches the loading layout to
            // another state.
            if ("skillCate".equals(key)) {
                setupTabs(null);
                ToastUtils.showToast(message);
                setLoadViewState(2, mLoadingLayout);
            }
        }
    }

    @Override
    public void requestSuccess(String key, String surl, Object o) {
        if (!isFinishing() && skillBiz != null) {
            if ("skillCate".equals(key)) {
                HnSkillTabModel tabModel = (HnSkillTabModel) o;
                recommendRoomId = tabModel.getD().getRecommend_room_id();
                setupTabs(tabModel.getD().getList());
                setLoadViewState(0, mLoadingLayout);
                if (mIvHead1 != null && mIvHead2 != null) {
                    if (!TextUtils.isEmpty(tabModel.getD().getTechnician_show_avatar())) {
                        // Avatars are split on commas. One entry shows only the first head. Two or
                        // more show the first two and ignore the rest, so "a,b,c" loads a and b.
                        // An empty string hides both heads.
                        String[] avatarSplit = tabModel.getD().getTechnician_show_avatar().split(",");
                        if (avatarSplit == null) return;

                        if (avatarSplit.length == 1) {

                            AndroidViewExtKt.setVisible(mIvHead1, true);
                            AndroidViewExtKt.setVisible(mIvHead2, false);
                            FrescoImageUtilsKt.loadUrlMidStatic(mIvHead1, avatarSplit[0]);

                        } else if (avatarSplit.length >= 2) {

                            AndroidViewExtKt.setVisible(mIvHead1, true);
                            AndroidViewExtKt.setVisible(mIvHead2, true);
                            FrescoImageUtilsKt.loadUrlMidStatic(mIvHead1, avatarSplit[0]);
                            FrescoImageUtilsKt.loadUrlMidStatic(mIvHead2, avatarSplit[1]);
                        }

                    } else {
                        AndroidViewExtKt.setVisible(mIvHead1, false);
                        AndroidViewExtKt.setVisible(mIvHead2, false);
                    }
                }

            } else if ("SkillUserListFilter".equals(key)) {
                HnSkillFilterModel model = (HnSkillFilterModel) o;

                // The price list is replaced only when the answer has at least one price, so an
                // empty answer keeps the defaults set in onCreateNew.
                if (model.getD() != null && null != model.getD().getPrice() && model.getD().getPrice().size() != 0) {
                    priceList.clear();
                    priceList.addAll(model.getD().getPrice());
                }
            }
        }
    }

}

/*
 * Hosts a tab strip over a ViewPager whose first page is a fixed "热门" tab with id "-1", followed
 * by one HnSkillChildFragment per skill category. fetchData builds the tabs at once from
 * categories cached in Hawk under "Home_Skill_Cate" when any exist, and still requests fresh ones.
 * The result is cached again in requestSuccess, and the tabs are rebuilt only when the callback
 * code is "Y". The three filter fields hold the last skill-dialog choice and reset on every page
 * change. Hiding the fragment pauses every child page's adapter.
 */
package com.bellenor.live.ui.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnSkillAllCateModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.dialog.HnSkillSelectDialog;
import com.bellenor.live.ui.skill.fragment.HnSkillChildFragment;
import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc : 技能陪玩id页面
 * </pre>
 */
public class HnHomeSkillFragment extends BaseLazyFragment implements BaseViewCallback {

    @BindView(R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    private HnSkillBiz skillBiz;
    /**
     * childFragments and tabs are filled together in setSkillTabs, so index i in each refers to
     * the same page.
     */
    private List<BaseLazyFragment> childFragments = new ArrayList<>();
    private List<HnTabCateBean> tabs = new ArrayList<>();

    /**
     * Defaults passed to the filter dialog; onPageSelected restores these three values.
     */
    private String filterId = "0";
    private String filterCateId = "all";
    private String filterSortId = "all";

    public HnHomeSkillFragment() {
        // Required empty public constructor
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_home_skill;
    }

    @Override
    public void initView(LayoutInflater mInflater, ViewGroup mContainer, Bundle savedInstanceState) {
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.setListener(this);

    }

    @Override
    public void fetchData() {
        setLoadViewState(4, mLoadLayout);
        HnSkillAllCateModel.DBean skillCateModel = Hawk.get("Home_Skill_Cate", null);
        // Cached path: the tabs show immediately, and the fetch only refreshes the cache. Without
        // a cache, the tabs wait for the request result.
        if (skillCateModel != null && skillCateModel.getList() != null && !skillCateModel.getList().isEmpty()) {
            setSkillTabs(skillCateModel.getList());
            skillBiz.fetchSkillCates(false, false);
            setLoadViewState(0, mLoadLayout);
        } else {
            skillBiz.fetchSkillCates(false, true);
        }
    }

    /**
     * 依次设置技能分类
     */
    private void setSkillTabs(List<HnSkillAllCateModel.DBean.ListBean> data) {
        childFragments.clear();
        tabs.clear();
        //“热门”页面
        tabs.add(new HnTabCateBean("-1", "热门"));
        childFragments.add(HnSkillChildFragment.newInstance("-1"));

        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                tabs.add(new HnTabCateBean(data.get(i).getSkill_id(), data.get(i).getSkill_name()));
                childFragments.add(HnSkillChildFragment.newInstance(data.get(i).getSkill_id()));
            }
        }

        // The lists are rebuilt even when the fragment is detached, but the pager is then left
        // untouched.
        if (mActivity == null || getActivity() == null)
            return;
        // An offscreen limit equal to the page count keeps every child fragment alive while the
        // user swipes.
        mViewPager.setOffscreenPageLimit(childFragments.size());
        mViewPager.setAdapter(new BaseTabPagerAdapter(getChildFragmentManager(), childFragments, tabs));
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        setCheckTitle(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Changing page bolds the new title and drops any dialog filter, so the next
                // dialog opens with the defaults.
                setCheckTitle(position);
                filterId = "0";
                filterCateId = "all";
                filterSortId = "all";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setLoadViewState(0, mLoadLayout);
    }

    /**
     * Bolds the selected tab and sets every other tab to normal weight; any exception leaves the
     * titles as they are.
     */
    private void setCheckTitle(int mSelectPosition) {
        if (mActivity.isFinishing() || mSlidTab == null) return;
        try {
            for (int i = 0; i < tabs.size(); i++) {
                if (i == mSelectPosition) {
                    setTabBold(mSelectPosition, true);
                } else {
                    setTabBold(i, false);
                }
            }
        } catch (Exception e) {
        }
    }

    public void setTabBold(int pos, boolean isBold) {
        if (mSlidTab == null) return;
        try {
            // An exception from the lookup or from setting the typeface is swallowed, leaving that
            // tab unchanged.
            TextView title = mSlidTab.getTitleView(pos);
            title.setTypeface(isBold ? Typeface.defaultFromStyle(Typeface.BOLD)
                    : Typeface.defaultFromStyle(Typeface.NORMAL));
        } catch (Exception e) {

        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String code, Object data) {
        if (mActivity == null || mActivity.isFinishing())
            return;
        // A non-empty result always refreshes the cache, but only the code "Y" rebuilds the tabs.
        // An empty result with "Y" leaves just the "热门" tab. getD() is dereferenced without a null
        // check.
        if ("SkillCateAll".equals(type)) {
            HnSkillAllCateModel skillCateModel = (HnSkillAllCateModel) data;
            if (skillCateModel.getD().getList() != null && skillCateModel.getD().getList().size() > 0) {
                Hawk.put("Home_Skill_Cate", skillCateModel.getD());
                if ("Y".equals(code))
                    setSkillTabs(skillCateModel.getD().getList());
            } else {
                if ("Y".equals(code)) {
                    setSkillTabs(null);
                }

            }
        }

    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (mActivity == null || mActivity.isFinishing())
            return;
        if ("SkillCateAll".equals(type)) {
            // Here it is msg, not code, that is compared with "Y" before falling back to the
            // single "热门" tab.
            if ("Y".equals(msg))
                setSkillTabs(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pauses the child adapters when this fragment is hidden.
        if (hidden) {
            refreshChildData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same pause when the pager reports that this page is no longer visible.
        if (!isVisibleToUser) {
            refreshChildData();
        }
    }


    public void showSkillSelectDialog() {
        // Opens the dialog with the current filters. The chosen values are stored and pushed to
        // the page that is currently shown; other pages are not updated.
        HnSkillSelectDialog.newInstance(filterCateId, filterId, filterSortId).setSelectionListener(new HnSkillSelectDialog.OnSkillSelectListener() {
            @Override
            public void onSkillSelected(String cateId, String skillId, String sortId) {
                filterId = skillId;
                filterCateId = cateId;
                filterSortId = sortId;
                // The values are saved even when no pages exist yet.
                if (childFragments.size() == 0) return;
                childFragments.get(mViewPager.getCurrentItem()).updateData(cateId, skillId, sortId);
            }
        }).show(getFragmentManager(), "skillSelect");
    }

    /**
     * Calls pauseAdapter on each child page that is an HnSkillChildFragment; it does nothing
     * before the tabs are built.
     */
    public void refreshChildData() {
        if (childFragments.isEmpty()) return;
        for (BaseLazyFragment fragment : childFragments) {
            if (fragment instanceof HnSkillChildFragment) {
                ((HnSkillChildFragment) fragment).pauseAdapter();
            }
        }
    }


}

/*
 * Hosts a two-page tab screen for one skill: a settings page and a data page, paged by a ViewPager
 * under a SlidingTabLayout. launch passes the id and the skill name as extras. onCreateNew shows
 * the name as the title, and getInitData builds the pages and their tabs.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.fragment.HnSkillDataFragment;
import com.bellenor.live.ui.skill.fragment.HnSkillSettingFragment;

import java.util.ArrayList;
import java.util.List;

import ui.tabs.BaseTabPagerAdapter;

/**
 * 单项技能管理：陪伴方式与价格设置、技能资料两页
 */
public class HnSkillManagerSettingActivity extends BaseActivity {

    /**
     * The extra keys "id" and "name" must match the keys read back in onCreateNew and getInitData.
     */
    public static void launch(Activity activity, String technicianId, String skillName) {
        activity.startActivity(new Intent(activity, HnSkillManagerSettingActivity.class)
                .putExtra("id", technicianId)
                .putExtra("name", skillName));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_manager_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    public void getInitData() {
        String technicianId = getIntent().getStringExtra("id");
        // Tabs and fragments are added in the same order: index 0 is the settings page and index 1
        // the data page. Both tab beans carry the id, while the fragments are built here without
        // arguments.
        List<HnTabCateBean> tabs = new ArrayList<>();
        tabs.add(new HnTabCateBean(technicianId, "技能设置"));
        tabs.add(new HnTabCateBean(technicianId, "技能资料"));
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(HnSkillSettingFragment.newInstance());
        fragments.add(HnSkillDataFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.mViewPager);
        SlidingTabLayout slidingTab = findViewById(R.id.mSlidTab);
        viewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        slidingTab.setViewPager(viewPager);
        slidingTab.setCurrentTab(0);
    }

    /**
     * 离开本页前调用；本页自己不弹出浮层，无需关闭
     */
    public void dismissPopups() {
    }
}

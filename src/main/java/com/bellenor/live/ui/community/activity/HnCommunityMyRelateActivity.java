/*
 * Hosts two tabs, my comments and my collections, in a ViewPager: onCreateNew builds a fragment
 * list and a matching tab list, hands both to FragmentListPagerAdapter and binds the tab strip to
 * the pager.
 */
package com.bellenor.live.ui.community.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hn.library.base.BaseActivity;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.fragment.HnCommunityCollectFragment;
import com.bellenor.live.ui.community.fragment.HnCommunityMyCommentFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CommunityMyRelateActivityBinding;
import ui.tabs.FragmentListPagerAdapter;

/**
 * 与我相关的动态：我的评论、我的收藏
 */
public class HnCommunityMyRelateActivity extends BaseActivity {

    private CommunityMyRelateActivityBinding binding;

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_my_relate;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        binding = CommunityMyRelateActivityBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        binding.left.setOnClickListener(v -> finish());

        // fragments and tabs are filled in step, so index 0 is the comment tab and index 1 the
        // collect tab; a new page must be added to both at the same position.
        List<Fragment> fragments = new ArrayList<>();
        List<HnTabCateBean> tabs = new ArrayList<>();
        fragments.add(HnCommunityMyCommentFragment.newInstance());
        tabs.add(new HnTabCateBean("comment", getString(R.string.community_my_comment)));
        fragments.add(HnCommunityCollectFragment.newInstance());
        tabs.add(new HnTabCateBean("collect", getString(R.string.my_collect)));
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        // Bound after the adapter is set so the tab strip links to a pager that already has its
        // pages.
        binding.slidingTab.setViewPager(binding.viewPager);
    }

    /**
     * The activity itself fetches nothing.
     */
    @Override
    public void getInitData() {
    }
}

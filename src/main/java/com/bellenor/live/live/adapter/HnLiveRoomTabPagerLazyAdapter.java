/*
 * Feeds a ViewPager a fixed list of fragments and gives each page an arguments bundle built from
 * the tab entry at the same position. Fragments and titles are matched by index, so titles needs
 * at least as many entries as fragments. Each getItem call replaces whatever arguments that
 * fragment already had.
 */
package com.bellenor.live.live.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.hn.library.base.BaseFragment;
import com.seldarel.bean.HnTabCateBean;

import java.util.List;

public class HnLiveRoomTabPagerLazyAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragments;
    private List<HnTabCateBean> mTitles;

    public HnLiveRoomTabPagerLazyAdapter(FragmentManager fm, List<BaseFragment> fragments,List<HnTabCateBean> titles) {
        super(fm);

        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The "roomId" key receives the tab's type, not its id, while "category" receives the id.
        bundle.putString("roomId", mTitles.get(position).getType());
        bundle.putString("category", mTitles.get(position).getId()); //直播分类id
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is null or empty, the superclass title is used instead of the tab name.
        return mTitles ==null||mTitles.size()<=0?super.getPageTitle(position):mTitles.get(position).getName();
    }
}

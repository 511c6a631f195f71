/*
 * Shows one tab per nobility level, using a model handed in through setKnighthoodData. Data and
 * binding may arrive in either order. initView builds the pages if data is already stored, and
 * setKnighthoodData builds them if the binding exists, so showLevels runs once both are present.
 * Each page receives the whole model plus its index. The pager starts on the level matching the
 * current level.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hn.library.base.BaseFragment;
import com.seldarel.model.HnMyKnighthoodModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.mine.fragment.HnMineKnighthoodFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.KnighthoodBinding3;

/**
 * 贵族中心页（特权页的第一个分页）：每个爵位一个分页，默认停在当前爵位
 */
public class HnMineKnighthoodActivity extends BaseFragment {

    private KnighthoodBinding3 binding;
    private HnMyKnighthoodModel.DBean knighthood;

    @Override
    public int getContentViewId() {
        return R.layout.activity_knighthood;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KnighthoodBinding3.bind(mRootView);
        if (knighthood != null) {
            showLevels();
        }
    }

    /**
     * 特权页拿到爵位数据后交给本页；界面还没建好时先存下，建好后再显示
     */
    public void setKnighthoodData(HnMyKnighthoodModel.DBean knighthood) {
        this.knighthood = knighthood;
        if (binding != null) {
            showLevels();
        }
    }

    private void showLevels() {
        // A null list yields no pages and an empty adapter.
        List<HnMyKnighthoodModel.DBean.ListBean> levels = knighthood.getList() == null ? new ArrayList<>() : knighthood.getList();
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < levels.size(); i++) {
            HnMineKnighthoodFragment page = HnMineKnighthoodFragment.newInstance();
            Bundle args = new Bundle();
            // Every page gets the same full model together with its own index.
            args.putParcelable("bean", knighthood);
            args.putInt("position", i);
            page.setArguments(args);
            pages.add(page);
            titles.add(levels.get(i).getNobility_name());
            // Example: levels 1, 2 and 3 with current level 2 select index 1. With no match the
            // pager stays at index 0, and with several matches the last one wins.
            if (levels.get(i).getNobility_level() != null && levels.get(i).getNobility_level().equals(knighthood.getCurrent_nobility_level())) {
                current = i;
            }
        }
        // A limit equal to the page count keeps every page once it has been created. The max keeps
        // the limit at 1 or more when there are no levels.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.slidingTab.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(current);
    }
}

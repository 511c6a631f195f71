/*
 * Feeds a pager from a fragment list, passing each page only the id and type of the category at
 * the same index. Titles come from category names, falling back to the superclass default when no
 * categories are given.
 */
package ui.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldarel.bean.HnTabCateBean;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter
{


    private List<Fragment> fragments;
    private List<HnTabCateBean> categories;
    private FragmentManager fragmentManager;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HnTabCateBean> categories)
    {
        super(fm);
        this.fragments = fragments;
        this.categories = categories;
        this.fragmentManager = fm;
    }


    @Override
    public int getCount()
    {
        // Returns zero for a null list. categories still needs an entry per fragment, because
        // getItem indexes it directly.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // Unlike the other tab adapters, this one puts no position or name in the bundle.
        bundle.putString("id", categories.get(position).getId());
        bundle.putString("type", categories.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position)
    {
        if (categories == null || categories.size() <= 0)
        {
            return super.getPageTitle(position);
        }
        return categories.get(position).getName();
    }
}

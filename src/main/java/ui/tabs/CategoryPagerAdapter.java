/*
 * Feeds a pager from a list of BaseFragment pages. Each page gets a bundle with its position plus
 * the id, type and name of the category at the same index. Titles are the category names, or the
 * superclass default when the category list is null or empty.
 */
package ui.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.hn.library.base.BaseFragment;

import com.seldarel.bean.HnTabCateBean;

import java.util.List;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter
{

    private List<BaseFragment> fragments;
    private List<HnTabCateBean> categories;

    public CategoryPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<HnTabCateBean> categories)
    {
        super(fm);
        this.fragments = fragments;
        this.categories = categories;
    }


    @Override
    public int getCount()
    {
        // A null fragment list yields zero pages, so the pager has no position to request from
        // getItem.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position)
    {
        BaseFragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // categories is read without a null check, so it must hold an entry for every fragment
        // position.
        bundle.putString("id", categories.get(position).getId());
        bundle.putString("type", categories.get(position).getType());
        bundle.putString("name", categories.get(position).getName());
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

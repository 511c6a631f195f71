/*
 * Supplies a pager with fragments from a prebuilt list. Each fragment gets a bundle with its
 * position and the id, type and name of the category at the same index. Page titles come from the
 * category names. The two lists are matched by index, so categories needs an entry for every
 * fragment position.
 */
package ui.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldarel.bean.HnTabCateBean;

import java.util.List;

public class BaseTabPagerAdapter extends FragmentStatePagerAdapter
{

    private List<? extends Fragment> fragments;
    private List<HnTabCateBean> categories;

    public BaseTabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<HnTabCateBean> categories)
    {
        super(fm);
        this.fragments = fragments;
        this.categories = categories;
    }


    @Override
    public int getCount()
    {
        // A null fragments list throws here; only categories is null-checked, in getPageTitle.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", categories.get(position).getId());
        bundle.putString("type", categories.get(position).getType());
        bundle.putString("name", categories.get(position).getName());
        // Each call builds a new bundle and sets it on the same fragment instance taken from the
        // list.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // When there are no categories, the title falls back to the superclass default.
        if (categories == null || categories.size() <= 0)
        {
            return super.getPageTitle(position);
        }
        return categories.get(position).getName();
    }
}

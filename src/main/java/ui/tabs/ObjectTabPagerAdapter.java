/*
 * Feeds a pager from a fragment list, passing each page its position, the category name and the
 * category's attached object as a Parcelable. Titles come from category names, with the superclass
 * default when the list is null or empty.
 */
package ui.tabs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldarel.bean.HnTabCateBean;

import java.util.List;

public class ObjectTabPagerAdapter extends FragmentStatePagerAdapter
{
    private List<? extends Fragment> fragments;
    private List<HnTabCateBean> categories;

    public ObjectTabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<HnTabCateBean> categories)
    {
        super(fm);
        this.fragments = fragments;
        this.categories = categories;
    }

    @Override
    public int getCount()
    {
        // A null fragments list throws here.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The value stored under the key type is the category's id; no separate id entry is
        // written.
        bundle.putString("type", categories.get(position).getId());
        bundle.putString("name", categories.get(position).getName());
        try
        {
            // If the object is not Parcelable, the ClassCastException is caught and printed, and
            // the bundle goes out without obj. A null object passes the cast and is stored as
            // null.
            bundle.putParcelable("obj", (Parcelable) (categories.get(position).getObj()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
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

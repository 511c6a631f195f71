/*
 * Supplies a ViewPager with fragments taken by position from a caller-owned list, kept in a public
 * field rather than copied.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {

        super(fm);

        this.fragments = fragments;

    }

    @Override
    public int getCount() {

        // A null list reports zero pages.
        return fragments != null ? fragments.size() : 0;

    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);

    }
}

package com.bellenor.live.ui.guild.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hn.library.base.BaseFragment
import com.seldarel.bean.HnTabCateBean

/**
 * Pages come from two parallel lists. mFragments supplies the page at each position, and mTitles
 * supplies its title and the id stored as the fragment's "roomId" argument.
 */
class RoomPagerAdapter(
    fm: FragmentManager,
    val mFragments: ArrayList<BaseFragment>,
    val mTitles: ArrayList<HnTabCateBean>
) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        // The count follows mTitles, so getItem indexes mFragments by the same positions.
        // mFragments needs at least as many entries, or getItem fails.
        return mTitles.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment = mFragments[position] as Fragment
        fragment.setArguments(Bundle().apply
        {
            putString("roomId", mTitles[position].id)
        })
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position].name
    }
}

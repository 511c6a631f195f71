/*
 * Supplies one AccountHistoryPeriodFragment per period for a fixed channel, with each period's
 * tabTitle as its page title.
 */
package com.bellenor.live.ui.account.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AccountHistoryPagerAdapter(
    fm: FragmentManager,
    private val channel: TransactionKind,
    private val periods: List<HistoryPeriod>,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = periods.size

    override fun getItem(position: Int): Fragment =
        AccountHistoryPeriodFragment.newInstance(channel, periods[position])

    override fun getPageTitle(position: Int): CharSequence = periods[position].tabTitle
}

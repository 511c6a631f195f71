/*
 * Shows one transaction channel's history as a row of period tabs over a ViewPager, one page per
 * HistoryPeriod. The channel arrives as an enum name in the arguments set by newInstance and is
 * resolved lazily. initUI wires the pager adapter and tab strip, then a page listener plus one
 * initial call keep the selected tab title bold and the rest normal.
 */
package com.bellenor.live.ui.account.history

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bellenor.live.newcore.base.BaseMviFragment
import app.ui.binding.AccountHistoryChannelBinding

/**
 * 渠道详情页：顶部 Tab（期间）+ ViewPager。
 */
class AccountHistoryFragment : BaseMviFragment<AccountHistoryChannelBinding>() {

    /**
     * Resolved on first access, after arguments are set; without newInstance the name is null and
     * is passed to fromName as is.
     */
    private val channel: TransactionKind by lazy {
        TransactionKind.fromName(arguments?.getString(ARG_CHANNEL))
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AccountHistoryChannelBinding = AccountHistoryChannelBinding.inflate(inflater, container, false)

    override fun initUI() {
        val periods = HistoryPeriod.all()
        // A limit equal to the page count keeps every period page alive when switching tabs, e.g.
        // with three periods none is destroyed.
        binding.viewPager.offscreenPageLimit = periods.size
        binding.viewPager.adapter = AccountHistoryPagerAdapter(
            childFragmentManager,
            channel,
            periods,
        )
        // The adapter is assigned first so the tab strip has pages to bind to.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })
        // onPageSelected does not fire for the starting page, so the initial tab is styled here.
        highlightTab(binding.viewPager.currentItem)
    }

    /**
     * Counts tabs from HistoryPeriod.all(), not the adapter; a tab whose title view is null is
     * skipped.
     */
    private fun highlightTab(selectedIndex: Int) {
        val tabSize = HistoryPeriod.all().size
        for (i in 0 until tabSize) {
            binding.tabLayout.getTitleView(i)?.typeface = if (i == selectedIndex) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    companion object {
        private const val ARG_CHANNEL = "arg_channel"

        fun newInstance(channel: TransactionKind): AccountHistoryFragment {
            return AccountHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CHANNEL, channel.name)
                }
            }
        }
    }
}

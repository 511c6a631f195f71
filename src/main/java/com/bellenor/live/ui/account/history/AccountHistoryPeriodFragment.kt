/*
 * Shows one channel's account transaction log for one period as a list, driven by a view model
 * through intents, a state stream and an effect stream. The channel and period come from arguments
 * written by newInstance. They key the view model and choose between the recharge and withdraw
 * adapters. initUI wires the list, pull-to-refresh, retry and the first LoadIfEmpty dispatch.
 * observe collects state into render and effects into toasts, so it needs initUI to have set the
 * lateinit viewModel first.
 */
package com.bellenor.live.ui.account.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FragmentAccountHistoryPeriodBinding

import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 按渠道与时间段展示的账户流水列表。
 */
class AccountHistoryPeriodFragment : BaseMviFragment<FragmentAccountHistoryPeriodBinding>() {

    private val channelLazy by lazy {
        TransactionKind.fromName(arguments?.getString(ARG_CHANNEL))
    }

    /**
     * If arguments are null or lack the key, the period falls back to DAY_7's day count before
     * fromDays rebuilds it.
     */
    private val periodLazy by lazy {
        HistoryPeriod.fromDays(
            arguments?.getInt(ARG_PERIOD_DAYS, HistoryPeriod.DAY_7.days)
                ?: HistoryPeriod.DAY_7.days,
        )
    }

    private val channel: TransactionKind get() = channelLazy
    private val period: HistoryPeriod get() = periodLazy

    private lateinit var viewModel: AccountHistoryPeriodViewModel
    private var observeJob: CoroutineScope? = null
    private val withdrawAdapter = WithdrawLogAdapter()
    private val rechargeAdapter = RechargeLogAdapter()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAccountHistoryPeriodBinding = FragmentAccountHistoryPeriodBinding.inflate(inflater, container, false)

    override fun initUI() {
        // The key joins the channel name and day count; for example, a channel named CASH with 7
        // days gives account_history_CASH_7.
        val vmKey = "account_history_${channel.name}_${period.days}"
        viewModel = ViewModelProvider(
            this,
            AccountHistoryPeriodViewModel.ViewModelFactory(channel, period),
        )[vmKey, AccountHistoryPeriodViewModel::class.java]

        binding.recyclerView.layoutManager = HnLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // CASH gets the recharge adapter and every other kind gets the withdraw adapter. render
        // and bindClickListeners branch the same way, so data and taps reach the adapter that is
        // attached.
        binding.recyclerView.adapter = if (channel == TransactionKind.CASH) {
            rechargeAdapter
        } else {
            withdrawAdapter
        }

        bindClickListeners()

        // 下拉刷新
        binding.swipeRefresh.setOnRefreshListener { viewModel.dispatch(AccountHistoryPeriodViewModel.Intent.Refresh) }

        //重试
        binding.loadingLayout.setOnRetryListener { viewModel.dispatch(AccountHistoryPeriodViewModel.Intent.LoadIfEmpty) }

        //首屏拉取
        viewModel.dispatch(AccountHistoryPeriodViewModel.Intent.LoadIfEmpty)
    }

    override fun observe() {
        // Any earlier scope is cancelled first, so a repeated observe call does not leave
        // duplicate collectors rendering the same state.
        observeJob?.cancel()
        // SupervisorJob keeps a failure in one collector from cancelling the other, and
        // Main.immediate runs render on the main thread.
        val job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        observeJob = job
        job.launch {
            viewModel.uiState.collect { render(it) }
        }
        job.launch {
            viewModel.effect.collect { handleEffect(it) }
        }
    }

    override fun onDestroyView() {
        // This scope is not tied to the view lifecycle, so it is cancelled here; otherwise
        // collectors would keep writing to the binding after the view is gone.
        observeJob?.cancel()
        observeJob = null
        super.onDestroyView()
    }

    private fun bindClickListeners() {
        if (channel == TransactionKind.CASH) {
            rechargeAdapter.setOnItemClickListener { _, _, position ->
                val item =
                    rechargeAdapter.getItem(position) ?: return@setOnItemClickListener
                AccountHistoryDetailArgs.start(requireActivity(), item.toHistoryDetailArgs())
            }
        } else {
            withdrawAdapter.setOnItemClickListener { _, _, position ->
                val item =
                    withdrawAdapter.getItem(position) ?: return@setOnItemClickListener
                AccountHistoryDetailArgs.start(requireActivity(), item.toHistoryDetailArgs())
            }
        }
    }

    private fun render(state: AccountHistoryPeriodViewModel.State) {
        binding.tvDateStart.text = state.dateStartLabel
        binding.tvDateEnd.text = state.dateEndLabel
        binding.tvTotal.text = state.totalAmountLabel
        binding.swipeRefresh.isRefreshing = state.refreshing
        // An error message wins over the empty flag, so a failed load with no items shows the
        // error status, not the empty text.
        when {
            // 4：错误，1：空数据，0：正常
            state.errorMessage != null -> binding.loadingLayout.setStatus(4)
            state.empty -> {
                binding.loadingLayout.setStatus(1)
                binding.loadingLayout.setEmptyText(
                    ViewUtils.getStringById(R.string.now_no_data),
                )
            }
            else -> binding.loadingLayout.setStatus(0)
        }
        if (channel == TransactionKind.CASH) {
            // The adapter list is replaced with a fresh copy on every state emission.
            rechargeAdapter.setList(state.rechargeItems.toMutableList())
        } else {
            withdrawAdapter.setList(state.withdrawItems.toMutableList())
        }
    }

    private fun handleEffect(effect: AccountHistoryPeriodViewModel.Effect) {
        when (effect) {
            is AccountHistoryPeriodViewModel.Effect.Toast -> ToastUtils.showToast(effect.message)
        }
    }

    companion object {
        private const val ARG_CHANNEL = "arg_channel"
        private const val ARG_PERIOD_DAYS = "arg_period_days"

        fun newInstance(channel: TransactionKind, period: HistoryPeriod): AccountHistoryPeriodFragment =
            AccountHistoryPeriodFragment().apply {
                // The period is stored only as its day count and turned back into a HistoryPeriod
                // by periodLazy.
                arguments = Bundle().apply {
                    putString(ARG_CHANNEL, channel.name)
                    putInt(ARG_PERIOD_DAYS, period.days)
                }
            }
    }
}

/*
 * Runs the coin recharge screen: a grid of recharge combos, the reward strip for the selected
 * combo, the balance and a pay button, all redrawn from the view model's state. initUI wires the
 * views, registers for EventBus events and dispatches LoadData, while observe feeds each state
 * into bindUiState and each one-off effect into handleEffect. Paying goes SubmitRecharge, then the
 * ProceedToPayment effect, then the channel dialog, then ConfirmChannel, and an OpenPayWeb effect
 * opens the pay page. awaitingPayResult is shared between that effect, onResume and the "recharge"
 * event so that exactly one of them dispatches Reload after a pay page visit.
 */
package com.bellenor.live.ui.account.recharge

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RechargeMviBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hn.library.control.HnUserControl
import com.hn.library.utils.HighlightUtils
import com.hn.library.utils.NetworkUtils
import com.hn.library.utils.ToastUtils
import com.seldarel.event.EventBusBean
import com.seldarel.model.HnRechargeModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.newcore.base.ModuleSkeletonHost
import com.bellenor.live.ui.account.history.AccountHistoryMviActivity
import com.bellenor.live.ui.account.history.TransactionKind
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity
import com.bellenor.live.ui.web.HnWebActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(group = "app", path = "/main/RechargeMviActivity")
class RechargeMviActivity : BaseMviActivity<RechargeMviBinding, RechargeMviViewModel>({ RechargeMviViewModel() }) {

    private val skeletonHost = ModuleSkeletonHost()
    // A tapped cell only reports its index as SelectCombo, and the highlighted cell comes back
    // through setCombos with state.selectedIndex, so the view model owns the selection.
    private val comboAdapter by lazy {
        RechargeComboAdapter { index ->
            viewModel.dispatch(RechargeMviViewModel.Intent.SelectCombo(index))
        }
    }

    private val rewardAdapter by lazy { RechargeRewardAdapter() }

    // Set while the pay web page is open, so the data is reloaded on return.
    private var awaitingPayResult = false

    override fun initBinding(): RechargeMviBinding = RechargeMviBinding.inflate(layoutInflater)

    override fun bottomInsetTargetView(): View? = binding.bottomPayPanel

    override fun initUI() {
        binding.recyclerCombo.layoutManager = GridLayoutManager(this, 3)
        // Turning off child and padding clipping lets grid items draw past their cells and into
        // the list padding.
        binding.recyclerCombo.clipChildren = false
        binding.recyclerCombo.clipToPadding = false
        binding.recyclerCombo.adapter = comboAdapter

        binding.recyclerReward.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerReward.adapter = rewardAdapter
        binding.recyclerReward.isNestedScrollingEnabled = false

        // The skeleton is keyed by COMBO_SLOT, and bindUiState shows or hides it under that same
        // key whenever state.loading changes.
        skeletonHost.register(
            ModuleSkeletonHost.Slot(
                COMBO_SLOT,
                binding.comboSkeletonContainer,
                com.bellenor.live.R.layout.skeleton_recharge_combo_grid,
                binding.recyclerCombo,
                binding.tvAmountIntro
            )
        )

        binding.ivBack.setOnClickListener { finish() }
        binding.ivCustomerService.setOnClickListener { CustomerServiceMviActivity.start(this) }
        binding.ivHistory.setOnClickListener { AccountHistoryMviActivity.start(this, TransactionKind.CASH) }
        binding.btnPayNow.setOnClickListener { viewModel.dispatch(RechargeMviViewModel.Intent.SubmitRecharge) }
        // The balance is read from the current state value at tap time, so it matches what
        // tvBalance shows.
        binding.tvWithdraw.setOnClickListener { WithdrawMviActivity.luncher(this, formatBalance(viewModel.uiState.value), "cash") }

        // Shows the cached user coin at once, before the first state from LoadData arrives.
        binding.tvBalance.text = NetworkUtils.formatCoinBalance(HnUserControl.getInstance().getUserCoin())
        showWithdrawLimitTips()

        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewModel.dispatch(RechargeMviViewModel.Intent.LoadData())
    }

    override fun observe() {
        activityScope.launch {
            viewModel.uiState.collect { state ->
                bindUiState(state)
            }
        }
        activityScope.launch {
            viewModel.effect.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    // Called for every state emission and rewrites every bound view, so it must not depend on the
    // previous state.
    private fun bindUiState(state: RechargeMviViewModel.State) {
        if (state.loading) skeletonHost.show(COMBO_SLOT) else skeletonHost.hide(COMBO_SLOT)
        comboAdapter.setCombos(state.combos, state.selectedIndex)
        binding.tvBalance.text = formatBalance(state)

        // getOrNull turns an out-of-range index, such as -1 or any index into an empty list, into
        // null. The button is then disabled and labelled with the plain recharge text.
        val selected = state.combos.getOrNull(state.selectedIndex)
        val canPay = !state.loading && selected != null
        binding.btnPayNow.isEnabled = canPay
        binding.btnPayNow.text = if (selected == null) {
            getString(R.string.recharge)
        } else {
            getString(R.string.recharge_mvi_pay_now, selected.recharge_combo_fee)
        }
        updateRewardSection(selected, state.loading)
        // While loading, the amount intro keeps its last text. A null or blank price range hides
        // it once loading ends.
        if (state.loading) return
        val range = RechargeAmountFormatter.buildPriceRange(state.combos)
        binding.tvAmountIntro.visibility = if (range.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!range.isNullOrBlank()) {
            binding.tvAmountIntro.text = range
        }
    }

    private fun updateRewardSection(
        selected: HnRechargeModel.DBean.RechargeComboBean?,
        isLoading: Boolean
    ) {
        // A null selection or a combo with null ext_reward both give an empty list, which hides
        // the reward layout.
        val rewards = selected?.ext_reward.orEmpty()
        binding.rewardLayout.visibility = if (isLoading || rewards.isEmpty()) View.GONE else View.VISIBLE
        if (isLoading || rewards.isEmpty()) return

        // For example, a fee of "99" shows "₹99", and a null fee shows only "₹".
        binding.tvMoneyAccount.text = "₹${selected?.recharge_combo_fee ?: ""}"
        rewardAdapter.submitRewards(rewards)
    }

    // Each keyword is paired by position with a color: accent, white, accent.
    private fun showWithdrawLimitTips() {
        val text = getString(R.string.recharge_gift_no_withdraw_limit)
        val colorAccent = ContextCompat.getColor(this, R.color.colorAccent)
        val colorWhite = ContextCompat.getColor(this, R.color.white)
        binding.tvWithdrawTip.text = HighlightUtils.highlightKeywords(
            text,
            arrayOf(
                getString(R.string.recharge_gift_no_withdraw_highlight_1),
                getString(R.string.recharge_gift_no_withdraw_highlight_2),
                getString(R.string.recharge_gift_no_withdraw_highlight_3)
            ),
            intArrayOf(colorAccent, colorWhite, colorAccent)
        )
    }

    private fun formatBalance(state: RechargeMviViewModel.State): String {
        // The coin from the loaded recharge data wins unless it is null or blank. Otherwise the
        // cached user coin is used, then an empty string.
        val coin = state.rechargeData?.user?.user_coin?.takeIf { it.isNotBlank() }
            ?: HnUserControl.getInstance().getUserCoin().orEmpty()
        return NetworkUtils.formatCoinBalance(coin)
    }

    private fun handleEffect(effect: RechargeMviViewModel.RechargeEffect) {
        when (effect) {
            is RechargeMviViewModel.RechargeEffect.Toast -> {
                ToastUtils.show(effect.message)
            }

            // The NoOp effect opens the bind-phone hint screen.
            RechargeMviViewModel.RechargeEffect.NoOp -> {
                HnBindPhoneHintActivity.start(this)
            }

            is RechargeMviViewModel.RechargeEffect.OpenPayWeb -> {
                // Set before launching so that onResume on the way back sees it and reloads.
                awaitingPayResult = true
                HnWebActivity.luncher(
                    this,
                    getString(R.string.recharge_mvi_pay_web_title),
                    effect.url,
                    "Other"
                )
            }

            RechargeMviViewModel.RechargeEffect.ProceedToPayment -> {
                showPaymentChannelDialog()
            }
        }
    }

    // Reads the latest state when the effect arrives. It does nothing if no combo is selected and
    // shows a toast if there are no channels. The dialog gets the combo's coin, fee and rewards,
    // and a chosen channel is dispatched as ConfirmChannel.
    private fun showPaymentChannelDialog() {
        val state = viewModel.uiState.value
        val selected = state.combos.getOrNull(state.selectedIndex) ?: return
        if (state.channels.isEmpty()) {
            ToastUtils.show(getString(R.string.recharge_mvi_no_payment_channel))
            return
        }

        RechargeChannelDialog.create(selected.recharge_combo_coin.orEmpty())
            .setFeeAndRewards(selected.recharge_combo_fee.orEmpty(), selected.ext_reward)
            .setChannels(state.channels)
            .setSelectListener { channel ->
                viewModel.dispatch(
                    RechargeMviViewModel.Intent.ConfirmChannel(channel)
                )
            }
            .show(supportFragmentManager, "recharge_channel")
    }

    // MAIN thread mode delivers events on the UI thread. Event types other than the two below are
    // ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceChanged(event: EventBusBean) {
        when (event.type) {
            "recharge" -> {
                // Clearing the flag here stops onResume from dispatching a second Reload for the
                // same payment.
                awaitingPayResult = false
                viewModel.dispatch(RechargeMviViewModel.Intent.Reload)
            }

            "user_coin_updated" -> {
                viewModel.dispatch(RechargeMviViewModel.Intent.FillUserCoin)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        skeletonHost.clear()
        super.onDestroy()
    }

    // The flag is cleared before dispatching, so each pay page visit triggers at most one reload
    // here.
    override fun onResume() {
        super.onResume()
        if (!awaitingPayResult) return
        awaitingPayResult = false
        viewModel.dispatch(RechargeMviViewModel.Intent.Reload)
    }

    override fun statusBarInsetTargetView(): View? = binding.titleLayout

    override fun enableEdgeToEdge(): Boolean = true

    companion object {
        private const val COMBO_SLOT = "combo_grid"

        /**
         * JvmStatic exposes start as a static method to Java callers.
         */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RechargeMviActivity::class.java))
        }
    }
}

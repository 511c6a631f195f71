/*
 * Runs the withdrawal screen by sending intents to WithdrawMviViewModel and drawing whatever it
 * publishes. initUI wires the amount grid, the skeleton slots and the click handlers, then sends
 * LoadPage with the launch extras. observe feeds uiState into renderState and the one-off effects
 * into handleEffect. The bank-card screen returns through resultLauncher, and onResume asks for a
 * balance refresh each time the screen comes back. While state.loading is true, skeletons cover
 * the bank, amount and limits sections, and renderState updates only the balance, grid and button.
 */
package com.bellenor.live.ui.account.withdraw

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.WithdrawBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.HnTipDialog
import com.hn.library.utils.HnNumberUtils
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.newcore.base.ModuleSkeletonHost
import com.bellenor.live.ui.account.bank.BindBankCardMviActivity
import com.bellenor.live.ui.account.dailog.HnWithdrawErrorDialog
import com.bellenor.live.ui.account.history.AccountHistoryMviActivity
import com.bellenor.live.ui.account.history.TransactionKind
import com.bellenor.live.ui.account.recharge.RechargeMviActivity
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity
import kotlin.collections.getOrNull
import kotlinx.coroutines.launch

/**
 * 提现页：展示余额、提现档位与银行卡信息，并提交提现。
 */
@Route(path = "/main/WithdrawMviActivity", group = "app")
class WithdrawMviActivity : BaseMviActivity<WithdrawBinding, WithdrawMviViewModel>(
    { WithdrawMviViewModel() },
) {
    override fun initBinding(): WithdrawBinding {
        return WithdrawBinding.inflate(layoutInflater)
    }

    override fun bottomInsetTargetView(): View? = binding.bottomWithdrawPanel

    override fun statusBarInsetTargetView(): View? = binding.titleLayout

    override fun enableEdgeToEdge(): Boolean = true

    // Holds the three slots registered in initUI. renderState shows and hides them by key, and
    // onDestroy clears them.
    private val skeletonHost = ModuleSkeletonHost()

    // Created as a field initializer because activity-result launchers must be registered before
    // the activity starts. Both bank-card buttons launch through it. Only RESULT_OK triggers
    // Refresh, so a cancelled bind screen leaves the state untouched.
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.dispatch(WithdrawMviViewModel.Intent.Refresh)
            }
        }

    // The adapter only reports the tapped index to the view model. The highlighted item changes
    // when the new selectedAmountIndex comes back through renderState and setItems.
    private val amountAdapter: WithdrawComboAdapter by lazy {
        WithdrawComboAdapter { index ->
            viewModel.dispatch(WithdrawMviViewModel.Intent.SelectAmount(index))
        }
    }

    override fun initUI() {
        // Lays out the amount combos three per row.
        binding.recyclerAmounts.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerAmounts.adapter = amountAdapter
        // Each slot ties a key to its skeleton container, its skeleton layout and the real views
        // it stands in for. The keys must match the constants later passed to show and hide.
        skeletonHost.register(
            ModuleSkeletonHost.Slot(
                BANK_SECTION,
                binding.bankSkeletonContainer,
                R.layout.skeleton_withdraw_bank,
                binding.llBankSummary,
                binding.btnAddBankCard,
                binding.tvChangeAccount,
            ),
            ModuleSkeletonHost.Slot(
                AMOUNT_GRID_SECTION,
                binding.amountSkeletonContainer,
                R.layout.skeleton_withdraw_amount_grid,
                binding.recyclerAmounts,
            ),
            ModuleSkeletonHost.Slot(
                LIMITS_SECTION,
                binding.limitsSkeletonContainer,
                R.layout.skeleton_withdraw_limits,
                binding.llLimits,
            ),
        )
        binding.ivBack.setOnClickListener { finish() }
        binding.ivCustomerService.setOnClickListener {
            CustomerServiceMviActivity.start(this)
        }
        binding.ivHistory.setOnClickListener {
            AccountHistoryMviActivity.start(this, TransactionKind.WITHDRAW)
        }
        binding.btnDeposit.setOnClickListener { RechargeMviActivity.start(this) }
        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.tvChangeAccount.paintFlags = binding.tvChangeAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvChangeAccount.setOnClickListener {
            // Reads the current state snapshot so the bind screen opens prefilled with the holder
            // name, account and IFSC already shown.
            val s = viewModel.uiState.value
            resultLauncher.launch(
                BindBankCardMviActivity.createIntent(this, s.holderName, s.bankAccount, s.ifscCode),
            )
        }
        binding.btnAddBankCard.setOnClickListener {
            resultLauncher.launch(BindBankCardMviActivity.createIntent(this))
        }
        binding.btnWithdraw.setOnClickListener {
            viewModel.dispatch(WithdrawMviViewModel.Intent.Submit)
        }
        // Missing extras become empty strings, so LoadPage always receives non-null values.
        viewModel.dispatch(
            WithdrawMviViewModel.Intent.LoadPage(
                intent.getStringExtra(EXTRA_MONEY) ?: "",
                intent.getStringExtra(EXTRA_CATEGORY) ?: "",
            ),
        )
    }

    override fun observe() {
        // State and effects are collected in separate coroutines because collect suspends; a
        // single coroutine would never reach the second flow.
        activityScope.launch {
            viewModel.uiState.collect { state ->
                renderState(state)
            }
        }
        activityScope.launch {
            viewModel.effect.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    override fun onDestroy() {
        // Slots are cleared before super.onDestroy tears the activity down.
        skeletonHost.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the recharge, history and bind screens, so
        // the balance stays current without a full Refresh.
        viewModel.dispatch(WithdrawMviViewModel.Intent.RefreshBalance)
    }

    private fun handleEffect(effect: WithdrawMviViewModel.Effect) {
        when (effect) {
            is WithdrawMviViewModel.Effect.Toast -> {
                ToastUtils.showToast(effect.message)
            }
            WithdrawMviViewModel.Effect.WithdrawSuccess -> {
                val dialog = HnTipDialog.TipBuilder(this)
                    .setType(2)
                    .setMessage(getString(R.string.withdraw_mvi_success_tip))
                    .build()
                dialog.show()
                // Closes the success tip after 1500 ms on the main looper. dismissTipDialog checks
                // isShowing first, so a tip the user already closed is not dismissed twice.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissTipDialog(dialog)
                }, 1500)
            }
            is WithdrawMviViewModel.Effect.ShowErrorDialog -> {
                // Shown through the fragment manager under the tag "withdraw_err".
                HnWithdrawErrorDialog.newInstance(effect.message, false)
                    .show(supportFragmentManager, "withdraw_err")
            }
        }
    }

    private fun dismissTipDialog(dialog: HnTipDialog) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /** 金额可能是「500」或以 Rs/₹ 开头，统一为 ₹ 前缀 */
    private fun formatRupee(raw: String): String {
        // Input is trimmed first. For example, " 500 " becomes "₹500", "Rs 500" and "₹500" stay
        // unchanged, and a blank string becomes the dash placeholder.
        val s = raw.trim()
        if (s.isEmpty()) return getString(R.string.common_placeholder_dash)
        if (s.startsWith("\u20B9") || s.startsWith("rs", ignoreCase = true)) return s
        return "\u20B9$s"
    }

    // Same blank-to-dash rule as formatRupee, but without adding a currency prefix.
    private fun formatOrDash(raw: String): String {
        val s = raw.trim()
        return if (s.isEmpty()) getString(R.string.common_placeholder_dash) else s
    }

    private fun renderState(state: WithdrawMviViewModel.State) {
        // All three sections switch together; no section loads on its own.
        if (state.loading) {
            skeletonHost.show(BANK_SECTION, AMOUNT_GRID_SECTION, LIMITS_SECTION)
        } else {
            skeletonHost.hide(BANK_SECTION, AMOUNT_GRID_SECTION, LIMITS_SECTION)
        }
        binding.tvBalance.text = HnNumberUtils.formatMoney(state.maxWithdrawMoney)
        amountAdapter.setItems(state.withdrawCombos, state.selectedAmountIndex)
        // getOrNull returns null for an index outside the list, such as -1 or any index into an
        // empty list. The button then stays disabled.
        val selected = state.withdrawCombos.getOrNull(state.selectedAmountIndex)
        // Prefers the combo's consume value and falls back to coin when consume is blank. For
        // example, consume "" and coin "500" give the label "<title> ₹500".
        val amountForSubtitle = selected?.consume?.trim().orEmpty().ifEmpty {
            selected?.coin?.trim().orEmpty()
        }
        // Withdraw is allowed only after loading finishes and a combo is selected.
        binding.btnWithdraw.isEnabled = !state.loading && selected != null
        binding.btnWithdraw.text = if (amountForSubtitle.isBlank()) {
            getString(R.string.withdraw_mvi_title)
        } else {
            "${getString(R.string.withdraw_mvi_title)} \u20B9$amountForSubtitle"
        }
        // Returning here leaves the limits and bank views as the previous non-loading render left
        // them, hidden under their skeletons.
        if (state.loading) {
            return
        }
        binding.tvLimitRemaining.text = formatRupee(state.remainingWithdrawLimit)
        binding.tvNobleLimit.text = formatRupee(state.nobleDailyWithdrawLimit)
        binding.tvNobleLimitTimes.text = formatOrDash(state.nobleDailyWithdrawTimes)
        // hasServerBinding alone decides between the bank summary with its change link and the
        // add-card button.
        if (state.hasServerBinding) {
            binding.llBankSummary.visibility = View.VISIBLE
            binding.btnAddBankCard.visibility = View.GONE
            binding.tvChangeAccount.visibility = View.VISIBLE
            binding.tvAccSummary.text =
                "${getString(R.string.withdraw_mvi_acc_prefix)}${state.bankAccount}"
            // A blank IFSC shows the dash placeholder, while bankAccount is printed exactly as
            // received.
            binding.tvIfscSummary.text =
                "${getString(R.string.withdraw_mvi_ifsc_prefix)}${
                    state.ifscCode.ifBlank { getString(R.string.common_placeholder_dash) }
                }"
        } else {
            binding.llBankSummary.visibility = View.GONE
            binding.btnAddBankCard.visibility = View.VISIBLE
            binding.tvChangeAccount.visibility = View.GONE
        }
        // The edit and SMS rows are hidden on every non-loading render, whatever the state holds.
        binding.llBankEdit.visibility = View.GONE
        binding.llSms.visibility = View.GONE
    }

    companion object {
        private const val BANK_SECTION = "bank"
        private const val AMOUNT_GRID_SECTION = "amount_grid"
        private const val LIMITS_SECTION = "limits"
        /**
         * Intent extra keys read in initUI and written by luncher.
         */
        const val EXTRA_MONEY = "money"
        const val EXTRA_CATEGORY = "category"

        @JvmStatic
        fun luncher(activity: Activity, money: String, category: String) {
            // Without a bound phone, luncher opens the bind-phone hint and does not start this
            // screen. Otherwise the screen starts with the given money and category as extras.
            if (!HnUserControl.getInstance().hasUserPhone()) {
                HnBindPhoneHintActivity.start(activity)
                return
            }
            if (!HnUserControl.getInstance().isAnchor() && !HnUserControl.getInstance().hasOrganization()) {
                activity.startActivity(
                    Intent(activity, WithdrawMviActivity::class.java)
                        .putExtra(EXTRA_MONEY, money)
                        .putExtra(EXTRA_CATEGORY, category),
                )
                return
            }
            activity.startActivity(
                Intent(activity, WithdrawMviActivity::class.java)
                    .putExtra(EXTRA_MONEY, money)
                    .putExtra(EXTRA_CATEGORY, category),
            )
        }
    }
}

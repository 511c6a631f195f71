/*
 * Shows the detail screen for one history entry, built entirely from AccountHistoryDetailArgs read
 * off the launching intent. initUI reads those args once; if they are missing the activity closes
 * before any view is filled or listener set. Otherwise it fills the status, amount, type, time,
 * order id and hints. The channel picks between deposit and withdraw wording. Clicks either close
 * the screen, copy the order id to the clipboard or open customer service. observe does nothing,
 * so nothing here reacts to the ViewModel.
 */
package com.bellenor.live.ui.account.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.AccountHistoryDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity

@Route(path = "/main/AccountHistoryDetailMviActivity", group = "app")
class AccountHistoryDetailMviActivity :
    BaseMviActivity<AccountHistoryDetailBinding, RechargeLogViewModel>({ RechargeLogViewModel() }) {

    // Parsed from the intent on first access and cached, so every later read returns the same
    // instance.
    private val lazyArgs by lazy { AccountHistoryDetailArgs.fromIntent(intent) }

    override fun enableEdgeToEdge(): Boolean = true

    override fun bottomInsetTargetView(): View? = binding.scrollContent

    override fun statusBarInsetTargetView(): View? = binding.titleLayout

    override fun initBinding(): AccountHistoryDetailBinding = AccountHistoryDetailBinding.inflate(layoutInflater)

    override fun initUI() {
        // No args means nothing to show: the screen finishes and returns early, leaving every view
        // unbound.
        val args = getDetailState() ?: run {
            finish()
            return
        }

        binding.ivBack.setOnClickListener { view -> onBackClick(view) }

        binding.ivStatus.setImageResource(args.status.statusIconRes)
        binding.tvStatus.text = args.statusText
        binding.tvStatus.setTextColor(ContextCompat.getColor(this, args.status.statusColorRes))

        binding.tvAmountHero.text = args.amountLabel

        // Only CASH gets the deposit label; every other channel, including any added later, falls
        // to the withdraw wording.
        binding.tvTypeLabel.setText(
            if (args.channel == TransactionKind.CASH)
                R.string.account_history_detail_deposit_type
            else
                R.string.account_history_detail_withdraw_type
        )
        binding.tvTypeValue.text = args.typeValue
        binding.tvTimeValue.text = args.timeLabel

        // A blank order id hides the whole row, copy button included; the text is still assigned
        // but is not visible.
        binding.orderIdRow.visibility =
            if (args.orderId.isNotBlank()) View.VISIBLE else View.GONE
        binding.tvOrderIdValue.text = args.orderId
        // OR-ing adds the underline while keeping any flags already set on the paint, and
        // repeating it changes nothing.
        binding.tvOrderIdValue.paintFlags =
            binding.tvOrderIdValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The click captures the args read above, so it copies that order id.
        binding.ivCopyOrderId.setOnClickListener { view -> onCopyOrderClick(args, view) }

        binding.tvErrorHint.visibility =
            if (args.errorHint.isNotBlank()) View.VISIBLE else View.GONE
        binding.tvErrorHint.text = args.errorHint

        // The deposit hint appears only for CASH entries, matching the type label choice above.
        binding.tvDepositHint.visibility =
            if (args.channel == TransactionKind.CASH) View.VISIBLE else View.GONE

        binding.tvCustomerServiceSubtitle.setText(
            if (args.channel == TransactionKind.CASH)
                R.string.account_history_detail_cs_subtitle_deposit
            else
                R.string.account_history_detail_cs_subtitle_withdraw
        )
        binding.customerServiceRow.setOnClickListener { view -> onCustomerServiceClick(view) }
    }

    override fun observe() = Unit

    private fun getDetailState(): AccountHistoryDetailArgs? = lazyArgs

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCopyOrderClick(args: AccountHistoryDetailArgs, view: View) {
        copyOrderId(args.orderId)
    }

    private fun onCustomerServiceClick(view: View) {
        CustomerServiceMviActivity.start(this)
    }

    private fun copyOrderId(orderId: String) {
        // A blank id leaves the clipboard untouched and shows no toast.
        if (orderId.isBlank()) return
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "order_id" is only the clip's label; the copied text is the order id alone.
        cm.setPrimaryClip(ClipData.newPlainText("order_id", orderId))
        ToastUtils.show(getString(R.string.account_history_detail_order_id_copied))
    }
}

/*
 * Hosts the account history list: it reads a TransactionKind from the launching intent and places
 * an AccountHistoryFragment for it in historyContentContainer. start() writes the kind's enum name
 * as an extra. lazyChannel reads that name back through TransactionKind.fromName the first time
 * the fragment is created. The activity itself only handles the back button.
 */
package com.bellenor.live.ui.account.history

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.binding.AccountHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity

@Route(path = "/main/AccountHistoryMviActivity", group = "app")
class AccountHistoryMviActivity :
    BaseMviActivity<AccountHistoryBinding, WithdrawLogViewModel>({ WithdrawLogViewModel() }) {

    // Read only when a new fragment is created, so after recreation the intent is not parsed
    // again.
    private val lazyChannel by lazy {
        TransactionKind.fromName(intent.getStringExtra(EXTRA_CHANNEL))
    }

    override fun enableEdgeToEdge(): Boolean = true

    override fun statusBarInsetTargetView(): View? = binding.titleLayout

    override fun initBinding(): AccountHistoryBinding = AccountHistoryBinding.inflate(layoutInflater)

    override fun initUI() {
        binding.back.setOnClickListener { view -> onBackClick(view) }

        // After recreation the fragment manager restores the old fragment into the container;
        // adding another only when it is empty avoids stacking a second list.
        if (supportFragmentManager.findFragmentById(R.id.historyContentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.historyContentContainer,
                    AccountHistoryFragment.newInstance(getChannel())
                )
                .commit()
        }
    }

    override fun observe() = Unit

    private fun getChannel(): TransactionKind = lazyChannel

    private fun onBackClick(view: View) {
        finish()
    }

    companion object {
        const val EXTRA_CHANNEL = "extra_channel"

        @JvmStatic
        fun start(activity: Activity, channel: TransactionKind = TransactionKind.WITHDRAW) {
            val intent = Intent(activity, AccountHistoryMviActivity::class.java)
                .putExtra(EXTRA_CHANNEL, channel.name)
            activity.startActivity(intent)
        }
    }
}

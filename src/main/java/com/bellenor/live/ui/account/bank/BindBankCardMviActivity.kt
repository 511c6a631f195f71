/*
 * Screen for entering a bank card holder name, account number and IFSC code, in an MVI style.
 * Fields are filled from intent extras and the same values go to the view model as InitPrefill.
 * Edits dispatch Dismiss, and the save button dispatches ClickSave with the current texts. observe
 * sends uiState to renderState, which shows per-field errors and blocks saving while busy, and
 * sends effects to handleEffect, which either shows a toast or returns RESULT_OK and closes.
 */
package com.bellenor.live.ui.account.bank

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.hn.library.utils.ToastUtils
import com.bellenor.live.newcore.base.BaseMviActivity
import kotlinx.coroutines.launch
import app.ui.binding.ActivityBindBankCardBinding

/**
 * Registered with ARouter under this path, so it can be opened without createIntent and therefore
 * without extras.
 */
@Route(group = "app", path = "/main/BindBankCardMviActivity")
class BindBankCardMviActivity :
    BaseMviActivity<ActivityBindBankCardBinding, BindBankCardMviViewModel>({
        BindBankCardMviViewModel()
    }) {

    override fun initBinding(): ActivityBindBankCardBinding {
        return ActivityBindBankCardBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        binding.ivBack.setOnClickListener { finish() }

        // Absent extras become empty strings, so the prefill never carries null.
        val holder = intent.getStringExtra(EXTRA_HOLDER).orEmpty()
        val account = intent.getStringExtra(EXTRA_ACCOUNT).orEmpty()
        val ifsc = intent.getStringExtra(EXTRA_IFSC).orEmpty()

        binding.etHolderName.setText(holder)
        binding.etAccountNumber.setText(account)
        binding.etIfsc.setText(ifsc)

        viewModel.dispatch(BindBankCardMviViewModel.Intent.InitPrefill(holder, account, ifsc))

        val clearErrors = {
            viewModel.dispatch(BindBankCardMviViewModel.Intent.Dismiss)
        }
        // Watchers are attached only after the prefill setText calls, so filling the fields does
        // not dispatch Dismiss. After that, any edit to any of the three fields does.
        binding.etHolderName.addTextChangedListener(AfterTextChangedWatcher { clearErrors() })
        binding.etAccountNumber.addTextChangedListener(AfterTextChangedWatcher { clearErrors() })
        binding.etIfsc.addTextChangedListener(AfterTextChangedWatcher { clearErrors() })

        // Texts are read at click time, and a null Editable is sent as an empty string. The
        // activity does no validation of its own.
        binding.btnSave.setOnClickListener {
            viewModel.dispatch(
                BindBankCardMviViewModel.Intent.ClickSave(
                    holder = binding.etHolderName.text?.toString().orEmpty(),
                    account = binding.etAccountNumber.text?.toString().orEmpty(),
                    ifsc = binding.etIfsc.text?.toString().orEmpty()
                )
            )
        }
    }

    override fun statusBarInsetTargetView(): View = binding.titleLayout

    override fun bottomInsetTargetView(): View = binding.bottomSavePanel

    override fun enableEdgeToEdge(): Boolean = true

    override fun observe() {
        // Each flow gets its own coroutine because collect suspends while the flow is active, so a
        // single coroutine would never reach the second collect.
        activityScope.launch {
            viewModel.uiState.collect { renderState(it) }
        }
        activityScope.launch {
            viewModel.effect.collect { handleEffect(it) }
        }
    }

    private fun renderState(state: BindBankCardMviViewModel.State) {
        // A null error hides its label, and orEmpty keeps the text non-null while it is hidden.
        binding.tvErrHolder.isVisible = state.holderError != null
        binding.tvErrHolder.text = state.holderError.orEmpty()

        binding.tvErrAccount.isVisible = state.accountError != null
        binding.tvErrAccount.text = state.accountError.orEmpty()

        binding.tvErrIfsc.isVisible = state.ifscError != null
        binding.tvErrIfsc.text = state.ifscError.orEmpty()

        // While saving, the button is disabled and dimmed to 55% opacity, so repeated taps cannot
        // dispatch more ClickSave intents.
        binding.btnSave.isEnabled = !state.saving
        binding.btnSave.alpha = if (state.saving) 0.55f else 1f
    }

    private fun handleEffect(effect: BindBankCardMviViewModel.BindBankCardEffect) {
        when (effect) {
            is BindBankCardMviViewModel.BindBankCardEffect.Toast -> ToastUtils.show(effect.message)
            BindBankCardMviViewModel.BindBankCardEffect.Success -> {
                // RESULT_OK is set before finish so a launcher registered with resultContract
                // receives it.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /** Runs [block] after every text change. */
    class AfterTextChangedWatcher(private val block: () -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) = block()
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    companion object {
        const val EXTRA_HOLDER = "holder"
        const val EXTRA_ACCOUNT = "account"
        const val EXTRA_IFSC = "ifsc"

        /**
         * Returns a new StartActivityForResult contract. Callers register it and launch an Intent
         * from createIntent to learn whether saving succeeded.
         */
        @JvmStatic
        fun resultContract(): androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult =
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()

        fun createIntent(
            context: Context,
            holderName: String = "",
            accountNumber: String = "",
            ifsc: String = ""
        ) = Intent(context, BindBankCardMviActivity::class.java)
            .putExtra(EXTRA_HOLDER, holderName)
            .putExtra(EXTRA_ACCOUNT, accountNumber)
            .putExtra(EXTRA_IFSC, ifsc)
    }
}

/*
 * Android login screen that draws a state flow from its view model and turns taps into intents
 * sent back to it. initUI reads the launch extras, wires the listeners and dispatches one Init
 * intent. observe then collects uiState into applyUiState and renderState, and one-shot effects
 * into handleEffect. There are three steps: SMS, PASSWORD and CHANGE_DEVICE. In CHANGE_DEVICE the
 * phone field is locked and the number comes from state instead. Input is checked locally before
 * each dispatch, and currentMode remembers the last step drawn so that a step change clears the
 * other form's inputs.
 */
package com.bellenor.live.ui.newlogin.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.addCallback
import app.ui.binding.AuthLoginBinding
import com.hn.library.statusbar.StatusBarUtils
import com.hn.library.utils.DeviceUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.ui.login.activity.LoginActivityRegistry
import com.bellenor.live.ui.newlogin.manager.LoginUiPreferences.LoginUiMode
import com.bellenor.live.ui.newlogin.ui.NewLoginViewModel.Effect
import com.bellenor.live.ui.newlogin.ui.NewLoginViewModel.Intent as Intent2
import com.bellenor.live.ui.setting.activity.HnUserSettingPwdForgetActivity
import com.bellenor.live.utils.StringHelper
import kotlinx.coroutines.launch

/**
 * 新登录 Activity。
 * 负责视图展示、模式切换、输入校验以及发送验证码等交互。
 */
class NewLoginActivity : BaseMviActivity<AuthLoginBinding, NewLoginViewModel>(
    { NewLoginViewModel() }
) {

    // Created when state.loading turns true, reused while it stays true, and dropped on the next
    // state that is not loading.
    private var loadingDialog: Dialog? = null
    // Null until the first render, so the first render clears no inputs.
    private var currentMode: LoginStep? = null
    // Read from EXTRA_SHOW_BACK; it controls both the back arrow and what system back does.
    private var showBack: Boolean = false

    override fun initBinding(): AuthLoginBinding = AuthLoginBinding.inflate(layoutInflater)

    override fun initUI() {
        StatusBarUtils.setStatusBarMode(this, true)

        showBack = intent.getBooleanExtra(EXTRA_SHOW_BACK, false)
        binding.backImage.visibility = if (showBack) View.VISIBLE else View.GONE
        binding.backImage.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(this) {
            // With no back arrow, finishAffinity closes this activity and the activities below it
            // with the same affinity, not just this screen.
            if (showBack) finish() else finishAffinity()
        }

        binding.forgotPasswordText.paintFlags =
            binding.forgotPasswordText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.passwordEyeImage.isSelected = false
        // The country code label is fixed; isValidPhone checks only the local number typed after
        // it.
        binding.countryCodeText.text = "+91"

        bindListeners()
        dispatchInitialIntent()
    }

    override fun observe() {
        activityScope.launch {
            viewModel.uiState.collect { state ->
                applyUiState(state)
            }
        }
        activityScope.launch {
            viewModel.effect.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    private fun bindListeners() {
        binding.switchModeText.setOnClickListener {
            // The toggle does nothing in CHANGE_DEVICE, which matches the disabled switch text set
            // in renderState.
            if (viewModel.uiState.value.screenMode == LoginStep.CHANGE_DEVICE) return@setOnClickListener
            viewModel.dispatch(Intent2.ToggleUiMode)
        }
        binding.signInText.setOnClickListener { submitLogin() }
        binding.sendCodeButton.setOnClickListener { sendVerificationCode() }
        binding.passwordEyeImage.setOnClickListener { togglePasswordVisibility() }
        binding.forgotPasswordText.setOnClickListener { openPasswordRecovery() }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // In CHANGE_DEVICE the button state is left to handleEffect. Otherwise the button
                // is enabled once the trimmed text is non-empty, so "  " leaves it disabled.
                if (viewModel.uiState.value.screenMode == LoginStep.CHANGE_DEVICE) return
                val value = editable?.toString()?.trim()
                binding.sendCodeButton.setEnble(!TextUtils.isEmpty(value))
            }
        })
    }

    private fun dispatchInitialIntent() {
        val mode = intent.getStringExtra(EXTRA_UI_MODE)
        // Any extra other than "PASSWORD", including a missing one, falls back to SMS.
        val uiMode = if (mode == LoginUiMode.PASSWORD.name) LoginUiMode.PASSWORD else LoginUiMode.SMS
        viewModel.dispatch(
            Intent2.Init(
                uiMode = uiMode,
                prefillPhone = intent.getStringExtra(EXTRA_PREFILL_PHONE),
                toastMsg = intent.getStringExtra(EXTRA_MSG)
            )
        )
    }

    private fun sendVerificationCode() {
        val phone = getPhoneInput()
        if (!isValidPhone(phone)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.auth_phone_length_hint))
            return
        }
        // No new request while sendCodeButton.isStart is true; handleEffect checks the same flag
        // before it re-enables the button.
        if (binding.sendCodeButton.isStart) return

        // Disabled before dispatch so repeated taps cannot queue more requests; SmsSent re-enables
        // it and starts the countdown, a failure only re-enables it.
        binding.sendCodeButton.setEnble(false)
        viewModel.dispatch(Intent2.SendSms(phone))
    }

    private fun submitLogin() {
        val state = viewModel.uiState.value
        // SMS and CHANGE_DEVICE share the same checks; in CHANGE_DEVICE getPhoneInput returns the
        // state phone, not the locked field.
        when (state.screenMode) {
            LoginStep.CHANGE_DEVICE, LoginStep.SMS -> {
                val phone = getPhoneInput()
                val code = binding.codeInput.text?.toString()?.trim() ?: ""
                if (!isValidPhone(phone)) {
                    ToastUtils.showTip(ViewUtils.getStringById(R.string.auth_phone_length_hint))
                    return
                }
                if (code.isEmpty()) {
                    ToastUtils.showTip(ViewUtils.getStringById(R.string.log_input_yzm))
                    return
                }
                viewModel.dispatch(Intent2.LoginSms(this, phone, code))
            }

            LoginStep.PASSWORD -> {
                // Password login only needs a non-empty account; it has no 10-digit check, unlike
                // the SMS path.
                val account = binding.phoneInput.text?.toString()?.trim() ?: ""
                val password = binding.passwordInput.text?.toString()?.trim() ?: ""
                if (account.isEmpty()) {
                    ToastUtils.showHint(ViewUtils.getStringById(R.string.auth_input_account))
                    return
                }
                if (password.isEmpty()) {
                    ToastUtils.showHint(ViewUtils.getStringById(R.string.auth_input_password))
                    return
                }
                viewModel.dispatch(Intent2.LoginPassword(this, account, password))
            }
        }
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.Toast -> {
                // Failures come as a toast; with no countdown running, a failed send must not
                // leave the button disabled.
                if (!binding.sendCodeButton.isStart) binding.sendCodeButton.setEnble(true)
                ToastUtils.showToast(effect.message)
            }
            Effect.SmsSent -> {
                // Both the view's enabled flag and setEnble are set before the countdown starts.
                binding.sendCodeButton.isEnabled = true
                binding.sendCodeButton.setEnble(true)
                binding.sendCodeButton.startCountDown()
                ToastUtils.showTip(ViewUtils.getStringById(R.string.send_sms_success_notice_receive))
            }

            Effect.LoginSuccess -> {
                // finish() after starting the main screen removes this activity from the back
                // stack.
                startActivity(Intent(this, HnMainActivity::class.java))
                LoginActivityRegistry.registerLoginActivities()
                finish()
            }

            is Effect.EnterChangeDeviceVerify -> {
                binding.codeInput.setText("")
                // Draws right away with the effect's phone, so the masked number in switchModeText
                // shows before uiState carries it. uiState itself is not changed here, and
                // phoneInput is not filled by this call.
                renderState(viewModel.uiState.value.copy(phone = effect.phone))
            }
        }
    }

    private fun applyUiState(state: NewLoginViewModel.State) {
        renderState(state)

        if (state.phone.isNotBlank()) {
            // In CHANGE_DEVICE the field always mirrors state.phone. Otherwise only an empty field
            // is filled. For example, in SMS with state phone "9876543210" and "98" already typed,
            // the typed text stays.
            val shouldFill = state.screenMode == LoginStep.CHANGE_DEVICE ||
                binding.phoneInput.text.isNullOrBlank()
            if (shouldFill && (binding.phoneInput.text?.toString()
                    .orEmpty()) != state.phone
            ) {
                // setText fires afterTextChanged, which updates sendCodeButton for the filled
                // number.
                binding.phoneInput.setText(state.phone)
            }
        }

        if (state.loading) {
            if (loadingDialog == null) {
                loadingDialog = DeviceUtils.createLoadingDialog(this, "", null)
            }
            // The isShowing check keeps a repeated loading state from calling show twice on the
            // same dialog.
            if (loadingDialog?.isShowing == false) loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    private fun renderState(state: NewLoginViewModel.State) {
        val mode = state.screenMode
        // Inputs are cleared only on a real step change. SMS→PASSWORD clears the code, and
        // PASSWORD→SMS clears the password and hides it again. A repeated state with the same step
        // keeps the typed text.
        currentMode?.let { previous ->
            if (previous != mode) {
                clearInputsForMode(mode)
            }
        }
        currentMode = mode

        val showSms = mode == LoginStep.SMS || mode == LoginStep.CHANGE_DEVICE
        binding.smsGroup.visibility = if (showSms) View.VISIBLE else View.GONE
        binding.passwordGroup.visibility = if (mode == LoginStep.PASSWORD) View.VISIBLE else View.GONE
        binding.forgotPasswordText.visibility =
            if (mode == LoginStep.PASSWORD) View.VISIBLE else View.GONE

        val isChangeDevice = mode == LoginStep.CHANGE_DEVICE
        // Disabling the field and its focus stops the user from editing the number being verified.
        binding.phoneInput.isEnabled = !isChangeDevice
        binding.phoneInput.isFocusable = !isChangeDevice
        binding.phoneInput.isFocusableInTouchMode = !isChangeDevice

        when (mode) {
            LoginStep.SMS -> {
                binding.switchModeText.visibility = View.VISIBLE
                binding.switchModeText.isEnabled = true
                binding.switchModeText.setText(R.string.auth_switch_to_password)
            }

            LoginStep.PASSWORD -> {
                binding.switchModeText.visibility = View.VISIBLE
                binding.switchModeText.isEnabled = true
                binding.switchModeText.setText(R.string.auth_switch_to_sms)
            }

            LoginStep.CHANGE_DEVICE -> {
                binding.switchModeText.visibility = View.VISIBLE
                binding.switchModeText.isEnabled = false
                // The switch becomes a disabled label showing the masked phone the code was sent
                // to.
                binding.switchModeText.text = getString(
                    R.string.verify_code_sent_to,
                    StringHelper.maskPhone(state.phone)
                )
            }
        }
    }

    // Clears the inputs of the form being left, keyed by the step being entered.
    private fun clearInputsForMode(mode: LoginStep) {
        when (mode) {
            LoginStep.SMS, LoginStep.CHANGE_DEVICE -> {
                binding.passwordInput.setText("")
                binding.passwordInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.passwordEyeImage.isSelected = false
            }
            LoginStep.PASSWORD -> {
                binding.codeInput.setText("")
            }
        }
    }

    private fun togglePasswordVisibility() {
        // The eye image's selected flag records whether the password is shown in plain text.
        val isVisible = binding.passwordEyeImage.isSelected
        binding.passwordInput.transformationMethod = if (isVisible) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        binding.passwordEyeImage.isSelected = !isVisible
        // Moves the cursor to the end of the text after the transformation is swapped.
        binding.passwordInput.setSelection(binding.passwordInput.text?.length ?: 0)
    }

    private fun getPhoneInput(): String {
        val state = viewModel.uiState.value
        // If CHANGE_DEVICE has a blank state phone, the typed field is used instead.
        return if (state.screenMode == LoginStep.CHANGE_DEVICE && state.phone.isNotBlank()) {
            state.phone.trim()
        } else {
            binding.phoneInput.text?.toString()?.trim() ?: ""
        }
    }

    private fun openPasswordRecovery() {
        val phone = binding.phoneInput.text?.toString()?.trim() ?: ""
        // An empty field still opens recovery with an empty phone; a non-empty one must be valid,
        // so "12345" only shows a toast.
        if (phone.isNotEmpty() && !isValidPhone(phone)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.auth_phone_length_hint))
            return
        }
        HnUserSettingPwdForgetActivity.startWithPhone(this, phone)
    }

    private fun isValidPhone(value: String): Boolean {
        // Needs exactly 10 characters, all digits: "9876543210" passes, while "+919876543210" (13
        // characters) fails.
        return value.length == 10 && value.all { it.isDigit() }
    }

    companion object {
        /**
         * Holds a LoginUiMode name, which dispatchInitialIntent compares with PASSWORD.
         */
        const val EXTRA_UI_MODE = "nl_ui_mode"
        const val EXTRA_PREFILL_PHONE = "nl_prefill_phone"
        const val EXTRA_MSG = "nl_msg"
        const val EXTRA_SHOW_BACK = "nl_show_back"
    }
}

/*
 * Gift-code redemption screen that turns every user action into a view-model Intent and redraws
 * itself from the view model's state stream. Clicks and text edits go through dispatch, and initUI
 * also requests the share links once it has wired the listeners. observe runs two collectors on
 * activityScope. One feeds each State to render. The other routes one-off Effects to a toast, a
 * browser link or the reward dialog. render writes the text field back only when it differs, so
 * the edit-and-dispatch loop settles.
 */
package com.bellenor.live.ui.giftredemption

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import app.ui.binding.GiftRedemptionBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import kotlinx.coroutines.launch

/**
 * 礼包码兑换页面。
 * 数据状态和一次性事件由 ViewModel 管理。
 */
@Route(path = "/main/GiftRedemptionMviActivity", group = "app")
class GiftRedemptionMviActivity :
    BaseMviActivity<GiftRedemptionBinding, GiftRedemptionMviViewModel>(
        viewModelFactory = { GiftRedemptionMviViewModel() },
    ) {

    override fun initBinding(): GiftRedemptionBinding = GiftRedemptionBinding.inflate(layoutInflater)

    override fun initUI() {
        binding.backImage.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener { viewModel.dispatch(GiftRedemptionMviViewModel.Intent.Redeem) }
        binding.telegramChannelButton.setOnClickListener {
            viewModel.dispatch(GiftRedemptionMviViewModel.Intent.OpenTelegramChannel)
        }
        binding.telegramGroupButton.setOnClickListener {
            viewModel.dispatch(GiftRedemptionMviViewModel.Intent.OpenTelegramGroup)
        }
        // Each edit sends the whole current text; a null Editable is sent as an empty string.
        binding.giftCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(GiftRedemptionMviViewModel.Intent.InputChanged(s?.toString().orEmpty()))
            }
        })
        // While a link's URL in the state is blank, render keeps its button disabled and at half
        // opacity.
        viewModel.dispatch(GiftRedemptionMviViewModel.Intent.LoadShareLinks)
    }

    // Two launches are needed because collect suspends for as long as its flow runs, so a second
    // collect in the same coroutine would never start.
    override fun observe() {
        activityScope.launch {
            viewModel.uiState.collect { render(it) }
        }
        activityScope.launch {
            viewModel.effect.collect { handleEffect(it) }
        }
    }

    override fun statusBarInsetTargetView(): View? = binding.titleLayout

    override fun enableEdgeToEdge(): Boolean = true

    private fun render(state: GiftRedemptionMviViewModel.State) {
        binding.rulesText.text = formatRules(state.rules)
        // Disabling the button during submission stops repeat taps from dispatching Redeem again
        // while one is in flight.
        binding.confirmButton.isEnabled = !state.submitting
        binding.confirmButton.alpha = if (state.submitting) 0.6f else 1f
        binding.telegramChannelButton.isEnabled = state.telegramChannelUrl.isNotBlank()
        binding.telegramChannelButton.alpha = if (state.telegramChannelUrl.isNotBlank()) 1f else 0.5f
        binding.telegramGroupButton.isEnabled = state.telegramGroupUrl.isNotBlank()
        binding.telegramGroupButton.alpha = if (state.telegramGroupUrl.isNotBlank()) 1f else 0.5f
        // The comparison skips setText when the state only echoes what the user typed: typing "AB"
        // dispatches "AB", the state returns "AB", and nothing is rewritten. Calling setText
        // anyway would fire afterTextChanged again and move the cursor.
        if (binding.giftCodeEditText.text?.toString() != state.codeText) {
            binding.giftCodeEditText.setText(state.codeText)
            // Puts the cursor after the last character, e.g. index 5 for "ABCDE".
            binding.giftCodeEditText.setSelection(state.codeText.length)
        }
    }

    private fun handleEffect(effect: GiftRedemptionMviViewModel.Effect) {
        when (effect) {
            is GiftRedemptionMviViewModel.Effect.Toast ->
                ToastUtils.showToast(effect.message)

            is GiftRedemptionMviViewModel.Effect.OpenUrl ->
                openUrl(effect.url)

            is GiftRedemptionMviViewModel.Effect.ShowRewardDialog ->
                GiftRedemptionRewardDialog.newInstance(
                    rewards = effect.rewards,
                    message = effect.message,
                ).show(supportFragmentManager, "GiftRedemptionRewardDialog")
        }
    }

    // Numbers the rules from 1 and underlines the whole block, so ["A", "B"] becomes "1. A\n2. B".
    // An empty list returns "" before any span is built.
    private fun formatRules(rules: List<String>): CharSequence {
        if (rules.isEmpty()) return ""
        val text = rules.mapIndexed { index, rule -> "${index + 1}. $rule" }.joinToString("\n")
        return SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun openUrl(url: String) {
        // Blank links are ignored. If no app can handle the view intent, a toast replaces the
        // ActivityNotFoundException.
        val finalUrl = url.trim()
        if (finalUrl.isBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(getString(R.string.gift_redemption_link_unavailable))
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Starts the screen with no extras; it loads its data itself through LoadShareLinks.
            activity.startActivity(Intent(activity, GiftRedemptionMviActivity::class.java))
        }
    }
}

/*
 * Shows a promo dialog for one recharge gift tier. newInstance stores the tier, the reward items
 * as Gson JSON, and a counting flag in the arguments. Both the view model and the first list come
 * from those arguments. Clicks are sent to the view model as actions. Its state drives the
 * countdown text, the don't-show checkbox and the item list, and its effects open the recharge
 * screen or dismiss the dialog. RechargeGiftPromoStore is updated in two places: onStart counts a
 * showing once when the flag is set, and onDismiss saves the don't-show choice for the tier.
 */
package com.bellenor.live.ui.account.recharge.gift

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.RechargeGiftPromoBinding

import com.google.gson.Gson
import com.bellenor.live.R
import com.bellenor.live.model.RecallRewardModel
import com.bellenor.live.newcore.base.BaseMviDialogFragment
import com.bellenor.live.ui.account.recharge.RechargeMviActivity

import com.google.gson.reflect.TypeToken

class RechargeGiftPromoDialog : BaseMviDialogFragment<RechargeGiftPromoBinding>() {

    /**
     * The tier is read lazily from the arguments, so the dialog must be created through
     * newInstance or requireArguments throws.
     */
    private val tier: Int by lazy { requireArguments().getInt(ARG_TIER) }

    // 临时变量，保证多次点击不会重复因为异步状态未刷新而对同一状态重复的点击
    private var selected = false

    /**
     * The factory parses the same item JSON again. The view model is built only on the first
     * access to viewModel, which happens in observeData or in a click.
     */
    private val viewModel: RechargeGiftPromoViewModel by viewModels {
        RechargeGiftViewModelFactory(
            tier,
            parseItems(
                requireArguments().getString(ARG_ITEMS_JSON, "")
            )
        )
    }

    private val giftAdapter by lazy { RechargeGiftAdapter() }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RechargeGiftPromoBinding.inflate(inflater, container, false)

    override fun initUI() {
        bindTierImages(tier)
        binding.rvRewards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRewards.adapter = giftAdapter

        binding.ivClose.setOnClickListener {
            viewModel.onAction(RechargeGiftPromoViewModel.Action.Close)
        }

        binding.btnDeposit.setOnClickListener {
            viewModel.onAction(RechargeGiftPromoViewModel.Action.Confirm)
        }

        // The local flag is flipped before the action is sent. A quick second tap therefore
        // toggles from the latest tap, not from a state that has not arrived yet. applyState later
        // overwrites the flag with the view model's value.
        binding.layoutDontShow.setOnClickListener {
            selected = !selected
            viewModel.onAction(RechargeGiftPromoViewModel.Action.ToggleDontShow(selected))
        }

        // This fills the list from the arguments before any state arrives. applyState then
        // replaces it with state.readItems().
        giftAdapter.updateItems(
            RechargeGiftAdapter.buildItems(
                parseItems(
                    requireArguments().getString(ARG_ITEMS_JSON, "")
                )
            )
        )
    }

    override fun observeData() {
        observeMvi(
            viewModel,
            ::applyState,
            ::handleEffect,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, so it is already in place when the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RechargeChannelDialogTheme)
        super.onCreate(savedInstanceState)
    }

    private fun applyState(state: RechargeGiftPromoViewModel.State) {
        // This keeps the local flag equal to the state, so onDismiss saves the view model's
        // choice.
        selected = state.isDontShowChecked

        binding.tvCountdown.text = state.readCountdownText()
        binding.ivDontShow.setImageResource(
            if (state.isDontShowChecked) R.drawable.icon_recharge_type_select
            else R.drawable.icon_recharge_type_unselect
        )
        giftAdapter.updateItems(RechargeGiftAdapter.buildItems(state.readItems()))
    }

    private fun handleEffect(effect: RechargeGiftPromoViewModel.Effect) {
        when (effect) {
            RechargeGiftPromoViewModel.Effect.NavigateToRecharge -> {
                // If the fragment is detached, no screen is opened, but the dialog is still
                // dismissed.
                activity?.let { RechargeMviActivity.start(it) }
                // dismissAllowingStateLoss avoids the IllegalStateException that a normal dismiss
                // throws after the state has been saved.
                dismissAllowingStateLoss()
            }
            RechargeGiftPromoViewModel.Effect.Dismiss -> dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // After counting, the flag is cleared in the arguments. Later onStart calls, such as a
        // return from the background or a recreation, will not count the showing again.
        if (requireArguments().getBoolean(ARG_COUNT_GAME_RETURN, false)) {
            RechargeGiftPromoStore.incrementPromoShown(tier)
            requireArguments().putBoolean(ARG_COUNT_GAME_RETURN, false)
        }
    }

    override fun setupDialogWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            // The attributes are assigned back so that the window applies the changed width and
            // height.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun cancelable(): Boolean = false

    override fun cancelOnTouchOutside(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismiss path. markPromoSkipped ignores false, so unchecking the box
        // never clears a skip already stored for today.
        RechargeGiftPromoStore.markPromoSkipped(tier,selected)
        super.onDismiss(dialog)
    }

    private fun bindTierImages(tier: Int) {
        binding.ivBgTitle.setImageResource(titleDrawableFor(tier))
        binding.ivBgContent.setImageResource(R.drawable.bg_recharge_gift_promo_content)
    }

    companion object {
        private const val ARG_TIER = "arg_tier"
        private const val ARG_ITEMS_JSON = "arg_items_json"
        private const val ARG_COUNT_GAME_RETURN = "arg_count_game_return"

        /**
         * countGameReturn defaults to false, so only callers that pass true add to the tier's
         * shown count.
         */
        fun newInstance(
            tier: Int,
            items: List<RecallRewardModel.RewardItem>,
            countGameReturn: Boolean = false,
        ): RechargeGiftPromoDialog {
            return RechargeGiftPromoDialog().apply {
                arguments = bundleOf(
                    ARG_TIER to tier,
                    ARG_ITEMS_JSON to Gson().toJson(items),
                    ARG_COUNT_GAME_RETURN to countGameReturn,
                )
            }
        }

        /**
         * Blank or malformed JSON gives an empty list instead of throwing. orEmpty also covers the
         * literal "null", for which Gson returns null.
         */
        private fun parseItems(json: String): List<RecallRewardModel.RewardItem> {
            if (json.isBlank()) return emptyList()
            return runCatching {
                val type = object : TypeToken<List<RecallRewardModel.RewardItem>>() {}.type
                Gson().fromJson<List<RecallRewardModel.RewardItem>>(json, type)
            }.getOrNull().orEmpty()
        }

        /**
         * Tier 1 maps to title2, tier 2 to title3, and any other value, including 0, to title1.
         */
        private fun titleDrawableFor(tier: Int): Int {
            return when (tier) {
                1 -> R.drawable.bg_recharge_gift_promo_title2
                2 -> R.drawable.bg_recharge_gift_promo_title3
                else -> R.drawable.bg_recharge_gift_promo_title1
            }
        }
    }
}

/*
 * Shows a dialog listing redeemed rewards in a two-column grid, with a title, a tip line and a
 * single confirm button. newInstance turns the reward list into JSON and stores it with the
 * message in the fragment arguments. Both are read back lazily on first use, so they come from the
 * arguments bundle rather than from fields set on the instance. initUI runs the base dialog setup
 * and then appends the grid to the binding's content container.
 */
package com.bellenor.live.ui.giftredemption

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogTeamBaseMviBinding
import com.hn.library.recycler.SpacingItemDecoration
import com.hn.library.utils.DensityUtils
import com.bellenor.live.R
import com.bellenor.live.ui.main.dialog.CommonActionDialog
import com.bellenor.live.ui.main.dialog.DialogButtons
import com.bellenor.live.ui.main.dialog.TeamDialogButtonState

class GiftRedemptionRewardDialog : CommonActionDialog() {
    /**
     * Parsed once, on first access; a missing argument is passed to listFromJson as an empty
     * string rather than null.
     */
    private val rewards: List<GiftRedemptionRewardUiModel> by lazy {
        GiftRedemptionRewardUiModel.listFromJson(requireArguments().getString(rewardsJsonArgKey).orEmpty())
    }

    companion object {
        const val TAG = "GiftRedemptionRewardDialog"

        private const val rewardsJsonArgKey = "arg_rewards_json"
        private const val messageArgKey = "arg_message"

        fun newInstance(
            rewards: List<GiftRedemptionRewardUiModel>,
            message: String,
        ): GiftRedemptionRewardDialog {
            return GiftRedemptionRewardDialog().apply {
                arguments = Bundle().apply {
                    putString(rewardsJsonArgKey, GiftRedemptionRewardUiModel.listToJson(rewards))
                    putString(messageArgKey, message)
                }
            }
        }
    }

    private val message: String by lazy {
        requireArguments().getString(messageArgKey).orEmpty()
    }

    override fun getTitle(): CharSequence =
        getString(R.string.gift_redemption_reward_title)

    /**
     * The message is trimmed first, so a whitespace-only message such as "  " is treated as empty
     * and the hint string is shown instead.
     */
    override fun getTipText(): CharSequence? =
        message.trim().ifEmpty { getString(R.string.gift_redemption_reward_hint) }

    override fun defaultAction(): DialogButtons {
        // Only one button is offered. Tapping it dismisses with state loss allowed, so the dialog
        // still closes if the host state was already saved.
        return DialogButtons.Single(
            primary = TeamDialogButtonState(
                text = getString(R.string.gift_redemption_confirm),
            ),
            onPrimaryClick = { dismissAllowingStateLoss() },
        )
    }

    override fun initUI() {
        super.initUI()
        setupRewardList()
    }

    private fun setupRewardList() {
        val context = requireContext()
        val recyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Two columns. The 3dp and 2dp spacing values are converted to pixels for the current
            // screen density.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                SpacingItemDecoration(
                    DensityUtils.dp2px(context, 3f),
                    DensityUtils.dp2px(context, 2f),
                    false,
                )
            )
            // Nested scrolling and the overscroll effect are off, so the grid does not join the
            // parent's scrolling or show edge glow.
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = RewardAdapter(rewards)
        }
        binding.contentContainer.addView(recyclerView)
    }

}

/*
 * Presents a full-screen dialog where the user picks a payment channel for a recharge and confirms
 * payment. The caller builds it with create, which stores the coin text in the arguments, then
 * chains setChannels, setFeeAndRewards and setSelectListener before showing it. Those values live
 * in plain fields and are read once in initUI. The channel adapter writes the tapped category into
 * selectedChannel, and the pay button hands that choice to the listener and closes the dialog. The
 * reward area either lists extra rewards beside the fee or shows a styled receive title built from
 * the coin.
 */
package com.bellenor.live.ui.account.recharge

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DialogRechargeChannelMviBinding
import com.seldarel.model.HnRechargeModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviDialogFragment
import com.bellenor.live.ui.web.HnWebActivity

class RechargeChannelDialog : BaseMviDialogFragment<DialogRechargeChannelMviBinding>() {

    companion object Factory {
        private const val ARG_COIN_KEY = "arg_coin"

        fun create(coin: String): RechargeChannelDialog {
            return RechargeChannelDialog().apply {
                arguments = bundleOf(ARG_COIN_KEY to coin)
            }
        }
    }

    /**
     * These fields must be set before initUI runs, since only initUI reads them.
     */
    private var channels: List<HnRechargeModel.DBean.RechargeCategoryBean> = emptyList()
    private var selectedChannel: HnRechargeModel.DBean.RechargeCategoryBean? = null
    private var selectListener: ((HnRechargeModel.DBean.RechargeCategoryBean) -> Unit)? = null
    private var fee: String = ""
    private var rewards: List<HnRechargeModel.DBean.RechargeComboBean.ExtRewardBean> = emptyList()

    /**
     * Lazy, so the adapter is first built in initUI; its select callback only records the choice,
     * and its guide callback opens a web page when the category has a non-blank guide URL.
     */
    private val channelAdapter by lazy {
        RechargeCategoryAdapter({ item ->
            selectedChannel = item
        }, { item ->
            val guideUrl = item.guide_url.orEmpty()
            if (guideUrl.isNotBlank()) {
                HnWebActivity.luncher(
                    requireContext(),
                    getString(R.string.recharge_channel_guide_web_title),
                    guideUrl,
                    "Other"
                )
            }
        })
    }

    private val rewardAdapter by lazy {
        RechargeRewardAdapter()
    }

    fun setChannels(list: List<HnRechargeModel.DBean.RechargeCategoryBean>): RechargeChannelDialog {
        channels = list
        return this
    }

    fun setFeeAndRewards(fee: String, rewards: List<HnRechargeModel.DBean.RechargeComboBean.ExtRewardBean>?): RechargeChannelDialog {
        this.fee = fee
        this.rewards = rewards ?: emptyList()
        return this
    }

    fun setSelectListener(listener: (HnRechargeModel.DBean.RechargeCategoryBean) -> Unit): RechargeChannelDialog {
        selectListener = listener
        return this
    }

    override fun initBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRechargeChannelMviBinding {
        return DialogRechargeChannelMviBinding.inflate(layoutInflater, container, false)
    }

    override fun initUI() {
        binding.rewardRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rewardRecycler.adapter = rewardAdapter
        binding.rewardRecycler.isNestedScrollingEnabled = false
        binding.channelRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.channelRecycler.adapter = channelAdapter
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.payButton.setOnClickListener {
            // Nothing happens when no channel is selected, which is the case only when the channel
            // list was empty.
            selectedChannel?.let {
                selectListener?.invoke(it)
                dismissAllowingStateLoss()
            }
        }
        // setCategories resets the adapter's mark to row 0, and the next line makes that same
        // first channel the current choice, so both agree before any tap.
        channelAdapter.setCategories(channels)
        selectedChannel = channels.firstOrNull()
        // A missing argument becomes an empty string, so the button and title still format without
        // a coin value.
        val coin = requireArguments().getString(ARG_COIN_KEY).orEmpty()
        updateRewardSection(coin)
        binding.payButton.text = getString(R.string.recharge_channel_dialog_pay, coin)
    }

    private fun updateRewardSection(coin: String) {
        // With rewards, the label switches to a plain receive text and the fee is shown after a
        // rupee sign; without them the reward row is hidden and the title is the styled receive
        // string.
        if (rewards.isNotEmpty()) {
            binding.rewardLayout.visibility = View.VISIBLE
            binding.amountText.text = getString(R.string.recharge_channel_dialog_receive_label)
            binding.accountText.text = "₹$fee"
            rewardAdapter.submitRewards(rewards)
        } else {
            binding.rewardLayout.visibility = View.GONE
            binding.amountText.text = buildTitle(getString(R.string.recharge_channel_dialog_receive, coin))
        }
    }

    // Text before the rupee sign is small and white, the amount from it on is large and yellow; all bold.
    private fun buildTitle(text: String): CharSequence {
        val index = text.indexOf('₹')
        if (index < 0) return text
        return SpannableString(text).apply {
            val end = text.length
            setSpan(ForegroundColorSpan(Color.WHITE), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Sizes are in dp because the second argument is true; with text "Receive ₹100",
            // "Receive " gets 15dp and "₹100" gets 23dp.
            setSpan(AbsoluteSizeSpan(15, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#FFFF00")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(23, true), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun observeData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate, because DialogFragment reads the style when
        // it creates its dialog.
        setStyle(STYLE_NO_FRAME, R.style.RechargeChannelDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun setupDialogWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER_VERTICAL)
            // Reassigning attributes applies the changed copy to the window, so the dialog fills
            // the whole screen with no margins.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                horizontalMargin = 0f
                verticalMargin = 0f
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

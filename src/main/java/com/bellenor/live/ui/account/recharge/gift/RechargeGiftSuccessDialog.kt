/*
 * Shows a success message picked by recharge count and closes on the close button or an outside
 * touch. newInstance stores the count in the arguments. Both rechargeTimes and the view model
 * factory read it from there, so the fragment must be created through newInstance. A close click
 * goes to the view model as an action and comes back as DismissEffect through observeMvi, and
 * handleEffect then dismisses. State updates are ignored.
 */
package com.bellenor.live.ui.account.recharge.gift

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.RechargeGiftSuccessDialogBinding
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviDialogFragment

class RechargeGiftSuccessDialog :
    BaseMviDialogFragment<RechargeGiftSuccessDialogBinding>() {

    /**
     * requireArguments throws if the fragment was built without arguments. A missing key reads as
     * 0, which falls to the "other" message.
     */
    private val rechargeTimes by lazy {
        requireArguments().getInt(ARG_RECHARGE_TIMES)
    }

    /**
     * ownerProducer returns this, so the view model is scoped to this dialog and not to its
     * activity.
     */
    private val viewModel by viewModels<RechargeGiftSuccessViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            RechargeGiftViewModelFactory2(requireArguments().getInt(ARG_RECHARGE_TIMES))
        }
    )

    companion object {
        const val TAG = "RechargeGiftSuccessDialog"
        private const val ARG_RECHARGE_TIMES = "arg_recharge_times"

        fun newInstance(rechargeTimes: Int): RechargeGiftSuccessDialog {
            return RechargeGiftSuccessDialog().apply {
                arguments = bundleOf(ARG_RECHARGE_TIMES to rechargeTimes)
            }
        }
    }

    override fun cancelOnTouchOutside(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog is built, so this call comes before
        // super.onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RechargeChannelDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): RechargeGiftSuccessDialogBinding {
        return RechargeGiftSuccessDialogBinding.inflate(inflater, container, false)
    }

    /**
     * The transparent window background leaves only the layout's own background visible.
     * MATCH_PARENT width with WRAP_CONTENT height gives a full-width dialog sized to its content.
     */
    override fun setupDialogWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    override fun initUI() {
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        showTimesText(rechargeTimes)
    }

    override fun observeData() {
        observeMvi(viewModel, onState = { /* no-op */ }, onEffect = ::handleEffect)
    }

    private fun onCloseClicked(v: View) {
        viewModel.onAction(
            RechargeGiftSuccessViewModel.Action2.CloseClick
        )
    }

    private fun showTimesText(times: Int) {
        // Example: times=2 picks the second message. Any count outside 1..3, such as 0, 4 or a
        // negative value, picks the "other" message.
        val msgRes = when (times) {
            1 -> R.string.recharge_gift_success_first
            2 -> R.string.recharge_gift_success_second
            3 -> R.string.recharge_gift_success_third
            else -> R.string.recharge_gift_success_other
        }
        binding.tvMessage.text = getString(msgRes)
    }

    /**
     * Runs when the view model posts DismissEffect. dismissAllowingStateLoss does not throw if the
     * activity has already saved its state.
     */
    private fun handleEffect(effect: RechargeGiftSuccessViewModel.Effect) {
        when (effect) {
            is RechargeGiftSuccessViewModel.Effect.DismissEffect -> dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a small dialog announcing a sign-in reward with a rotating light image, and reports its
 * dismissal to an optional listener. newInstance puts the score into the fragment arguments, and
 * initView reads it through the lazy score property. Any dismissal triggers onSuccess.
 */
package com.bellenor.live.ui.user.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.createRotateAnimation
import com.bellenor.live.R

/**
 *    @Title:  签到成功
 */
class SignSuccessDialog : BaseDialog {
    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    private var signSuccessListener: OnSignSuccessListener? = null
    companion object {
        private const val SCORE_KEY = "PARAM_SCORE"
        fun newInstance(score: String): SignSuccessDialog {
            val dialog = SignSuccessDialog(DialogBuilder().setWidth(184).setHeight(200).setShowBottomEnable(false).setResId(R.layout.dialog_sign_success))
            val bundle = Bundle()
            bundle.putString(SCORE_KEY, score)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing, so the label then
     * shows only the 积分 suffix; a score of "10" reads "10积分".
     */
    private val score: String by lazy {
        arguments?.getString(SCORE_KEY, "") ?: ""
    }

    override fun initView(view: View?) {
        view?.apply {
            findViewById<TextView>(R.id.tvScore).text = "${score}积分"
            val ivLight = findViewById<ImageView>(R.id.ivLight)
            // Clearing first removes any rotation still attached to the view before the new one
            // starts.
            ivLight.clearAnimation()
            ivLight.startAnimation(createRotateAnimation())

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
       // The listener runs after the base dismissal handling, and only if one was set.
       signSuccessListener?.onSuccess()
    }

    interface OnSignSuccessListener {
        fun onSuccess()
    }

    fun setSignSuccessListener(onSignSuccessListener: OnSignSuccessListener): SignSuccessDialog {
        this.signSuccessListener = onSignSuccessListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Handles the server reply to sendRedpacket. Failure clears the progress state, re-enables the
 * send button, and either offers real-name verification or toasts the message. Success first
 * dispatches the chat message with the content that was posted, even if the activity is finishing,
 * then re-enables the button, shows a toast and closes the screen.
 */
package com.example.redpacketlibrary.activity

import com.example.redpacketlibrary.R
import com.hn.library.dialog.CommDialog
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.seldarel.model.BaseResponseModel
import kotlinx.android.synthetic.main.activity_send_pri_redpack.*

internal class SendRedpacketCallback(
    private val map: HnHashMap,
    private val activity: LyRedpackSendPriActivity,
    private val coin: String?
) : JsonCallback<BaseResponseModel>() {
    override fun onRequestFailure(code: Int, msg: String) {
        // A finishing activity gets no UI updates, so its button stays disabled.
        if (activity.isFinishing) return
        activity.done()
        activity.mTvSend.isEnabled = true
        // 10054: real-name verification is required before sending
        if (10054 == code) {
            CommDialog.create(activity)
                .setDualButtonsOnly(RealNameDialogListener())
                .setHintText(activity.getString(R.string.redpacket_need_realname))
                .setRightText(ViewUtils.getStringById(R.string.to_realname))
                .showSafely()
        } else {
            ToastUtils.showToast(msg)
        }
    }

    override fun onRequestSuccess(model: BaseResponseModel?, response: String) {
        val content = map.get("content")
        if (content != null) {
            // coin.toString() turns a null coin into the text null.
            LyRedpackSendPriActivity.dispatchRedpacketMessage(activity, content, coin.toString(), "normal")
        }
        if (activity.isFinishing) return
        activity.mTvSend.isEnabled = true
        activity.done()
        ToastUtils.showToast(activity.getString(R.string.redpacket_send_success))
        activity.finish()
    }
}

/*
 * Guards the send button. A click is handled only when more than debounceMillis have passed since
 * the last click recorded on the target view; a Checkable target always passes. A handled click
 * first stores its timestamp. It then either routes to phone binding or checks the entered amount
 * against the activity's limits and the balance before starting the send. A rejected amount
 * therefore still opens a new debounce window.
 */
package com.example.redpacketlibrary.activity

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.launcher.ARouter
import com.example.redpacketlibrary.R
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_send_pri_redpack.*

internal class ClickDebounceListener(
    private val target: View,
    private val debounceMillis: Long,
    private val activity: LyRedpackSendPriActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()
        // With debounceMillis 1000, a click 1500 ms after the recorded one is handled, while a
        // click after 800 ms is ignored and leaves the stored time unchanged.
        if (currentTime - lastClickTime > debounceMillis || target is Checkable) {
            target.setLastClickTime(currentTime)
            if (HnUserControl.getInstance().isPhoneUnbound()) {
                ARouter.getInstance().build("/main/HnBindPhoneHintActivity", "app").navigation()
            } else {
                if (TextUtils.isEmpty(activity.mEtCoin.getText().toString()) || activity.mEtCoin.getText().toString().toInt() < activity.minCoin) {
                    ToastUtils.showHintToast(activity.getString(R.string.redpacket_coin_min, HnAppConfigUtil.getDefCoinName(), activity.minCoin))
                } else if (activity.mEtCoin.getText().toString().toInt() > activity.maxCoin) {
                    ToastUtils.showHintToast(activity.getString(R.string.redpacket_coin_max, HnAppConfigUtil.getDefCoinName(), activity.maxCoin))
                } else if (!HnUserControl.getInstance().isCoinEnough(activity.mEtCoin.getText().toString())) {
                    CommDialog.create(activity)
                        .setDualButtonsOnly(RechargeDialogListener(activity))
                        .setHintText(ViewUtils.getStringById(R.string.user_coin_not_enough))
                        .showSafely()
                } else {
                    // Disabling the button here blocks repeat sends while the request runs;
                    // SendRedpacketCallback re-enables it on failure or success.
                    activity.mTvSend.isEnabled = false
                    activity.sendRedpacket(
                        activity.mEtCoin.getText().toString(),
                        activity.mEtRemark.getText().toString()
                    )
                }
            }
        }
    }
}

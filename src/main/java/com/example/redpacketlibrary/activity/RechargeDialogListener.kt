/*
 * The right button of the low-balance dialog opens recharge through the activity's companion; the
 * left button does nothing here.
 */
package com.example.redpacketlibrary.activity

import com.hn.library.dialog.CommDialog

internal class RechargeDialogListener(
    private val activity: LyRedpackSendPriActivity
) : CommDialog.DualListener {
    override fun leftClick() {
    }

    override fun rightClick() {
        LyRedpackSendPriActivity.launchRecharge(activity)
    }
}

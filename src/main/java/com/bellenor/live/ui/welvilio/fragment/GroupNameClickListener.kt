/*
 * Opens the group-name dialog when the name label is tapped, ignoring taps that come within delay
 * ms of the last accepted one unless the target is Checkable, and passes the dialog's result to a
 * GroupNameDialogCallback for the same fragment.
 */
package com.bellenor.live.ui.welvilio.fragment

import android.view.View
import android.widget.Checkable
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.bellenor.live.ui.welvilio.dialog.WelviLioCreateDialog

class GroupNameClickListener(
    private val clickTarget: View,
    private val delay: Long,
    private val fragment: CreateWelviLioFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        // 解决频繁点击的问题
        if (clickTime - clickTarget.getLastClickTime() > delay || clickTarget is Checkable) {
            // The time is stored only for an accepted tap, so rejected taps don't extend the wait:
            // with delay 1000 and a last accepted tap at 5000, a tap at 5800 is ignored and one at
            // 6001 goes through.
            clickTarget.setLastClickTime(clickTime)

            WelviLioCreateDialog.newInstance()
                .setNameSetListener(
                    GroupNameDialogCallback(
                        fragment
                    )
                ).show(fragment.childFragmentManager, "")

        }
    }
}

/*
 * Handles the real-name prompt dialog. The left button does nothing; the right one opens the state
 * screen when the user's certification flag is R or C, and otherwise opens the verification
 * screen.
 */
package com.example.redpacketlibrary.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog

internal class RealNameDialogListener : CommDialog.DualListener {
    override fun leftClick() {
    }

    override fun rightClick() {
        if ("R" == HnUserControl.getInstance().getUserInfo().getUser_certification_flg() || "C" == HnUserControl.getInstance().getUserInfo().getUser_certification_flg()) {
            ARouter.getInstance().build("/main/HnRealNameStateActivity", "app").navigation()
        } else {
            ARouter.getInstance().build("/main/HnRealNameActivity", "app").navigation()
        }
    }
}

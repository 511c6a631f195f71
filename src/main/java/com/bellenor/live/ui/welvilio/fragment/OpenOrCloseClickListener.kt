/*
 * On a throttled tap, asks the server to toggle whether the current user's fan group is shown,
 * without changing the icon here, because the new state comes back through requestSuccess under
 * rankHideTag.
 */
package com.bellenor.live.ui.welvilio.fragment

import android.view.View
import android.widget.Checkable
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime

class OpenOrCloseClickListener(
    private val clickTarget: View,
    private val delay: Long,
    private val fragment: CreateWelviLioFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        // 解决频繁点击的问题
        if (clickTime - clickTarget.getLastClickTime() > delay || clickTarget is Checkable) {
            clickTarget.setLastClickTime(clickTime)

            fragment.welviLioBiz.toggleRankHide(HnUserControl.getInstance().getUserId())

        }
    }
}

package com.bellenor.live.ui.welvilio

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime

/**
 * Loads fan group info for userId; the activity's welviLioInfoTag branch then opens the join
 * dialog. Throttled to one tap per interval; target must be a TextView.
 */
class JoinClickListener constructor(private val target: View, val interval: Long, val activity: HnWelviLioRankActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, unless the view is checkable
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target, currentTime)
            (target as TextView).apply {
                activity.biz.loadFirstInfoPage(activity.userId)
            }
        }
    }
}

/*
 * Asks the activity's biz to toggle whether the rank of userId is hidden. Taps are throttled per
 * view. The result arrives in the activity's requestSuccess under rankHideTag, which swaps the eye
 * icons and reloads the ranking.
 */
package com.bellenor.live.ui.welvilio

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime

class EyesClickListener constructor(private val target: View, val interval: Long, val activity: HnWelviLioRankActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, unless the view is checkable
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            setLastClickTime(target, currentTime)
            (target as TextView).apply {
                activity.biz.toggleRankHide(activity.userId)
            }
        }
    }
}

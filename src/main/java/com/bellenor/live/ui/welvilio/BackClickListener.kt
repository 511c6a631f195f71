/*
 * Closes the activity when the back view is tapped. A tap is accepted only when more than interval
 * milliseconds have passed since the last accepted tap on that view.
 */
package com.bellenor.live.ui.welvilio

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime

class BackClickListener constructor(private val target: View, val interval: Long, val activity: HnWelviLioRankActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, unless the view is checkable
        if (currentTime - getLastClickTime(target) > interval || target is Checkable) {
            // The time is stored before finishing, so a second tap within the interval is dropped.
            setLastClickTime(target, currentTime)
            (target as ImageView).apply {
                activity.finish()
            }
        }
    }
}

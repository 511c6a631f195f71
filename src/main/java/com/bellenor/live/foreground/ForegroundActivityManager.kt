/*
 * Holds one shared reference to the current activity, kept weakly so the activity can still be
 * collected, plus a foreground flag; callers must set both themselves.
 */
package com.bellenor.live.foreground

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 前后台管理类
 */
class ForegroundActivityManager {

    private var activityRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() {
            // Null before any activity is set or once it has been collected.
            return activityRef?.get()
        }

    fun setCurrentActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * 是否是前台：true 前台，false 后台
     */
    var isForeground = false

    companion object {
        val TAG = "ForegroundActivityManager"

        private val INSTANCE = ForegroundActivityManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

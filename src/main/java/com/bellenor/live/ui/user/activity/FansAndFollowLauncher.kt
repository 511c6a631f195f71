/*
 * Opens HnFansAndFollowActivity for a user, with position choosing the starting tab (0 by default)
 * through the two extra keys below.
 */
package com.bellenor.live.ui.user.activity

import android.app.Activity
import android.content.Intent
import com.hn.library.ext.putExtras

const val EXTRA_USER_ID="PARAM_FANS_FOLLOW_USER_ID"
const val EXTRA_POSITION="PARAM_FAN_FOLLOW_POSITION"

fun launch(activity: Activity, userId:String, position:Int = 0) {
    activity.startActivity(Intent(activity, HnFansAndFollowActivity::class.java)
            .putExtras(EXTRA_USER_ID to userId,
                    EXTRA_POSITION to position))
}

/*
 * Creates a UserFollowFragment whose arguments hold the given user id under KEY_USER_ID.
 */
package com.bellenor.live.ui.userhome.fragment

import android.os.Bundle

object UserFollowFragmentFactory {

    const val KEY_USER_ID = "PARAM_FANS_FOLLOW_USER_ID"

    @JvmStatic
    fun newInstance(userId:String): UserFollowFragment {
        return UserFollowFragment().also {
            val b = Bundle()
            b.putString(KEY_USER_ID,userId)
            it.arguments = b
        }
    }
}

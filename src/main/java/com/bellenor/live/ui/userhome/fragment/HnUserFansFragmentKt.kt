/*
 * Builds HnUserFansFragment with the user id stored in its arguments under USER_ID_KEY, where the
 * fragment's userId property reads it back.
 */
package com.bellenor.live.ui.userhome.fragment

import android.os.Bundle

const val USER_ID_KEY = "PARAM_FANS_USER_ID"
object FansFragmentFactory {
/* 获取实例对象
 * @userId   用户id：必须参数
 */
fun newInstance(userId: String):HnUserFansFragment{
    val instance = HnUserFansFragment()
    val param = Bundle()
    param.putString(USER_ID_KEY, userId)
    instance.arguments = param
    return instance
}
}

/*
 * Launches HnTransparentHintSimpleActivity with content, button text and confirm type in extras,
 * reusing the key constants from HintActivityLauncher.kt; the defaults are R.string.i_know and
 * confirm type 100.
 */
@file:JvmName("SimpleHintActivityLauncher")

package com.bellenor.live.ui.transparent

import android.content.Intent
import com.hn.library.base.BaseActivity
import com.hn.library.ext.putExtras
import com.bellenor.live.R

/**
 * Java calls this as SimpleHintActivityLauncher.launch.
 */
@JvmName("launch")
fun launchSimpleHint(activity: BaseActivity,
                     content:String,
                     btnText:String=activity.getString(R.string.i_know),
                     confirmType: Int = 100,showTitle:Boolean
                              =true  ){
    activity.startActivity(Intent(activity, HnTransparentHintSimpleActivity::class.java)
        .putExtras(EXTRA_CONTENT to content
            ,EXTRA_RIGHT_TEXT to btnText
            ,EXTRA_CONFIRM_TYPE to confirmType))
}

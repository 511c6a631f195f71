/*
 * Top-level launcher that opens HnTransparentHintActivity with the content, right-button text and
 * confirm type packed into intent extras under the key constants declared here; JvmName lets Java
 * call launchHint as HintActivityLauncher.launch.
 */
@file:JvmName("HintActivityLauncher")

package com.bellenor.live.ui.transparent

import android.content.Intent
import com.hn.library.base.BaseActivity
import com.hn.library.ext.putExtras
import com.bellenor.live.R

const val EXTRA_CONTENT = "PARAM_TRA_CONTENT"//内容
const val EXTRA_RIGHT_TEXT = "PARAM_TRA_RIGHT_TEXT"
const val EXTRA_CONFIRM_TYPE = "PARAM_TRA_CONFIRM_TYPE"
const val EXTRA_TITLE_SHOW = "PARAM_TRA_TITLE_SHOW"

/**
 * Defaults: the right text comes from R.string.sure and the confirm type is 0.
 */
@JvmName("launch")
fun launchHint(activity: BaseActivity, content: String,
               rightText: String = activity.getString(R.string.sure),
               confirmType: Int = 0) {
    activity.startActivity(Intent(activity, HnTransparentHintActivity::class.java)
        .putExtras(EXTRA_CONTENT to content
                    ,EXTRA_RIGHT_TEXT to rightText
                    ,EXTRA_CONFIRM_TYPE to confirmType))
    return
}

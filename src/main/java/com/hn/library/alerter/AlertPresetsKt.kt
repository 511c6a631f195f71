package com.hn.library.alerter

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.hn.library.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadImage
import com.tapadoo.alerter.d_2

/**
 * Predefines default alerts for how to use
 * 预定义默认警报，显示 Alert ：常规showAlert
 */
fun showSimpleAlert(activity: Activity) {
    d_2.j(activity)
        .r0("Alert Title")
        .n0("Alert text...")
        .C(R.color.colorAccent)
        .k0(Uri.parse("android.resource://${activity.packageName}/raw/ringtone"))//内容声音
        .u0()
}
/**
 * 显示自定义布局消息控件
 */
fun showAlertWithCustomLayout(activity:Activity, avatar:String, name:String, userId:String, content:String, listener: AlertListener) {
    // The custom layout is inflated here; its views are looked up below and can only be filled if
    // x() returns the inflated layout.
    val alert = d_2.j(activity,R.layout.notify_custom_private_chat)
        .C(R.color.transparent)
    // Each lookup is null-safe, so a layout lacking one of these ids leaves that field blank
    // instead of crashing.
    alert.x()?.findViewById<FrescoImageView>(R.id.mIvImg)
        ?.apply {
            loadImage(avatar)
        }
    alert.x()?.findViewById<TextView>(R.id.mTvName)
        ?.apply {
            text = name
        }
    alert.x()?.findViewById<TextView>(R.id.mTvContent)
        ?.apply {
            text = content
        }
    // Only the action callback reaches the caller's listener; the shown and dismissed handlers do
    // nothing.
    alert.V { view: View -> onAlertShown(view) }
        .X { onAlertDismissed() }
        .W { listener.onAction() }
        .w(true)
        .k0(Uri.parse("android.resource://${activity.packageName}/raw/music_pay_success"))//内容声音
        .I(1000L)
        .u0()
}

private fun onAlertShown(view: View) {
    // Do nothing
}

private fun onAlertDismissed() {
    // Do nothing
}

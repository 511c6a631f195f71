package com.hn.library.alerter

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.hn.library.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadImage
import com.tapadoo.alerter.Alerter

/**
 * Predefines default alerts for how to use
 * 预定义默认警报，显示 Alert ：常规showAlert
 */
fun showSimpleAlert(activity: Activity) {
    Alerter.create(activity)
        .setTitle("Alert Title")
        .setText("Alert text...")
        .setBackgroundColorRes(R.color.colorAccent)
        .setSound(Uri.parse("android.resource://${activity.packageName}/raw/ringtone"))//内容声音
        .show()
}
/**
 * 显示自定义布局消息控件
 */
fun showAlertWithCustomLayout(activity:Activity, avatar:String, name:String, userId:String, content:String, listener: AlertListener) {
    // The custom layout is inflated here; its views are looked up below and can only be filled if
    // getLayoutContainer() returns the inflated layout.
    val alert = Alerter.create(activity,R.layout.notify_custom_private_chat)
        .setBackgroundColorRes(R.color.transparent)
    // Each lookup is null-safe, so a layout lacking one of these ids leaves that field blank
    // instead of crashing.
    alert.getLayoutContainer()?.findViewById<FrescoImageView>(R.id.mIvImg)
        ?.apply {
            loadImage(avatar)
        }
    alert.getLayoutContainer()?.findViewById<TextView>(R.id.mTvName)
        ?.apply {
            text = name
        }
    alert.getLayoutContainer()?.findViewById<TextView>(R.id.mTvContent)
        ?.apply {
            text = content
        }
    // Only the action callback reaches the caller's listener; the shown and dismissed handlers do
    // nothing.
    alert.setOnClickListener { view: View -> listener.onAction() }
        .setOnHideListener { onAlertDismissed() }
        .setOnShowListener { }
        .setDismissable(true)
        .setSound(Uri.parse("android.resource://${activity.packageName}/raw/music_pay_success"))//内容声音
        .setDuration(1000L)
        .show()
}

private fun onAlertShown(view: View) {
    // Do nothing
}

private fun onAlertDismissed() {
    // Do nothing
}

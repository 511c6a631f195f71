/*
 * Shows a short alert with a custom layout over the host activity and puts the avatar, name and
 * content into that layout's views. Each lookup is null-safe, so a view missing from the layout
 * leaves that field unset. The user can dismiss the alert, it times out after one second, and
 * onHide runs when it hides.
 */
package com.hn.library.alerter

import android.app.Activity
import android.widget.TextView
import com.hn.library.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadImage
import com.tapadoo.alerter.Alerter

/**
 * 显示自定义布局的消息提示（头像、昵称、内容），隐藏后回调 onHide
 */
fun Activity.showCustomLayoutAlert(
    avatar: String,
    name: String,
    userId: String,
    content: String,
    onHide: () -> Unit = {}
) {
    val alert = Alerter.create(this, R.layout.notify_custom_private_chat)
        .setBackgroundColorRes(R.color.transparent)
    alert.getLayoutContainer()?.findViewById<FrescoImageView>(R.id.mIvImg)?.loadImage(avatar)
    alert.getLayoutContainer()?.findViewById<TextView>(R.id.mTvName)?.text = name
    alert.getLayoutContainer()?.findViewById<TextView>(R.id.mTvContent)?.text = content
    alert.setOnHideListener { onHide() }
        .setDismissable(true)
        .setDuration(1000L)
        .show()
}

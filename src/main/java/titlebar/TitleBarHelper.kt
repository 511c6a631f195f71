/*
 * Turns a BaseActivity's subtitle view into a right-hand title-bar button with an icon, text, text
 * colour and click action. addRightButton wraps a Runnable so Java callers can use it, and JvmName
 * gives the Java class the name TitleBarHelper.
 */
@file:JvmName("TitleBarHelper")

package titlebar

import android.view.View
import com.hn.library.base.BaseActivity

/**
 * 标题栏右侧的图标加文字按钮（装扮商城与我的装扮互相跳转）
 */
fun BaseActivity.rightImg(iconRes: Int, textRes: Int, textColor: Int, onClick: () -> Unit) {
    setSubLeftDrawable(iconRes)
    mSubtitle.setText(textRes)
    mSubtitle.setTextColor(textColor)
    mSubtitle.setOnClickListener { onClick() }
    mSubtitle.visibility = View.VISIBLE
}

fun addRightButton(activity: BaseActivity, iconRes: Int, textRes: Int, textColor: Int, onClick: Runnable) {
    activity.rightImg(iconRes, textRes, textColor) { onClick.run() }
}

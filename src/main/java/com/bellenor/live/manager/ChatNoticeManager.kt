/*
 * Shows in-app chat alerts one at a time and posts system notifications through one shared
 * instance. notifyOrQueue shows an alert at once or adds it to pendingMessages. showAlert sets
 * alertShowing, and when the alert hides it clears the flag and shows the oldest queued message.
 * Every method reads the current activity from ForegroundActivityManager and throws a
 * NullPointerException when there is none.
 */
package com.bellenor.live.manager

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.hn.library.alerter.showCustomLayoutAlert
import com.seldarel.bean.HnChatFriendMsgBean
import com.bellenor.live.R
import com.bellenor.live.foreground.ForegroundActivityManager
import java.util.concurrent.atomic.AtomicInteger

class ChatNoticeManager {
    companion object {
        const val CHANNEL_ID = "app"
        const val CHANNEL_NAME = "my application"

        @Volatile
        private var instance: ChatNoticeManager? = null

        @JvmStatic
        fun get(): ChatNoticeManager {
            // This is double-checked locking: the volatile field lets the unlocked check see a
            // finished instance, and the check inside the lock stops two threads from each
            // creating one.
            if (instance == null) {
                synchronized(ChatNoticeManager::class.java) {
                    if (instance == null) {
                        instance = ChatNoticeManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * incrementAndGet runs before each notify, so the first notification gets id 1002 and each
     * later one a fresh id, so earlier notifications are not replaced.
     */
    private var notificationId = AtomicInteger(1001)
    /**
     * While this is true, notifyOrQueue queues messages instead of showing them.
     */
    private var alertShowing = false
    /**
     * This is a FIFO of messages that arrived while the app was in the background or an alert was
     * showing. Only an alert's onHide callback drains it, one message per hide.
     */
    private var pendingMessages = mutableListOf<HnChatFriendMsgBean>()

    interface ActionCallback {
        fun onAction()
    }

    fun setAlertShowing(showing: Boolean) {
        alertShowing = showing
    }

    fun isAlertShowing(): Boolean = alertShowing

    fun notifyOrQueue(title: String, content: String, lis: MutableList<String>? = null, callback: ActionCallback? = null) {
        val activity = ForegroundActivityManager.getInstance()?.currentActivity!!
        // 当前页面在排除列表中时不提示
        lis?.forEach {
            if (activity.javaClass.simpleName == it) {
                return@notifyOrQueue
            }
        }

        if (ForegroundActivityManager.getInstance()?.isForeground == true && !alertShowing) {
            // APP在前台且没有弹窗，立即显示
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                activity.runOnUiThread {
                    showAlert(title, content)
                }
            } else {
                showAlert(title, content)
            }
        } else {
            // APP在后台或有弹窗，加入队列
            val message = HnChatFriendMsgBean(title,content,content,content,null)
            pendingMessages.add(message)
        }
    }

    private fun showAlert(title: String, content: String) {
        // The flag is set before the alert is built, so any notifyOrQueue call made while it is on
        // screen queues its message.
        alertShowing = true

        val activity = ForegroundActivityManager.getInstance()?.currentActivity!!

        activity.showCustomLayoutAlert(
            "", title, "", content, onHide = {
                alertShowing = false
                if (pendingMessages.isNotEmpty()) {
                    // removeAt(0) takes the oldest message, and showAlert sets the flag again, so
                    // queued messages keep showing one after another until the queue is empty.
                    val next = pendingMessages.removeAt(0)
                    showAlert(next.friendUid, next.friendName)// 递归显示下一个
                }
            }
        )
    }

    fun areNotificationsEnabled(): Boolean {
        val activity = ForegroundActivityManager.getInstance()?.currentActivity!!
        val manager = NotificationManagerCompat.from(activity)
        return manager.areNotificationsEnabled()
    }

    fun showNotification(title: String, content: String, cls: Class<*>) {
        val activity = ForegroundActivityManager.getInstance()?.currentActivity!!
        val builder: Notification.Builder
        val mNotificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationIntent = Intent(activity, cls)
        // FLAG_ONE_SHOT: this intent can be sent only once. Every
        // notification uses request code 0, so they all share one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)
        // Android 8.0 and later require a channel. Creating it again with the same id on each call
        // does not reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            //开启通知指示灯
            channel.enableLights(true)
            channel.lightColor = Color.RED
            //开启震动
            channel.enableVibration(true)
            // The first value is the delay before vibrating, and the rest alternate between on and
            // off durations in milliseconds.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mNotificationManager.createNotificationChannel(channel)
            builder =
                Notification.Builder(activity, CHANNEL_ID).setSmallIcon(R.drawable.logo).setContentIntent(pendingIntent)
                    .setContentTitle(title).setContentText(content)
        } else {
            // Older versions need no channel, and this branch also sets a large icon decoded from
            // the same logo drawable.
            builder = Notification.Builder(activity).setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(activity.resources, R.drawable.logo)).setContentIntent(pendingIntent).setContentTitle(title)
                .setContentText(content)
        }
        val notification = builder.build() //正常通知
        mNotificationManager.notify(notificationId.incrementAndGet(), notification)
    }

    fun openNotificationSettings() {
        val activity = ForegroundActivityManager.getInstance()?.currentActivity!!
        val intent = Intent()
        // This first tries the app's own notification settings page. If starting it throws, the
        // same Intent, which still carries these extras, is sent to the app details screen
        // instead.
        try {
            //direct to this application notification page
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", activity.packageName)
            activity.startActivity(intent)
        }
    }


}

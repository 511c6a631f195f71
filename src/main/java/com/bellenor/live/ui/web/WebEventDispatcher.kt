/*
 * Turns event_type strings from the web game plugin layer into native screens. A handled event
 * returns PluginResult2.Empty. An unknown type returns Failure 25002, and so does bind_phone when
 * the host is not a FragmentActivity. follow_anchor, join_club and jump_to_hall all behave the
 * same way: each starts HnMainActivity and then posts HOME_CHANGE_TAB with "1" on the default
 * EventBus. Every other handled event opens its own screen or dialog.
 */
package com.bellenor.live.ui.web

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.hn.library.config.AppConstants
import com.hn.library.control.HnUserControl
import com.seldarel.event.EventBusBean
import com.belmelix.top.web.game.plugin.PluginFactory
import com.belmelix.top.web.game.plugin.PluginResult2
import com.bellenor.live.HnMainActivity
import com.bellenor.live.ui.account.recharge.RechargeMviActivity
import com.bellenor.live.ui.account.withdraw.WithdrawMviActivity
import com.bellenor.live.ui.main.dialog.BindPhoneDialogLauncher
import com.bellenor.live.ui.user.activity.HnEditMessageActivity
import org.greenrobot.eventbus.EventBus

class WebEventDispatcher: PluginFactory {

    /**
     * These values are the exact strings matched in createPlugin, so renaming one stops the web
     * side's event from being handled.
     */
    companion object {
        /**
         * 跳转充值
         */
        const val EVENT_JUMP_TO_RECHARGE = "jump_to_recharge"
        /**
         * 绑定手机号
         */
        const val EVENT_BIND_PHONE = "bind_phone"
        /**
         * 绑定银行卡
         */
        const val EVENT_BIND_BANK = "bind_bank"
        /**
         * 跳转修改头像
         */
        const val EVENT_SET_AVATAR = "set_avatar"
        /**
         * 关注主播
         */
        const val EVENT_FOLLOW_ANCHOR = "follow_anchor"
        /**
         * 加入家族
         */
        const val EVENT_JOIN_CLUB = "join_club"
        /**
         * 跳转到大厅
         */
        const val EVENT_JUMP_TO_HALL = "jump_to_hall"
    }

    override fun createPlugin(
        activity: Activity,
        eventType: String
    ): PluginResult2 {
        // Matching is exact and case-sensitive: "Jump_To_Recharge" falls to else, and the failure
        // message includes the received type.
        return when (eventType) {
            EVENT_JUMP_TO_RECHARGE -> openRecharge(activity)
            // bind_bank opens the withdraw screen with the "cash" mode, not a separate bank
            // screen.
            EVENT_BIND_BANK -> openWithdraw(activity)
            EVENT_SET_AVATAR -> openEditMessage(activity)
            EVENT_FOLLOW_ANCHOR -> openHomeAfterFollow(activity)
            EVENT_BIND_PHONE -> openBindPhone(activity)
            EVENT_JOIN_CLUB -> openHomeAfterJoinClub(activity)
            EVENT_JUMP_TO_HALL -> openHallHome(activity)
            else -> PluginResult2.Failure(
                25002,
                "unknown event_type: $eventType"
            )
        }
    }

    private fun openWithdraw(activity: Activity): PluginResult2{
        // When no coin value is available, the withdraw screen gets an empty string.
        val balance = HnUserControl.getInstance().getUserCoin() ?: ""
        WithdrawMviActivity.luncher(activity, balance, "cash")
        return PluginResult2.Empty
    }

    private fun openBindPhone(activity: Activity): PluginResult2 {
        // Only a FragmentActivity can host the bind-phone dialog, so a plain Activity produces
        // Failure 25002 naming bind_phone.
        val fragmentActivity = activity as? FragmentActivity
            ?: return PluginResult2.Failure(
                25002,
                "$EVENT_BIND_PHONE requires FragmentActivity"
            )
        BindPhoneDialogLauncher.show(fragmentActivity)
        return PluginResult2.Empty
    }

    private fun openHomeAfterFollow(activity: Activity): PluginResult2 {
        val intent = Intent(activity, HnMainActivity::class.java)
        activity.startActivity(intent)
        // EventBus.post reaches the subscribers registered at the moment of posting, while
        // startActivity only queues the launch.
        val event = EventBusBean(0, AppConstants.MessageEvent.HOME_CHANGE_TAB, "1")
        EventBus.getDefault().post(event)
        return PluginResult2.Empty
    }

    /**
     * Same steps as openHomeAfterFollow: start HnMainActivity, then post HOME_CHANGE_TAB "1".
     */
    private fun openHomeAfterJoinClub(activity: Activity): PluginResult2 {
        val intent = Intent(activity, HnMainActivity::class.java)
        activity.startActivity(intent)
        val event = EventBusBean(0, AppConstants.MessageEvent.HOME_CHANGE_TAB, "1")
        EventBus.getDefault().post(event)
        return PluginResult2.Empty
    }

    /**
     * Same steps again. Hall, follow and club all land on the same tab value "1".
     */
    private fun openHallHome(activity: Activity): PluginResult2 {
        val intent = Intent(activity, HnMainActivity::class.java)
        activity.startActivity(intent)
        val event = EventBusBean(0, AppConstants.MessageEvent.HOME_CHANGE_TAB, "1")
        EventBus.getDefault().post(event)
        return PluginResult2.Empty
    }

    private fun openRecharge(activity: Activity): PluginResult2 {
        RechargeMviActivity.start(activity)
        return PluginResult2.Empty
    }

    private fun openEditMessage(activity: Activity): PluginResult2 {
        val intent = Intent(activity, HnEditMessageActivity::class.java)
        activity.startActivity(intent)
        return PluginResult2.Empty
    }

}

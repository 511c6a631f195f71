/*
 * Listens on the default EventBus for recharge-gift events and shows the success dialog over the
 * current top activity. register2 must run before any event is received. onEvent keeps only events
 * of one type and passes event.pos as the recharge count to handleRecharge. That method checks
 * eligibility in RechargeGiftConfig, debounces, sends a broadcast limited to this package, and
 * then posts showDialog with a delay. lastTriggerTime is shared across calls.
 */
package com.bellenor.live.ui.account.recharge.gift

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.activity.ActivityStack
import appcontext.AppContextHolder
import com.seldarel.event.EventBusBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rechargeconfig.RechargeGiftConfig

object RechargeGiftSuccessManager {

    private const val TAG = "RechargeGiftSuccess"
    /**
     * Example: after a trigger accepted at t=10000, one at t=11500 is dropped, while one at
     * t=12000 passes because 2000 is not less than 2000.
     */
    private const val DEBOUNCE_MS = 2000L
    private const val SHOW_DELAY_MS = 200L

    private var lastTriggerTime = 0L
    private var registered = false
    /**
     * The handler uses the main looper, so showDialog always runs on the UI thread and can touch
     * fragments.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun register2() {
        // If another caller already registered this object, the flag stays false but no second
        // registration happens.
        if (registered) return
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            registered = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        if (event.type != "recharge_gift_success_dialog") return
        handleRecharge(event.pos)
    }

    fun handleRecharge(times: Int) {
        if (!RechargeGiftConfig.isEligible(times)) {
            log("skip: user_recharge_times=$times, need ${RechargeGiftConfig.requiredTimes()}")
            return
        }
        val now = System.currentTimeMillis()
        // The debounce check comes after eligibility, so ineligible events never move
        // lastTriggerTime.
        if (now - lastTriggerTime < DEBOUNCE_MS) return
        lastTriggerTime = now

        sendCloseBroadcast()
        // The top activity is looked up only when this runs, 200 ms later, not at trigger time.
        handler.postDelayed({ showDialog(times) }, SHOW_DELAY_MS)
    }

    private fun sendCloseBroadcast() {
        // Without a context, no broadcast is sent, but the dialog is still scheduled.
        val ctx = AppContextHolder.get() ?: return
        val intent = Intent("action_close_hn_web").apply {
            // setPackage limits delivery to receivers inside this app.
            setPackage(ctx.packageName)
        }
        ctx.sendBroadcast(intent)
    }

    private fun showDialog(times: Int) {
        val activity = ActivityStack.getInstance().getTopActivity()
        if (activity !is FragmentActivity) return
        if (activity.isFinishing) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed) return
        }
        // A dialog already showing under the same tag blocks a second one from stacking.
        if (activity.supportFragmentManager.findFragmentByTag(RechargeGiftSuccessDialog.TAG) != null) {
            return
        }
        // FragmentManager show can throw once the activity's state is saved. The exception is
        // caught, and the dialog is simply not shown.
        try {
            RechargeGiftSuccessDialog.newInstance(times)
                .show(activity.supportFragmentManager, RechargeGiftSuccessDialog.TAG)
            log("show dialog times=$times")
        } catch (e: Exception) {
            log("show failed: ${e.message}")
        }
    }

    private fun log(msg: String) {
    }
}

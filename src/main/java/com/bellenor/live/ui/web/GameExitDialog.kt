/*
 * Plugs two hooks into GameBridge. One builds a two-button exit confirmation and returns a
 * Runnable that closes it. The other marks the recharge gift prompt as pending. registerHandlers
 * has to run before GameBridge needs either hook.
 */
package com.bellenor.live.ui.web

import androidx.appcompat.app.AppCompatActivity
import com.hn.library.dialog.CommDialog
import com.belmelix.top.web.game.GameBridge
import com.bellenor.live.R
import com.bellenor.live.ui.account.recharge.gift.RechargeGiftPromoManager

/**
 * 游戏退出确认弹窗。`registerHandlers()` 挂到 `GameBridge` 上，
 * 由 `GameBridge` 回调到这里弹 `CommDialog`。
 */
object GameExitDialog {

    @JvmStatic
    fun registerHandlers() {
        GameBridge.setDialogProvider { activity, message, onConfirm, onCancel ->
            showExitConfirm(activity, message, onConfirm, onCancel)
        }
        GameBridge.setCallback {
            showGiftPrompt()
        }
    }

    /**
     * The returned Runnable lets GameBridge close the dialog from code, for example after the game
     * ends by itself.
     */
    private fun showExitConfirm(
        activity: androidx.appcompat.app.AppCompatActivity,
        message: CharSequence,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ): Runnable {
        val dialog = CommDialog.create(activity)
        dialog.setTitleVisible(false)
        dialog.setHintText(message.toString())
        dialog.setLeftText(activity.getString(R.string.game_exit_confirm_cancel))
        dialog.setRightText(activity.getString(R.string.game_exit_confirm_ok))
        // Touching outside does not close the dialog, so it only closes through a button or the
        // returned Runnable. Left calls onCancel and right calls onConfirm.
        dialog.setOutsideCancelable(false)
        dialog.setDualButtonsOnly(object : CommDialog.DualListener {
            override fun leftClick() {
                onCancel.invoke()
            }
            override fun rightClick() {
                onConfirm.invoke()
            }
        })
        dialog.showSafely()
        return Runnable { dismissIfShowing(dialog) }
    }

    private fun dismissIfShowing(dialog: CommDialog) {
        // This guard makes the Runnable a no-op if the dialog already closed through a button.
        if (dialog.isDialogShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 标记充值礼包弹窗待展示。
     */
    private fun showGiftPrompt() {
        RechargeGiftPromoManager.markPendingShow()
    }
}

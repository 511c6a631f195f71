/*
 * Shows the recharge gift dialog from three paths that share two process-wide flags.
 * markPendingShow sets a pending flag. consumePendingShow clears it and, if it was set, marks the
 * next maybeShow as a game return, so that call passes CHECK_SKIP_AND_COUNT instead of
 * CHECK_SKIP_ONLY. fetchAndShow requests the reward data itself and passes CHECK_NONE. Every path
 * ends in show, which gives up on missing or empty data, a refused store check, a finishing or
 * saved activity, or an open dialog.
 */
package com.bellenor.live.ui.account.recharge.gift

import androidx.fragment.app.FragmentActivity
import com.bellenor.live.model.RecallRewardModel
import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo

/**
 * 决定何时弹出充值礼包：启动时和从游戏返回时按当日频率限制弹出，点击充值入口时直接弹出
 */
object RechargeGiftPromoManager {

    private const val TAG = "RechargeGiftPromoDialog"

    /**
     * 退出游戏时置位，回到主页时取走并拉取礼包
     */
    private var pendingShow = false

    /**
     * 这次拉取是因为从游戏返回，下一次 maybeShow 按"游戏返回"计数
     */
    private var fromGameReturn = false

    @JvmStatic
    fun markPendingShow() {
        pendingShow = true
    }

    @JvmStatic
    fun consumePendingShow(): Boolean {
        // Reading and clearing together means one mark produces at most one game-return flag.
        val pending = pendingShow
        pendingShow = false
        if (pending) {
            fromGameReturn = true
        }
        return pending
    }

    @JvmStatic
    fun maybeShow(activity: FragmentActivity, model: RecallRewardModel?) {
        // Cleared on read, so only the first maybeShow after a consumed mark counts as a game
        // return.
        val gameReturn = fromGameReturn
        fromGameReturn = false
        val check = if (gameReturn) {
            RechargeGiftPromoStore.FrequencyCheck.CHECK_SKIP_AND_COUNT
        } else {
            RechargeGiftPromoStore.FrequencyCheck.CHECK_SKIP_ONLY
        }
        show(activity, model, check, gameReturn)
    }

    @JvmStatic
    fun fetchAndShow(activity: FragmentActivity) {
        OkGo.post<RecallRewardModel>(NetConstant.setHttpUrl("/index/recallReward"))
            .isMultipart(true)
            .execute(object : JsonCallback<RecallRewardModel>() {
                override fun onRequestSuccess(data: RecallRewardModel?, msg: String?) {
                    show(activity, data, RechargeGiftPromoStore.FrequencyCheck.CHECK_NONE, false)
                }

                override fun onRequestFailure(errCode: Int, errMsg: String?) {
                }
            })
    }

    private fun show(
        activity: FragmentActivity,
        model: RecallRewardModel?,
        check: RechargeGiftPromoStore.FrequencyCheck,
        countGameReturn: Boolean,
    ) {
        val d = model?.d ?: return
        val items = d.list.orEmpty()
        if (items.isEmpty()) return
        if (!RechargeGiftPromoStore.canShowPromo(d.tier, check)) return
        // Showing a DialogFragment after state is saved throws IllegalStateException, so the
        // dialog is skipped instead.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        // The tag lookup skips showing while a dialog with this tag is already added.
        if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
        RechargeGiftPromoDialog.newInstance(d.tier, items, countGameReturn)
            .show(activity.supportFragmentManager, TAG)
    }
}

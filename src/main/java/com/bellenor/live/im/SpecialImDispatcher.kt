/*
 * Handles IM types that need side effects beyond a plain broadcast: opening screens through
 * ImRouter, playing sounds, writing preferences or Hawk storage, updating coin balances, and
 * posting typed EventBus or LiveDataBus events. dispatchSpecial is the single entry point. Each
 * branch parses the raw string with the shared Gson instance into its own bean. The
 * is_in_call_voice preference is read by one branch and cleared by two others, which ties the
 * call-matching types together.
 */
package com.bellenor.live.im

import android.media.MediaPlayer
import app.torvania.ImLog
import app.torvania.LogStep
import com.hjq.gson.factory.GsonFactory
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.RechargeSuccessDialogHelper
import com.hn.library.utils.NetworkUtils
import com.hn.library.utils.SharedPrefs
import com.orhanobut.hawk.Hawk
import com.seldarel.bean.HnCallImMatchBean
import com.seldarel.bean.HnImKnighthoodUpgradBean
import com.seldarel.bean.HnImMessageBean
import com.seldarel.bean.HnOverAllImMsgBean
import com.seldarel.bean.HnTiantongNoticeBean
import com.seldarel.event.EventBusBean
import com.seldarel.event.HnChatMatchSuccessEvent
import com.seldarel.event.HnFirstRechargeEvent
import com.seldarel.event.HnRoomGameEventBusModel
import com.seldarel.model.HnHomeCateRoomModel
import com.dalriro.imservice.ImRouter
import com.bellenor.live.R
import bus.LiveDataBus
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rechargeconfig.RechargeGiftConfig as RechargeGiftRule
import appcontext.AppContextHolder

/**
 * 特殊 IM 类型处理（弹窗、跳转、EventBus）。
 */
object SpecialImDispatcher {

    /**
     * Returns true once a known type's branch finishes, even if its bean was null and nothing was
     * shown. Any exception, such as a malformed payload or the null assertion on the
     * first-recharge event, is logged and yields false. An unknown type also yields false.
     */
    @JvmStatic
    fun dispatchSpecial(type: String, data: String): Boolean {
        val gson = GsonFactory.getSingletonGson()
        try {
            when (type) {
                "get_first_recharge_reward" -> {
                    val event: HnFirstRechargeEvent? = gson.fromJson(data, HnFirstRechargeEvent::class.java)
                    ImRouter.getInstance().openFirstRechargeAward(event!!.getData())
                    return true
                }
                "order_demand" -> {
                    val messageBean = gson.fromJson(data, HnImMessageBean::class.java)
                    if (messageBean != null && messageBean.getData() != null) {
                        EventBus.getDefault().post(EventBusBean(0, type, messageBean))
                        // A state of over or cancel only posts the event. Any other state, null
                        // included, also plays the order hint.
                        if (messageBean.getData().getState() != "over" && messageBean.getData().getState() != "cancel") {
                            playSound(R.raw.order_hint)
                        }
                    }
                    return true
                }
                "user_kill_online" -> {
                    val bean = gson.fromJson(data, HnOverAllImMsgBean::class.java)
                    if (bean != null && bean.getData() != null) {
                        val deviceId = NetworkUtils.getDeviceId()
                        // Only the device whose id matches device_id gets LoginFailure with the
                        // server message. Other devices ignore the message but still report it as
                        // handled.
                        if (deviceId == bean.getData().getDevice_id()) {
                            ImLog.warn(LogStep.BRIDGE, "user_kill_online")
                            EventBus.getDefault().post(EventBusBean(0, "LoginFailure", bean.msg))
                        }
                    }
                    return true
                }
                "quick_match_success" -> {
                    val bean = gson.fromJson(data, HnChatMatchSuccessEvent::class.java)
                    EventBus.getDefault().post(bean)
                    return true
                }
                "doughnut_index_top" -> {
                    // The data object is pulled out first and parsed on its own as a room list
                    // item. A missing data key throws and yields false.
                    val topment = JSONObject(data)
                    val dataBean = topment.getJSONObject("data")
                    val bean = gson.fromJson(dataBean.toString(), HnHomeCateRoomModel.DBean.ListBean::class.java)
                    EventBus.getDefault().post(EventBusBean(0, "doughnut_index_top", bean))
                    return true
                }
                "my_nobility_level_up", "my_nobility_hide" -> {
                    var upLeveBean = gson.fromJson(data, HnImKnighthoodUpgradBean::class.java)
                    // Both types share one bean: my_nobility_hide sets failure to true and
                    // level-up sets it to false before the upgrade screen opens.
                    upLeveBean?.data?.failure = type == "my_nobility_hide"
                    if (upLeveBean?.data != null) {
                        ImRouter.getInstance().openKnighthoodUpgrade(upLeveBean)
                    }
                    return true
                }
                "get_user_title" -> {
                    val bean = gson.fromJson(data, HnImMessageBean::class.java)
                    if (bean?.data != null && HnUserControl.getInstance().isCurrentUser(bean.data.user_id)) {
                        ImRouter.getInstance().openUserHead(bean.data.ornament_source)
                    }
                    return true
                }
                "matching_decline" -> {
                    // Declined or answered matches clear the in-call flag, so a later
                    // user_voice_matching can open the call screen again.
                    SharedPrefs.putBoolean2("is_in_call_voice", false)
                    val callBean = gson.fromJson(data, HnCallImMatchBean::class.java)
                    EventBus.getDefault().post(callBean)
                    return true
                }
                "matching_answer" -> {
                    SharedPrefs.putBoolean2("is_in_call_voice", false)
                    val answerBean = gson.fromJson(data, HnCallImMatchBean::class.java)
                    EventBus.getDefault().post(answerBean)
                    return true
                }
                "user_voice_matching" -> {
                    // While the in-call flag is true, an incoming match request is dropped but
                    // still counted as handled.
                    if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                        return true
                    }
                    val userVoice = gson.fromJson(data, HnCallImMatchBean::class.java)
                    ImRouter.getInstance().openCallVoice(userVoice)
                    return true
                }
                "treasure_swtich" -> {
                    val treasureSwitch = gson.fromJson(data, HnImMessageBean::class.java)
                    // Only an exact Y triggers each switch. The gift switch also deletes
                    // gift_list_data from Hawk before it signals.
                    treasureSwitch?.data?.let { switchData ->
                        if ("Y" == switchData.switch_mall) {
                            LiveDataBus.with<String>("treasure_switch_mall").setValue("Y")
                        }
                        if ("Y" == switchData.switch_gift) {
                            Hawk.delete("gift_list_data")
                            LiveDataBus.with<String>("treasure_switch_gift").setValue("Y")
                        }
                    }
                    return true
                }
                "room_game_method_update" -> {
                    // The raw string goes out unparsed with code 2.
                    EventBus.getDefault().post(HnRoomGameEventBusModel(2, data))
                    return true
                }
                "system_notification_msg", "app_system_notify", "notification_msg", "system" -> {
                    if (type == "app_system_notify") {
                        val bean = gson.fromJson(data, HnTiantongNoticeBean::class.java)
                        EventBus.getDefault().post(EventBusBean(0, type, bean))
                        return true
                    }
                    if (type == "system_notification_msg" || type == "notification_msg") {
                        val bean = gson.fromJson(data, HnImMessageBean::class.java)
                        EventBus.getDefault().post(EventBusBean(0, type, bean))
                        return true
                    }
                    val bean = gson.fromJson(data, HnImMessageBean::class.java)
                    // A recharge message updates both coin balances from extra and posts recharge
                    // and user_coin_updated. The payment sound plays even when extra is null.
                    if (bean?.data != null && "recharge" == bean.data.type) {
                        bean.data.extra?.let { e ->
                            HnUserControl.getInstance().setUserCoin(e.user_coin)
                            HnUserControl.getInstance().setUserTechnicianCoin(e.user_technician_coin)
                            EventBus.getDefault().post(EventBusBean(0, "recharge", e.technician_order_id))
                            EventBus.getDefault().post(EventBusBean(0, "user_coin_updated", e.user_coin))
                        }
                        playSound(R.raw.music_pay_success)
                        // A missing extra or recharge count becomes 0. RechargeGiftRule.isEligible
                        // then chooses between the gift dialog event, which carries the count as
                        // its code, and the plain success dialog.
                        val times = bean.data.extra?.user_recharge_times ?: 0
                        if (RechargeGiftRule.isEligible(times)) {
                            ImLog.debug(
                                LogStep.BRIDGE,
                                "recharge gift dialog times=$times title=${bean.data.title.orEmpty()}"
                            )
                            EventBus.getDefault().post(EventBusBean(times, "recharge_gift_success_dialog", null))
                        } else {
                            ImLog.debug(
                                LogStep.BRIDGE,
                                "recharge success dialog title=${bean.data.title.orEmpty()} content=${bean.data.content.orEmpty().take(40)}"
                            )
                            RechargeSuccessDialogHelper.show(bean.data.title, bean.data.content)
                        }
                    }
                    // Every system message, recharge or not, is also posted as a generic event
                    // with its parsed bean.
                    EventBus.getDefault().post(EventBusBean(0, type, bean))
                    return true
                }
                else -> return false
            }
        } catch (e: Exception) {
            ImLog.error(LogStep.BRIDGE, "dispatchSpecial fail type=$type", e)
        }
        return false
    }

    /**
     * MediaPlayer.create returns null when the resource cannot be prepared, and any thrown error
     * is swallowed, so a sound failure does not change the dispatch result.
     */
    private fun playSound(resId: Int) {
        try {
            val mediaPlayer = MediaPlayer.create(AppContextHolder.get(), resId)
            if (mediaPlayer != null) {
                // The player releases itself when playback completes, since no reference to it is
                // kept.
                mediaPlayer.setOnCompletionListener { releasePlayer(it) }
                mediaPlayer.start()
            }
        } catch (_: Exception) {
        }
    }

    private fun releasePlayer(player: MediaPlayer) {
        player.release()
    }
}

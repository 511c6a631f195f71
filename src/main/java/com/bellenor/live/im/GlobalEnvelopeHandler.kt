/*
 * Routes IM envelopes for the global scope and reports every type except privateMsg as CONSUMED.
 * public_top_msg_change becomes a TopMsgBean event. Types that SpecialImDispatcher accepts stop
 * there. Any other type is posted as an EventBusBean that carries the raw JSON. On both of those
 * last two paths, raw JSON is also posted as a RawJsonEvent when IM push logging or SERVER_IS_TEST
 * is on.
 */
package com.bellenor.live.im

import app.torvania.ImLog
import app.torvania.LogStep
import com.hjq.gson.factory.GsonFactory
import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.seldarel.event.EventBusBean
import com.seldarel.model.HnPublicChatTopModel
import com.belmelix.im.core.ImEnvelope
import com.belmelix.im.core.InterceptResult
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import common.RawJsonEvent

object GlobalEnvelopeHandler {

    fun route(envelope: ImEnvelope): InterceptResult {
        if (envelope.type == "privateMsg") {
            return InterceptResult.PASS
        }
        val raw = envelope.rawJson
        when (envelope.type) {
            "public_top_msg_change" -> {
                // Parse errors and null results are swallowed, so this type still returns CONSUMED
                // with nothing posted.
                runCatching {
                    val msg = GsonFactory.getSingletonGson().fromJson(
                        JSONObject(raw).getJSONObject("data").toString(),
                        HnPublicChatTopModel.DBean.TopMsgBean::class.java
                    ) ?: return@runCatching
                    EventBus.getDefault().post(msg)
                }
            }
            else -> {
                val consumed = SpecialImDispatcher.dispatchSpecial(envelope.type, raw)
                if (consumed) {
                    if (HnUserControl.getInstance().isImPushLogEnabled() || NetConstant.SERVER_IS_TEST) {
                        EventBus.getDefault().post(RawJsonEvent(raw))
                    }
                    return InterceptResult.CONSUMED
                }
                if (HnUserControl.getInstance().isImPushLogEnabled() || NetConstant.SERVER_IS_TEST) {
                    EventBus.getDefault().post(RawJsonEvent(raw))
                }
                // This path also runs when dispatchSpecial caught a parse error and returned
                // false.
                EventBus.getDefault().post(EventBusBean(0, envelope.type, raw))
                if (envelope.type == "ImConnectFailed") {
                    ImLog.warn(LogStep.BRIDGE, "global im connect failed posted")
                }
            }
        }
        return InterceptResult.CONSUMED
    }
}

/*
 * Holds one static helper. When a HnCallVoiceFragment's current order has no user id, it hands
 * that fragment a received, non-null order and sets both the order field and the call field to it.
 */
package com.bellenor.live.ui.heartbeat.activity;

import android.text.TextUtils;

import com.seldarel.model.HnSkillOrderCenterModel;
import com.bellenor.live.ui.heartbeat.fragment.HnCallVoiceFragment;

/**
 * 通话页未带订单打开时，以收到的订单作为当前订单
 */
public class HeartbeatCallVoiceDefaults {

    public static void bindOrder(HnCallVoiceFragment fragment, HnSkillOrderCenterModel.DBean.ListBean order) {
        if (order != null && TextUtils.isEmpty(fragment.orderInfo.getUser_id())) {
            fragment.orderInfo = order;
            fragment.callInfo = order;
        }
    }
}

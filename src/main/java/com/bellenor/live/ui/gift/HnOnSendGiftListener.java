/*
 * Callback contract for the send-gift dialog: onSuccess receives the success bean of a completed
 * send, and onWall passes everything the caller needs to open the gift-wall dialog itself.
 */
package com.bellenor.live.ui.gift;

import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;

import java.util.ArrayList;

/**
 * 送礼弹框的回调：送出成功，或选中的是礼物墙礼物（由调用方打开礼物墙弹框）
 */
public interface HnOnSendGiftListener {

    void onSuccess(HnGiftSendSucceccBean bean);

    void onWall(String roomOrPostId, String userId, String userName, String userAvatar,
                ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> micData, String sendType,
                boolean publicChat, boolean inRoom, HnGiftEvent gift);
}

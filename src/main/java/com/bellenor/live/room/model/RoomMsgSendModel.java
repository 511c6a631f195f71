/*
 * Wraps exactly one chat bean, given at construction and replaceable through setBean, so a reader
 * sees whichever bean was set last.
 */
package com.bellenor.live.room.model;

import com.bellenor.live.room.entity.HnRoomPublicChatBean;

/**
 * EventBus 事件：把一条自己发出的公屏消息交给公屏列表显示
 */
public class RoomMsgSendModel {
    private HnRoomPublicChatBean bean;

    public RoomMsgSendModel(HnRoomPublicChatBean bean) {
        this.bean = bean;
    }

    public HnRoomPublicChatBean getBean() {
        return bean;
    }

    public void setBean(HnRoomPublicChatBean bean) {
        this.bean = bean;
    }
}

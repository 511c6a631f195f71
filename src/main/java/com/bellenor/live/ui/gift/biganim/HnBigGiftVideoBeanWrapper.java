/*
 * Event that carries an animation bean, its play status and the room id it belongs to; all three
 * are fixed when it is constructed.
 */
package com.bellenor.live.ui.gift.biganim;

/**
 * 经 EventBus 传递的 MP4 大礼物播放状态：START 由频道发给播放器，END/ERROR 由播放器发回频道
 */
public class HnBigGiftVideoBeanWrapper {

    public enum STATUS {
        START, END, ERROR
    }

    private final HnBigGiftBean bean;
    private final STATUS status;
    private final String roomId;

    public HnBigGiftVideoBeanWrapper(HnBigGiftBean bean, STATUS status, String roomId) {
        this.bean = bean;
        this.status = status;
        this.roomId = roomId;
    }

    public HnBigGiftBean getBean() {
        return bean;
    }

    public STATUS getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }
}

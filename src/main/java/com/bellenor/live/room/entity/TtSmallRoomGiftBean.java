/*
 * A mutable value object for one gift-flight animation, with a short constructor that sets only
 * the sender point and a full one that sets all five fields.
 */
package com.bellenor.live.room.entity;

/**
 * 一次小礼物飞行：礼物图标从送礼人 (sendX, sendY) 飞到收礼人 (toX, toY)；送礼人坐标为 -1 时从默认位置飞出。
 */
public class TtSmallRoomGiftBean {
    private String url;
    /**
     * No unit or range is checked here; -1 on the sender side is the only special value the class
     * comment names.
     */
    private int toX;
    private int toY;
    private int sendX;
    private int sendY;

    /**
     * Leaves url null and the target at 0,0 until setUrl, setToX and setToY are called.
     */
    public TtSmallRoomGiftBean(int sendX, int sendY) {
        this.sendX = sendX;
        this.sendY = sendY;
    }

    public TtSmallRoomGiftBean(String url, int toX, int toY, int sendX, int sendY) {
        this.url = url;
        this.toX = toX;
        this.toY = toY;
        this.sendX = sendX;
        this.sendY = sendY;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getToX() {
        return toX;
    }

    public void setToX(int toX) {
        this.toX = toX;
    }

    public int getToY() {
        return toY;
    }

    public void setToY(int toY) {
        this.toY = toY;
    }

    public int getSendX() {
        return sendX;
    }

    public void setSendX(int sendX) {
        this.sendX = sendX;
    }

    public int getSendY() {
        return sendY;
    }

    public void setSendY(int sendY) {
        this.sendY = sendY;
    }
}

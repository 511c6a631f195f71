/*
 * Plain mutable pair of int screen coordinates; the no-argument constructor leaves both at 0.
 */
package com.bellenor.live.room.entity;

/**
 * 麦位在屏幕上的坐标（礼物飞行、心动动画的起止点）
 */
public class HnMicSeatLocationEntity {
    private int x;
    private int y;

    public HnMicSeatLocationEntity() {
    }

    public HnMicSeatLocationEntity(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}

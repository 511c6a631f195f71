package com.bellenor.live.room.entity;

public class HnIntimacyRelationEnterNotifyEntity {
    private String notify;
    private String color_text;

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getColor_text() {
        return color_text;
    }

    public void setColor_text(String color_text) {
        this.color_text = color_text;
    }
}

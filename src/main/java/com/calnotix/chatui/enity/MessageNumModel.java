package com.calnotix.chatui.enity;

/**
 * Unread message count event (e.g. stranger messages).
 */
public class MessageNumModel {
    private int num;

    public MessageNumModel() {
    }

    public MessageNumModel(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

/*
 * Models the reply to sending a public chat message: a DBean holding a String coin balance, a long
 * time, an IMMessageImpl.UserBean for the sender and an int interval, all passed through
 * unchanged.
 */
package com.bellenor.live.ui.chat.model;

import com.calnotix.chatui.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;

/**
 * 发送公聊消息的结果（/live/publicchat/send）
 */
public class HnPublicChatSendModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * A String, so the caller parses it before any arithmetic.
         */
        private String user_coin;
        /**
         * Primitives here default to 0, so an unset time or intervalSecond reads as 0, not as
         * missing.
         */
        private long time;
        private IMMessageImpl.UserBean fromUser;
        private int intervalSecond;

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public IMMessageImpl.UserBean getFromUser() {
            return fromUser;
        }

        public void setFromUser(IMMessageImpl.UserBean fromUser) {
            this.fromUser = fromUser;
        }

        public int getIntervalSecond() {
            return intervalSecond;
        }

        public void setIntervalSecond(int intervalSecond) {
            this.intervalSecond = intervalSecond;
        }

    }
}

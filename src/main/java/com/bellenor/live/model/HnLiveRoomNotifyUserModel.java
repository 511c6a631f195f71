/*
 * Holds a parsed notify_fans message. The private fields have getters only, so reflection-based
 * parsing fills them, and any field missing from the message stays null or 0.
 */
package com.bellenor.live.model;

/**
 * 关注的主播开播通知（IM 消息 notify_fans）
 */
public class HnLiveRoomNotifyUserModel {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String room_id;
        private String user_id;
        private String user_nickname;
        /**
         * 发送时间（秒）
         */
        private long send_time;

        public String getRoom_id() {
            return room_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        /**
         * The value is in seconds, so multiply it by 1000 before passing it to time APIs that
         * expect milliseconds.
         */
        public long getSend_time() {
            return send_time;
        }
    }
}

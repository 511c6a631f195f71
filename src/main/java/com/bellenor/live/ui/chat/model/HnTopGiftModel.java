/*
 * Models the payload pushed when the gift headline changes: one DataBean holding the room, a text,
 * a sender, a receiver and the gift. Unlike the response models beside it, it does not extend
 * BaseResponseModel and wraps its content in data rather than d. Sender and receiver share the
 * same UserBean type, so both expose id, avatar and nickname.
 */
package com.bellenor.live.ui.chat.model;

/**
 * 礼物头条变化的推送内容（gift_top_msg_change）
 */
public class HnTopGiftModel {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String room_id;
        private String send_gift_text;
        /**
         * send_user and get_user are separate UserBean instances; a missing one stays null, so
         * callers check it before reading its fields.
         */
        private UserBean send_user;
        private UserBean get_user;
        private GiftBean gift;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSend_gift_text() {
            return send_gift_text;
        }

        public void setSend_gift_text(String send_gift_text) {
            this.send_gift_text = send_gift_text;
        }

        public UserBean getSend_user() {
            return send_user;
        }

        public void setSend_user(UserBean send_user) {
            this.send_user = send_user;
        }

        public UserBean getGet_user() {
            return get_user;
        }

        public void setGet_user(UserBean get_user) {
            this.get_user = get_user;
        }

        public GiftBean getGift() {
            return gift;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public static class UserBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

        }

        /**
         * Holds the gift's name, logo and number as Strings; the number is not parsed here.
         */
        public static class GiftBean {

            private String gift_name;
            private String gift_logo;
            private String gift_number;

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

        }
    }
}

/*
 * Holds a turntable reward: data carries a gift's count, logo and name plus a user's nickname, all
 * as strings.
 */
package com.bellenor.live.room.entity;

public class HnRoomTurntableRewardBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the recommend bean, this type implements neither Parcelable nor Serializable, so it
     * cannot go into a Bundle or Intent extra as is.
     */
    public static class DataBean {
        /**
         * A String, so callers parse it before doing arithmetic; nothing here checks that it holds
         * digits.
         */
        private String gift_number;
        private String gift_logo;
        private String gift_name;
        private String user_nickname;

        public String getGift_number() {
            return gift_number;
        }

        public void setGift_number(String gift_number) {
            this.gift_number = gift_number;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}

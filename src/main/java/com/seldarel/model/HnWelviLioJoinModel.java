/*
 * Holds the payload d returned for a join: the fan count, a gift's name, logo, count and duration,
 * and the user's coin balance and id. Every value is a plain field that is set and read through
 * accessors, with no checks.
 */
package com.seldarel.model;

public class HnWelviLioJoinModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * fans_number is a String, while gift_number and gift_duration are ints, so only the
         * latter two can be used in arithmetic without parsing; they read 0 when never set.
         */
        private String fans_number;
        private int gift_duration;
        private String gift_logo;
        private String gift_name;
        private int gift_number;
        /**
         * user_coin is kept as a String, as in the info and sign models.
         */
        private String user_coin;
        private String user_id;

        public String getFans_number() {
            return fans_number;
        }

        public void setFans_number(String fans_number) {
            this.fans_number = fans_number;
        }

        public int getGift_duration() {
            return gift_duration;
        }

        public void setGift_duration(int gift_duration) {
            this.gift_duration = gift_duration;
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

        public int getGift_number() {
            return gift_number;
        }

        public void setGift_number(int gift_number) {
            this.gift_number = gift_number;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

    }
}

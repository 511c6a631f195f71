/*
 * Holds the payload d with a gift's logo, name and count, the user's coin balance and a
 * need_sign_in flag, storing and returning these values with no logic of its own.
 */
package com.seldarel.model;

/**
 * 粉丝团签到时的数据模型
 */
public class HnWelviLioSignModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String gift_logo;
        private String gift_name;
        /**
         * 是否需要签到
         */
        private String need_sign_in;
        /**
         * gift_number is an int and reads 0 when never set, unlike the String fields, which read
         * null.
         */
        private int gift_number;
        /**
         * user_coin and the need_sign_in flag above are Strings that nothing here parses, so
         * callers interpret their values themselves.
         */
        private String user_coin;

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

        public String getNeed_sign_in() {
            return need_sign_in;
        }

        public void setNeed_sign_in(String need_sign_in) {
            this.need_sign_in = need_sign_in;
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
    }
}

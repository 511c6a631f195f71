/*
 * Models a response whose d object carries hammer_number, eggs_hammer_coin and user_coin as ints,
 * and activity_rule_url and notice_gift_flg as strings. Each field has a plain getter and setter.
 */
package com.seldarel.model;

public class HnUserEggInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The three counts are primitive ints, so a DBean whose setters never ran reports 0 for
         * them. The two string fields report null in that case.
         */
        private int hammer_number;
        private int eggs_hammer_coin;
        private int user_coin;
        private String activity_rule_url;
        private String notice_gift_flg;

        public String getActivity_rule_url() {
            return activity_rule_url;
        }

        public int getEggs_hammer_coin() {
            return eggs_hammer_coin;
        }

        public int getHammer_number() {
            return hammer_number;
        }

        public String getNotice_gift_flg() {
            return notice_gift_flg;
        }

        public int getUser_coin() {
            return user_coin;
        }

        public void setActivity_rule_url(String activity_rule_url) {
            this.activity_rule_url = activity_rule_url;
        }

        public void setEggs_hammer_coin(int eggs_hammer_coin) {
            this.eggs_hammer_coin = eggs_hammer_coin;
        }

        public void setHammer_number(int hammer_number) {
            this.hammer_number = hammer_number;
        }

        public void setNotice_gift_flg(String notice_gift_flg) {
            this.notice_gift_flg = notice_gift_flg;
        }

        public void setUser_coin(int user_coin) {
            this.user_coin = user_coin;
        }
    }
}

/*
 * Holds a response whose d carries egg_gift_log, a list of entries. Each entry names a gift by id,
 * name and number, together with a user's id, avatar and nickname. Every entry field is a String,
 * and the classes only store and return values without checking or converting them.
 */
package com.seldarel.model;

import java.util.List;

public class HnEggRankNotifyModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set; entries keep the order in which the list holds them.
         */
        private List<EggGiftLogBean> egg_gift_log;

        public List<EggGiftLogBean> getEgg_gift_log() {
            return egg_gift_log;
        }

        public void setEgg_gift_log(List<EggGiftLogBean> egg_gift_log) {
            this.egg_gift_log = egg_gift_log;
        }

        public static class EggGiftLogBean {

            private String gift_id;
            /**
             * Gift count kept as a String; it is not parsed or range-checked here, so callers
             * converting it must handle non-numeric or null values.
             */
            private String gift_number;
            private String gift_name;
            private String user_id;
            private String user_avatar;
            private String user_nickname;

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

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
    }
}

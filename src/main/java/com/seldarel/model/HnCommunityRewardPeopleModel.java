/*
 * Models a list of users, each with a rank, an avatar, a nickname, a gift logo and a coin value,
 * plus totals for user count and coins, under `d`. The classes only store values; the totals are
 * not computed from the list, so they can disagree with it when set separately. Every field is a
 * String, so callers parse values before arithmetic.
 */
package com.seldarel.model;

import java.util.List;

public class HnCommunityRewardPeopleModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        /**
         * Held as text: compared as strings, "10" sorts before "9", so parse before ordering or
         * summing.
         */
        private String total_user_num;
        private String total_coin;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal_user_num() {
            return total_user_num;
        }

        public void setTotal_user_num(String total_user_num) {
            this.total_user_num = total_user_num;
        }

        public String getTotal_coin() {
            return total_coin;
        }

        public void setTotal_coin(String total_coin) {
            this.total_coin = total_coin;
        }

        public static class ListBean {

            private String user_id;
            /**
             * A String, so sorting ListBean entries by it as text gives "1", "10", "2"; parse it
             * to sort numerically.
             */
            private String rank;
            private String user_avatar;
            private String user_nickname;
            private String gift_logo;
            private String coin;

            public ListBean() {
            }

            /**
             * Sets only `user_id`; rank, avatar, nickname, gift logo and coin all stay null until
             * their setters run.
             */
            public ListBean(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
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

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }
        }
    }
}

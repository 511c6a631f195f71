/*
 * Carries a ranking list together with two totals: d holds total_coin, total_user_number and a
 * list of ListBean entries. Each entry describes one user, with an id, avatar, nickname and
 * gender, an item total, a finished order count, and charm level, rich level and nobility source
 * fields. The totals sit beside the list rather than being computed from it, so nothing here keeps
 * them consistent with the entries.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillContributionRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Ranking order is whatever order the list was set in; this class does no sorting.
     */
    public static class DBean {

        private List<ListBean> list;
        /**
         * Both totals are strings, so summing entries or comparing them against these values
         * requires parsing by the caller.
         */
        private String total_coin;
        private String total_user_number;

        /**
         * Returns the list itself, so a caller that reorders it changes the ranking seen by every
         * later reader.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal_coin() {
            return total_coin;
        }

        public void setTotal_coin(String total_coin) {
            this.total_coin = total_coin;
        }

        public String getTotal_user_number() {
            return total_user_number;
        }

        public void setTotal_user_number(String total_user_number) {
            this.total_user_number = total_user_number;
        }

        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            /**
             * Held as strings like every other field here, so any arithmetic on them needs parsing
             * by the caller, with null possible when unset.
             */
            private String item_total_dot;
            private String finish_order_number;
            /**
             * The charm and rich levels and the nobility source are stored exactly as set, with no
             * range check.
             */
            private String user_charm_level;
            private String user_rich_level;
            private String user_nobility_source;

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

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getItem_total_dot() {
                return item_total_dot;
            }

            public void setItem_total_dot(String item_total_dot) {
                this.item_total_dot = item_total_dot;
            }

            public String getFinish_order_number() {
                return finish_order_number;
            }

            public void setFinish_order_number(String finish_order_number) {
                this.finish_order_number = finish_order_number;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }
        }
    }
}

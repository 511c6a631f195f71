/*
 * Models an anchor ranking. The top level carries d and an extra text field t, and d holds the
 * ranked entries, a rule url and an end timestamp. Each entry pairs a user's identity and room id
 * with a total_score string. The timestamp is the only numeric value, a primitive long.
 */
package com.seldarel.model;

import java.util.List;

public class HnLiveAnchorRankModel extends BaseResponseModel {

    private DBean d;
    /**
     * Lives beside d at the top level rather than inside it, so readers reach it from the response
     * object itself.
     */
    private String t;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public static class DBean {

        /**
         * A primitive long, so an absent value stays 0 and cannot be told apart from a real zero;
         * this class does not fix its unit.
         */
        private long end_timestamp;

        /**
         * Nothing here sorts by total_score, so the order is whatever was stored.
         */
        private List<ListBean> list;
        private String rule_url;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public static class ListBean {

            private String user_nickname;
            private String user_gender;
            /**
             * Text; comparing two scores as strings ranks "900" above "1000", so parse them before
             * comparing.
             */
            private String total_score;
            private String user_avatar;
            private String room_id;
            private String user_id;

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

            public String getTotal_score() {
                return total_score;
            }

            public void setTotal_score(String total_score) {
                this.total_score = total_score;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * These end_timestamp accessors sit after the nested entry type but belong to DBean, not
         * to ListBean.
         */
        public long getEnd_timestamp() {
            return end_timestamp;
        }

        public void setEnd_timestamp(long end_timestamp) {
            this.end_timestamp = end_timestamp;
        }
    }
}

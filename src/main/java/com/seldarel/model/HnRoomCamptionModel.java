/*
 * Models a response with a DBean payload holding a list of RowBean records, each five strings
 * describing one user entry. Values are stored and returned as given; the list keeps the caller's
 * reference and nothing sorts or filters it, so its order is whatever was set.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomCamptionModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until setRow is called; an empty list and a null list are distinct states a caller
         * must both handle.
         */
        private List<RowBean> row;

        public List<RowBean> getRow() {
            return row;
        }

        public void setRow(List<RowBean> row) {
            this.row = row;
        }

        public static class RowBean {

            private String user_avatar;
            private String user_nickname;
            private String naming_status;
            /**
             * Kept as a String, so ordering rows by it needs parsing first; compared as text, "9"
             * would sort after "10".
             */
            private String rank_score;
            private String user_id;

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

            public String getNaming_status() {
                return naming_status;
            }

            public void setNaming_status(String naming_status) {
                this.naming_status = naming_status;
            }

            public String getRank_score() {
                return rank_score;
            }

            public void setRank_score(String rank_score) {
                this.rank_score = rank_score;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}

/*
 * Carries a ranking payload under d: a list of ListBean entries, one UserBean and a rule_url
 * string. A ListBean holds an entry's avatar, id, nickname and score; UserBean holds a rank and
 * score pair. All of these are Strings, so ordering or comparing by score needs parsing by the
 * caller.
 */
package com.seldarel.model;

import java.util.List;

public class HnSuperRichRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set. setList keeps the list object it is given, so the entries stay in
         * whatever order they were supplied.
         */
        private List<ListBean> list;
        private UserBean user;
        private String rule_url;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public static class ListBean {

            private String user_avatar;
            private String user_id;
            private String user_nickname;
            /**
             * A String, so sorting entries by this field compares text. For example, "9" sorts
             * after "10" unless the values are parsed first.
             */
            private String score;

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class UserBean {

            /**
             * Also a String. It is held apart from the list, and nothing here ties it to a
             * position in list.
             */
            private String rank;
            private String score;

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}

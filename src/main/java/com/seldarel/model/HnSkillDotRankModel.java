/*
 * Holds one ranking payload: a list of entries, each with an avatar, a nickname and a total_dot,
 * plus a separate user_info entry that also carries a ranking. The nesting of the classes follows
 * the nesting of the data: d holds a DBean, and the DBean holds both the list and user_info. Every
 * value stays a String, and nothing here parses or sorts the data.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillDotRankModel extends BaseResponseModel {

    /**
     * Stays null until setD is called, so a caller reading getD().getList() must check both levels
     * for null.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Entries keep the order of the list passed to setList, because the class never sorts by
         * total_dot.
         */
        private List<ListBean> list;
        /**
         * Kept apart from list, and nothing links the two or removes duplicates, so the same
         * person may also appear as an entry in list.
         */
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            /**
             * Stored as a String, so two totals must be parsed before they are compared: as text,
             * "9" compares greater than "10".
             */
            private String total_dot;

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

            public String getTotal_dot() {
                return total_dot;
            }

            public void setTotal_dot(String total_dot) {
                this.total_dot = total_dot;
            }
        }

        public static class UserInfoBean {

            /**
             * Also a String, so a rank such as "12" must be parsed before any arithmetic on it.
             */
            private String ranking;
            private String user_avatar;
            private String total_dot;
            private String user_nickname;

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getTotal_dot() {
                return total_dot;
            }

            public void setTotal_dot(String total_dot) {
                this.total_dot = total_dot;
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

/*
 * Carries a list of user entries in the response payload: field d holds a DBean, and its list
 * holds ListBean rows. Each row keeps identity, display and relationship values as Strings,
 * including values named as flags and levels, so callers compare or parse them themselves. The
 * classes only store and return references; they do not sort, deduplicate or validate rows.
 */
package com.seldarel.model;

import java.util.List;

public class HnUserListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The same list reference is stored and returned, and it may be null as well as empty, so
         * callers iterating it must check for null first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Flag-like values such as this one and is_admin are Strings, so comparisons must use
             * equals on the exact text, not ==.
             */
            private String is_black;
            private String user_id;
            private String is_admin;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            /**
             * Levels are text, and comparing two of them as Strings orders them lexically, so "10"
             * sorts before "9" unless the caller parses them first.
             */
            private String user_rich_level;
            private String user_charm_level;
            /**
             * Kept apart from user_id; the two are distinct fields and nothing here ties one to
             * the other.
             */
            private String user_number;
            private String user_follow_flg;

            public String getIs_black() {
                return is_black;
            }

            public void setIs_black(String is_black) {
                this.is_black = is_black;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getIs_admin() {
                return is_admin;
            }

            public void setIs_admin(String is_admin) {
                this.is_admin = is_admin;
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

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getUser_follow_flg() {
                return user_follow_flg;
            }

            public void setUser_follow_flg(String user_follow_flg) {
                this.user_follow_flg = user_follow_flg;
            }
        }
    }
}

/*
 * Carries a list of group member entries: field d holds a DBean whose list holds ListBean rows.
 * Each row has an id, avatar, nickname, group level and group name. Rows are stored as given, with
 * no ordering or deduplication, and the list may be null.
 */
package com.seldarel.model;

import java.util.List;

public class HnWelviLioUserJoinModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            /**
             * Unlike the other row values, this level is a primitive int, so a row without a level
             * reads as 0, and rows sort numerically without parsing.
             */
            private int user_group_level;
            /**
             * The group name is stored per row, and nothing here makes two rows with equal levels
             * carry the same name.
             */
            private String group_name;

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

            public int getUser_group_level() {
                return user_group_level;
            }

            public void setUser_group_level(int user_group_level) {
                this.user_group_level = user_group_level;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }
        }
    }
}

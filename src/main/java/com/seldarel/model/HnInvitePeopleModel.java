/*
 * Describes the users brought in by invitation. d carries the list of invited users and two
 * totals, and each entry holds a user's id, avatar, nickname and creation time. The totals are
 * strings separate from the list, and nothing here ties them to list.size().
 */
package com.seldarel.model;

import java.util.List;

public class HnInvitePeopleModel extends BaseResponseModel {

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
         * A count as text; comparing it with list.size() needs Integer.parseInt first, so "3"
         * becomes 3 to match a three-entry list.
         */
        private String user_invite_total;
        /**
         * A second count kept beside user_invite_total; neither is computed from the other in this
         * class.
         */
        private String user_invite_affect_total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getUser_invite_total() {
            return user_invite_total;
        }

        public void setUser_invite_total(String user_invite_total) {
            this.user_invite_total = user_invite_total;
        }

        public String getUser_invite_affect_total() {
            return user_invite_affect_total;
        }

        public void setUser_invite_affect_total(String user_invite_affect_total) {
            this.user_invite_affect_total = user_invite_affect_total;
        }

        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            private String user_id;
            /**
             * Stored as a string, so ordering rows by it sorts text: "9" sorts after "10" because
             * the character 9 is greater than 1.
             */
            private String create_time;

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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

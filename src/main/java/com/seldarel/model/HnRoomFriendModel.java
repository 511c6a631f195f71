/*
 * Models a response whose DBean payload lists ListBean entries, each describing one user with id,
 * avatar, nickname, gender and two levels, plus invite_flg and invite_count_down. All eight values
 * are strings stored and returned unchanged, and the list is held by reference, so the model and
 * its caller share the same entries.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomFriendModel extends BaseResponseModel {

    /**
     * Null until setD is called.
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
         * May be null or empty; callers need to handle both before binding entries.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_id;
            /**
             * invite_flg is a String flag tested by equality; null means it was never set.
             */
            private String invite_flg;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            /**
             * user_rich_level and user_charm_level are strings, so ordering by them needs parsing.
             */
            private String user_rich_level;
            private String user_charm_level;
            /**
             * invite_count_down is kept as text, so counting it down requires parsing to a number
             * first, e.g. "30" to 30; a non-numeric value would make Integer.parseInt throw
             * NumberFormatException.
             */
            private String invite_count_down;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getInvite_flg() {
                return invite_flg;
            }

            public void setInvite_flg(String invite_flg) {
                this.invite_flg = invite_flg;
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

            public String getInvite_count_down() {
                return invite_count_down;
            }

            public void setInvite_count_down(String invite_count_down) {
                this.invite_count_down = invite_count_down;
            }
        }
    }
}

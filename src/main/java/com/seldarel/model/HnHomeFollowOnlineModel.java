/*
 * Holds a list of entries with five String fields each, reached through getD().getList(), with
 * every level starting null.
 */
package com.seldarel.model;

import java.util.List;

public class HnHomeFollowOnlineModel extends BaseResponseModel {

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

            private String user_avatar;
            private String user_nickname;
            /**
             * A String with no fixed set of values enforced by the model.
             */
            private String user_category;
            /**
             * user_id and user_enter_room_id have getters but no setters, so code using the
             * accessors cannot fill them. They stay null unless written at field level, for
             * example through reflection.
             */
            private String user_id;
            private String user_enter_room_id;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_enter_room_id() {
                return user_enter_room_id;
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

            public String getUser_category() {
                return user_category;
            }

            public void setUser_category(String user_category) {
                this.user_category = user_category;
            }
        }
    }
}

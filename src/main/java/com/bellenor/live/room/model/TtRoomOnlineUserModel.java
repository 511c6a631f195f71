/*
 * Response model for the users present in a room: d carries a list of user entries plus one
 * separate entry for the room owner. Both use OnlineUserBean, so the owner and each listed user
 * expose the same nine string fields and the same code can draw them. Every value is a string,
 * including levels and flags. Any field, and the list itself, is null until set.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class TtRoomOnlineUserModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * May be null rather than empty when nothing was set, so check for null before iterating.
         */
        private List<OnlineUserBean> list;
        /**
         * Held apart from list but with the same type. Nothing here links the two, so a caller
         * that wants one combined list must merge them and handle duplicates itself.
         */
        private OnlineUserBean room_owner_info;

        public List<OnlineUserBean> getList() {
            return list;
        }

        public void setList(List<OnlineUserBean> list) {
            this.list = list;
        }

        public OnlineUserBean getRoom_owner_info() {
            return room_owner_info;
        }

        public void setRoom_owner_info(OnlineUserBean room_owner_info) {
            this.room_owner_info = room_owner_info;
        }

        /**
         * One user's entry: seat and presence flags, id, avatar, nickname, gender, role flag and
         * two levels.
         */
        public static class OnlineUserBean {
            private String room_seat_flg;
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            /**
             * Levels are strings like the rest, so ranking or comparing users by level needs
             * parsing, and the caller must handle null or non-numeric values.
             */
            private String user_rich_level;
            private String user_charm_level;
            private String user_role_flg;
            private String user_on_room_flg;

            public String getRoom_seat_flg() {
                return room_seat_flg;
            }

            public void setRoom_seat_flg(String room_seat_flg) {
                this.room_seat_flg = room_seat_flg;
            }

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

            public String getUser_role_flg() {
                return user_role_flg;
            }

            public void setUser_role_flg(String user_role_flg) {
                this.user_role_flg = user_role_flg;
            }

            public String getUser_on_room_flg() {
                return user_on_room_flg;
            }

            public void setUser_on_room_flg(String user_on_room_flg) {
                this.user_on_room_flg = user_on_room_flg;
            }
        }
    }
}

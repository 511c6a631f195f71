/*
 * Response model for a room's information. The payload under d groups the room's settings and
 * counters, its owner, and two user lists: admins and blacklisted users. Each level is a plain
 * holder with a field, a getter and a setter per value, and none of them has any logic. Readers
 * walk from d to room, owner, admin_list or black_list. Any part that was never set stays null,
 * and int fields read 0, so callers check each level before reading it.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class TtRoomMessageInfoModel extends BaseResponseModel {
    /**
     * Null until set, so getD() can return null and every read through it needs a check.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Container for the four parts of the room payload; none of them is required, so any getter
     * here can return null.
     */
    public static class DBean {
        private RoomBean room;
        private OwnerBean owner;
        private List<AdminListBean> admin_list;
        /**
         * Uses the same AdminListBean type as admin_list, so a blacklisted entry carries only a
         * user id and an avatar. Code that renders admins can render these entries too.
         */
        private List<AdminListBean> black_list;

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        public OwnerBean getOwner() {
            return owner;
        }

        public void setOwner(OwnerBean owner) {
            this.owner = owner;
        }

        public List<AdminListBean> getAdmin_list() {
            return admin_list;
        }

        public void setAdmin_list(List<AdminListBean> admin_list) {
            this.admin_list = admin_list;
        }

        public List<AdminListBean> getBlack_list() {
            return black_list;
        }

        public void setBlack_list(List<AdminListBean> black_list) {
            this.black_list = black_list;
        }

        /**
         * One user in the admin list or the black list, holding just an id and an avatar value,
         * both as strings.
         */
        public static class AdminListBean {
            private String user_id;
            private String user_avatar;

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

            public AdminListBean() {
            }

            /**
             * Builds an entry from an id alone and leaves user_avatar null; for example, new
             * AdminListBean("42") gives getUser_avatar() == null.
             */
            public AdminListBean(String user_id) {
                this.user_id = user_id;
            }
        }

        public static class RoomBean {
            private String room_category;
            /**
             * The only numeric field of the room: an int that reads 0 when unset, while every
             * other value here is a String.
             */
            private int room_background;
            private String room_sign_flg;
            private String owner_role_flg;
            private String host_flg;
            private String room_name;
            private String room_number;
            /**
             * This count and the two totals below it are strings, so callers must parse them into
             * numbers themselves and must handle null or non-numeric text.
             */
            private String room_online_count;
            private String room_total_collect;
            private String room_total_coin;
            private String room_cover;

            public String getRoom_category() {
                return room_category;
            }

            public void setRoom_category(String room_category) {
                this.room_category = room_category;
            }

            public int getRoom_background() {
                return room_background;
            }

            public void setRoom_background(int room_background) {
                this.room_background = room_background;
            }

            public String getRoom_sign_flg() {
                return room_sign_flg;
            }

            public void setRoom_sign_flg(String room_sign_flg) {
                this.room_sign_flg = room_sign_flg;
            }

            public String getOwner_role_flg() {
                return owner_role_flg;
            }

            public void setOwner_role_flg(String owner_role_flg) {
                this.owner_role_flg = owner_role_flg;
            }

            public String getHost_flg() {
                return host_flg;
            }

            public void setHost_flg(String host_flg) {
                this.host_flg = host_flg;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_number() {
                return room_number;
            }

            public void setRoom_number(String room_number) {
                this.room_number = room_number;
            }

            public String getRoom_online_count() {
                return room_online_count;
            }

            public void setRoom_online_count(String room_online_count) {
                this.room_online_count = room_online_count;
            }

            public String getRoom_total_collect() {
                return room_total_collect;
            }

            public void setRoom_total_collect(String room_total_collect) {
                this.room_total_collect = room_total_collect;
            }

            public String getRoom_total_coin() {
                return room_total_coin;
            }

            public void setRoom_total_coin(String room_total_coin) {
                this.room_total_coin = room_total_coin;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }
        }

        /**
         * Owner of the room. It has the same two fields as AdminListBean but is a separate type,
         * so an OwnerBean cannot be put into admin_list or black_list.
         */
        public static class OwnerBean {
            private String user_id;
            private String user_avatar;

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
        }
    }
}

/*
 * Response bean for a room's online audience, filled by Gson. d carries the user list and the
 * online count, and each ListBean describes one user with identity, avatar, flags and levels.
 * RoomAudienceTop3Helper reads user_id and user_avatar from these rows to build the avatar strip
 * at the top of the room. There is no logic beyond the accessors, so every value keeps the type
 * and form it had in the JSON.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnRoomOnlineUserModel extends BaseResponseModel {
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
         * The online count is a String here, while TtEnterRoomMessageModel.DBean holds
         * room_online_count as an int, so convert when moving the value between the two.
         */
        private String room_online_count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getRoom_online_count() {
            return room_online_count;
        }

        public void setRoom_online_count(String room_online_count) {
            this.room_online_count = room_online_count;
        }

        public static class ListBean {
            /**
             * follow_flg is the only int flag in the row and defaults to 0 when absent. The other
             * _flg fields are Strings, so they are compared as text and may be null.
             */
            private int follow_flg;
            /**
             * A String id. RoomAudienceTop3Helper passes it through String.valueOf as its dedupe
             * key, so a null id becomes the text "null" there.
             */
            private String user_id;
            private String user_role_flg;
            private String room_user_chat_forbidden_flg;
            private String room_black_flg;
            /**
             * Defaults to false when the JSON omits it, unlike the String fields, which stay null.
             */
            private boolean cp;
            /**
             * The top-avatar helper uses a row only when this is non-empty; rows with a null or
             * empty avatar are skipped there.
             */
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            private String is_last_month_super_user;
            /**
             * Levels arrive as Strings, so numeric comparison needs parsing; as text, "10" sorts
             * before "9".
             */
            private String user_charm_level;
            private String user_rich_level;
            /**
             * The _source fields are stored exactly as received; this class does not load or
             * resolve them.
             */
            private String user_nobility_source;
            private String user_title_source;
            private String user_number;
            /**
             * Kept as text beside user_role_flg; no accessor here derives a seat or a role from
             * either value.
             */
            private String room_seat_flg;

            public int getFollow_flg() {
                return follow_flg;
            }

            public void setFollow_flg(int follow_flg) {
                this.follow_flg = follow_flg;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_role_flg() {
                return user_role_flg;
            }

            public void setUser_role_flg(String user_role_flg) {
                this.user_role_flg = user_role_flg;
            }

            public String getRoom_user_chat_forbidden_flg() {
                return room_user_chat_forbidden_flg;
            }

            public void setRoom_user_chat_forbidden_flg(String room_user_chat_forbidden_flg) {
                this.room_user_chat_forbidden_flg = room_user_chat_forbidden_flg;
            }

            public String getRoom_black_flg() {
                return room_black_flg;
            }

            public void setRoom_black_flg(String room_black_flg) {
                this.room_black_flg = room_black_flg;
            }

            public boolean isCp() {
                return cp;
            }

            public void setCp(boolean cp) {
                this.cp = cp;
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

            public String getIs_last_month_super_user() {
                return is_last_month_super_user;
            }

            public void setIs_last_month_super_user(String is_last_month_super_user) {
                this.is_last_month_super_user = is_last_month_super_user;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public String getUser_title_source() {
                return user_title_source;
            }

            public void setUser_title_source(String user_title_source) {
                this.user_title_source = user_title_source;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getRoom_seat_flg() {
                return room_seat_flg;
            }

            public void setRoom_seat_flg(String room_seat_flg) {
                this.room_seat_flg = room_seat_flg;
            }
        }
    }
}

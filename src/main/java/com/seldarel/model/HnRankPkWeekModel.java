/*
 * Holds a ranking list whose entries each pair a room (id, name, cover) with a user (id, avatar,
 * nickname), plus a score and an in_pk_flg. All eight fields are strings that start null, and the
 * list keeps the order it was given.
 */
package com.seldarel.model;

import java.util.List;

public class HnRankPkWeekModel extends BaseResponseModel {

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

        /**
         * One entry; any field added here needs a getter and setter pair to be readable.
         */
        public static class ListBean {

            private String room_name;
            private String room_cover;
            /**
             * Score is text, so comparing "95" and "100" as strings puts "95" ahead; parse it
             * before ranking.
             */
            private String score;
            /**
             * A string flag whose values are not checked here, so this class treats a null flag
             * and an unknown one alike.
             */
            private String in_pk_flg;
            /**
             * room_id and user_id are separate keys; nothing here checks that the user belongs to
             * the room.
             */
            private String room_id;
            private String user_avatar;
            private String user_nickname;
            private String user_id;

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getIn_pk_flg() {
                return in_pk_flg;
            }

            public void setIn_pk_flg(String in_pk_flg) {
                this.in_pk_flg = in_pk_flg;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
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

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}

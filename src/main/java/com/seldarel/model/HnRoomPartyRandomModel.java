/*
 * Holds a response whose DBean payload is a list of rooms. Each room has an id, a name, two cover
 * fields, an auth flag, a tag background and a list of seat strings. Every value is plain text
 * kept as it was set, with no checks or defaults, so any field, or the list itself, may be null.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomPartyRandomModel extends BaseResponseModel {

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
         * One room entry. Its getters return the stored values directly, and nothing is derived or
         * combined here.
         */
        public static class ListBean {

            private String room_id;
            private String room_cover;
            /**
             * The flag is a String, not a boolean, so a comparison must match the exact text the
             * setter received.
             */
            private String room_auth_flg;
            private String room_name;
            private String party_tag_bg;
            /**
             * Each seat is one String in this list, and this class fixes neither the list's length
             * nor the meaning of an entry. The getter returns the stored list itself, so changes
             * made through it change this bean.
             */
            private List<String> room_seat_list;
            /**
             * A separate field from room_cover; the two are set and read independently, and
             * neither falls back to the other when null.
             */
            private String room_cover_gif;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_auth_flg() {
                return room_auth_flg;
            }

            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getParty_tag_bg() {
                return party_tag_bg;
            }

            public void setParty_tag_bg(String party_tag_bg) {
                this.party_tag_bg = party_tag_bg;
            }

            public List<String> getRoom_seat_list() {
                return room_seat_list;
            }

            public void setRoom_seat_list(List<String> room_seat_list) {
                this.room_seat_list = room_seat_list;
            }

            public String getRoom_cover_gif() {
                return room_cover_gif;
            }

            public void setRoom_cover_gif(String room_cover_gif) {
                this.room_cover_gif = room_cover_gif;
            }
        }
    }
}

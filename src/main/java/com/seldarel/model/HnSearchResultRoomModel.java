/*
 * Carries a page of room search results: d holds a list of ListBean, each with a room's cover,
 * number, name, category, two ids and two flag fields. Every value, including the ids and flags,
 * is a string that stays null until its setter runs. The getters hand back exactly what was
 * stored.
 */
package com.seldarel.model;

import java.util.List;

public class HnSearchResultRoomModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Wrapper level between the response and its entries. getList returns the live list, so a
     * caller that changes it changes this model.
     */
    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String room_cover;
            private String room_number;
            private String room_name;
            /**
             * Both flags are plain strings rather than booleans, so checks compare text values and
             * must handle null.
             */
            private String room_open_flg;
            private String room_auth_flg;
            private String room_category;
            /**
             * room_id and room_user_id are independent strings. Nothing here ties the user id to
             * the room or checks either one's format.
             */
            private String room_id;
            private String room_user_id;

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_number() {
                return room_number;
            }

            public void setRoom_number(String room_number) {
                this.room_number = room_number;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_open_flg() {
                return room_open_flg;
            }

            public void setRoom_open_flg(String room_open_flg) {
                this.room_open_flg = room_open_flg;
            }

            public String getRoom_auth_flg() {
                return room_auth_flg;
            }

            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }

            public String getRoom_category() {
                return room_category;
            }

            public void setRoom_category(String room_category) {
                this.room_category = room_category;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_user_id() {
                return room_user_id;
            }

            public void setRoom_user_id(String room_user_id) {
                this.room_user_id = room_user_id;
            }
        }
    }
}

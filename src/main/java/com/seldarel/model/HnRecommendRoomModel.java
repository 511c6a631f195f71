/*
 * Holds a response whose payload is a list of rooms, each with room_id, room_cover and room_name
 * as strings.
 */
package com.seldarel.model;

import java.util.List;

public class HnRecommendRoomModel extends BaseResponseModel {

    /**
     * The accessors for d sit after the nested class, which makes no difference; d stays null
     * until setD runs.
     */
    private DBean d;

    public static class DBean {

        /**
         * Stored by reference from setList, so later changes to the caller's list show here; a
         * null list and an empty one are distinct states.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String room_id;
            private String room_cover;
            private String room_name;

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

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }
        }
    }

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }
}

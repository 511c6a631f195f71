/*
 * Models a response whose DBean payload lists ListBean entries keyed by room_seat_number, each
 * carrying a user avatar and three heart values. The getD and setD pair follows the nested class
 * but behaves like the others, swapping the one DBean reference. All values are strings, stored
 * and returned without conversion.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomMicCoinModel extends BaseResponseModel {

    /**
     * Null until setD is called.
     */
    private DBean d;

    public static class DBean {

        /**
         * Held by reference and may be null; nothing enforces one entry per room_seat_number, so
         * duplicates are kept.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_avatar;
            /**
             * room_seat_number is a String; using it as an index needs parsing, e.g. "3" to 3.
             */
            private String room_seat_number;
            /**
             * user_heart_value and room_seat_heart_value are separate strings; nothing here sums
             * or compares them.
             */
            private String user_heart_value;
            private String room_seat_heart_value;
            /**
             * room_seat_heart_stat_start is stored as text in whatever form it was set.
             */
            private String room_seat_heart_stat_start;

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getRoom_seat_number() {
                return room_seat_number;
            }

            public void setRoom_seat_number(String room_seat_number) {
                this.room_seat_number = room_seat_number;
            }

            public String getUser_heart_value() {
                return user_heart_value;
            }

            public void setUser_heart_value(String user_heart_value) {
                this.user_heart_value = user_heart_value;
            }

            public String getRoom_seat_heart_value() {
                return room_seat_heart_value;
            }

            public void setRoom_seat_heart_value(String room_seat_heart_value) {
                this.room_seat_heart_value = room_seat_heart_value;
            }

            public String getRoom_seat_heart_stat_start() {
                return room_seat_heart_stat_start;
            }

            public void setRoom_seat_heart_stat_start(String room_seat_heart_stat_start) {
                this.room_seat_heart_stat_start = room_seat_heart_stat_start;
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

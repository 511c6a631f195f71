/*
 * Carries a single DBean under d with two strings, room_id and room_collect_flg; nothing here
 * interprets or checks them.
 */
package com.seldarel.model;

public class HnFollowModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Kept as a String, so callers compare it with equals rather than ==.
         */
        private String room_collect_flg;
        private String room_id;

        public String getRoom_collect_flg() {
            return room_collect_flg;
        }

        public void setRoom_collect_flg(String room_collect_flg) {
            this.room_collect_flg = room_collect_flg;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }
    }
}

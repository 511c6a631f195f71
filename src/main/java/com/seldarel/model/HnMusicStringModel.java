/*
 * Returns a room identity: d holds room_id and room_type as strings. The type is not an enum, so
 * this class accepts any value, including null, and leaves interpreting it to callers.
 */
package com.seldarel.model;

public class HnMusicStringModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String room_id;
        private String room_type;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }
    }
}

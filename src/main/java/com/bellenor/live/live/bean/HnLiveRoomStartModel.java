/*
 * Response model for starting a live room: d carries the new room id and a review status string.
 * Only the room id can be set back; the status has a getter alone.
 */
package com.bellenor.live.live.bean;

import com.seldarel.model.BaseResponseModel;

public class HnLiveRoomStartModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String room_id;
        private String room_live_check_status;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_live_check_status() {
            return room_live_check_status;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }
    }
}

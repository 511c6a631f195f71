/*
 * Response model for a seat operation: d holds the affected seat number as an int and its open
 * flag as a String, with plain getters and setters.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;

public class TtRoomMicOperateModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Reads 0 when unset.
         */
        private int seat_number;
        private String open_flg;

        public int getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(int seat_number) {
            this.seat_number = seat_number;
        }

        public String getOpen_flg() {
            return open_flg;
        }

        public void setOpen_flg(String open_flg) {
            this.open_flg = open_flg;
        }
    }
}

/*
 * Response bean for a seat operation. It returns the room's live model, a seat voice flag and a
 * saved seat number, all as Strings read by Gson from d.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;

public class HnSeatOperationModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String live_model;
        private String seat_voice_flg;
        /**
         * The seat number is kept as a String and is null when the response omits it; parse it
         * before any arithmetic.
         */
        private String save_seat_number;

        public String getLive_model() {
            return live_model;
        }

        public void setLive_model(String live_model) {
            this.live_model = live_model;
        }

        public String getSeat_voice_flg() {
            return seat_voice_flg;
        }

        public void setSeat_voice_flg(String seat_voice_flg) {
            this.seat_voice_flg = seat_voice_flg;
        }

        public String getSave_seat_number() {
            return save_seat_number;
        }

        public void setSave_seat_number(String save_seat_number) {
            this.save_seat_number = save_seat_number;
        }
    }
}

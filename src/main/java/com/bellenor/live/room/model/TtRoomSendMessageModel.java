/*
 * Response model returned after sending a room message: d holds an HnRoomImMsgEntity along with
 * several room state values, all as plain fields with getters and setters. The waiting count sits
 * one level deeper in NewWaitCountBean, so reading it needs two null checks: one on d and one on
 * new_wait_count.
 */
package com.bellenor.live.room.model;

import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.seldarel.model.BaseResponseModel;

public class TtRoomSendMessageModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Stays null when not set, so check it before use.
         */
        private HnRoomImMsgEntity msg_push_data;
        private String live_model;
        private String auth_can_enter_seat;
        private NewWaitCountBean new_wait_count;
        private String seat_voice_flg;
        /**
         * A seat number held as a String, unlike seat_number in TtRoomMicOperateModel, which is an
         * int, so comparing the two needs a conversion.
         */
        private String save_seat_number;

        public HnRoomImMsgEntity getMsg_push_data() {
            return msg_push_data;
        }

        public void setMsg_push_data(HnRoomImMsgEntity msg_push_data) {
            this.msg_push_data = msg_push_data;
        }

        public String getLive_model() {
            return live_model;
        }

        public void setLive_model(String live_model) {
            this.live_model = live_model;
        }

        public String getAuth_can_enter_seat() {
            return auth_can_enter_seat;
        }

        public void setAuth_can_enter_seat(String auth_can_enter_seat) {
            this.auth_can_enter_seat = auth_can_enter_seat;
        }

        public NewWaitCountBean getNew_wait_count() {
            return new_wait_count;
        }

        public void setNew_wait_count(NewWaitCountBean new_wait_count) {
            this.new_wait_count = new_wait_count;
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

        public static class NewWaitCountBean {
            /**
             * Reads 0 when unset, so an absent count and a count of zero look the same.
             */
            private int ordinary;

            public int getOrdinary() {
                return ordinary;
            }

            public void setOrdinary(int ordinary) {
                this.ordinary = ordinary;
            }
        }
    }
}

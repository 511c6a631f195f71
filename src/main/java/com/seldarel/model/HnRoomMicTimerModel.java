/*
 * Holds a response whose DBean payload describes a countdown for one seat: the seat number and an
 * open flag as text, and the remaining time as whole seconds.
 */
package com.seldarel.model;

public class HnRoomMicTimerModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String seat_number;

        private String open_flg;
        /**
         * This field is an int, so it reads 0 when never set, while the two String fields read
         * null; a real 0 cannot be told apart from an unset value.
         */
        private int count_down_second;

        public String getOpen_flg() {
            return open_flg;
        }

        public void setOpen_flg(String open_flg) {
            this.open_flg = open_flg;
        }

        public int getCount_down_second() {
            return count_down_second;
        }

        public void setCount_down_second(int count_down_second) {
            this.count_down_second = count_down_second;
        }

        public String getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(String seat_number) {
            this.seat_number = seat_number;
        }
    }
}

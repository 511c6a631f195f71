/*
 * Holds a DBean payload describing one room's current state: six String values, including several
 * flags and a hot rank, and two int values, pk_step and heart_gift_duration. Getters return the
 * last value set; strings default to null and ints to 0.
 */
package com.seldarel.model;

public class HnRoomHeartBeatModel extends BaseResponseModel {

    /**
     * Null until setD is called; a caller reading fields through getD must check it first.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String room_id;
        /**
         * can_use_seat_count is a String, so seat arithmetic requires parsing; comparing "10" and
         * "9" as text gives the wrong order.
         */
        private String can_use_seat_count;
        /**
         * heart_gift_flg, on_live_flg and fans_group_gift_flg are String flags, so null means
         * unset and each test must compare strings.
         */
        private String heart_gift_flg;
        private String on_live_flg;
        private String fans_group_gift_flg;
        private String live_hot_rank;
        /**
         * An int that reads 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int pk_step;
        /**
         * heart_gift_duration has no unit or range check here; negative values are stored as
         * given.
         */
        private int heart_gift_duration;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getCan_use_seat_count() {
            return can_use_seat_count;
        }

        public void setCan_use_seat_count(String can_use_seat_count) {
            this.can_use_seat_count = can_use_seat_count;
        }

        public String getHeart_gift_flg() {
            return heart_gift_flg;
        }

        public void setHeart_gift_flg(String heart_gift_flg) {
            this.heart_gift_flg = heart_gift_flg;
        }

        public String getOn_live_flg() {
            return on_live_flg;
        }

        public void setOn_live_flg(String on_live_flg) {
            this.on_live_flg = on_live_flg;
        }

        public String getFans_group_gift_flg() {
            return fans_group_gift_flg;
        }

        public void setFans_group_gift_flg(String fans_group_gift_flg) {
            this.fans_group_gift_flg = fans_group_gift_flg;
        }

        public String getLive_hot_rank() {
            return live_hot_rank;
        }

        public void setLive_hot_rank(String live_hot_rank) {
            this.live_hot_rank = live_hot_rank;
        }

        public int getPk_step() {
            return pk_step;
        }

        public void setPk_step(int pk_step) {
            this.pk_step = pk_step;
        }

        public int getHeart_gift_duration() {
            return heart_gift_duration;
        }

        public void setHeart_gift_duration(int heart_gift_duration) {
            this.heart_gift_duration = heart_gift_duration;
        }
    }
}

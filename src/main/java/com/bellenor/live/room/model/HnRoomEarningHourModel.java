/*
 * Response bean for a room's earnings statistics. d holds a stat object with a single consume-coin
 * value, plus a list of rows. Each row carries a time label, an entry count, a coin amount, and
 * user counts and coin amounts split into new_ and old_ fields. Every value is a String, so any
 * arithmetic or sorting needs parsing first.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnRoomEarningHourModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * StatBean reuses the row field name room_stat_consume_coin, but nothing in this class
         * computes it from the rows, so it is a separate figure from the list.
         */
        private StatBean stat;
        /**
         * Null when the response omits it; an empty JSON array gives an empty list instead.
         */
        private List<ListBean> list;

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Coin amounts stay as text, so "100" and "100.0" both come through unchanged. Parse
             * them before comparing, because in string order "9" sorts after "10".
             */
            private String room_stat_consume_coin;
            private String room_stat_enter_user_count;
            /**
             * Kept as the raw String from the response; no date or hour parsing happens in this
             * class.
             */
            private String room_stat_time;
            /**
             * Counts and coin amounts come in new_ and old_ pairs. No method here adds the pairs
             * or checks them against room_stat_enter_user_count or room_stat_consume_coin.
             */
            private String room_stat_new_user_count;
            private String room_stat_new_consume_coin;
            private String room_stat_old_user_count;
            private String room_stat_old_consume_coin;

            public String getRoom_stat_consume_coin() {
                return room_stat_consume_coin;
            }

            public void setRoom_stat_consume_coin(String room_stat_consume_coin) {
                this.room_stat_consume_coin = room_stat_consume_coin;
            }

            public String getRoom_stat_enter_user_count() {
                return room_stat_enter_user_count;
            }

            public void setRoom_stat_enter_user_count(String room_stat_enter_user_count) {
                this.room_stat_enter_user_count = room_stat_enter_user_count;
            }

            public String getRoom_stat_time() {
                return room_stat_time;
            }

            public void setRoom_stat_time(String room_stat_time) {
                this.room_stat_time = room_stat_time;
            }

            public String getRoom_stat_new_user_count() {
                return room_stat_new_user_count;
            }

            public void setRoom_stat_new_user_count(String room_stat_new_user_count) {
                this.room_stat_new_user_count = room_stat_new_user_count;
            }

            public String getRoom_stat_new_consume_coin() {
                return room_stat_new_consume_coin;
            }

            public void setRoom_stat_new_consume_coin(String room_stat_new_consume_coin) {
                this.room_stat_new_consume_coin = room_stat_new_consume_coin;
            }

            public String getRoom_stat_old_user_count() {
                return room_stat_old_user_count;
            }

            public void setRoom_stat_old_user_count(String room_stat_old_user_count) {
                this.room_stat_old_user_count = room_stat_old_user_count;
            }

            public String getRoom_stat_old_consume_coin() {
                return room_stat_old_consume_coin;
            }

            public void setRoom_stat_old_consume_coin(String room_stat_old_consume_coin) {
                this.room_stat_old_consume_coin = room_stat_old_consume_coin;
            }
        }

        public static class StatBean {
            private String room_stat_consume_coin;

            public String getRoom_stat_consume_coin() {
                return room_stat_consume_coin;
            }

            public void setRoom_stat_consume_coin(String room_stat_consume_coin) {
                this.room_stat_consume_coin = room_stat_consume_coin;
            }
        }
    }
}

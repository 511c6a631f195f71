/*
 * Holds two month totals and a per-day series of date and coin pairs under one DBean. All values
 * are Strings, so sums, comparisons or chart scaling need parsing by the caller.
 */
package com.seldarel.model;

import java.util.List;

public class HnGuildRoomModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Month totals are stored as given. Nothing here checks that they match the sum of the
         * entries in room_days_coin_list.
         */
        private String last_month_coin;
        private String this_month_coin;
        private List<RoomDaysCoinListBean> room_days_coin_list;

        public String getLast_month_coin() {
            return last_month_coin;
        }

        public void setLast_month_coin(String last_month_coin) {
            this.last_month_coin = last_month_coin;
        }

        public String getThis_month_coin() {
            return this_month_coin;
        }

        public void setThis_month_coin(String this_month_coin) {
            this.this_month_coin = this_month_coin;
        }

        public List<RoomDaysCoinListBean> getRoom_days_coin_list() {
            return room_days_coin_list;
        }

        public void setRoom_days_coin_list(List<RoomDaysCoinListBean> room_days_coin_list) {
            this.room_days_coin_list = room_days_coin_list;
        }

        /**
         * One day's data point, with stat_date and stat_coin both held as text. The enclosing list
         * keeps whatever order it was given, so sort it before treating it as a time series.
         */
        public static class RoomDaysCoinListBean {

            private String stat_date;
            private String stat_coin;

            public String getStat_date() {
                return stat_date;
            }

            public void setStat_date(String stat_date) {
                this.stat_date = stat_date;
            }

            public String getStat_coin() {
                return stat_coin;
            }

            public void setStat_coin(String stat_coin) {
                this.stat_coin = stat_coin;
            }
        }
    }
}

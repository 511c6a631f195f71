package com.seldarel.model;

public class HnGuildRoomModel extends BaseResponseModel {

    public static class DBean {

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

/*
 * Models a response whose DBean payload carries a stat_coin total beside a list of ListBean
 * records, each naming a gift with its total_coin and create_time as strings. Nothing here sums
 * the list, so stat_coin and the entries are set independently and need not agree.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomEarningsSearchModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * A String, so arithmetic on it needs parsing first; it stays null if never set.
         */
        private String stat_coin;
        /**
         * Held by reference; setList does not copy it.
         */
        private List<ListBean> list;

        public String getStat_coin() {
            return stat_coin;
        }

        public void setStat_coin(String stat_coin) {
            this.stat_coin = stat_coin;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String total_coin;
            private String gift_name;
            private String create_time;

            public String getTotal_coin() {
                return total_coin;
            }

            public void setTotal_coin(String total_coin) {
                this.total_coin = total_coin;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}

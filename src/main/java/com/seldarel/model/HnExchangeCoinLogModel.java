/*
 * Carries a list of log entries under d, each holding consume, coin and create_time as plain
 * strings; the classes only store and return these values, with no parsing, ordering or
 * validation.
 */
package com.seldarel.model;

import java.util.List;

public class HnExchangeCoinLogModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All three are strings, so any arithmetic on consume or coin needs parsing first; for
             * example Integer.parseInt("50") gives 50, while null or non-digit text throws
             * NumberFormatException.
             */
            private String consume;
            private String coin;
            private String create_time;

            public String getConsume() {
                return consume;
            }

            public void setConsume(String consume) {
                this.consume = consume;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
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

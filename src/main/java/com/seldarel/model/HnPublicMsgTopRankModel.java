/*
 * Holds a response whose payload pairs top_msg_coin with expected_rank; both are strings that
 * nothing here parses.
 */
package com.seldarel.model;

public class HnPublicMsgTopRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String top_msg_coin;
        /**
         * expected_rank is text, so a value like "1" must be parsed before it can be compared as a
         * number.
         */
        private String expected_rank;

        public String getTop_msg_coin() {
            return top_msg_coin;
        }

        public void setTop_msg_coin(String top_msg_coin) {
            this.top_msg_coin = top_msg_coin;
        }

        public String getExpected_rank() {
            return expected_rank;
        }

        public void setExpected_rank(String expected_rank) {
            this.expected_rank = expected_rank;
        }
    }
}

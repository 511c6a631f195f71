/*
 * Extends BaseResponseModel with a nested DBean, reached through d, that holds four String values:
 * user coin, dot, cash and technician coin. Nothing here parses or checks them.
 */
package com.seldarel.model;

public class HnWithdrawServiceChargeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * All four are Strings, so numbers arrive as text and must be parsed before arithmetic;
         * each stays null until its setter runs.
         */
        private String user_coin;
        private String user_dot;
        private String user_cash;
        private String user_technician_coin;

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getUser_dot() {
            return user_dot;
        }

        public void setUser_dot(String user_dot) {
            this.user_dot = user_dot;
        }

        public String getUser_cash() {
            return user_cash;
        }

        public void setUser_cash(String user_cash) {
            this.user_cash = user_cash;
        }

        public String getUser_technician_coin() {
            return user_technician_coin;
        }

        public void setUser_technician_coin(String user_technician_coin) {
            this.user_technician_coin = user_technician_coin;
        }
    }
}

/*
 * Holds a response payload in d, whose DBean carries one user_coin string that is stored unparsed
 * and stays null until it is set.
 */
package com.seldarel.model;

public class HnLuckyBagOpenModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_coin;

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }
    }
}

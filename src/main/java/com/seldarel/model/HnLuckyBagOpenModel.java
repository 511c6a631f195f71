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

        private String getUser_coin;

        public String getGetUser_coin() {
            return getUser_coin;
        }

        public void setGetUser_coin(String getUser_coin) {
            this.getUser_coin = getUser_coin;
        }
    }
}

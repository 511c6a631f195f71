package com.seldarel.model;

public class HnAcceptOrderModel extends BaseResponseModel {

    private String d;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }
}

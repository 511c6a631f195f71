package com.seldarel.bean;

import android.os.Parcelable;

public class HnImKnighthoodUpgradBean {

    private Parcelable data;

    public Parcelable getData() {
        return data;
    }

    public void setData(Parcelable data) {
        this.data = data;
    }
}

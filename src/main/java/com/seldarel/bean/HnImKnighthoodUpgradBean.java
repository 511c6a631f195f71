/*
 * Holds a single HnMyKnighthoodModel.DBean.ListBean under data, by reference; it is null until
 * setData is called.
 */
package com.seldarel.bean;

import com.seldarel.model.HnMyKnighthoodModel;

public class HnImKnighthoodUpgradBean {

    private HnMyKnighthoodModel.DBean.ListBean data;

    public HnMyKnighthoodModel.DBean.ListBean getData() {
        return data;
    }

    public void setData(HnMyKnighthoodModel.DBean.ListBean data) {
        this.data = data;
    }
}

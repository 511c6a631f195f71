/*
 * Wraps one HnGuideModel in a mutable holder, set through the constructor or through setModel.
 */
package com.bellenor.live.live.bean;

public class HnGuideEventBusBean {
    private HnGuideModel model;

    public HnGuideEventBusBean(HnGuideModel model) {
        this.model = model;
    }

    public HnGuideModel getModel() {
        return model;
    }

    public void setModel(HnGuideModel model) {
        this.model = model;
    }
}

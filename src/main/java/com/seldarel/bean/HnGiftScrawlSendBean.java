/*
 * Records a position x, y and a gift item, all fixed by the constructor with no setters. It also
 * holds w and h, which start at 0 and change only through setW and setH.
 */
package com.seldarel.bean;

import com.seldarel.model.HnGiftListModel;

public class HnGiftScrawlSendBean {

    private float x;
    private float y;
    private int w;
    private int h;
    /**
     * The item is kept by reference, not copied.
     */
    private HnGiftListModel.DBean.GiftBean.ItemsBean model;

    public HnGiftScrawlSendBean(float x, float y, HnGiftListModel.DBean.GiftBean.ItemsBean model) {
        this.x = x;
        this.y = y;
        this.model = model;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public HnGiftListModel.DBean.GiftBean.ItemsBean getModel() {
        return model;
    }
}

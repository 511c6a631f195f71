/*
 * Plain holder with no logic. The setters store values as given and the getters return them, so
 * the position array is shared by reference, not copied.
 */
package com.bellenor.live.live.bean;

/**
 * 新手引导第 step 步要圈出的控件：屏幕坐标和宽高
 */
public class HnGuideModel {
    private int step;
    /**
     * Screen coordinates of the target control. Nothing here checks the array's length or which
     * index holds which axis.
     */
    private int[] position;
    private int width;
    private int height;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int[] getPosition() {
        return position;
    }

    public void setPosition(int[] position) {
        this.position = position;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

/*
 * Holds an int array location together with an int height and width, set once through the
 * constructor or changed through the setters.
 */
package com.bellenor.live.live.bean;

public class HnRoomMicInfoModel {
    /**
     * The array is stored and returned by reference, not copied, so later changes to the caller's
     * array show through getLocation.
     */
    private int []location;
    private int height;
    private int width;

    public HnRoomMicInfoModel(int[] location, int height, int width) {
        this.location = location;
        this.height = height;
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int[] getLocation() {
        return location;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

package com.hn.library.danmuView;

/**
 * Which way the danmu fly; value is the number used in the dm_direction attribute.
 */
public enum DanmuDirection {
    RIGHT_LEFT(0), LEFT_RIGHT(1);

    public final int value;

    DanmuDirection(int value) {
        this.value = value;
    }

    /**
     * The direction for an attribute value; right to left for unknown values.
     */
    public static DanmuDirection getType(int value) {
        for (DanmuDirection d : values()) {
            if (d.value == value) {
                return d;
            }
        }
        return RIGHT_LEFT;
    }
}

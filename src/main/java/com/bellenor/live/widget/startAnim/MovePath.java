/*
 * Immutable straight path whose start and end points become the star's translationX and
 * translationY in HnStartAnimLayout; values are stored as given, with no range checks.
 */
package com.bellenor.live.widget.startAnim;

/**
 * 一条直线移动路径：从 (startX, startY) 到 (endX, endY)
 */
public class MovePath {
    private final int startX;
    private final int startY;
    private final int endX;
    private final int endY;

    public MovePath(int startX, int startY, int endX, int endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getEndX() {
        return endX;
    }

    public int getEndY() {
        return endY;
    }
}

/*
 * Stand-in for SVGAPlayer's SVGARect (not served here): a rectangle, such as an animation's view box.
 */
package com.opensource.svgaplayer.utils;

public class SVGARect {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}

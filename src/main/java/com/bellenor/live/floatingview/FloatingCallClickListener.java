/*
 * Single callback with no arguments, so the receiver learns only that a tap happened and must
 * already know which window it was.
 */
package com.bellenor.live.floatingview;

/**
 * 自定义小窗（如通话小窗）被点击
 */
public interface FloatingCallClickListener {
    void onCallClick();
}

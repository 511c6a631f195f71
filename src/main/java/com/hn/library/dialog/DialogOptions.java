/*
 * Mutable holder for a dialog's height, top and bottom offsets, full-screen, background dimming,
 * cancel and gravity settings. Each setter assigns one public field and returns this, so calls can
 * be chained; the fields can also be written directly.
 */
package com.hn.library.dialog;

public class DialogOptions {

    /**
     * 高度
     */
    public int height = 0;

    /**
     * 顶部的偏移量
     */
    public int marginTop = 0;
    /**
     * 底部的偏移量
     */
    public int marginBottom = 0;

    /**
     * 全屏
     */
    public boolean fullScreen = false;

    /**
     * 是否显示Dialog周围透明的背景
     */
    public boolean dimBackground = true;

    /**
     * 外部是否可以取消
     */
    public boolean cancelable = true;

    /**
     * 对齐方式
     */
    public int gravity;


    /**
     * Setters do no checking: zero or negative heights and margins are stored as given, and
     * gravity has no initializer, so it stays 0 until set.
     */
    public DialogOptions setHeight(int height) {
        this.height = height;
        return this;
    }


    public DialogOptions setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public DialogOptions setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogOptions setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogOptions setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }


    public DialogOptions setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }


    public DialogOptions setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        return this;
    }


}

/*
 * Holds shared dialog constants; the private constructor keeps the class from being instantiated.
 */
package com.hn.library.dialog;

/**
 * DialogFragment支持库常量
 */
public final class DialogConstants {

    /**
     * Dialog默认Window背景色透明度
     */
    public static final float dimAmount = 0.65F;

    private DialogConstants() {
    }
}

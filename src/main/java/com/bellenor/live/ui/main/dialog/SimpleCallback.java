/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package com.bellenor.live.ui.main.dialog;

/**
 * describe: 无回调参数的回调
 */
public interface SimpleCallback {
    void onCallback();
}

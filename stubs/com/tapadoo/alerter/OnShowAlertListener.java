/*
 * Stand-in for Alerter's OnShowAlertListener (com.tapadoo.android:alerter, not served here).
 */
package com.tapadoo.alerter;

public interface OnShowAlertListener {
    void onShow();
}

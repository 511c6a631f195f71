/*
 * Stand-in for Alerter's OnHideAlertListener (com.tapadoo.android:alerter, not served here).
 */
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}

package com.hn.library.alerter;

/**
 * Told when the custom-layout alert has been shown.
 */
public interface AlertListener {
    void onAction();
}

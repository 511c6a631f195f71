/*
 * Stand-in (Alerter, not served here): the name one caller uses for Alerter.
 */
package com.tapadoo.alerter;

import android.app.Activity;

public class d_2 extends Alerter {

    private d_2(Activity activity) {
        super(activity, 0);
    }
}

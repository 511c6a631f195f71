/*
 * Stand-in (XToast, not served here): the name one caller uses for XToast.
 */
package com.hjq.xtoast;

import android.app.Application;

public class j_2 extends XToast<j_2> {

    public j_2(Application application) {
        super(application);
    }
}

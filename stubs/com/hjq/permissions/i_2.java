/*
 * Stand-in (XXPermissions, not served here): the name some callers use for XXPermissions.
 */
package com.hjq.permissions;

import android.app.Activity;

public final class i_2 extends XXPermissions {

    private i_2(Activity activity) {
        super(activity);
    }
}

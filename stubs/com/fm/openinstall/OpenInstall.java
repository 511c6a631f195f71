/*
 * Stand-in for OpenInstall (io.openinstall:openinstall-android, not served here). The install-attribution
 * service is not available here, so init records nothing and no install data is ever handed out.
 */
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {

    public static void init(Context context) {
    }
}

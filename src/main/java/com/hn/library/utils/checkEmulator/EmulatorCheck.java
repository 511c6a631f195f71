package com.hn.library.utils.checkEmulator;

import android.content.Context;

/**
 * {@link EmulatorChecker} under the name the live room calls.
 */
public class EmulatorCheck {

    private static final EmulatorCheck sInstance = new EmulatorCheck();

    public static EmulatorCheck getInstance() {
        return sInstance;
    }

    public boolean isEmulator(Context context) {
        return EmulatorChecker.getInstance().isEmulator(context);
    }
}

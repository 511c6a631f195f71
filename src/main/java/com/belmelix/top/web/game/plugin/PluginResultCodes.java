/*
 * Declares the integer result codes for plugins as constants, plus a singleton INSTANCE whose
 * isSuccess accepts a single value. The static initializer builds the singleton once, when the
 * class loads. The constants are compile-time values and do not depend on the singleton.
 */
package com.belmelix.top.web.game.plugin;

import org.jetbrains.annotations.NotNull;

public final class PluginResultCodes {

    @NotNull
    public static final PluginResultCodes INSTANCE;

    private PluginResultCodes() {
    }

    /**
     * Only CODE_0 passes. isSuccess(0) is true, while isSuccess(1) and isSuccess(10001) are false,
     * so every other declared code counts as a failure.
     */
    public final boolean isSuccess(int code) {
        return code == 0;
    }

    static {
        PluginResultCodes pluginResultCodes = new PluginResultCodes();
        INSTANCE = pluginResultCodes;
    }



    /**
     * The codes come in blocks: 0 and 1, then 10001 to 10004, then blocks starting at each
     * thousand from 20000 to 25000. Of all of them, isSuccess accepts only this first code.
     */
    public static final int CODE_0 = 0;

    public static final int CODE_1 = 1;

    public static final int CODE_10001 = 10001;

    public static final int CODE_10002 = 10002;

    public static final int CODE_10003 = 10003;

    public static final int CODE_10004 = 10004;

    public static final int CODE_20000 = 20000;

    public static final int CODE_20001 = 20001;

    public static final int CODE_20002 = 20002;

    public static final int CODE_20003 = 20003;

    public static final int CODE_20004 = 20004;

    public static final int CODE_21000 = 21000;

    public static final int CODE_21001 = 21001;

    public static final int CODE_21002 = 21002;

    public static final int CODE_21003 = 21003;

    public static final int CODE_21004 = 21004;

    public static final int CODE_21005 = 21005;

    public static final int CODE_21006 = 21006;

    public static final int CODE_21007 = 21007;

    public static final int CODE_22000 = 22000;

    public static final int CODE_22001 = 22001;

    public static final int CODE_23000 = 23000;

    public static final int CODE_23001 = 23001;

    public static final int CODE_24000 = 24000;

    public static final int CODE_24001 = 24001;

    public static final int CODE_24002 = 24002;

    public static final int CODE_25000 = 25000;

    public static final int CODE_25001 = 25001;

    public static final int CODE_25002 = 25002;

    public static final int CODE_25003 = 25003;

    public static final int CODE_25004 = 25004;
}

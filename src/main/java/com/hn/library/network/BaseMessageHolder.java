package com.hn.library.network;

import android.content.Context;

/**
 * Network type as a number (-1 none, 0 mobile, 1 wifi) under the name the scrawl gift dialog
 * imports.
 */
public class BaseMessageHolder {

    public static int getNetworkType(Context context) {
        return com.hn.library.utils.NetworkUtils.getNetworkState(context);
    }
}

package com.hn.library.network;

import android.content.Context;

/**
 * Network type as a number (-1 none, 0 mobile, 1 wifi) under the name the gift screens call.
 */
public class NetworkStatus {

    public static int getNetworkState(Context context) {
        return com.hn.library.utils.NetworkUtils.getNetworkState(context);
    }

    public static int getNetworkType(Context context) {
        return com.hn.library.utils.NetworkUtils.getNetworkState(context);
    }
}

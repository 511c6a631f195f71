package com.hn.library.network;

/**
 * {@link com.hn.library.utils.NetworkUtils} under the name the live room imports.
 */
public class NetworkUtils extends com.hn.library.utils.NetworkUtils {

    /**
     * The "no network" type under this class name, as Kotlin callers reach it.
     */
    public static final class NetworkType {
        public static final com.hn.library.utils.NetworkUtils.NetworkType NETWORK_NO =
                com.hn.library.utils.NetworkUtils.NetworkType.NETWORK_NO;

        private NetworkType() {
        }
    }
}

package com.hn.library.network;

/**
 * {@link com.hn.library.utils.NetworkUtils} under the name the room fragment imports.
 */
public class NetworkHelper extends com.hn.library.utils.NetworkUtils {
}

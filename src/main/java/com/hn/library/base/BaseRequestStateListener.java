package com.hn.library.base;

/**
 * Request state callback under its older name; it is the same callback as {@link BaseViewCallback},
 * so a listener can be handed to any biz class.
 */
public interface BaseRequestStateListener extends BaseViewCallback {
}

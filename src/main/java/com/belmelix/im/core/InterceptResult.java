/*
 * Two-valued outcome an interceptor returns: CONSUMED or PASS.
 */
package com.belmelix.im.core;

public enum InterceptResult { CONSUMED, PASS }

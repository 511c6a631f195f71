/*
 * Join lifecycle: idle, resolving, joining, joined, then leaving.
 */
package com.belmelix.im.core;

public enum JoinState { IDLE, RESOLVING, JOINING, JOINED, LEAVING }

/*
 * Four channels an incoming message can be routed to.
 */
package com.belmelix.im.core;

public enum MessageRoute { C2C, BROADCAST, HOT_CHAT, ROOM }

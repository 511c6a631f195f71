/*
 * Scope of a conversation: one-to-one (C2C) or a group chat.
 */
package com.belmelix.im.core;

public enum ChatScope { C2C, GROUP }

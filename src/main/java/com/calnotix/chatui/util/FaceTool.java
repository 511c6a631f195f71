package com.calnotix.chatui.util;

/**
 * The chat module set-up under the name the chat screen uses; see {@link ChatManager}.
 */
public class FaceTool extends ChatManager {
}

package com.calnotix.chatui.util;

/**
 * The voice player under the name some screens use; see {@link AudioPlayer}.
 */
public class MediaManager extends AudioPlayer {
}

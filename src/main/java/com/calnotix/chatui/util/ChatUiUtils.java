package com.calnotix.chatui.util;

/**
 * The size helpers under the name the profile editor uses; see {@link DensityUtil}.
 */
public class ChatUiUtils extends DensityUtil {
}

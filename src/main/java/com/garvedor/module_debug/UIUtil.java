package com.garvedor.module_debug;

/**
 * The screen size helper under the name the window helpers use; see {@link DisplayHelper}.
 */
public class UIUtil extends DisplayHelper {
}

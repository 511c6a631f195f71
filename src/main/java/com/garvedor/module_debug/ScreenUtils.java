package com.garvedor.module_debug;

/**
 * The screen size helper under the name other modules use; see {@link DisplayHelper}.
 */
public class ScreenUtils extends DisplayHelper {
}

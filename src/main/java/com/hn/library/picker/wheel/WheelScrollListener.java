package com.hn.library.picker.wheel;

/**
 * {@link OnWheelScrollListener} under the name the picker dialogs use.
 */
public interface WheelScrollListener extends OnWheelScrollListener {
}

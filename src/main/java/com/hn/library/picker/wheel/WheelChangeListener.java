package com.hn.library.picker.wheel;

/**
 * {@link OnWheelChangedListener} under the name the picker dialogs use.
 */
public interface WheelChangeListener extends OnWheelChangedListener {
}

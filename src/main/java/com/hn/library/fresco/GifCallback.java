/*
 * Two notifications for an animated image: playback start and playback stop.
 */
package com.hn.library.fresco;

public interface GifCallback {
    void onStart();

    void onStop();
}

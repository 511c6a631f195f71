package com.hn.library.fresco;

/**
 * {@link ImageLoader#loadGif} under the name the mic seat adapter calls.
 */
public class GifLoader {

    public static void loadGif(FrescoImageView view, String url, GifCallback callback) {
        ImageLoader.loadGif(view, url, callback);
    }
}

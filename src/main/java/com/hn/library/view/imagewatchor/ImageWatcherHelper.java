/*
 * Creates the watcher lazily on the first show, passing it the loader and decoration held at that
 * moment, and adds it over the activity's content frame. Later shows and back presses reuse that
 * one watcher.
 */
package com.hn.library.view.imagewatchor;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

/**
 * Puts an {@link ImageWatcher} over an activity's content when pictures are first shown.
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    /**
     * Read only when the watcher is created, so it must be set before the first show.
     */
    private ImageWatcher.Decoration decoration;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setDecoration(ImageWatcher.Decoration decoration) {
        this.decoration = decoration;
        return this;
    }

    public void show(List<Uri> pictures, int position) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.setLoader(loader);
            watcher.setDecoration(decoration);
            // android.R.id.content is the frame holding the activity's own layout, so the
            // full-size watcher covers it.
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(pictures, position);
    }

    /**
     * Closes the viewer if it is open; false (so the activity handles back) otherwise.
     */
    public boolean handleBackPressed() {
        // False when no picture was ever shown.
        return watcher != null && watcher.handleBackPressed();
    }
}

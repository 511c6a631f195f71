/*
 * Overlays a black full-size layer holding a ViewPager whose pages are zoomable image views, one
 * per Uri. show copies the list, installs a fresh adapter, jumps to the clamped start page and
 * makes the layer visible. Each page asks the Loader for its picture and swaps in the drawables
 * its callback delivers. A single tap on a page, or handleBackPressed, calls dismiss, which hides
 * the layer and drops the adapter and the list. A Decoration, if set, is attached when set and
 * told the position and count on every page change.
 */
package com.hn.library.view.imagewatchor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.view.image.PinchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: a black layer with a pager of zoomable pictures. It is hidden until
 * {@link #show}; a tap on a picture (or back) closes it.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * Loads a picture for the viewer.
     */
    public interface Loader {
        /**
         * Must report through the callback; the viewer has no other way to receive the drawable.
         */
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable error);
    }

    /**
     * Extra content laid over the viewer (an index, buttons), told when the page changes.
     */
    public interface Decoration {
        /**
         * Called on each setDecoration call, so the decoration can add its own views to the
         * watcher.
         */
        void attach(ImageWatcher watcher);

        void onPageChanged(ImageWatcher watcher, int position, int count);
    }

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    private Loader loader;
    private Decoration decoration;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageWatcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        // Consumes touches on the black background so they do not reach views underneath.
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (decoration != null) {
                    decoration.onPageChanged(ImageWatcher.this, position, uris.size());
                }
            }
        });
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setDecoration(Decoration decoration) {
        this.decoration = decoration;
        if (decoration != null) {
            decoration.attach(this);
        }
    }

    public void show(List<Uri> pictures, int position) {
        uris.clear();
        if (pictures != null) {
            uris.addAll(pictures);
        }
        // A fresh adapter makes the pager rebuild every page for the new list.
        pager.setAdapter(new Adapter());
        // Example: with 3 pictures, 7 clamps to 2 and −1 to 0; an empty list also yields 0.
        int pos = Math.max(0, Math.min(position, uris.size() - 1));
        // false jumps to the page without the scrolling animation.
        pager.setCurrentItem(pos, false);
        setVisibility(VISIBLE);
        bringToFront();
        // Reports the starting page directly rather than relying on the pager's listener for it.
        if (decoration != null) {
            decoration.onPageChanged(this, pos, uris.size());
        }
    }

    public void dismiss() {
        setVisibility(GONE);
        // Removing the adapter makes the pager destroy its pages.
        pager.setAdapter(null);
        uris.clear();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Closes the viewer if it is open; false when there was nothing to close.
     */
    public boolean handleBackPressed() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final PinchImageView image = new PinchImageView(container.getContext());
            // performClick from the page's single-tap handler ends up here and closes the viewer.
            image.setOnClickListener(v -> dismiss());
            container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Without a loader the page stays empty.
            if (loader != null) {
                loader.load(container.getContext(), uris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        // Each callback writes into this page's own image; setting a drawable also
                        // resets that page's zoom.
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable error) {
                        image.setImageDrawable(error);
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

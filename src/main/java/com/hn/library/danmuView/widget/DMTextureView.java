/*
 * Renders a scrolling comment layer on a transparent TextureView. The constructor reads direction,
 * span, timing and spacing from XML attributes into a DanmuController builder. When the
 * SurfaceTexture becomes available, the builder gets a Surface that wraps it plus the view size,
 * and builds and starts a controller. Size changes go to resize, window focus pauses or resumes
 * the controller, and destroying the texture releases the Surface and destroys the controller.
 */
package com.hn.library.danmuView.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.hn.library.danmuView.DanmuDirection;
import com.hn.library.danmuView.DanmuView;

import com.hn.library.danmuView.listener.DanmuAddListener;

import com.hn.library.R;
import com.hn.library.danmuView.control.DanmuController;
import com.hn.library.danmuView.control.DanmuSurface;
import com.hn.library.utils.DensityUtils;

public class DMTextureView extends TextureView implements TextureView.SurfaceTextureListener,
        DanmuView {
    private Surface surface;
    /**
     * Holds the XML-derived settings until onSurfaceTextureAvailable turns them into a controller;
     * a controller is built again each time the texture becomes available.
     */
    private final DanmuController.DanmuControllerBuilder controllerBuilder;
    private DanmuController controller;

    public DMTextureView(Context context) {
        this(context, null);
    }

    @Override
    public DanmuController getController() {
        // Null until the first onSurfaceTextureAvailable call.
        return controller;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The Surface gives the controller something to draw on, and it is kept in the field so it
        // can be released when the texture is destroyed.
        this.surface = new Surface(surface);
        controller = controllerBuilder.setSurface(new DanmuSurface(this.surface))
                .setWidth(width).setHeight(height).build();
        controller.start();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        controller.destroy();
        // Returning true lets TextureView release the SurfaceTexture itself, once the Surface and
        // controller have been shut down here.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        controller.resize(width, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // surface is nulled on destroy, so focus changes after the texture is gone do not reach
        // the destroyed controller.
        if (surface != null && controller != null) {
            if (hasWindowFocus) {
                controller.resume();
            } else {
                controller.pause();
            }
        }
    }

    /**
     * The listener is stored on the builder, which is read when the surface texture becomes
     * available, so call this before then.
     */
    public void setOnDMAddListener(DanmuAddListener listener) {
        if (controllerBuilder != null) {
            controllerBuilder.setOnDMAddListener(listener);
        }
    }

    public DMTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DMTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        // Non-opaque, so views behind show through wherever no comment is drawn.
        setOpaque(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DMTextureView, defStyleAttr, 0);
        // Unset attributes fall back to right-to-left, a 2 dp span, 10 dp vertical and horizontal
        // spacing, and 0 for sleep and span time; dimension values come back in pixels.
        DanmuDirection type = DanmuDirection.getType(a.getInt(R.styleable.DMTextureView_dm_direction, DanmuDirection.RIGHT_LEFT.value));
        int span =  a.getDimensionPixelOffset(R.styleable.DMTextureView_dm_span, DensityUtils.dp2px(context, 2));
        int sleep =  a.getInteger(R.styleable.DMTextureView_dm_sleep, 0);
        int showTime =  a.getInteger(R.styleable.DMTextureView_dm_span_time, 0);
        int vSpace = a.getDimensionPixelOffset(R.styleable.DMTextureView_dm_v_space, DensityUtils.dp2px(context,10));
        int hSpace = a.getDimensionPixelOffset(R.styleable.DMTextureView_dm_h_space, DensityUtils.dp2px(context,10));
        controllerBuilder = new DanmuController.DanmuControllerBuilder()
                .setDirection(type).setSpan(span).setSleep(sleep).setSpanTime(showTime).setHSpace(hSpace).setVSpace(vSpace);
        // Recycled only after every attribute has been read.
        a.recycle();
    }
}

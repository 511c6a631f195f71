/*
 * Starts a Fresco load of a network image into a FrescoImageView, configured through setters that
 * return this for chaining. loadImage either reports an immediate stop to the registered Callback2
 * when there is nothing to load, or builds a controller for the mid-size URL variant, resized to
 * about 200 dp square, with animations playing automatically. The listener records in gifPlayed
 * that an animated image has been set; that flag lives on the loader, so it carries over to later
 * loads made with the same instance.
 */
package com.hn.library.fresco;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.hn.library.config.NetConstant;
import com.hn.library.utils.DensityUtils;

import appcontext.AppContextHolder;

public class FrescoLoader {
    private int counter = 0;
    private boolean keepRunning = false;
    private boolean gifPlayed = false;

    private FrescoLoader.Callback2 callback;
    private int placeholderRes = -1;

    public FrescoLoader() {
    }
    public void clearCallback(){
        this.callback = null;
    }
    public FrescoLoader setCallback(FrescoLoader.Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public FrescoLoader setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public FrescoLoader setKeepRunning(boolean keepRunning) {
        this.keepRunning = keepRunning;
        return this;
    }

    public void loadImage(final FrescoImageView view, String url) {
        // A null view or a null or empty url skips loading; this is the only path here that calls
        // onStop, and onStart is called in no case.
        if(view == null || TextUtils.isEmpty(url)) {
            if(this.callback != null) {
                this.callback.onStop();
            }

        } else {
            // ResizeOptions asks the pipeline to decode near 200 dp by 200 dp, converted with the
            // app context's density, e.g. 600 x 600 px at density 3.
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(url)).setResizeOptions(new ResizeOptions(DensityUtils.dp2px(AppContextHolder.getContext(), 200.0F), DensityUtils.dp2px(AppContextHolder.getContext(), 200.0F))).build()).setControllerListener(new BaseControllerListener<Object>() {
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                    if(anim != null) {
                        if(FrescoLoader.this.gifPlayed) {
                            if(FrescoLoader.this.keepRunning) {
                                ;
                            }
                        }

                        FrescoLoader.this.gifPlayed = true;
                    }
                }
            }).setAutoPlayAnimations(true);

            view.setController(controllerBuilder.build());
        }
    }

    public static abstract class Callback2 {
        public Callback2() {
        }

        public abstract void onStart();

        public abstract void onStop();
    }
}

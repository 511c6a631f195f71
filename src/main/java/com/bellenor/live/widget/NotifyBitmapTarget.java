/*
 * A Glide target that receives the avatar bitmap for one notification and then starts loading the
 * animation. It carries everything the later drawing step needs, so FullNotifyView, this target
 * and TextDrawCallback pass one display along without extra lookups.
 */
package com.bellenor.live.widget;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.svga.SvgaPlayer;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnFullNotifyModel;
import com.bellenor.live.utils.ImageUtils;

import kotlin.Unit;

class NotifyBitmapTarget extends SimpleTarget<Bitmap> {

    /**
     * These fields hold the state of a single display, from attachToActivity through to
     * TextDrawCallback.
     */
    public final HnFullNotifyModel.DataBean bean;
    public final String svgaUrl;
    public final SVGAImageView svgaView;
    public final FrameLayout layout;
    public final FullNotifyView owner;

    public NotifyBitmapTarget(FullNotifyView v, String url, HnFullNotifyModel.DataBean bean, SVGAImageView view, FrameLayout layout) {
        this.owner = v;
        this.svgaUrl = url;
        this.bean = bean;
        this.svgaView = view;
        this.layout = layout;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // A null or recycled result is not stored, so TextDrawCallback checks currentBitmap again
        // before using it.
        if (resource != null && !resource.isRecycled()) {
            FullNotifyView.setBitmap(owner, ImageUtils.toCircleBitmap(resource));
        }
        // TextDrawCallback receives the parsed animation; the second callback detaches the owner,
        // which ends this display and advances the queue.
        SvgaPlayer.loadSvgaFromUrl(svgaUrl, new TextDrawCallback(this), new Function0<Unit>() {

            @Override
            public Unit invoke() {
                FullNotifyView.detach(owner);
                return null;
            }
        });
    }
}

/*
 * Binds three views of HnEditSpeakActivity into its public fields: a RecyclerView, an SVGA
 * animation view and a Fresco image view, each looked up by id in a source view and checked
 * against its type. unbind() later sets those fields back to null, and it can succeed only once
 * per binding.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 说说
 */
public class HnEditSpeakActivity_ViewBinding implements Unbinder {
    private HnEditSpeakActivity target;

    @UiThread
    public HnEditSpeakActivity_ViewBinding(HnEditSpeakActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnEditSpeakActivity_ViewBinding(HnEditSpeakActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mRecycler = Utils.findRequiredViewAsType(
            source,
            R.id.mRecycler,
            "field 'mRecycler'",
            RecyclerView.class
        );
        target.mSVGAImage = Utils.findRequiredViewAsType(
            source,
            com.bellenor.live.R.id.mSVGAImage,
            "field 'mSVGAImage'",
            SVGAImageView.class
        );
        target.mIvHead = Utils.findRequiredViewAsType(
            source,
            com.bellenor.live.R.id.mIvHead,
            "field 'mIvHead'",
            FrescoImageView.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        HnEditSpeakActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind call hit the exception
        // above.
        this.target = null;

        target.mRecycler = null;
        target.mSVGAImage = null;
        target.mIvHead = null;
    }
}

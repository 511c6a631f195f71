/*
 * Binds HnEditUserHomeEffActivity's grid, SVGA preview view and hint text view by looking each one
 * up by id in a source view and checking its type. unbind() sets the three fields back to null,
 * and it may run only once per binding.
 */
package com.bellenor.live.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 用户主页特效
 */
public class HnEditUserHomeEffActivity_ViewBinding implements Unbinder {
    private HnEditUserHomeEffActivity target;

    @UiThread
    public HnEditUserHomeEffActivity_ViewBinding(HnEditUserHomeEffActivity target) {
        // The decor view is the search root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnEditUserHomeEffActivity_ViewBinding(HnEditUserHomeEffActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view's type does not
        // match.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mSVGAImage = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
        target.mRlHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRlHint, "field 'mRlHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnEditUserHomeEffActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mSVGAImage = null;
        target.mRlHint = null;
    }
}

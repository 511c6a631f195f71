/*
 * Binds the activity's eight view fields by looking up each id in a source view, defaulting to the
 * window decor view, and clears all of them again in unbind.
 */
package com.bellenor.live.ui.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

import pl.droidsonroids.gif.GifImageView;

public class HnWebServiceActivity_ViewBinding implements Unbinder {
    private HnWebServiceActivity target;

    @UiThread
    public HnWebServiceActivity_ViewBinding(HnWebServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnWebServiceActivity_ViewBinding(HnWebServiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type, naming the
        // field in its message.
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", AppCompatImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.bar_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mIvBackClose = Utils.findRequiredViewAsType(source, R.id.mIvBackClose, "field 'mIvBackClose'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", Toolbar.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", GifImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnWebServiceActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrame = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mIvBackClose = null;
        target.mTitleBar = null;
        target.ivLoading = null;
        target.llEmptyView = null;
    }
}

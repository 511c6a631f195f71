/*
 * Binds the views of the personality frame dialog into its target's fields and routes taps on the
 * buy row to the target's onViewClicked through a debouncing click listener. The constructor fills
 * the fields from the inflated view, and unbind later clears them and detaches the listener.
 */
package com.bellenor.live.ui.mall.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnPersonalityFrameDialog_ViewBinding implements Unbinder {
    private HnPersonalityFrameDialog target;

    /**
     * This keeps the buy row so that unbind can remove its click listener after the target's
     * fields have been nulled.
     */
    private View viewMLlBuy;

    @UiThread
    public HnPersonalityFrameDialog_ViewBinding(final HnPersonalityFrameDialog target, View source) {
        this.target = target;

        View view;
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
        target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.mIvFrame, "field 'mIvFrame'", FrescoImageView.class);
        target.mTvPriceAndDay = Utils.findRequiredViewAsType(source, R.id.mTvPriceAndDay, "field 'mTvPriceAndDay'", HnSkinTextView.class);
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and the handler so that the error message points at both.
        view = Utils.findRequiredView(source, R.id.mLlBuy, "field 'mLlBuy' and method 'onViewClicked'");
        target.mLlBuy = Utils.castView(view, R.id.mLlBuy, "field 'mLlBuy'", LinearLayout.class);
        viewMLlBuy = view;
        // The debouncing listener ignores repeated taps that arrive before the previous tap has
        // been delivered, so one quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnPersonalityFrameDialog target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mIvFrame = null;
        target.mTvPriceAndDay = null;
        target.mLlBuy = null;

        viewMLlBuy.setOnClickListener(null);
        viewMLlBuy = null;
    }
}

/*
 * Connects the mount dialog's SVGA image, price text and buy row, found in the inflated layout, to
 * its fields and releases them on unbind. Clicks on the buy row go to onViewClicked through a
 * debouncing listener that drops rapid repeat clicks. unbind may run only once per binding.
 */
package com.bellenor.live.ui.mall.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnPersonalityMountDialog_ViewBinding implements Unbinder {
    private HnPersonalityMountDialog target;

    /**
     * Held here so the click listener can still be removed after the dialog's field is cleared.
     */
    private View buyView;

    @UiThread
    public HnPersonalityMountDialog_ViewBinding(HnPersonalityMountDialog target, View source) {
        this.target = target;

        View view;
        target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
        target.mTvPriceAndDay = Utils.findRequiredViewAsType(source, R.id.mTvPriceAndDay, "field 'mTvPriceAndDay'", HnSkinTextView.class);
        // One lookup feeds both the cast field and the click listener; the required lookup throws
        // if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.mLlBuy, "field 'mLlBuy' and method 'onViewClicked'");
        target.mLlBuy = Utils.castView(view, R.id.mLlBuy, "field 'mLlBuy'", LinearLayout.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnPersonalityMountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail the check above.
        this.target = null;

        target.mSVGAImage = null;
        target.mTvPriceAndDay = null;
        target.mLlBuy = null;

        buyView.setOnClickListener(null);
        buyView = null;
    }
}

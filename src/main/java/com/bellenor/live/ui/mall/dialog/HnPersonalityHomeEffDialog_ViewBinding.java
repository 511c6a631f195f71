/*
 * Connects a home-effect dialog's views, found by id in its inflated layout, to the dialog's
 * fields and clears them again. The constructor stores the SVGA image, price text, buy row and
 * image in the dialog. It sends clicks on the buy row to the dialog's onViewClicked through a
 * debouncing listener that drops rapid repeat clicks. unbind may run only once per binding, and it
 * releases the fields and the click listener.
 */
package com.bellenor.live.ui.mall.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnPersonalityHomeEffDialog_ViewBinding implements Unbinder {
    private HnPersonalityHomeEffDialog target;

    /**
     * Kept here so unbind can detach the click listener after the dialog's own field has been
     * nulled.
     */
    private View buyView;

    @UiThread
    public HnPersonalityHomeEffDialog_ViewBinding(HnPersonalityHomeEffDialog target, View source) {
        this.target = target;

        View view;
        target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
        target.mTvPriceAndDay = Utils.findRequiredViewAsType(source, R.id.mTvPriceAndDay, "field 'mTvPriceAndDay'", HnSkinTextView.class);
        // Looked up once as a plain View so the same instance serves both the typed field and the
        // click listener; a layout without this id throws during binding.
        view = Utils.findRequiredView(source, R.id.mLlBuy, "field 'mLlBuy' and method 'onViewClicked'");
        target.mLlBuy = Utils.castView(view, R.id.mLlBuy, "field 'mLlBuy'", LinearLayout.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnPersonalityHomeEffDialog target = this.target;
        // A second unbind fails fast here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSVGAImage = null;
        target.mTvPriceAndDay = null;
        target.mLlBuy = null;
        target.mIvImg = null;

        buyView.setOnClickListener(null);
        buyView = null;
    }
}

/*
 * Binds the entrance-effect dialog's three views from its inflated layout and routes clicks on the
 * buy area to onViewClicked through ButterKnife's debouncing listener; unbind reverses all of it.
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

public class HnPersonalityEnterRoomDialog_ViewBinding implements Unbinder {
    private HnPersonalityEnterRoomDialog target;
    private View buyView;

    @UiThread
    public HnPersonalityEnterRoomDialog_ViewBinding(final HnPersonalityEnterRoomDialog target, View source) {
        this.target = target;

        View view;
        target.mSVGAImage = Utils.findRequiredViewAsType(source, R.id.mSVGAImage, "field 'mSVGAImage'", SVGAImageView.class);
        target.mTvPriceAndDay = Utils.findRequiredViewAsType(source, R.id.mTvPriceAndDay, "field 'mTvPriceAndDay'", HnSkinTextView.class);
        // The buy view is looked up once and used both as the mLlBuy field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.mLlBuy, "field 'mLlBuy' and method 'onViewClicked'");
        target.mLlBuy = Utils.castView(view, R.id.mLlBuy, "field 'mLlBuy'", LinearLayout.class);
        // Kept so that unbind can detach the click listener after the field on the target is
        // nulled.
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
        HnPersonalityEnterRoomDialog target = this.target;
        if (target == null) {
            // A second unbind call throws, because target was cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSVGAImage = null;
        target.mTvPriceAndDay = null;
        target.mLlBuy = null;

        buyView.setOnClickListener(null);
        buyView = null;

    }
}

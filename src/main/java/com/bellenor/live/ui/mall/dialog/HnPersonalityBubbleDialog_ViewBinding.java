/*
 * Connects the dialog's three views from its inflated layout and sends taps on the buy row to
 * onViewClicked through a debouncing listener; unbind clears the fields and the listener.
 */
package com.bellenor.live.ui.mall.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnPersonalityBubbleDialog_ViewBinding implements Unbinder {
    private HnPersonalityBubbleDialog target;

    /**
     * Kept so unbind can detach the click listener after the target's fields have been cleared.
     */
    private View buyView;

    @UiThread
    public HnPersonalityBubbleDialog_ViewBinding(HnPersonalityBubbleDialog target, View source) {
        this.target = target;

        View view;
        target.mTvPriceAndDay = Utils.findRequiredViewAsType(source, R.id.mTvPriceAndDay, "field 'mTvPriceAndDay'", HnSkinTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        // Throws with the given description if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.mLlBuy, "field 'mLlBuy' and method 'onViewClicked'");
        target.mLlBuy = Utils.castView(view, R.id.mLlBuy, "field 'mLlBuy'", LinearLayout.class);
        buyView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap does not send
        // two buy requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HnPersonalityBubbleDialog target = this.target;
        // A second unbind call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPriceAndDay = null;
        target.mRecycler = null;
        target.mLlBuy = null;

        buyView.setOnClickListener(null);
        buyView = null;
    }
}

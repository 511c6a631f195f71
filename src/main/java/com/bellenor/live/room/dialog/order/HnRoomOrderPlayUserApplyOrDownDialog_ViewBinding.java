/*
 * Connects the apply dialog's four views to its public fields and routes taps on the apply button
 * to onViewClicked. unbind undoes all of it. The bind throws if any id is missing from the layout
 * or has the wrong view type.
 */
package com.bellenor.live.room.dialog.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnRoomOrderPlayUserApplyOrDownDialog_ViewBinding implements Unbinder {
    private HnRoomOrderPlayUserApplyOrDownDialog target;

    /**
     * The apply view is kept so that unbind can detach its click listener after the target fields
     * are cleared.
     */
    private View tvApplyView;

    @UiThread
    public HnRoomOrderPlayUserApplyOrDownDialog_ViewBinding(final HnRoomOrderPlayUserApplyOrDownDialog target,
                                                            View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg,
                "field 'mIvImg'", FrescoImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mTvApply,
                "field 'mTvApply' and method 'onViewClicked'");
        target.mTvApply = Utils.castView(view, R.id.mTvApply,
                "field 'mTvApply'", TextView.class);
        tvApplyView = view;
        // The debouncing listener ignores rapid repeat taps, on top of the button disabling that
        // onViewClicked performs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle,
                "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName,
                "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomOrderPlayUserApplyOrDownDialog target = this.target;
        // Unbinding is allowed only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvApply = null;
        target.mTvTitle = null;
        target.mTvName = null;

        // Clearing the listener drops the anonymous class's reference to the dialog, so the view
        // no longer keeps it alive.
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
    }
}

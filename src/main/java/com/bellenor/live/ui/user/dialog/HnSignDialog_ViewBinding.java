/*
 * Binds HnSignDialog's views for ButterKnife. The constructor looks up the recycler and the sign
 * button and stores them in the dialog's fields. It routes clicks on the sign button and the close
 * icon to onViewClicked through debouncing listeners. unbind reverses all of this and may run only
 * once.
 */
package com.bellenor.live.ui.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;

public class HnSignDialog_ViewBinding implements Unbinder {
    private HnSignDialog target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View signView;
    private View closeView;

    @UiThread
    public HnSignDialog_ViewBinding(final HnSignDialog target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        // These are required views: a missing id makes the lookup throw, with the quoted field
        // name in the message.
        View view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSign, "field 'mTvSign' and method 'onViewClicked'");
        target.mTvSign = Utils.castView(view, com.bellenor.live.R.id.mTvSign, "field 'mTvSign'", TextView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvClose, "method 'onViewClicked'");
        closeView = view;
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
        HnSignDialog target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
        target.mTvSign = null;

        signView.setOnClickListener(null);
        signView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

/*
 * Binds HnQCodeActivity's three view fields from a root view and sends clicks on mTvSave to
 * onViewClicked through a debouncing listener. unbind clears the fields and detaches that
 * listener, and it may run only once per binding, because a second call throws.
 */
package com.bellenor.live.ui.invite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnQCodeActivity_ViewBinding implements Unbinder {
    private HnQCodeActivity target;

    private View saveClickView;

    @UiThread
    public HnQCodeActivity_ViewBinding(HnQCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnQCodeActivity_ViewBinding(final HnQCodeActivity target, View source) {
        this.target = target;

        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mTvSave, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.mTvSave, "field 'mTvSave'", TextView.class);
        // The clicked view is kept here because unbind nulls the activity's mTvSave field and
        // still needs the view to remove its listener.
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRlSave = Utils.findRequiredViewAsType(source, R.id.mRlSave, "field 'mRlSave'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnQCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQRCode = null;
        target.mTvSave = null;
        target.mRlSave = null;

        // Removing the listener stops a later click from calling onViewClicked on an activity
        // whose bound fields are already null.
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}

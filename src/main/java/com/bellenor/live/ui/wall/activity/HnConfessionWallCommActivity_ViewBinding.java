/*
 * Connects HnConfessionWallCommActivity to a message list, a pull-to-refresh frame, a loading
 * layout and an input row made of a message text, an emoji icon and a send text. Each view is
 * required, so a missing id or a wrong type fails during construction. Only the input container
 * mLLInput gets a click listener, which calls onViewClicked. unbind nulls all seven fields and
 * removes that listener; calling it again throws.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnConfessionWallCommActivity_ViewBinding implements Unbinder {
    private HnConfessionWallCommActivity target;

    /**
     * Kept only so unbind can detach the click listener from the input container.
     */
    private View viewLLInput;

    @UiThread
    public HnConfessionWallCommActivity_ViewBinding(HnConfessionWallCommActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnConfessionWallCommActivity_ViewBinding(final HnConfessionWallCommActivity target, View source) {
        this.target = target;

        View view;
        // These ids come from the com.dudubj.gmy resource class, while the input views below come
        // from com.bellenor.live.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
        target.ivEmoji = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSend, "field 'mTvSend'", TextView.class);
        // The description names both the field and the method, so a failure message says which
        // binding needed the view.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mLLInput, "field 'mLLInput' and method 'onViewClicked'");
        target.mLLInput = Utils.castView(view, com.bellenor.live.R.id.mLLInput, "field 'mLLInput'", LinearLayout.class);
        viewLLInput = view;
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
        HnConfessionWallCommActivity target = this.target;
        // target is cleared before the fields, so a second unbind is caught here instead of
        // writing to a detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefresh = null;
        target.mHnLoadingLayout = null;
        target.mTvMsg = null;
        target.ivEmoji = null;
        target.mTvSend = null;
        target.mLLInput = null;

        // Removing the listener stops later taps from reaching an activity whose bindings are
        // gone.
        viewLLInput.setOnClickListener(null);
        viewLLInput = null;
    }
}

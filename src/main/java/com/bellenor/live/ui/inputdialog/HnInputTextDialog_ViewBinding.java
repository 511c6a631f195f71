/*
 * Binds the views of HnInputTextDialog by id. The constructor looks up each required view in the
 * inflated layout, casts it to its field's type and stores it on the target, and unbind sets those
 * same fields back to null. ButterKnife.bind creates this binding and returns it as the Unbinder
 * that the dialog keeps and calls in onDestroyView.
 */
package com.bellenor.live.ui.inputdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnotix.chatui.widget.NoScrollViewPager;
import com.bellenor.live.R;

public class HnInputTextDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private HnInputTextDialog target;

    @UiThread
    public HnInputTextDialog_ViewBinding(HnInputTextDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different type, so the layout must contain all eleven views.
        target.mRecyclerMsg = Utils.findRequiredViewAsType(source, R.id.mRecyclerMsg, "field 'mRecyclerMsg'", RecyclerView.class);
        target.mRecyclerFast = Utils.findRequiredViewAsType(source, R.id.mRecyclerFast, "field 'mRecyclerFast'", RecyclerView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", RelativeLayout.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.mIvEmoji, "field 'mIvEmoji'", ImageView.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, R.id.mTvSend, "field 'mTvSend'", TextView.class);
        target.mLLInput = Utils.findRequiredViewAsType(source, R.id.mLLInput, "field 'mLLInput'", LinearLayout.class);
        target.mVpFunction = Utils.findRequiredViewAsType(source, R.id.mVpFunction, "field 'mVpFunction'", NoScrollViewPager.class);
        target.mRlBottomContainer = Utils.findRequiredViewAsType(source, R.id.mRlBottomContainer, "field 'mRlBottomContainer'", RelativeLayout.class);
        target.llAllRoom = Utils.findRequiredViewAsType(source, R.id.llAllRoom, "field 'llAllRoom'", LinearLayout.class);
        target.ivAllRoom = Utils.findRequiredViewAsType(source, R.id.ivAllRoom, "field 'ivAllRoom'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HnInputTextDialog target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds the dialog.
        this.target = null;

        target.mRecyclerMsg = null;
        target.mRecyclerFast = null;
        target.mLlContent = null;
        target.mEtContent = null;
        target.mIvEmoji = null;
        target.mTvSend = null;
        target.mLLInput = null;
        target.mVpFunction = null;
        target.mRlBottomContainer = null;
        target.llAllRoom = null;
        target.ivAllRoom = null;
    }
}

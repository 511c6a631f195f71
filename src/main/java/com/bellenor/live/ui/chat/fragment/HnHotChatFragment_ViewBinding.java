/*
 * Binds HnHotChatFragment's views with ButterKnife. The constructor looks up each required view in
 * the inflated source, casts it, and stores it in the fragment's public fields. It also wires
 * mIvTopUserImg's click to onViewClicked. unbind nulls those fields, detaches the click listener,
 * and works only once per binding.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnHotChatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private HnHotChatFragment target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View topUserImgView;

    @UiThread
    public HnHotChatFragment_ViewBinding(final HnHotChatFragment target, View source) {
        this.target = target;

        target.tvTopMsgEmpty = Utils.findRequiredViewAsType(source, R.id.tvTopMsgEmpty, "field 'tvTopMsgEmpty'", TextView.class);
        // Throws if the id is missing from source; the message names both the field and the click
        // method.
        View view = Utils.findRequiredView(source, R.id.mIvTopUserImg, "field 'mIvTopUserImg' and method 'onViewClicked'");
        target.mIvTopUserImg = Utils.castView(view, R.id.mIvTopUserImg, "field 'mIvTopUserImg'", FrescoImageView.class);
        topUserImgView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked();
            }
        });
        target.mRlTopLeft = Utils.findRequiredViewAsType(source, R.id.mRlTopLeft, "field 'mRlTopLeft'", RelativeLayout.class);
        target.mTvTopUserName = Utils.findRequiredViewAsType(source, R.id.mTvTopUserName, "field 'mTvTopUserName'", TextView.class);
        target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
        target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
        target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
        target.llTopUserMsg = Utils.findRequiredViewAsType(source, R.id.llTopUserMsg, "field 'llTopUserMsg'", LinearLayout.class);
        target.mTvTopUserContent = Utils.findRequiredViewAsType(source, R.id.mTvTopUserContent, "field 'mTvTopUserContent'", TextView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.mTvCountDown, "field 'mTvCountDown'", SuperTextView.class);
        target.llTopMsg = Utils.findRequiredViewAsType(source, R.id.llTopMsg, "field 'llTopMsg'", LinearLayout.class);
        target.mRlTopUser = Utils.findRequiredViewAsType(source, R.id.mRlTopUser, "field 'mRlTopUser'", RelativeLayout.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.mFrame, "field 'mFrame'", FrameLayout.class);
        target.ivRob = Utils.findRequiredViewAsType(source, R.id.ivRob, "field 'ivRob'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnHotChatFragment target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopMsgEmpty = null;
        target.mIvTopUserImg = null;
        target.mRlTopLeft = null;
        target.mTvTopUserName = null;
        target.mIvRichLv = null;
        target.mIvCharmLv = null;
        target.mIvMedal = null;
        target.llTopUserMsg = null;
        target.mTvTopUserContent = null;
        target.mTvCountDown = null;
        target.llTopMsg = null;
        target.mRlTopUser = null;
        target.mFrame = null;
        target.ivRob = null;

        // Removing the listener stops the view from holding the fragment through this anonymous
        // listener.
        topUserImgView.setOnClickListener(null);
        topUserImgView = null;
    }
}

/*
 * Looks up the voice-call screen's views inside a source view and stores them in
 * HnCallVoiceActivity's fields, then clears those fields again in unbind. The one-argument
 * constructor uses the window's decor view as the source, so the activity's content must already
 * be set. Each lookup uses Butter Knife's required-view helpers, which throw with the quoted field
 * name when an id is missing or the view has the wrong type. No click listeners are attached.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * Binds the `HnCallVoiceActivity` fields.
 */
public class HnCallVoiceActivity_ViewBinding implements Unbinder {
    private HnCallVoiceActivity target;

    @UiThread
    public HnCallVoiceActivity_ViewBinding(HnCallVoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnCallVoiceActivity_ViewBinding(final HnCallVoiceActivity target, View source) {
        this.target = target;

        // This id comes from the imported R class, while every other id below is qualified with
        // com.bellenor.live.R.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Looked up as a plain View, with no type check.
        target.mViewBg = Utils.findRequiredView(source, com.bellenor.live.R.id.mViewBg, "field 'mViewBg'");
        target.mIvBg = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvBg, "field 'mIvBg'", FrescoImageView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvUserHead, "field 'mIvUserHead'", FrescoImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvContentAndTime = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvContentAndTime, "field 'mTvContentAndTime'", TextView.class);
        target.mTvNoticeHint = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvNoticeHint, "field 'mTvNoticeHint'", TextView.class);
        target.mGiftFrame1 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mGiftFrame1, "field 'mGiftFrame1'", GiftFrameLayout.class);
        target.mGiftFrame2 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mGiftFrame2, "field 'mGiftFrame2'", GiftFrameLayout.class);
        target.mBigGift = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mBigGift, "field 'mBigGift'", BigGiftChannel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnCallVoiceActivity target = this.target;
        // A second call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a call that throws part-way through cannot
        // leave the binder looking unbound.
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.ivBack = null;
        target.mViewBg = null;
        target.mIvBg = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvContentAndTime = null;
        target.mTvNoticeHint = null;
        target.mGiftFrame1 = null;
        target.mGiftFrame2 = null;
        target.mBigGift = null;
    }
}

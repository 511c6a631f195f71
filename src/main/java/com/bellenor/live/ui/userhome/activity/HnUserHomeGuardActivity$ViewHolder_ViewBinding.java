/*
 * Binds and releases the views of HnUserHomeGuardActivity.ViewHolder, the header that shows the
 * top three guard ranks. The constructor looks up each view in the source layout by id and stores
 * it in the matching public field of the holder. unbind clears those same fields, so the holder no
 * longer keeps the view tree. ButterKnife.bind(this, v) in the ViewHolder constructor is what
 * creates this binding, and unbind can succeed only once.
 */
package com.bellenor.live.ui.userhome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnUserHomeGuardActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a later unbind call is
     * detected.
     */
    private HnUserHomeGuardActivity.ViewHolder target;

    @UiThread
    public HnUserHomeGuardActivity$ViewHolder_ViewBinding(HnUserHomeGuardActivity.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class. The header layout must therefore hold every one of these ids with a
        // compatible view type, and the quoted text names the field in that error.
        target.mIvImgTwo = Utils.findRequiredViewAsType(source, R.id.mIvImgTwo, "field 'mIvImgTwo'", FrescoImageView.class);
        target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.mTvNameTwo, "field 'mTvNameTwo'", TextView.class);
        target.mTvNumTwo = Utils.findRequiredViewAsType(source, R.id.mTvNumTwo, "field 'mTvNumTwo'", HnSkinTextView.class);
        target.mIvMedal2 = Utils.findRequiredViewAsType(source, R.id.mIvMedal2, "field 'mIvMedal2'", FrescoImageView.class);
        target.mIvRichLv2 = Utils.findRequiredViewAsType(source, R.id.mIvRichLv2, "field 'mIvRichLv2'", ImageView.class);
        target.mIvCharmLv2 = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv2, "field 'mIvCharmLv2'", ImageView.class);
        target.mLlRankTwo = Utils.findRequiredViewAsType(source, R.id.mLlRankTwo, "field 'mLlRankTwo'", LinearLayout.class);
        target.mIvImgOne = Utils.findRequiredViewAsType(source, R.id.mIvImgOne, "field 'mIvImgOne'", FrescoImageView.class);
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.mTvNameOne, "field 'mTvNameOne'", TextView.class);
        target.mTvNumOne = Utils.findRequiredViewAsType(source, R.id.mTvNumOne, "field 'mTvNumOne'", HnSkinTextView.class);
        target.mIvMedal1 = Utils.findRequiredViewAsType(source, R.id.mIvMedal1, "field 'mIvMedal1'", FrescoImageView.class);
        target.mIvRichLv1 = Utils.findRequiredViewAsType(source, R.id.mIvRichLv1, "field 'mIvRichLv1'", ImageView.class);
        target.mIvCharmLv1 = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv1, "field 'mIvCharmLv1'", ImageView.class);
        target.mLlLv = Utils.findRequiredViewAsType(source, R.id.mLlLv, "field 'mLlLv'", LinearLayout.class);
        target.mLlRankOne = Utils.findRequiredViewAsType(source, R.id.mLlRankOne, "field 'mLlRankOne'", LinearLayout.class);
        target.mIvImgThree = Utils.findRequiredViewAsType(source, R.id.mIvImgThree, "field 'mIvImgThree'", FrescoImageView.class);
        target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.mTvNameThree, "field 'mTvNameThree'", TextView.class);
        target.mTvNumThree = Utils.findRequiredViewAsType(source, R.id.mTvNumThree, "field 'mTvNumThree'", HnSkinTextView.class);
        target.mIvMedal3 = Utils.findRequiredViewAsType(source, R.id.mIvMedal3, "field 'mIvMedal3'", FrescoImageView.class);
        target.mIvRichLv3 = Utils.findRequiredViewAsType(source, R.id.mIvRichLv3, "field 'mIvRichLv3'", ImageView.class);
        target.mIvCharmLv3 = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv3, "field 'mIvCharmLv3'", ImageView.class);
        target.mLlRankThree = Utils.findRequiredViewAsType(source, R.id.mLlRankThree, "field 'mLlRankThree'", LinearLayout.class);

        // The divider is only needed as a plain View, so it is looked up without a type. setEmpty
        // in the activity toggles its visibility.
        target.mViewLine = Utils.findRequiredView(source, R.id.mViewLine, "field 'mViewLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HnUserHomeGuardActivity.ViewHolder target = this.target;
        // A second unbind throws rather than silently doing nothing, because the target reference
        // is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means any later unbind call hits the check
        // above.
        this.target = null;

        // Every field set in the constructor is nulled here, including mViewLine. A field added to
        // one list must also be added to the other, or the holder keeps a stale view.
        target.mIvImgTwo = null;
        target.mTvNameTwo = null;
        target.mTvNumTwo = null;
        target.mIvMedal2 = null;
        target.mIvRichLv2 = null;
        target.mIvCharmLv2 = null;
        target.mLlRankTwo = null;
        target.mIvImgOne = null;
        target.mTvNameOne = null;
        target.mTvNumOne = null;
        target.mIvMedal1 = null;
        target.mIvRichLv1 = null;
        target.mIvCharmLv1 = null;
        target.mLlLv = null;
        target.mLlRankOne = null;
        target.mIvImgThree = null;
        target.mTvNameThree = null;
        target.mTvNumThree = null;
        target.mIvMedal3 = null;
        target.mIvRichLv3 = null;
        target.mIvCharmLv3 = null;
        target.mLlRankThree = null;
        target.mViewLine = null;
    }
}

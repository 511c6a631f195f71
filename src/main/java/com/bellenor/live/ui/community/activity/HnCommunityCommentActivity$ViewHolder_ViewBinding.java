/*
 * Binds the views of the comment header row to the fields of
 * HnCommunityCommentActivity.ViewHolder, and later releases them. ButterKnife.bind in the holder's
 * constructor reaches this class. The constructor looks up each of the thirteen views in the
 * source view by resource id and stores it on the target, so every field is set before the holder
 * is used. unbind clears the same fields and the stored target, and it may run only once for each
 * binding.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnCommunityCommentActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which is how a second unbind call is detected.
   */
  private HnCommunityCommentActivity.ViewHolder target;

  @UiThread
  public HnCommunityCommentActivity$ViewHolder_ViewBinding(HnCommunityCommentActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another class, and the quoted field name goes into the message. The header layout must
    // therefore contain every one of these ids with these view classes.
    target.mIvImag = Utils.findRequiredViewAsType(source, R.id.mIvImag, "field 'mIvImag'", FrescoImageView.class);
    target.mTvZanNum = Utils.findRequiredViewAsType(source, R.id.mTvZanNum, "field 'mTvZanNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvAddressAndTime = Utils.findRequiredViewAsType(source, R.id.mTvAddressAndTime, "field 'mTvAddressAndTime'", HnSkinTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", LinearLayout.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.mLlHead, "field 'mLlHead'", LinearLayout.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.mTvSexAge, "field 'mTvSexAge'", HnSkinCenterTextView.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnCommunityCommentActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above and
    // does not run the nulling again.
    this.target = null;

    // Nulling each reference means the holder no longer keeps the inflated header views reachable.
    target.mIvImag = null;
    target.mTvZanNum = null;
    target.mTvName = null;
    target.mTvAddressAndTime = null;
    target.mTvContent = null;
    target.mTvEmpty = null;
    target.empty_img = null;
    target.mLlHead = null;
    target.mIvVip = null;
    target.mTvSexAge = null;
    target.mIvRichLv = null;
    target.mIvCharmLv = null;
    target.mIvMedal = null;
  }
}

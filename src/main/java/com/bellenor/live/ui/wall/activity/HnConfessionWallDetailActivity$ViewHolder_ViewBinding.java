/*
 * Binds the header views of the confession-wall detail screen's ViewHolder to its fields and
 * clears them again. The constructor looks up each view by id inside the inflated header `source`,
 * checks its type and stores it on the target. `unbind()` drops the target and sets every field
 * back to null. It can run only once per binding.
 */
package com.bellenor.live.ui.wall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.bellenor.live.R;

/**
 * Created by `ButterKnife.bind` in the ViewHolder constructor, so all fields are set before the
 * activity touches any header view.
 */
public class HnConfessionWallDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so `unbind` can reach the same holder; it becomes null after the first `unbind`,
   * which is how a second call is detected.
   */
  private HnConfessionWallDetailActivity.ViewHolder target;

  @UiThread
  public HnConfessionWallDetailActivity$ViewHolder_ViewBinding(
      HnConfessionWallDetailActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at bind time, so the
    // layout must contain every one of these twenty ids.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.mTvCountDown, "field 'mTvCountDown'", TextView.class);
    target.mIvGiftImg = Utils.findRequiredViewAsType(source, R.id.mIvGiftImg, "field 'mIvGiftImg'", FrescoImageView.class);
    target.mIvSendHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvSendHeadWear, "field 'mIvSendHeadWear'", FrescoImageView.class);
    target.mIvSendHead = Utils.findRequiredViewAsType(source, R.id.mIvSendHead, "field 'mIvSendHead'", FrescoImageView.class);
    target.mTvSendName = Utils.findRequiredViewAsType(source, R.id.mTvSendName, "field 'mTvSendName'", TextView.class);
    target.mIvSendMedal = Utils.findRequiredViewAsType(source, R.id.mIvSendMedal, "field 'mIvSendMedal'", FrescoImageView.class);
    target.mIvSendRichLv = Utils.findRequiredViewAsType(source, R.id.mIvSendRichLv, "field 'mIvSendRichLv'", ImageView.class);
    target.mIvSendCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvSendCharmLv, "field 'mIvSendCharmLv'", ImageView.class);
    target.mIvToHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvToHeadWear, "field 'mIvToHeadWear'", FrescoImageView.class);
    target.mIvToHead = Utils.findRequiredViewAsType(source, R.id.mIvToHead, "field 'mIvToHead'", FrescoImageView.class);
    target.mTvToName = Utils.findRequiredViewAsType(source, R.id.mTvToName, "field 'mTvToName'", TextView.class);
    target.mIvToMedal = Utils.findRequiredViewAsType(source, R.id.mIvToMedal, "field 'mIvToMedal'", FrescoImageView.class);
    target.mIvToRichLv = Utils.findRequiredViewAsType(source, R.id.mIvToRichLv, "field 'mIvToRichLv'", ImageView.class);
    target.mIvToCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvToCharmLv, "field 'mIvToCharmLv'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", SuperTextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.mTvComment, "field 'mTvComment'", HnSkinCenterTextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.mTvLike, "field 'mTvLike'", HnSkinCenterTextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
  }

  /**
   * Order matters: the target is read and detached first, then its view fields are nulled one by
   * one, so the holder no longer keeps references to the header views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnConfessionWallDetailActivity.ViewHolder target = this.target;
    // A second `unbind` on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvCountDown = null;
    target.mIvGiftImg = null;
    target.mIvSendHeadWear = null;
    target.mIvSendHead = null;
    target.mTvSendName = null;
    target.mIvSendMedal = null;
    target.mIvSendRichLv = null;
    target.mIvSendCharmLv = null;
    target.mIvToHeadWear = null;
    target.mIvToHead = null;
    target.mTvToName = null;
    target.mIvToMedal = null;
    target.mIvToRichLv = null;
    target.mIvToCharmLv = null;
    target.mTvContent = null;
    target.mTvComment = null;
    target.mTvLike = null;
    target.llEmptyView = null;
    target.empty_img = null;
  }
}

/*
 * Wires the header view holder of the skill user-center screen to its layout. The constructor
 * looks up twenty-two views under the given root by id and stores each one, cast to its declared
 * type, in the matching public field of the holder. unbind later clears those fields. The holder's
 * own constructor starts this through ButterKnife.bind, so the binding lasts as long as that
 * holder is in use, and unbind may succeed at most once.
 */
package com.bellenor.live.ui.skill.activity;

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
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.bellenor.live.R;

public class HnSkillUserCenterActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private HnSkillUserCenterActivity.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. The quoted
   * field name only feeds the exception that findRequiredViewAsType throws when the id is absent
   * or the view has another type. A layout that drops any of these ids therefore fails here, not
   * later with a null field.
   */
  @UiThread
  public HnSkillUserCenterActivity$ViewHolder_ViewBinding(HnSkillUserCenterActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    target.mTvOnlineState = Utils.findRequiredViewAsType(source, R.id.mTvOnlineState, "field 'mTvOnlineState'", SuperTextView.class);
    target.mIvSkillBg = Utils.findRequiredViewAsType(source, R.id.mIvSkillBg, "field 'mIvSkillBg'", FrescoImageView.class);
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    target.mTvLv = Utils.findRequiredViewAsType(source, R.id.mTvLv, "field 'mTvLv'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    target.mTvSkillPrice = Utils.findRequiredViewAsType(source, R.id.mTvSkillPrice, "field 'mTvSkillPrice'", TextView.class);
    target.mIvVoicePlay = Utils.findRequiredViewAsType(source, R.id.mIvVoicePlay, "field 'mIvVoicePlay'", HnImageView.class);
    target.mIvVoiceAnim = Utils.findRequiredViewAsType(source, R.id.mIvVoiceAnim, "field 'mIvVoiceAnim'", FrescoImageView.class);
    target.mTvLong = Utils.findRequiredViewAsType(source, R.id.mTvLong, "field 'mTvLong'", TextView.class);
    target.mRlSkillVoice = Utils.findRequiredViewAsType(source, R.id.mRlSkillVoice, "field 'mRlSkillVoice'", LinearLayout.class);
    target.mTvSkillIntro = Utils.findRequiredViewAsType(source, R.id.mTvSkillIntro, "field 'mTvSkillIntro'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.mTvGrade, "field 'mTvGrade'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
    target.mCommTabRecycler = Utils.findRequiredViewAsType(source, R.id.mCommTabRecycler, "field 'mCommTabRecycler'", HnMeaRecyclerView.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    target.mTvSexAndAge = Utils.findRequiredViewAsType(source, R.id.mTvSexAndAge, "field 'mTvSexAndAge'", TextView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the header views reachable once the
   * screen is done with them.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnSkillUserCenterActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvOnlineState = null;
    target.mIvSkillBg = null;
    target.mTvSkillName = null;
    target.mTvLv = null;
    target.mTvCoinName = null;
    target.mTvSkillPrice = null;
    target.mIvVoicePlay = null;
    target.mIvVoiceAnim = null;
    target.mTvLong = null;
    target.mRlSkillVoice = null;
    target.mTvSkillIntro = null;
    target.llEmptyView = null;
    target.empty_img = null;
    target.mTvGrade = null;
    target.mTvOrderNum = null;
    target.mCommTabRecycler = null;
    target.mIvRichLv = null;
    target.mIvCharmLv = null;
    target.mTvSexAndAge = null;
    target.mIvMedal = null;
  }
}

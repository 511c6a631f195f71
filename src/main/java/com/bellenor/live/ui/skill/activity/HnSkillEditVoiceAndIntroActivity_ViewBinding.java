/*
 * Connects the voice and intro editing activity to its layout. It stores the looked-up views in
 * the activity's fields and routes clicks on five views to the activity's onViewClicked: the
 * no-voice text, the play icon, the skill voice row, the record row and the save button. The
 * activity must tell these apart by the clicked view's id. The five clickable views are also kept
 * in private fields so that unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.image.HnImageView;

public class HnSkillEditVoiceAndIntroActivity_ViewBinding implements Unbinder {
  private HnSkillEditVoiceAndIntroActivity target;

  /**
   * These hold the clickable views only so that unbind can set their click listeners back to null.
   */
  private View noVoiceView;
  private View voicePlayView;
  private View skillVoiceView;
  private View voiceRecordView;
  private View saveView;

  @UiThread
  public HnSkillEditVoiceAndIntroActivity_ViewBinding(HnSkillEditVoiceAndIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillEditVoiceAndIntroActivity_ViewBinding(final HnSkillEditVoiceAndIntroActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    // Each clickable view is looked up once as a plain View, cast to its field type, kept, and
    // then given its listener.
    View view;
    // The description names both the field and the click method, so a failure message points at
    // both bindings.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvNoVoice, "field 'mTvNoVoice' and method 'onViewClicked'");
    target.mTvNoVoice = Utils.castView(view, com.bellenor.live.R.id.mTvNoVoice, "field 'mTvNoVoice'", TextView.class);
    noVoiceView = view;
    // Rapid repeated clicks are filtered out before onViewClicked is called with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvVoicePlay, "field 'mIvVoicePlay' and method 'onViewClicked'");
    target.mIvVoicePlay = Utils.castView(view, com.bellenor.live.R.id.mIvVoicePlay, "field 'mIvVoicePlay'", HnImageView.class);
    voicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only cast and stored; they get no listener.
    target.mIvVoiceAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvVoiceAnim, "field 'mIvVoiceAnim'", HnImageView.class);
    target.mTvLong = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvLong, "field 'mTvLong'", TextView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlSkillVoice, "field 'mRlSkillVoice' and method 'onViewClicked'");
    target.mRlSkillVoice = Utils.castView(view, com.bellenor.live.R.id.mRlSkillVoice, "field 'mRlSkillVoice'", RelativeLayout.class);
    skillVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimeLone = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvTimeLone, "field 'mTvTimeLone'", TextView.class);
    target.mIvLayer2 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLayer2, "field 'mIvLayer2'", ImageView.class);
    target.mIvLayer1 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLayer1, "field 'mIvLayer1'", ImageView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlVoiceRecord, "field 'mRlVoiceRecord' and method 'onViewClicked'");
    target.mRlVoiceRecord = Utils.castView(view, com.bellenor.live.R.id.mRlVoiceRecord, "field 'mRlVoiceRecord'", RelativeLayout.class);
    voiceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWordIntro = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvWordIntro, "field 'mTvWordIntro'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSave, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, com.bellenor.live.R.id.mTvSave, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillEditVoiceAndIntroActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mTvNoVoice = null;
    target.mIvVoicePlay = null;
    target.mIvVoiceAnim = null;
    target.mTvLong = null;
    target.mRlSkillVoice = null;
    target.mTvTimeLone = null;
    target.mIvLayer2 = null;
    target.mIvLayer1 = null;
    target.mRlVoiceRecord = null;
    target.mTvWordIntro = null;
    target.mTvRemarkNum = null;
    target.mRecycler = null;
    target.mTvSave = null;

    // Removing each listener drops its reference to the activity, so the view no longer calls into
    // it after unbind.
    noVoiceView.setOnClickListener(null);
    noVoiceView = null;
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    skillVoiceView.setOnClickListener(null);
    skillVoiceView = null;
    voiceRecordView.setOnClickListener(null);
    voiceRecordView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

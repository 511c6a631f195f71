/*
 * Binds the edit-profile screen's views to the activity's fields with ButterKnife and sends clicks
 * on eight of them, plus the header row mRlHead, to the activity's single onViewClicked handler,
 * which must tell them apart by view id. The constructor looks up each view once, checking that it
 * exists and has the expected type. Views that carry a listener are also kept in view1 to view9,
 * so that unbind can detach those listeners after nulling the activity's fields.
 */
package com.bellenor.live.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnEditMessageActivity_ViewBinding implements Unbinder {
  private HnEditMessageActivity target;

  /**
   * view1 to view9 exist only so unbind can reach the views whose listeners it must remove; fields
   * with no click handler are not stored here.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  @UiThread
  public HnEditMessageActivity_ViewBinding(HnEditMessageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnEditMessageActivity_ViewBinding(final HnEditMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names both
    // the field and the handler in that error.
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'onViewClicked'");
    // castView checks the found view against FrescoImageView before it is assigned, so a layout
    // that uses another widget type under this id fails here rather than later.
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
    view1 = view;
    // The anonymous listener captures target, so while it stays attached the view keeps a
    // reference to the activity; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSign, "field 'mTvSign' and method 'onViewClicked'");
    target.mTvSign = Utils.castView(view, R.id.mTvSign, "field 'mTvSign'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEtName, "field 'mEtName' and method 'onViewClicked'");
    target.mEtName = Utils.castView(view, R.id.mEtName, "field 'mEtName'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSex, "field 'mTvSex' and method 'onViewClicked'");
    target.mTvSex = Utils.castView(view, R.id.mTvSex, "field 'mTvSex'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBirth, "field 'mTvBirth' and method 'onViewClicked'");
    target.mTvBirth = Utils.castView(view, R.id.mTvBirth, "field 'mTvBirth'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvJob, "field 'mTvJob' and method 'onViewClicked'");
    target.mTvJob = Utils.castView(view, R.id.mTvJob, "field 'mTvJob'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCity, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.mTvCity, "field 'mTvCity'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLoadLayout only needs a field and no click handler, so it uses the single-step
    // findRequiredViewAsType and is not kept in any viewN slot.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvSoundType, "field 'mTvSoundType' and method 'onViewClicked'");
    target.mTvSoundType = Utils.castView(view, R.id.mTvSoundType, "field 'mTvSoundType'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to tvVoiceHint are field-only bindings; each still throws if its id is
    // absent or has the wrong type.
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rvAlbum, "field 'rvAlbum'", HnMeaRecyclerView.class);
    target.ivHeaderStatus = Utils.findRequiredViewAsType(source, R.id.ivHeaderStatus, "field 'ivHeaderStatus'", ImageView.class);
    target.mIvVoicePlay = Utils.findRequiredViewAsType(source, R.id.mIvVoicePlay, "field 'mIvVoicePlay'", ImageView.class);
    target.ivVoiceWave = Utils.findRequiredViewAsType(source, R.id.ivVoiceWave, "field 'ivVoiceWave'", FrescoImageView.class);
    target.mTvLong = Utils.findRequiredViewAsType(source, R.id.mTvLong, "field 'mTvLong'", TextView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
    target.rlVoiceToEdit = Utils.findRequiredViewAsType(source, R.id.rlVoiceToEdit, "field 'rlVoiceToEdit'", RelativeLayout.class);
    target.tvVoiceHint = Utils.findRequiredViewAsType(source, R.id.tvVoiceHint, "field 'tvVoiceHint'", TextView.class);
    // mRlHead has a click handler but no field on the activity, so only the listener is attached,
    // and view9 is its sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.mRlHead, "method 'onViewClicked'");
    view9 = view;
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
    // Copies target to a local so this.target can be cleared first; a second unbind then sees null
    // and throws instead of clearing twice.
    HnEditMessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvHead = null;
    target.mTvSign = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mTvBirth = null;
    target.mTvJob = null;
    target.mTvCity = null;
    target.mLoadLayout = null;
    target.mTvSoundType = null;
    target.rvAlbum = null;
    target.ivHeaderStatus = null;
    target.mIvVoicePlay = null;
    target.ivVoiceWave = null;
    target.mTvLong = null;
    target.llVoice = null;
    target.rlVoiceToEdit = null;
    target.tvVoiceHint = null;

    // Removing each listener drops the captured activity reference from the view, and nulling the
    // slot releases the view from this binding.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}

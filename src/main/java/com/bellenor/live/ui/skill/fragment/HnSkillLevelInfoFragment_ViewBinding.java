/*
 * Binds the seven views of HnSkillLevelInfoFragment from a layout root and releases them. The
 * constructor fills each field with a required, typed lookup, so a missing or mistyped view stops
 * binding, and unbind nulls every field. The target reference is cleared first, so unbind may run
 * only once per binding.
 */
package com.bellenor.live.ui.skill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnSkillLevelInfoFragment_ViewBinding implements Unbinder {
  private HnSkillLevelInfoFragment target;

  @UiThread
  public HnSkillLevelInfoFragment_ViewBinding(HnSkillLevelInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails when its view is absent from the layout or has another type, so after
    // construction all seven fields hold views.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.tvSkillTitle = Utils.findRequiredViewAsType(source, R.id.tvSkillTitle, "field 'tvSkillTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'recyclerview'", HnMeaRecyclerView.class);
    target.rvTaskCondition = Utils.findRequiredViewAsType(source, R.id.rvTaskCondition, "field 'rvTaskCondition'", HnMeaRecyclerView.class);
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.ivArrowLeft, "field 'ivArrowLeft'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the guard.
    HnSkillLevelInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled, which is why the fragment's setters check tvNotify and the
    // arrow images for null before use.
    target.mScrollView = null;
    target.tvSkillTitle = null;
    target.recyclerview = null;
    target.rvTaskCondition = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
    target.tvNotify = null;
  }
}

/*
 * Butter Knife-style binder for HnMyRichActivity. It finds the name, level icons, progress bar,
 * need text, avatar, recycler, loading layout, level button and two container views under a
 * caller-supplied root view, and assigns them to the fragment's fields. unbind() clears the target
 * and nulls each of those fields, and a second unbind() call throws.
 */
package com.bellenor.live.ui.level.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnMyRichActivity_ViewBinding implements Unbinder {
  private HnMyRichActivity target;

  /**
   * The only constructor takes an explicit root view, which suits a fragment whose layout is not
   * the window's.
   */
  @UiThread
  public HnMyRichActivity_ViewBinding(HnMyRichActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mIvLvLeft = Utils.findRequiredViewAsType(source, R.id.mIvLvLeft, "field 'mIvLvLeft'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.mIvLvRight = Utils.findRequiredViewAsType(source, R.id.mIvLvRight, "field 'mIvLvRight'", ImageView.class);
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.mTvNeed, "field 'mTvNeed'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    // The recycler and loading layout ids are resolved from a different R class than the other
    // views.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoading'", HnLoadingLayout.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.mIvLevel, "field 'mIvLevel'", ImageView.class);
    // These two containers are bound as plain View, so no type check is done on them.
    target.layoutLevelCard = Utils.findRequiredView(source, R.id.layoutLevelCard, "field 'layoutLevelCard'");
    target.layoutProfileHeader = Utils.findRequiredView(source, R.id.layoutProfileHeader, "field 'layoutProfileHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HnMyRichActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the null check above.
    this.target = null;

    target.mTvName = null;
    target.mIvLvLeft = null;
    target.mSeekBar = null;
    target.mIvLvRight = null;
    target.mTvNeed = null;
    target.mIvImg = null;
    target.mRecycler = null;
    target.mLoading = null;
    target.mIvLevel = null;
    target.layoutLevelCard = null;
    target.layoutProfileHeader = null;
  }
}

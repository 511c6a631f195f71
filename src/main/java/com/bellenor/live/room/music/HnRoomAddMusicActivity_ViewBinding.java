/*
 * Finds the activity's recycler and loading layout inside a source view, assigns them to its
 * public fields, and unbind sets them back to null. The one-argument constructor searches the
 * window's decor view. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.bellenor.live.room.music;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public class HnRoomAddMusicActivity_ViewBinding implements Unbinder {
  private HnRoomAddMusicActivity target;

  @UiThread
  public HnRoomAddMusicActivity_ViewBinding(HnRoomAddMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRoomAddMusicActivity_ViewBinding(HnRoomAddMusicActivity target, View source) {
    this.target = target;

    // A missing view, or a view of another type, throws an error that names the field given in
    // this description.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomAddMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mHnLoadingLayout = null;
  }
}

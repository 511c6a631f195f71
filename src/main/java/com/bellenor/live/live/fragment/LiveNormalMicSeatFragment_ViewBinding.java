/*
 * Binds the mRecyclerMic field of LiveNormalMicSeatFragment to the view with the mRecycler id and
 * clears it again on unbind.
 */
package com.bellenor.live.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public class LiveNormalMicSeatFragment_ViewBinding implements Unbinder {
  private LiveNormalMicSeatFragment target;

  @UiThread
  public LiveNormalMicSeatFragment_ViewBinding(LiveNormalMicSeatFragment target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not an HnMeaRecyclerView.
    target.mRecyclerMic = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecyclerMic'", HnMeaRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNormalMicSeatFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerMic = null;
  }
}

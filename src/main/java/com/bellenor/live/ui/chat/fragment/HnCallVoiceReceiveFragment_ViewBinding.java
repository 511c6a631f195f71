/*
 * Routes clicks on the refuse and answer views of the voice-receive layout to the fragment's
 * `onViewClicked`, and removes those listeners in `unbind`. No fields of the fragment are set
 * here, because the fragment only reacts to those two clicks. The debouncing listener's filtering
 * applies on top of the fragment's own 1-second tap guard.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnCallVoiceReceiveFragment_ViewBinding implements Unbinder {
  private HnCallVoiceReceiveFragment target;

  private View viewRefuse;

  private View viewAnswer;

  @UiThread
  public HnCallVoiceReceiveFragment_ViewBinding(final HnCallVoiceReceiveFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvRefuse, "method 'onViewClicked'");
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAnswer, "method 'onViewClicked'");
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HnCallVoiceReceiveFragment target = this.target;
    // Calling `unbind` twice throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
  }
}

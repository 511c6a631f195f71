/*
 * Connects HnVoicePublishSuccessActivity to its layout. The constructor looks up the image,
 * recycler and loading-layout views and stores them in the activity's fields, then wires both
 * buttons to onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fields and the listeners, and it may succeed only once per binding.
 */
package com.bellenor.live.ui.community.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnVoicePublishSuccessActivity_ViewBinding implements Unbinder {
  private HnVoicePublishSuccessActivity target;

  /**
   * The two button views are kept so that unbind can remove the click listeners it set.
   */
  private View viewMoreVoice;

  private View viewMoreRoom;

  @UiThread
  public HnVoicePublishSuccessActivity_ViewBinding(HnVoicePublishSuccessActivity target) {
    // Without an explicit source view, the window's decor view is used as the root for all
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnVoicePublishSuccessActivity_ViewBinding(final HnVoicePublishSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // error message names the field.
    target.mIvAnim = Utils.findRequiredViewAsType(source, R.id.mTvAnim, "field 'mIvAnim'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvMoreVoice, "method 'onViewClicked'");
    viewMoreVoice = view;
    // The debouncing listener drops clicks that arrive while a previous click is still pending, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMoreRoom, "method 'onViewClicked'");
    viewMoreRoom = view;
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
    HnVoicePublishSuccessActivity target = this.target;
    // Once target has been nulled, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAnim = null;
    target.mRecycler = null;
    target.mLoadingLayout = null;

    viewMoreVoice.setOnClickListener(null);
    viewMoreVoice = null;
    viewMoreRoom.setOnClickListener(null);
    viewMoreRoom = null;
  }
}

/*
 * Connects the voice-dial fragment's layout to its fields and its single click handler, and later
 * undoes that link. The constructor looks up four views by id in `source`. It casts three of them
 * into the target's fields: two as `HnSkinTextView` and one as `ImageView`. It also keeps each of
 * the four views in its own field and sends their clicks through a `DebouncingOnClickListener` to
 * `target.onViewClicked`. `unbind` clears the target's fields, detaches every listener and drops
 * the view references, so the target and views are released once the binding ends.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnCallVoiceDialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; `unbind` nulls it first and uses that null as the sign that
   * bindings are already cleared.
   */
  private HnCallVoiceDialFragment target;

  /**
   * These view references exist only so `unbind` can remove the listeners it set.
   */
  private View viewCloseMic;

  private View viewHandsFree;

  private View viewSendGift;

  private View viewCancel;

  @UiThread
  public HnCallVoiceDialFragment_ViewBinding(final HnCallVoiceDialFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails with the given description if the id is missing from the layout, so
    // every bound id must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.mTvCloseMic, "field 'mTvCloseMic' and method 'onViewClicked'");
    target.mTvCloseMic = Utils.castView(view, R.id.mTvCloseMic, "field 'mTvCloseMic'", HnSkinTextView.class);
    viewCloseMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvHandsFree, "field 'mTvHandsFree' and method 'onViewClicked'");
    target.mTvHandsFree = Utils.castView(view, R.id.mTvHandsFree, "field 'mTvHandsFree'", HnSkinTextView.class);
    viewHandsFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSendGift, "field 'mTvSendGift' and method 'onViewClicked'");
    target.mTvSendGift = Utils.castView(view, R.id.mTvSendGift, "field 'mTvSendGift'", ImageView.class);
    viewSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel view is never stored on the target; it is bound only so its clicks reach
    // `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onViewClicked'");
    viewCancel = view;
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
    HnCallVoiceDialFragment target = this.target;
    // A second `unbind` call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCloseMic = null;
    target.mTvHandsFree = null;
    target.mTvSendGift = null;

    // Clearing the listener drops the anonymous listener, which holds the final `target`
    // reference.
    viewCloseMic.setOnClickListener(null);
    viewCloseMic = null;
    viewHandsFree.setOnClickListener(null);
    viewHandsFree = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}

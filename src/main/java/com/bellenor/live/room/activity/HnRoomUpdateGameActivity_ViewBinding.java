/*
 * Connects HnRoomUpdateGameActivity's rules field, name field and counter to their views. It sends
 * taps on the back and save views to onViewClicked, passing the tapped view so the handler can
 * switch on its id. Views are found under the window's decor view unless another root is given.
 * unbind clears the three fields, removes both listeners and may run only once.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnRoomUpdateGameActivity_ViewBinding implements Unbinder {
  private HnRoomUpdateGameActivity target;

  private View ibBackView;

  private View tvSaveView;

  @UiThread
  public HnRoomUpdateGameActivity_ViewBinding(HnRoomUpdateGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnRoomUpdateGameActivity_ViewBinding(final HnRoomUpdateGameActivity target,
      View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etGameContent, "field 'etContent'", EditText.class);
    target.etGameName = Utils.findRequiredViewAsType(source, R.id.etGameName, "field 'etGameName'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // Back and save are not fields of the activity; their views are kept here only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomUpdateGameActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etGameName = null;
    target.tvNum = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

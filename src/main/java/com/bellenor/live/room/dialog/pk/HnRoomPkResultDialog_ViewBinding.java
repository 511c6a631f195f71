/*
 * Wires the PK result dialog's fields to its layout views and routes taps back to the dialog. The
 * constructor looks up each view by id in the given root, casts it to the field's type and assigns
 * it on the dialog. Three of these views also get debounced click listeners that all call the
 * dialog's onViewClicked. unbind must run once, after binding, and undoes both steps: it clears
 * the dialog's fields and detaches the listeners.
 */
package com.bellenor.live.room.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnRoomPkResultDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; it becomes null after unbind, which is how a second unbind is detected.
   */
  private HnRoomPkResultDialog target;

  /**
   * The three clickable views are kept here, apart from the dialog's own fields, so unbind can
   * still remove their listeners after it has nulled those fields.
   */
  private View mTvRedCollectView;

  private View mTvBlueCollectView;

  private View mTvAgainView;

  @UiThread
  public HnRoomPkResultDialog_ViewBinding(HnRoomPkResultDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the described field if the id is absent from source,
    // or, for the typed lookups, if the view has another class.
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.mTvRedNum, "field 'mTvRedNum'", TextView.class);
    target.mTvBlueNum = Utils.findRequiredViewAsType(source, R.id.mTvBlueNum, "field 'mTvBlueNum'", TextView.class);
    // mViewRed and mViewBlue are taken as plain View, so any view type under these ids is
    // accepted.
    target.mViewRed = Utils.findRequiredView(source, R.id.mViewRed, "field 'mViewRed'");
    target.mViewBlue = Utils.findRequiredView(source, R.id.mViewBlue, "field 'mViewBlue'");
    target.mIvRedHead = Utils.findRequiredViewAsType(source, R.id.mIvRedHead, "field 'mIvRedHead'", FrescoImageView.class);
    target.mTvRedName = Utils.findRequiredViewAsType(source, R.id.mTvRedName, "field 'mTvRedName'", TextView.class);
    target.mLlRed = Utils.findRequiredViewAsType(source, R.id.mLlRed, "field 'mLlRed'", LinearLayout.class);
    target.mIvBlueHead = Utils.findRequiredViewAsType(source, R.id.mIvBlueHead, "field 'mIvBlueHead'", FrescoImageView.class);
    target.mTvBlueName = Utils.findRequiredViewAsType(source, R.id.mTvBlueName, "field 'mTvBlueName'", TextView.class);
    target.mLlBlue = Utils.findRequiredViewAsType(source, R.id.mLlBlue, "field 'mLlBlue'", LinearLayout.class);
    target.mIvRedPkResult = Utils.findRequiredViewAsType(source, R.id.mIvRedPkResult, "field 'mIvRedPkResult'", ImageView.class);
    target.mIvBluePkResult = Utils.findRequiredViewAsType(source, R.id.mIvBluePkResult, "field 'mIvBluePkResult'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTvRedCollect, "field 'mTvRedCollect' and method 'onViewClicked'");
    target.mTvRedCollect = Utils.castView(view, R.id.mTvRedCollect, "field 'mTvRedCollect'", SuperTextView.class);
    mTvRedCollectView = view;
    // The debouncing listener drops further clicks that arrive before its reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share this handler, so onViewClicked has to tell them apart by the
        // view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBlueCollect, "field 'mTvBlueCollect' and method 'onViewClicked'");
    target.mTvBlueCollect = Utils.castView(view, R.id.mTvBlueCollect, "field 'mTvBlueCollect'", SuperTextView.class);
    mTvBlueCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAgain, "field 'mTvAgain' and method 'onViewClicked'");
    target.mTvAgain = Utils.castView(view, R.id.mTvAgain, "field 'mTvAgain'", TextView.class);
    mTvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnRoomPkResultDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRedNum = null;
    target.mTvBlueNum = null;
    target.mViewRed = null;
    target.mViewBlue = null;
    target.mIvRedHead = null;
    target.mTvRedName = null;
    target.mLlRed = null;
    target.mIvBlueHead = null;
    target.mTvBlueName = null;
    target.mLlBlue = null;
    target.mIvRedPkResult = null;
    target.mIvBluePkResult = null;
    target.mTvRedCollect = null;
    target.mTvBlueCollect = null;
    target.mTvAgain = null;

    // Removing the listeners stops a late tap from reaching a dialog whose view fields are now
    // null.
    mTvRedCollectView.setOnClickListener(null);
    mTvRedCollectView = null;
    mTvBlueCollectView.setOnClickListener(null);
    mTvBlueCollectView = null;
    mTvAgainView.setOnClickListener(null);
    mTvAgainView = null;
  }
}

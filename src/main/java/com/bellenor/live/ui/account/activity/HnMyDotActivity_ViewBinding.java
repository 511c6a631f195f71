/*
 * Connects HnMyDotActivity to its layout through ButterKnife. The constructor looks up each bound
 * view in the given root and assigns it to the matching activity field. It also gives the five
 * clickable views a debouncing click listener that forwards to onBindClick. The clickable views
 * are kept here so that unbind can detach their listeners, and unbind may run only once.
 */
package com.bellenor.live.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.R;

public class HnMyDotActivity_ViewBinding implements Unbinder {
  private HnMyDotActivity target;

  private View viewFinish;

  private View viewDetail;

  private View viewExchange;

  private View viewWithdraw;

  private View viewExchangeLog;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public HnMyDotActivity_ViewBinding(HnMyDotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnMyDotActivity_ViewBinding(final HnMyDotActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field description when an id is missing, so every id
    // named here must exist in the layout.
    target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.mTvTitleName, "field 'mTvTitleName'", AppCompatTextView.class);
    target.mTvDotName = Utils.findRequiredViewAsType(source, R.id.mTvDotName, "field 'mTvDotName'", TextView.class);
    target.mTvEarning = Utils.findRequiredViewAsType(source, R.id.mTvEarning, "field 'mTvEarning'", TextView.class);
    // Each clickable view is found once, cast for the activity field and kept in this class so its
    // listener can be removed later.
    viewWithdraw = Utils.findRequiredView(source, R.id.mTvWithdraw, "field 'mTvWithdraw' and method 'onBindClick'");
    target.mTvWithdraw = Utils.castView(viewWithdraw, R.id.mTvWithdraw, "field 'mTvWithdraw'", TextView.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // confirm dialogs or screens.
    viewWithdraw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvExchangeName = Utils.findRequiredViewAsType(source, R.id.mTvExchangeName, "field 'mTvExchangeName'", TextView.class);
    viewExchangeLog = Utils.findRequiredView(source, R.id.mTvExchangeLog, "field 'mTvExchangeLog' and method 'onBindClick'");
    target.mTvExchangeLog = Utils.castView(viewExchangeLog, R.id.mTvExchangeLog, "field 'mTvExchangeLog'", TextView.class);
    viewExchangeLog.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", HnMeaRecyclerView.class);
    target.mTvExchangeCus = Utils.findRequiredViewAsType(source, R.id.mTvExchangeCus, "field 'mTvExchangeCus'", TextView.class);
    target.mEtCusCoin = Utils.findRequiredViewAsType(source, R.id.mEtCusCoin, "field 'mEtCusCoin'", HnEditText.class);
    viewExchange = Utils.findRequiredView(source, R.id.mTvExchange, "field 'mTvExchange' and method 'onBindClick'");
    target.mTvExchange = Utils.castView(viewExchange, R.id.mTvExchange, "field 'mTvExchange'", TextView.class);
    viewExchange.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The close and detail views have no field in the activity; they are kept only here for their
    // listeners.
    viewFinish = Utils.findRequiredView(source, R.id.mIvFinish, "method 'onBindClick'");
    viewFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    viewDetail = Utils.findRequiredView(source, R.id.mTvDetail, "method 'onBindClick'");
    viewDetail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw. Nulling the activity fields lets
   * refreshEarning's null check skip its work after unbinding, and removing the listeners stops
   * the views from holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnMyDotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTop = null;
    target.mTvTitleName = null;
    target.mTvDotName = null;
    target.mTvEarning = null;
    target.mTvWithdraw = null;
    target.mTvExchangeName = null;
    target.mTvExchangeLog = null;
    target.mRecycler = null;
    target.mTvExchangeCus = null;
    target.mEtCusCoin = null;
    target.mTvExchange = null;

    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewExchangeLog.setOnClickListener(null);
    viewExchangeLog = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
  }
}

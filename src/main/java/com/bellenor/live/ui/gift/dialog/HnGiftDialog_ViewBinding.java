/*
 * Connects an HnGiftDialog to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the dialog's fields, then wires ten clickable
 * views to the dialog's single onViewClicked handler through debouncing listeners. The binder
 * keeps its own references to those ten clickable views so that unbind can later detach their
 * listeners. Construction needs the layout to exist already. unbind may run only once: it clears
 * every dialog field and listener, and a second call fails.
 */
package com.bellenor.live.ui.gift.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class HnGiftDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HnGiftDialog target;

  /**
   * Held only so unbind can remove this view's click listener; each of the View fields below
   * follows the same pattern.
   */
  private View tvMicAllView;

  private View mTvCoinView;

  private View mTvToRechargeView;

  private View mTvSendView;

  private View mTvToSendAllView;

  private View mTvBackpackView;

  private View mLlDoubleHitView;

  private View mRlTopView;

  private View mIvSelectNumView;

  private View mTvToExchangeView;

  /**
   * Runs on the UI thread with source as the root of the dialog's layout. A missing id makes the
   * lookup throw, with the description string naming the field and method, so every id listed here
   * must exist in that layout.
   */
  @UiThread
  public HnGiftDialog_ViewBinding(HnGiftDialog target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are split, so the raw View can be kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvMicAll, "field 'tvMicAll' and method 'onViewClicked'");
    target.tvMicAll = Utils.castView(view, R.id.tvMicAll, "field 'tvMicAll'", TextView.class);
    tvMicAllView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so rapid taps reach onViewClicked once. The shared handler tells the views apart by the View
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerMic = Utils.findRequiredViewAsType(source, R.id.mRecyclerMic, "field 'mRecyclerMic'", RecyclerView.class);
    // This id comes from the com.dudubj.gmy R class instead of com.bellenor.live, so renaming or
    // moving that resource there breaks the lookup.
    target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    // Uses the same R class as mSlidTab, so the same renaming constraint applies here and to
    // mLoadingLayout.
    target.mViewPager = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mTvCoin, "field 'mTvCoin' and method 'onViewClicked'");
    target.mTvCoin = Utils.castView(view, R.id.mTvCoin, "field 'mTvCoin'", HnSkinTextView.class);
    mTvCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvToRecharge, "field 'mTvToRecharge' and method 'onViewClicked'");
    target.mTvToRecharge = Utils.castView(view, R.id.mTvToRecharge, "field 'mTvToRecharge'", TextView.class);
    mTvToRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSend, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.mTvSend, "field 'mTvSend'", TextView.class);
    mTvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no listener are bound as fields only, through findRequiredViewAsType, which finds
    // and casts in one step.
    target.mTvSendNum = Utils.findRequiredViewAsType(source, R.id.mTvSendNum, "field 'mTvSendNum'", EditText.class);
    target.mLlPer = Utils.findRequiredViewAsType(source, R.id.mLlPer, "field 'mLlPer'", LinearLayout.class);
    target.mRlMic = Utils.findRequiredViewAsType(source, R.id.mRlMic, "field 'mRlMic'", RelativeLayout.class);
    target.mLlUser = Utils.findRequiredViewAsType(source, R.id.mLlUser, "field 'mLlUser'", LinearLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.mIvUserHead, "field 'mIvUserHead'", FrescoImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvToSendAll, "field 'mTvToSendAll' and method 'onViewClicked'");
    target.mTvToSendAll = Utils.castView(view, R.id.mTvToSendAll, "field 'mTvToSendAll'", TextView.class);
    mTvToSendAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBackpack, "field 'mTvBackpack' and method 'onViewClicked'");
    target.mTvBackpack = Utils.castView(view, R.id.mTvBackpack, "field 'mTvBackpack'", TextView.class);
    mTvBackpackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerBackpack = Utils.findRequiredViewAsType(source, R.id.mRecyclerBackpack, "field 'mRecyclerBackpack'", RecyclerView.class);
    target.mRecyclerBackpackIndicator = Utils.findRequiredViewAsType(source, R.id.mRecyclerBackpackIndicator, "field 'mRecyclerBackpackIndicator'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.mLlDoubleHit, "field 'mLlDoubleHit' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout and throws IllegalStateException if the
    // layout declares another type, whatever the field's prefix suggests.
    target.mLlDoubleHit = Utils.castView(view, R.id.mLlDoubleHit, "field 'mLlDoubleHit'", RelativeLayout.class);
    mLlDoubleHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mProgressCircle = Utils.findRequiredViewAsType(source, R.id.mProgressCircle, "field 'mProgressCircle'", MagicProgressCircle.class);
    view = Utils.findRequiredView(source, R.id.mRlTop, "field 'mRlTop' and method 'onViewClicked'");
    target.mRlTop = Utils.castView(view, R.id.mRlTop, "field 'mRlTop'", RelativeLayout.class);
    mRlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvToScrawl = Utils.findRequiredViewAsType(source, R.id.mTvToScrawl, "field 'mTvToScrawl'", TextView.class);
    target.mTvDoubleHit = Utils.findRequiredViewAsType(source, R.id.mTvDoubleHit, "field 'mTvDoubleHit'", TextView.class);
    target.rlHintRoot = Utils.findRequiredViewAsType(source, R.id.rlHintRoot, "field 'rlHintRoot'", RelativeLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.fivGiftLogo = Utils.findRequiredViewAsType(source, R.id.fivGiftLogo, "field 'fivGiftLogo'", FrescoImageView.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tvHintText, "field 'tvHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvSelectNum, "field 'mIvSelectNum' and method 'onViewClicked'");
    target.mIvSelectNum = Utils.castView(view, R.id.mIvSelectNum, "field 'mIvSelectNum'", ImageView.class);
    mIvSelectNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMicRoot = Utils.findRequiredViewAsType(source, R.id.rlMicRoot, "field 'rlMicRoot'", RelativeLayout.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.mProgressLoading, "field 'mProgressLoading'", ProgressBar.class);
    // mTvToExchange is wired for clicks only and never stored in a dialog field, so unbind has
    // just its listener to clear.
    view = Utils.findRequiredView(source, R.id.mTvToExchange, "method 'onViewClicked'");
    mTvToExchangeView = view;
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
    HnGiftDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means a repeat call hits the guard above even if
    // a later step throws.
    this.target = null;

    // Nulling the dialog's view fields lets the view hierarchy be collected while the dialog
    // object lives on.
    target.tvMicAll = null;
    target.mRecyclerMic = null;
    target.mSlidTab = null;
    target.mViewPager = null;
    target.mTvCoin = null;
    target.mTvToRecharge = null;
    target.mTvSend = null;
    target.mTvSendNum = null;
    target.mLlPer = null;
    target.mRlMic = null;
    target.mLlUser = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvToSendAll = null;
    target.mTvBackpack = null;
    target.mRecyclerBackpack = null;
    target.mRecyclerBackpackIndicator = null;
    target.mLoadingLayout = null;
    target.mLlDoubleHit = null;
    target.mProgressCircle = null;
    target.mRlTop = null;
    target.mTvToScrawl = null;
    target.mTvDoubleHit = null;
    target.rlHintRoot = null;
    target.tvQuestion = null;
    target.fivGiftLogo = null;
    target.tvHintText = null;
    target.mIvSelectNum = null;
    target.rlMicRoot = null;
    target.mProgressLoading = null;

    // Each anonymous listener captures the dialog. Removing the listeners drops the link from the
    // old views back to the dialog, so those views cannot keep it alive.
    tvMicAllView.setOnClickListener(null);
    tvMicAllView = null;
    mTvCoinView.setOnClickListener(null);
    mTvCoinView = null;
    mTvToRechargeView.setOnClickListener(null);
    mTvToRechargeView = null;
    mTvSendView.setOnClickListener(null);
    mTvSendView = null;
    mTvToSendAllView.setOnClickListener(null);
    mTvToSendAllView = null;
    mTvBackpackView.setOnClickListener(null);
    mTvBackpackView = null;
    mLlDoubleHitView.setOnClickListener(null);
    mLlDoubleHitView = null;
    mRlTopView.setOnClickListener(null);
    mRlTopView = null;
    mIvSelectNumView.setOnClickListener(null);
    mIvSelectNumView = null;
    mTvToExchangeView.setOnClickListener(null);
    mTvToExchangeView = null;
  }
}

/*
 * Connects a HnMainFirstFragment to its inflated layout. The constructor looks up each required
 * view under the source view, writes it into the fragment's fields, and wires eight clickable
 * views to the fragment's onViewClicked through debounced listeners. The clickable views are also
 * kept in this object's own fields, because unbind needs them to detach the listeners after it has
 * cleared the fragment's references. The constructor runs on the UI thread once the layout exists,
 * and unbind may run only once per binding, since a second call throws.
 */
package com.bellenor.live.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.HnHeadWearContainerView;
import com.bellenor.live.R;

public class HnMainFirstFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private HnMainFirstFragment target;

  /**
   * These are listener-holding views, kept apart from the fragment's fields. depositLayout,
   * ivAddDiamond, mIvSearch, mIvTopList and rlHomeAvatar have no fragment field at all, so the
   * references here are the only ones to them.
   */
  private View netHintView;

  private View topHeadBgView;

  private View createRoomView;

  private View depositLayoutView;

  private View addDiamondView;

  private View searchView;

  private View topListView;

  private View avatarLayoutView;

  @UiThread
  public HnMainFirstFragment_ViewBinding(final HnMainFirstFragment target, View source) {
    this.target = target;

    target.mViewStatus = Utils.findRequiredView(source, R.id.viewStatus, "field 'mViewStatus'");
    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView then
    // checks the type, so a layout lacking mTvNetHint, or holding a non-TextView under that id,
    // fails here rather than later.
    view = Utils.findRequiredView(source, R.id.mTvNetHint, "field 'mTvNetHint' and method 'onViewClicked'");
    target.mTvNetHint = Utils.castView(view, R.id.mTvNetHint, "field 'mTvNetHint'", TextView.class);
    netHintView = view;
    // The debounced listener drops rapid repeat clicks. Every bound view ends in the same
    // onViewClicked, which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvHomeTopHeadBg, "field 'mIvHomeTopHeadBg' and method 'onViewClicked'");
    target.mIvHomeTopHeadBg = Utils.castView(view, R.id.mIvHomeTopHeadBg, "field 'mIvHomeTopHeadBg'", ImageView.class);
    topHeadBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header image inside is bound as a field only, with no click handler.
    target.mIvHomeTopHead = Utils.findRequiredViewAsType(source, R.id.mIvHomeTopHead, "field 'mIvHomeTopHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvTopCreateRoom, "field 'mIvTopCreateRoom' and method 'onViewClicked'");
    target.mIvTopCreateRoom = Utils.castView(view, R.id.mIvTopCreateRoom, "field 'mIvTopCreateRoom'", ImageView.class);
    createRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike every other lookup here, this id is taken from the fully qualified R class of another
    // package, so mSlidTab must be declared in that package's resources.
    target.mSlidTab = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", FrescoImageView.class);
    target.ivHeadWear = Utils.findRequiredViewAsType(source, R.id.ivHeadWear, "field 'ivHeadWear'", HnHeadWearContainerView.class);
    target.redDot = Utils.findRequiredView(source, R.id.redDot, "field 'redDot'");
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tvDiamond, "field 'tvDiamond'", TextView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    // From here on the views are wanted only for their clicks, so no fragment field is written and
    // the description string names just the method.
    view = Utils.findRequiredView(source, R.id.depositLayout, "method 'onViewClicked'");
    depositLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddDiamond, "method 'onViewClicked'");
    addDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvTopList, "method 'onViewClicked'");
    topListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeAvatar, "method 'onViewClicked'");
    avatarLayoutView = view;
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
    // The target is copied to a local and the field is nulled before anything else, so the check
    // above rejects any later call.
    HnMainFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's hold on the bound views while the fragment object itself
    // lives on.
    target.mViewStatus = null;
    target.mTvNetHint = null;
    target.mIvHomeTopHeadBg = null;
    target.mIvHomeTopHead = null;
    target.mIvTopCreateRoom = null;
    target.mSlidTab = null;
    target.mViewPager = null;
    target.ivAvatar = null;
    target.ivHeadWear = null;
    target.redDot = null;
    target.tvUsername = null;
    target.tvDiamond = null;
    target.tabRecyclerView = null;

    // Each listener is removed before its reference is dropped. The anonymous listener captures
    // the fragment, so leaving it attached would keep the fragment reachable from the view.
    netHintView.setOnClickListener(null);
    netHintView = null;
    topHeadBgView.setOnClickListener(null);
    topHeadBgView = null;
    createRoomView.setOnClickListener(null);
    createRoomView = null;
    depositLayoutView.setOnClickListener(null);
    depositLayoutView = null;
    addDiamondView.setOnClickListener(null);
    addDiamondView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    topListView.setOnClickListener(null);
    topListView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
  }
}

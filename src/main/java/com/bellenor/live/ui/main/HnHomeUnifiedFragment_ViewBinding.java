/*
 * Looks up each required view in the home fragment's layout by id, stores it in the matching field
 * of HnHomeUnifiedFragment, and sends clicks on eight of those views to the fragment's single
 * onViewClicked method. The constructor must run on the UI thread. It fails as soon as any id is
 * missing from the layout or any view has the wrong type. Views that carry a listener are also
 * kept in private fields of this binding. unbind uses them to detach those listeners, clears every
 * fragment field, and works only once: a second call throws IllegalStateException.
 */
package com.bellenor.live.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.HnHeadWearContainerView;
import com.bellenor.live.R;

public class HnHomeUnifiedFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. Null means the bindings were already cleared, and
   * unbind checks for that.
   */
  private HnHomeUnifiedFragment target;

  /**
   * These eight fields exist only so unbind can remove the listeners from exactly the views that
   * received them. Five of those views have no field on the fragment.
   */
  private View viewNetHint;

  private View viewHomeTopHeadBg;

  private View viewTopCreateRoom;

  private View viewDeposit;

  private View viewAddDiamond;

  private View viewSearch;

  private View viewTopList;

  private View viewHomeAvatar;

  @UiThread
  public HnHomeUnifiedFragment_ViewBinding(final HnHomeUnifiedFragment target, View source) {
    this.target = target;

    View view;
    target.mViewStatus = Utils.findRequiredView(source, R.id.viewStatus, "field 'mViewStatus'");
    // This uses findRequiredView and then castView rather than findRequiredViewAsType, because the
    // same View object is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.mTvNetHint, "field 'mTvNetHint' and method 'onViewClicked'");
    target.mTvNetHint = Utils.castView(view, R.id.mTvNetHint, "field 'mTvNetHint'", TextView.class);
    viewNetHint = view;
    // The debouncing listener ignores a rapid repeat tap, so a single tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the tapped view, so the fragment must
        // tell the views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvHomeTopHeadBg, "field 'mIvHomeTopHeadBg' and method 'onViewClicked'");
    target.mIvHomeTopHeadBg = Utils.castView(view, R.id.mIvHomeTopHeadBg, "field 'mIvHomeTopHeadBg'", ImageView.class);
    viewHomeTopHeadBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head image gets a field but no listener, unlike the background image above it.
    target.mIvHomeTopHead = Utils.findRequiredViewAsType(source, R.id.mIvHomeTopHead, "field 'mIvHomeTopHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvTopCreateRoom, "field 'mIvTopCreateRoom' and method 'onViewClicked'");
    target.mIvTopCreateRoom = Utils.castView(view, R.id.mIvTopCreateRoom, "field 'mIvTopCreateRoom'", ImageView.class);
    viewTopCreateRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", FrescoImageView.class);
    target.ivHeadWear = Utils.findRequiredViewAsType(source, R.id.ivHeadWear, "field 'ivHeadWear'", HnHeadWearContainerView.class);
    // redDot stays a plain View with no cast, so any view type in the layout is accepted.
    target.redDot = Utils.findRequiredView(source, R.id.redDot, "field 'redDot'");
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tvDiamond, "field 'tvDiamond'", TextView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    // These two ids come from the com.dudubj.gmy R class rather than com.bellenor.live.R, so the
    // layout must carry ids from that resource package.
    target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mRoomLoadLayout = Utils.findRequiredViewAsType(source, R.id.room_loading, "field 'mRoomLoadLayout'", HnLoadingLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
    // From here on the views get only a listener. The description string names just the method,
    // and the fragment keeps no reference to them.
    view = Utils.findRequiredView(source, R.id.depositLayout, "method 'onViewClicked'");
    viewDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddDiamond, "method 'onViewClicked'");
    viewAddDiamond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvTopList, "method 'onViewClicked'");
    viewTopList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeAvatar, "method 'onViewClicked'");
    viewHomeAvatar = view;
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
    // The target is copied to a local and this.target is set to null first. A repeated unbind then
    // reaches the null check and throws.
    HnHomeUnifiedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the fragment from holding views after unbinding.
    target.mViewStatus = null;
    target.mTvNetHint = null;
    target.mIvHomeTopHeadBg = null;
    target.mIvHomeTopHead = null;
    target.mIvTopCreateRoom = null;
    target.ivAvatar = null;
    target.ivHeadWear = null;
    target.redDot = null;
    target.tvUsername = null;
    target.tvDiamond = null;
    target.tabRecyclerView = null;
    target.mRefresh = null;
    target.mLoadingLayout = null;
    target.mRoomLoadLayout = null;
    target.mRecycler = null;

    // Each stored view is non-null here, because the constructor either assigned all eight or
    // threw. Its listener is removed before the reference is dropped.
    viewNetHint.setOnClickListener(null);
    viewNetHint = null;
    viewHomeTopHeadBg.setOnClickListener(null);
    viewHomeTopHeadBg = null;
    viewTopCreateRoom.setOnClickListener(null);
    viewTopCreateRoom = null;
    viewDeposit.setOnClickListener(null);
    viewDeposit = null;
    viewAddDiamond.setOnClickListener(null);
    viewAddDiamond = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTopList.setOnClickListener(null);
    viewTopList = null;
    viewHomeAvatar.setOnClickListener(null);
    viewHomeAvatar = null;
  }
}

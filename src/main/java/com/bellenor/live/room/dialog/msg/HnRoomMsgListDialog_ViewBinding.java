/*
 * Binds HnRoomMsgListDialog's list, refresh, loading and top-message views from an inflated
 * layout, and sends taps on two areas to one handler. The constructor assigns every field and
 * listener. unbind nulls them in the same set and throws if it is called a second time. The ids
 * come from two R classes, so each must exist in the class it is read from.
 */
package com.bellenor.live.room.dialog.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRoomMsgListDialog_ViewBinding implements Unbinder {
  private HnRoomMsgListDialog target;

  private View topMessageLayoutView;

  private View mLlRichMsgView;

  @UiThread
  public HnRoomMsgListDialog_ViewBinding(HnRoomMsgListDialog target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent or the view
    // type does not match.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.mIvTopUserHead = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvTopUserHead, "field 'mIvTopUserHead'", FrescoImageView.class);
    target.mIvTopNoUser = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvTopNoUser, "field 'mIvTopNoUser'", ImageView.class);
    target.mTvTopUserName = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvTopUserName, "field 'mTvTopUserName'", TextView.class);
    target.mTvTopUserContent = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvTopUserContent, "field 'mTvTopUserContent'", TextView.class);
    target.vfMessage = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.vfMessage, "field 'vfMessage'", ViewFlipper.class);
    // The view with id ivHeader is stored in the field ivRichHeader, so the id and the field name
    // differ.
    target.ivRichHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivRichHeader'", FrescoImageView.class);
    target.tvRichInfo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvRichInfo, "field 'tvRichInfo'", TextView.class);
    View view;
    // Both clickable areas call the same onViewClicked and pass the tapped view, so the dialog has
    // to tell them apart by that view.
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.topMessageLayout, "method 'onViewClicked'");
    topMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bellenor.live.R.id.mLlRichMsg, "method 'onViewClicked'");
    mLlRichMsgView = view;
    // The second listener is separate from the first, so each area has its own debounce.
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
    HnRoomMsgListDialog target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.mIvTopUserHead = null;
    target.mIvTopNoUser = null;
    target.mTvTopUserName = null;
    target.mTvTopUserContent = null;
    target.vfMessage = null;
    target.ivRichHeader = null;
    target.tvRichInfo = null;

    // Listeners are removed before the references are dropped, so neither area can call back into
    // an unbound dialog.
    topMessageLayoutView.setOnClickListener(null);
    topMessageLayoutView = null;
    mLlRichMsgView.setOnClickListener(null);
    mLlRichMsgView = null;
  }
}

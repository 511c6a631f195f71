/*
 * ButterKnife binding for the fragment: the constructor looks up the list, refresh frame, loading
 * layout and search text by id in the inflated view, and unbind nulls those same four fields.
 */
package com.bellenor.live.live.fragment.pk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnLiveSendPkFragment_ViewBinding implements Unbinder {
  private HnLiveSendPkFragment target;

  @UiThread
  public HnLiveSendPkFragment_ViewBinding(HnLiveSendPkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.rvSendPkList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSendPkList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnLiveSendPkFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSendPkList = null;
    target.mRefresh = null;
    target.mLoadLayout = null;
    target.tvSearch = null;
  }
}

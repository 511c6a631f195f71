/*
 * Fills the dialog's six view fields from an inflated root view and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws an exception naming the
 * field if the view is missing or has the wrong type.
 */
package com.bellenor.live.room.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnEditText;

public class HnRoomPkSearchDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; null marks the bindings as cleared.
     */
    private HnRoomPkSearchDialog target;

    @UiThread
    public HnRoomPkSearchDialog_ViewBinding(HnRoomPkSearchDialog target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", HnEditText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rlPkDialogTop = Utils.findRequiredViewAsType(source, R.id.rlPkDialogTop, "field 'rlPkDialogTop'", RelativeLayout.class);
        // The layout id "recyclerview" fills the field rvSendPkList.
        target.rvSendPkList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvSendPkList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomPkSearchDialog target = this.target;
        // unbind works only once; a second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.ivBack = null;
        target.rlPkDialogTop = null;
        target.rvSendPkList = null;
        target.mRefresh = null;
        target.mLoadLayout = null;
    }
}

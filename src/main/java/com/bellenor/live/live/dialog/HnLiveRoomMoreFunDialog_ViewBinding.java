/*
 * Links six views of the dialog's layout to its fields in the constructor, and unbind drops them
 * again. The binder holds the target from construction until unbind, and the target's view fields
 * are only set between those two points.
 */
package com.bellenor.live.live.dialog;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellenor.live.R;

/**
 * Binds the views of the HnLiveRoomMoreFunDialog layout onto its fields. Every lookup is required,
 * so a layout without one of these ids fails at bind time rather than leaving a field null.
 */
public class HnLiveRoomMoreFunDialog_ViewBinding implements Unbinder {
    private HnLiveRoomMoreFunDialog target;

    @UiThread
    public HnLiveRoomMoreFunDialog_ViewBinding(HnLiveRoomMoreFunDialog target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rvBottom, "field 'rvBottom'", RecyclerView.class);
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.viewLine, "field 'viewLine'", View.class);
        target.viewLine1 = Utils.findRequiredViewAsType(source, R.id.viewLine1, "field 'viewLine1'", View.class);
        // The field name differs from the view id: mRecyclerSound is bound from mRecyclerSoundEff.
        target.mRecyclerSound = Utils.findRequiredViewAsType(source, R.id.mRecyclerSoundEff, "field 'mRecyclerSound'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnLiveRoomMoreFunDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above rejects any later call to
        // unbind.
        this.target = null;

        // After these assignments the target no longer holds any of the bound views.
        target.mRecycler = null;
        target.rvBottom = null;
        target.viewLine = null;
        target.viewLine1 = null;
        target.mRecyclerSound = null;
        target.llRoot = null;
    }
}

/*
 * Binds the nine PK dialog view fields by id, and each lookup throws if its view is missing or has
 * a different type. The unqualified R imported here is com.dudubj.gmy.R, so only the pager and
 * top-area ids use it, while the rest are fully qualified. No click listeners are wired here
 * because HnRoomPkDialog attaches its own debounced listeners after binding. unbind clears every
 * field and may be called only once.
 */
package com.bellenor.live.room.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.view.viewpager.HnNoScrollViewPager;

public class HnRoomPkDialog_ViewBinding implements Unbinder {
    /**
     * The target is set by the constructor and nulled by unbind; it doubles as the flag that
     * rejects a second unbind.
     */
    private HnRoomPkDialog target;

    @UiThread
    public HnRoomPkDialog_ViewBinding(HnRoomPkDialog target, View source) {
        this.target = target;

        // The pager and top area ids come from com.dudubj.gmy.R while the others use
        // com.bellenor.live.R; each id must resolve within the inflated layout.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", HnNoScrollViewPager.class);
        // Each cast type must match the field declared in HnRoomPkDialog, e.g. llPkRule is an
        // ImageView despite its name.
        target.llSendPk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llSendPk, "field 'llSendPk'", LinearLayout.class);
        target.tvReceivePk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvReceivePk, "field 'tvReceivePk'", TextView.class);
        target.tvSendPk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvSendPk, "field 'tvSendPk'", TextView.class);
        target.rlPkDialogTop = Utils.findRequiredViewAsType(source, R.id.rlPkDialogTop, "field 'rlPkDialogTop'", RelativeLayout.class);
        target.llPkRule = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llPkRule, "field 'llPkRule'", ImageView.class);
        target.ivReceivePk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.ivReceivePk, "field 'ivReceivePk'", ImageView.class);
        target.ivSendPk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.ivSendPk, "field 'ivSendPk'", ImageView.class);
        target.llReceivePk = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llReceivePk, "field 'llReceivePk'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomPkDialog target = this.target;
        // A second unbind throws instead of running silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only references are cleared here; no listeners were set by this binding, so the views
        // need no other cleanup.
        target.mViewPager = null;
        target.llSendPk = null;
        target.tvReceivePk = null;
        target.tvSendPk = null;
        target.rlPkDialogTop = null;
        target.llPkRule = null;
        target.ivReceivePk = null;
        target.ivSendPk = null;
        target.llReceivePk = null;
    }
}

/*
 * Looks up the order mic-seat fragment's views in its inflated layout and stores them in the
 * fragment's fields, then clears those fields again in unbind. The constructor must get the view
 * that holds every listed id. unbind may run once per binding, and the fields are usable only
 * between the two calls.
 */
package com.bellenor.live.room.fragment.micseat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public class HnOrderMicSeatFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private HnOrderMicSeatFragment target;

    /**
     * Each lookup throws IllegalStateException, naming the field from its description string, when
     * the id is absent from source or the view has another class. A layout lacking any of these
     * thirteen ids therefore fails here rather than later with a null field.
     */
    @UiThread
    public HnOrderMicSeatFragment_ViewBinding(HnOrderMicSeatFragment target, View source) {
        this.target = target;

        // The mic list comes from R of com.dudubj.gmy while the rest use com.bellenor.live.R, so the
        // id must exist in that package's resources.
        target.mRecyclerMic = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyclerMic'", HnMeaRecyclerView.class);
        // The remaining twelve lookups spell out com.bellenor.live.R in full because the imported
        // R belongs to the other package.
        target.llSkillPort = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llSkillPort, "field 'llSkillPort'", LinearLayout.class);
        target.rvSkill = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvSkill, "field 'rvSkill'", RecyclerView.class);
        target.llBtnOrder = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llBtnOrder, "field 'llBtnOrder'", LinearLayout.class);
        target.tvIWantOrder = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvIWantOrder, "field 'tvIWantOrder'", TextView.class);
        target.llBossPort = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llBossPort, "field 'llBossPort'", LinearLayout.class);
        target.rlSkillHostHeader = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rlSkillHostHeader, "field 'rlSkillHostHeader'", RelativeLayout.class);
        target.tvSkillHeaderOther = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvSkillHeaderOther, "field 'tvSkillHeaderOther'", TextView.class);
        target.rvSkillList = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvSkillList, "field 'rvSkillList'", RecyclerView.class);
        target.tvOrderFinish = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvOrderFinish, "field 'tvOrderFinish'", TextView.class);
        target.tvOrderCancel = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvOrderCancel, "field 'tvOrderCancel'", TextView.class);
        target.tvBossNeed = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvBossNeed, "field 'tvBossNeed'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.ivShare, "field 'ivShare'", ImageView.class);

    }

    /**
     * Returns the fragment to its unbound state; subclasses that override it must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        HnOrderMicSeatFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree, so reading any
        // of them after unbind gives null.
        target.mRecyclerMic = null;
        target.llSkillPort = null;
        target.rvSkill = null;
        target.llBtnOrder = null;
        target.tvIWantOrder = null;
        target.llBossPort = null;
        target.rlSkillHostHeader = null;
        target.tvSkillHeaderOther = null;
        target.rvSkillList = null;
        target.tvOrderFinish = null;
        target.tvOrderCancel = null;
        target.tvBossNeed = null;
        target.ivShare = null;

    }
}

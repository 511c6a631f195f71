package com.bellenor.live.room.fragment.micseat;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

/**
 * Binds the views of the HnNormalMicSeatFragment layout onto its fields. Every lookup is required,
 * so a layout without one of these ids fails at bind time rather than leaving a field null.
 */
public class HnNormalMicSeatFragment_ViewBinding implements Unbinder {
    private HnNormalMicSeatFragment target;

    @UiThread
    public HnNormalMicSeatFragment_ViewBinding(HnNormalMicSeatFragment target, View source) {
        this.target = target;

        target.mRecyclerMic = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyclerMic'", HnMeaRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnNormalMicSeatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerMic = null;
    }
}

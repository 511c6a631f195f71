/*
 * Binds the radio mic-seat fragment's single mic list, using the imported com.dudubj.gmy R, and
 * clears it in unbind, which throws if called a second time.
 */
package com.bellenor.live.room.fragment.micseat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public class HnRadioMicSeatFragment_ViewBinding implements Unbinder {
    private HnRadioMicSeatFragment target;

    @UiThread
    public HnRadioMicSeatFragment_ViewBinding(HnRadioMicSeatFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source lacks R.id.mRecycler or the view there is not a
        // HnMeaRecyclerView.
        target.mRecyclerMic = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyclerMic'", HnMeaRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRadioMicSeatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerMic = null;
    }
}

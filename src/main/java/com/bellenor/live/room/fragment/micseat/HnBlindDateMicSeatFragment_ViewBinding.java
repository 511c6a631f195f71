/*
 * Connects the blind-date mic-seat layout to its fragment. The constructor looks up each id inside
 * source and stores the view in the fragment's field. For six of the views it also installs a
 * click listener that forwards the clicked view to the fragment's single onViewClicked method.
 * Those six views are kept in this object as well, so that unbind can detach their listeners.
 * unbind then clears the fragment's bound fields and may run only once.
 */
package com.bellenor.live.room.fragment.micseat;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellenor.live.R;
import com.hn.library.recycler.HnMeaRecyclerView;

/**
 * Binds the views of the HnBlindDateMicSeatFragment layout onto its fields and click handlers.
 * Every lookup is required, so a layout without one of these ids fails at bind time rather than
 * leaving a field null.
 */
public class HnBlindDateMicSeatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private HnBlindDateMicSeatFragment target;

    /**
     * Each clickable view gets its own field here only so unbind can remove its listener. The two
     * recyclers have no such field because no listener is attached to them.
     */
    private View viewMTvStepOne;

    private View viewMTvStepTwo;

    private View viewMTvStepThree;

    private View viewMTvHostWaitNum;

    private View viewMTvUserJoin;

    private View viewMIvBlindHint;

    @UiThread
    public HnBlindDateMicSeatFragment_ViewBinding(final HnBlindDateMicSeatFragment target, View source) {
        this.target = target;

        View view;
        // The text in the last argument names what needed this view and appears in the exception
        // thrown when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.mTvStepOne, "field 'mTvStepOne' and method 'onViewClicked'");
        // castView throws if the view found is not a TextView, so changing the view type in the
        // layout breaks binding at once.
        target.mTvStepOne = Utils.castView(view, R.id.mTvStepOne, "field 'mTvStepOne'", TextView.class);
        viewMTvStepOne = view;
        // Every click path below calls the same onViewClicked, so that method must tell the views
        // apart by the view it receives. The debouncing listener drops a repeat click that arrives
        // in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvStepTwo, "field 'mTvStepTwo' and method 'onViewClicked'");
        target.mTvStepTwo = Utils.castView(view, R.id.mTvStepTwo, "field 'mTvStepTwo'", TextView.class);
        viewMTvStepTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvStepThree, "field 'mTvStepThree' and method 'onViewClicked'");
        target.mTvStepThree = Utils.castView(view, R.id.mTvStepThree, "field 'mTvStepThree'", TextView.class);
        viewMTvStepThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.mRecyclerLeft, "field 'mRecyclerLeft'", HnMeaRecyclerView.class);
        target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.mRecyclerRight, "field 'mRecyclerRight'", HnMeaRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvHostWaitNum, "field 'mTvHostWaitNum' and method 'onViewClicked'");
        target.mTvHostWaitNum = Utils.castView(view, R.id.mTvHostWaitNum, "field 'mTvHostWaitNum'", TextView.class);
        viewMTvHostWaitNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvUserJoin, "field 'mTvUserJoin' and method 'onViewClicked'");
        target.mTvUserJoin = Utils.castView(view, R.id.mTvUserJoin, "field 'mTvUserJoin'", TextView.class);
        viewMTvUserJoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The hint view is looked up for its click only; the fragment has no field for it, so
        // unbind just detaches its listener.
        view = Utils.findRequiredView(source, R.id.mIvBlindHint, "method 'onViewClicked'");
        viewMIvBlindHint = view;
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
        HnBlindDateMicSeatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later call fails at the check above instead of
        // running the clean-up twice.
        this.target = null;

        target.mTvStepOne = null;
        target.mTvStepTwo = null;
        target.mTvStepThree = null;
        target.mRecyclerLeft = null;
        target.mRecyclerRight = null;
        target.mTvHostWaitNum = null;
        target.mTvUserJoin = null;

        // Removing the listeners stops the views from calling back into a fragment that has
        // already let go of them.
        viewMTvStepOne.setOnClickListener(null);
        viewMTvStepOne = null;
        viewMTvStepTwo.setOnClickListener(null);
        viewMTvStepTwo = null;
        viewMTvStepThree.setOnClickListener(null);
        viewMTvStepThree = null;
        viewMTvHostWaitNum.setOnClickListener(null);
        viewMTvHostWaitNum = null;
        viewMTvUserJoin.setOnClickListener(null);
        viewMTvUserJoin = null;
        viewMIvBlindHint.setOnClickListener(null);
        viewMIvBlindHint = null;
    }
}

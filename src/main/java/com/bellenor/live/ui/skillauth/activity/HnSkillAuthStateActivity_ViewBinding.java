/*
 * Connects HnSkillAuthStateActivity to its views. The constructor looks up the state text and the
 * apply-skill row, stores them in the activity's fields and routes taps on the row to
 * onViewClicked through a debouncing listener. unbind reverses all of this and works only once: it
 * clears target first and throws on a second call.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public class HnSkillAuthStateActivity_ViewBinding implements Unbinder {
    private HnSkillAuthStateActivity target;

    /**
     * Kept separately so unbind can detach the click listener after the activity's own field has
     * been cleared.
     */
    private View applySkillView;

    @UiThread
    public HnSkillAuthStateActivity_ViewBinding(HnSkillAuthStateActivity target) {
        // Without an explicit root view, every lookup searches the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSkillAuthStateActivity_ViewBinding(final HnSkillAuthStateActivity target, View source) {
        this.target = target;

        View view;
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.mRlApplySkill, "field 'mRlApplySkill' and method 'onViewClicked'");
        target.mRlApplySkill = Utils.castView(view, R.id.mRlApplySkill, "field 'mRlApplySkill'", RelativeLayout.class);
        applySkillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSkillAuthStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvState = null;
        target.mRlApplySkill = null;

        applySkillView.setOnClickListener(null);
        applySkillView = null;
    }
}

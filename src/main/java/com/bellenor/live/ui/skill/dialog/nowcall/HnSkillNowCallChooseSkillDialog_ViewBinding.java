/*
 * Binds the wheel and loading layout fields of HnSkillNowCallChooseSkillDialog from the inflated
 * view and sends confirm button clicks to onViewClicked. unbind undoes this and throws if it is
 * called a second time.
 */
package com.bellenor.live.ui.skill.dialog.nowcall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelView;
import com.bellenor.live.R;

public class HnSkillNowCallChooseSkillDialog_ViewBinding implements Unbinder {
    private HnSkillNowCallChooseSkillDialog target;

    private View sureView;

    @UiThread
    public HnSkillNowCallChooseSkillDialog_ViewBinding(final HnSkillNowCallChooseSkillDialog target, View source) {
        this.target = target;

        View view;
        target.mWheel = Utils.findRequiredViewAsType(source, R.id.mWheel, "field 'mWheel'", WheelView.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
        sureView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so the
        // selection is reported once per tap.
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
        HnSkillNowCallChooseSkillDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a second unbind call throw.
        this.target = null;

        target.mWheel = null;
        target.mLoadLayout = null;

        // Removing the listener drops the button's reference to the dialog.
        sureView.setOnClickListener(null);
        sureView = null;


    }
}

/*
 * Binds HnEggSettingDialog's layout. The state icon is looked up, cast to ImageView and stored in
 * mIvState, and both the icon and the close button forward taps to onViewClicked, which tells them
 * apart by view id. unbind clears the field and both listeners, and it may run only once.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnEggSettingDialog_ViewBinding implements Unbinder {
    private HnEggSettingDialog target;

    private View viewState;
    private View viewClose;

    @UiThread
    public HnEggSettingDialog_ViewBinding(HnEggSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing and castView throws when the view is not
        // an ImageView; the strings name the field and method in those messages.
        target.mIvState = Utils.castView(view = Utils.findRequiredView(source, R.id.mIvState, "field 'mIvState' and method 'onViewClicked'"), R.id.mIvState, "field 'mIvState'", ImageView.class);
       viewState = view;
        // Passes the clicked view through so that onViewClicked's switch on its id picks the right
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2;
       viewClose = view2 = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnEggSettingDialog target = this.target;
        // Calling unbind a second time throws here before any state is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvState = null;

        viewState.setOnClickListener(null);
       viewState = null;
        viewClose.setOnClickListener(null);
       viewClose = null;
    }
}

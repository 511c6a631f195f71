/*
 * Fills HnWelviLioRuleDialog's two view fields from the inflated content view and clears them on
 * unbind.
 */
package com.bellenor.live.ui.welvilio.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;
import com.bellenor.live.R;

public class HnWelviLioRuleDialog_ViewBinding implements Unbinder {
    private HnWelviLioRuleDialog target;

    @UiThread
    public HnWelviLioRuleDialog_ViewBinding(HnWelviLioRuleDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and it names the field in the message.
        target.mWebPro = Utils.findRequiredViewAsType(source, R.id.mWebPro, "field 'mWebPro'", HnWebViewWithProgress.class);
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnWelviLioRuleDialog target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebPro = null;
        target.mHnLoadingLayout = null;
    }
}

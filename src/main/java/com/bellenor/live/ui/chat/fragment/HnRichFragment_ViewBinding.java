/*
 * Binds HnRichFragment's views. The constructor looks up each id in the given source view, checks
 * its type and assigns it to the fragment's public field, and unbind sets all those fields back to
 * null. The refresh frame and loading layout ids come from the com.dudubj.gmy R class imported
 * here and the rest from com.bellenor.live.R, matching the ids on the fragment's annotated fields.
 * Binding runs on the UI thread, and unbind may be called only once.
 */
package com.bellenor.live.ui.chat.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnRichFragment_ViewBinding implements Unbinder {
    private HnRichFragment target;

    @UiThread
    public HnRichFragment_ViewBinding(HnRichFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent or of another type, naming the quoted
        // field in its message.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
        target.rvNewRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.rvNewRank, "field 'rvNewRank'", RecyclerView.class);
        target.llRichRank = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llRichRank, "field 'llRichRank'", RelativeLayout.class);
        target.tvRichEmpty = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvRichEmpty, "field 'tvRichEmpty'", TextView.class);
        target.fivUserFrom = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.fivUserFrom, "field 'fivUserFrom'", FrescoImageView.class);
        target.fivUserTo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.fivUserTo, "field 'fivUserTo'", FrescoImageView.class);
        target.fivGiftSmall = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.fivGiftSmall, "field 'fivGiftSmall'", FrescoImageView.class);
        target.tvReceiveInfo = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvReceiveInfo, "field 'tvReceiveInfo'", TextView.class);
        target.tvEatWatermelon = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvEatWatermelon, "field 'tvEatWatermelon'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRichFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's null checks on them make late callbacks return
        // early.
        target.mRefresh = null;
        target.mLoadLayout = null;
        target.rvNewRank = null;
        target.llRichRank = null;
        target.tvRichEmpty = null;
        target.fivUserFrom = null;
        target.fivUserTo = null;
        target.fivGiftSmall = null;
        target.tvReceiveInfo = null;
        target.tvEatWatermelon = null;
        target.tvQuestion = null;
    }
}

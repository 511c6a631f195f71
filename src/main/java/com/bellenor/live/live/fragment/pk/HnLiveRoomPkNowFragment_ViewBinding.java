/*
 * Connects eighteen views under a root view to same-named fields of HnLiveRoomPkNowFragment, and
 * clears those fields in unbind, so the fragment's view references last only from binding until
 * unbinding. The lookups run in the constructor, which is marked for the UI thread. Each lookup
 * throws if its id is missing from the layout, and a typed lookup also throws if the view is not
 * of the field's class. All ids come from com.bellenor.live.R.
 */
package com.bellenor.live.live.fragment.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnLiveRoomPkNowFragment_ViewBinding implements Unbinder {
    private HnLiveRoomPkNowFragment target;

    @UiThread
    public HnLiveRoomPkNowFragment_ViewBinding(HnLiveRoomPkNowFragment target, View source) {
        this.target = target;

        // These two, like viewLeft and viewRight, are fetched as plain View with no type check, so
        // any view class is accepted for them.
        target.mViewRed = Utils.findRequiredView(source, R.id.mViewRed, "field 'mViewRed'");
        target.mViewBlue = Utils.findRequiredView(source, R.id.mViewBlue, "field 'mViewBlue'");
        // From here each field is fetched with its exact class: an SVGA player, text views, Fresco
        // image views, image views and one RelativeLayout.
        target.mSVGAProgress = Utils.findRequiredViewAsType(source, R.id.mSVGAProgress, "field 'mSVGAProgress'", SVGAImageView.class);
        target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.mTvRedNum, "field 'mTvRedNum'", TextView.class);
        target.mTvBlueNum = Utils.findRequiredViewAsType(source, R.id.mTvBlueNum, "field 'mTvBlueNum'", TextView.class);
        target.mIvRedHead = Utils.findRequiredViewAsType(source, R.id.mIvRedHead, "field 'mIvRedHead'", FrescoImageView.class);
        target.mIvRedPkResult = Utils.findRequiredViewAsType(source, R.id.mIvRedPkResult, "field 'mIvRedPkResult'", ImageView.class);
        target.mTvRedName = Utils.findRequiredViewAsType(source, R.id.mTvRedName, "field 'mTvRedName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.rlBlueHead = Utils.findRequiredViewAsType(source, R.id.rlBlueHead, "field 'rlBlueHead'", RelativeLayout.class);
        target.mIvBlueHead = Utils.findRequiredViewAsType(source, R.id.mIvBlueHead, "field 'mIvBlueHead'", FrescoImageView.class);
        target.mIvCloseSpeaker = Utils.findRequiredViewAsType(source, R.id.mIvCloseSpeaker, "field 'mIvCloseSpeaker'", ImageView.class);
        target.mTvBlueName = Utils.findRequiredViewAsType(source, R.id.mTvBlueName, "field 'mTvBlueName'", TextView.class);
        target.mIvBluePkResult = Utils.findRequiredViewAsType(source, R.id.mIvBluePkResult, "field 'mIvBluePkResult'", ImageView.class);
        target.viewLeft = Utils.findRequiredView(source, R.id.viewLeft, "field 'viewLeft'");
        target.viewRight = Utils.findRequiredView(source, R.id.viewRight, "field 'viewRight'");
        target.ivRedLeave = Utils.findRequiredViewAsType(source, R.id.ivRedLeave, "field 'ivRedLeave'", ImageView.class);
        target.ivBlueLeave = Utils.findRequiredViewAsType(source, R.id.ivBlueLeave, "field 'ivBlueLeave'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target first, so a second call throws IllegalStateException instead of
        // nulling the fields twice; the fields are then nulled in the order they were bound.
        HnLiveRoomPkNowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewRed = null;
        target.mViewBlue = null;
        target.mSVGAProgress = null;
        target.mTvRedNum = null;
        target.mTvBlueNum = null;
        target.mIvRedHead = null;
        target.mIvRedPkResult = null;
        target.mTvRedName = null;
        target.mTvTime = null;
        target.rlBlueHead = null;
        target.mIvBlueHead = null;
        target.mIvCloseSpeaker = null;
        target.mTvBlueName = null;
        target.mIvBluePkResult = null;
        target.viewLeft = null;
        target.viewRight = null;
        target.ivRedLeave = null;
        target.ivBlueLeave = null;
    }
}

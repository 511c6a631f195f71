/*
 * Binds the PK fragment's twenty-six views into its fields and nulls them all in unbind. No
 * listeners are attached, so unbind only has to clear fields. The constructor expects the
 * fragment's inflated view holding every id, and unbind throws if the binding was already cleared.
 */
package com.bellenor.live.room.fragment.pk;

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

import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnPkNowFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind reads and clears it to reject a second
     * call.
     */
    private HnPkNowFragment target;

    @UiThread
    public HnPkNowFragment_ViewBinding(HnPkNowFragment target, View source) {
        this.target = target;

        // Any id missing from source, or bound to a view of another class, makes the lookup throw
        // IllegalStateException with the field description. Construction then stops midway, with
        // the earlier fields already set.
        target.mIvRedHead = Utils.findRequiredViewAsType(source, R.id.mIvRedHead, "field 'mIvRedHead'", FrescoImageView.class);
        target.mIvRedPkResult = Utils.findRequiredViewAsType(source, R.id.mIvRedPkResult, "field 'mIvRedPkResult'", ImageView.class);
        target.mTvRedName = Utils.findRequiredViewAsType(source, R.id.mTvRedName, "field 'mTvRedName'", TextView.class);
        target.mIvBlueHead = Utils.findRequiredViewAsType(source, R.id.mIvBlueHead, "field 'mIvBlueHead'", FrescoImageView.class);
        target.mIvBluePkResult = Utils.findRequiredViewAsType(source, R.id.mIvBluePkResult, "field 'mIvBluePkResult'", ImageView.class);
        target.mIvCloseSpeaker = Utils.findRequiredViewAsType(source, R.id.mIvCloseSpeaker, "field 'mIvCloseSpeaker'", ImageView.class);
        target.mTvBlueName = Utils.findRequiredViewAsType(source, R.id.mTvBlueName, "field 'mTvBlueName'", TextView.class);
        target.mRlAvatar = Utils.findRequiredViewAsType(source, R.id.mRlAvatar, "field 'mRlAvatar'", RelativeLayout.class);
        // mViewRed and mViewBlue are taken as plain View, so only their presence is checked, not
        // their class; viewLeft and viewRight below are bound the same way.
        target.mViewRed = Utils.findRequiredView(source, R.id.mViewRed, "field 'mViewRed'");
        target.mViewBlue = Utils.findRequiredView(source, R.id.mViewBlue, "field 'mViewBlue'");
        target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.mTvRedNum, "field 'mTvRedNum'", TextView.class);
        target.mTvBlueNum = Utils.findRequiredViewAsType(source, R.id.mTvBlueNum, "field 'mTvBlueNum'", TextView.class);
        target.mRlNum = Utils.findRequiredViewAsType(source, R.id.mRlNum, "field 'mRlNum'", RelativeLayout.class);
        target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.mTvBottom, "field 'mTvBottom'", TextView.class);
        // The class check also covers library view types: the view at R.id.mSVGAProgress must be
        // an SVGAImageView, and mIvRedHead and mIvBlueHead must be FrescoImageView.
        target.mSVGAProgress = Utils.findRequiredViewAsType(source, R.id.mSVGAProgress, "field 'mSVGAProgress'", SVGAImageView.class);
        target.rlBlueHead = Utils.findRequiredViewAsType(source, R.id.rlBlueHead, "field 'rlBlueHead'", RelativeLayout.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
        target.tvCurrentText = Utils.findRequiredViewAsType(source, R.id.tvCurrentText, "field 'tvCurrentText'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.rvBlueConsume = Utils.findRequiredViewAsType(source, R.id.rvBlueConsume, "field 'rvBlueConsume'", RecyclerView.class);
        target.tvYellowCountDown = Utils.findRequiredViewAsType(source, R.id.tvYellowCountDown, "field 'tvYellowCountDown'", TextView.class);
        target.viewLeft = Utils.findRequiredView(source, R.id.viewLeft, "field 'viewLeft'");
        target.viewRight = Utils.findRequiredView(source, R.id.viewRight, "field 'viewRight'");
        target.rvRedConsume = Utils.findRequiredViewAsType(source, R.id.rvRedConsume, "field 'rvRedConsume'", RecyclerView.class);
        // The field rl is filled from R.id.recordLayout, so renaming either the field or the
        // layout id means updating this line; error messages name the field, not the id.
        target.rl = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'rl'", RelativeLayout.class);

    }

    /**
     * Overrides must call super so the fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HnPkNowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeat call fails at the check above rather
        // than nulling the fields again.
        this.target = null;

        // After this the fragment holds no view references from the old layout, and any later
        // access to these fields sees null.
        target.mIvRedHead = null;
        target.mIvRedPkResult = null;
        target.mTvRedName = null;
        target.mIvBlueHead = null;
        target.mIvBluePkResult = null;
        target.mIvCloseSpeaker = null;
        target.mTvBlueName = null;
        target.mRlAvatar = null;
        target.mViewRed = null;
        target.mViewBlue = null;
        target.mTvRedNum = null;
        target.mTvBlueNum = null;
        target.mRlNum = null;
        target.mTvBottom = null;
        target.mSVGAProgress = null;
        target.rlBlueHead = null;
        target.llProgress = null;
        target.ivExpand = null;
        target.tvCurrentText = null;
        target.rlRoot = null;
        target.rvBlueConsume = null;
        target.tvYellowCountDown = null;
        target.viewLeft = null;
        target.viewRight = null;
        target.rvRedConsume = null;
        target.rl = null;

    }
}

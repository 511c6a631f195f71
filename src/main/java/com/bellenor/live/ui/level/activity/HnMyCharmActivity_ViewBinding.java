/*
 * A ButterKnife Unbinder for the charm level fragment. The constructor looks up the eleven bound
 * views in the root view, and unbind clears them again. The ids must match the fragment's
 * @BindView annotations; two of them come from the other R class.
 */
package com.bellenor.live.ui.level.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnMyCharmActivity_ViewBinding implements Unbinder {
    private HnMyCharmActivity target;

    @UiThread
    public HnMyCharmActivity_ViewBinding(HnMyCharmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, so a layout missing any of these views fails at bind time.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mIvLvLeft = Utils.findRequiredViewAsType(source, R.id.mIvLvLeft, "field 'mIvLvLeft'", ImageView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
        target.mIvLvRight = Utils.findRequiredViewAsType(source, R.id.mIvLvRight, "field 'mIvLvRight'", ImageView.class);
        target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.mTvNeed, "field 'mTvNeed'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoading, "field 'mLoading'", HnLoadingLayout.class);
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.mIvLevel, "field 'mIvLevel'", ImageView.class);
        // The two layout containers are bound with findRequiredView, because their fields are
        // declared as plain View and need no cast.
        target.layoutLevelCard = Utils.findRequiredView(source, R.id.layoutLevelCard, "field 'layoutLevelCard'");
        target.layoutProfileHeader = Utils.findRequiredView(source, R.id.layoutProfileHeader, "field 'layoutProfileHeader'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HnMyCharmActivity target = this.target;
        // Unbinding is allowed once; a repeated call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment drops its view references after unbind.
        target.mTvName = null;
        target.mIvLvLeft = null;
        target.mSeekBar = null;
        target.mIvLvRight = null;
        target.mTvNeed = null;
        target.mIvImg = null;
        target.mRecycler = null;
        target.mLoading = null;
        target.mIvLevel = null;
        target.layoutLevelCard = null;
        target.layoutProfileHeader = null;
    }
}

/*
 * Looks up each view the fragment needs in its inflated layout and stores it in the fragment's
 * fields, then routes clicks on five of those views to the fragment's single onBindClick handler.
 * The constructor must run after the layout exists. unbind reverses both steps and may run only
 * once, because it clears the held target first and throws when that target is already null. The
 * five clickable views are also kept in this object's own fields, so their listeners can be
 * detached without going through the fragment.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellenor.live.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the `HnUserHomeCommunityFragment` fields and click handlers.
 */
public class HnUserHomeCommunityFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. A non-null value marks the bindings as live, and unbind
     * sets it to null.
     */
    private HnUserHomeCommunityFragment target;

    /**
     * These click-bound views are held here, apart from the fragment's fields, so unbind can still
     * reach them to remove their listeners after it has nulled the fragment's fields.
     */
    private View viewMTvPublishCommunity;
    private View viewMTvPlayEach;
    private View viewMTvCommunityNum;
    private View viewMLlInRoom;
    private View viewMRlWelviLio;

    /**
     * Each findRequiredViewAsType call throws, naming the field in its message, if the id is
     * absent from source or the view has a different type. The layout must therefore contain every
     * id below with a matching view class.
     */
    @UiThread
    public HnUserHomeCommunityFragment_ViewBinding(final HnUserHomeCommunityFragment target, View source) {
        this.target = target;

        // Reused for each click binding in turn. Each view is then copied into its own field.
        View view;
        target.mIvGif = Utils.findRequiredViewAsType(source, R.id.mIvGif, "field 'mIvGif'", GifImageView.class);
        target.mIvRoomImg = Utils.findRequiredViewAsType(source, R.id.mIvRoomImg, "field 'mIvRoomImg'", FrescoImageView.class);
        target.mLlInRoom = Utils.findRequiredViewAsType(source, R.id.mLlInRoom, "field 'mLlInRoom'", RelativeLayout.class);
        target.mRlWelviLio = Utils.findRequiredViewAsType(source, R.id.mRlWelviLio, "field 'mRlWelviLio'", RelativeLayout.class);
        target.mRvCommunity = Utils.findRequiredViewAsType(source, R.id.mRvCommunity, "field 'mRvCommunity'", RecyclerView.class);
        target.mRvFansHead = Utils.findRequiredViewAsType(source, R.id.mRvFansHead, "field 'mRvFansHead'", RecyclerView.class);
        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.mRvRoom, "field 'mRvRoom'", RecyclerView.class);
        target.mRvSkill = Utils.findRequiredViewAsType(source, R.id.mRvSkill, "field 'mRvSkill'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.mTvAge, "field 'mTvAge'", TextView.class);
        target.mTvCancelAccountHint = Utils.findRequiredViewAsType(source, R.id.mTvCancelAccountHint, "field 'mTvCancelAccountHint'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.mTvCity, "field 'mTvCity'", TextView.class);
        target.mTvComEmptyView = Utils.findRequiredViewAsType(source, R.id.mTvComEmptyView, "field 'mTvComEmptyView'", TextView.class);
        target.mTvCommunityNum = Utils.findRequiredViewAsType(source, R.id.mTvCommunityNum, "field 'mTvCommunityNum'", TextView.class);
        target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.mTvFansNum, "field 'mTvFansNum'", TextView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.mTvJob, "field 'mTvJob'", TextView.class);
        // These two ids must resolve to HnSkinCenterTextView views. A plain TextView would fail
        // the type check.
        target.mTvPlayEach = Utils.findRequiredViewAsType(source, R.id.mTvPlayEach, "field 'mTvPlayEach'", HnSkinCenterTextView.class);
        target.mTvPublishCommunity = Utils.findRequiredViewAsType(source, R.id.mTvPublishCommunity, "field 'mTvPublishCommunity'", HnSkinCenterTextView.class);
        target.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.mTvRoomName, "field 'mTvRoomName'", TextView.class);
        target.mTvRoomNameHint = Utils.findRequiredViewAsType(source, R.id.mTvRoomNameHint, "field 'mTvRoomNameHint'", TextView.class);
        target.mTvRoomTitle = Utils.findRequiredViewAsType(source, R.id.mTvRoomTitle, "field 'mTvRoomTitle'", TextView.class);
        target.mTvSkillTitle = Utils.findRequiredViewAsType(source, R.id.mTvSkillTitle, "field 'mTvSkillTitle'", TextView.class);
        target.mTvXZ = Utils.findRequiredViewAsType(source, R.id.mTvXZ, "field 'mTvXZ'", TextView.class);

        // The same id is looked up a second time for the click. Its description names the method
        // instead of the field, so a missing view is reported against onBindClick.
        view = Utils.findRequiredView(source, R.id.mTvPublishCommunity, "method 'onBindClick'");
        viewMTvPublishCommunity = view;
        // DebouncingOnClickListener drops a click that follows the previous one too quickly, so a
        // double tap reaches onBindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views call the same handler with the clicked view, so onBindClick has
                // to tell them apart by that view, for example by its id.
                target.onBindClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTvPlayEach, "method 'onBindClick'");
        viewMTvPlayEach = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTvCommunityNum, "method 'onBindClick'");
        viewMTvCommunityNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mLlInRoom, "method 'onBindClick'");
        viewMLlInRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mRlWelviLio, "method 'onBindClick'");
        viewMRlWelviLio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    /**
     * Call once during teardown. Afterwards the fragment's view fields are null and must not be
     * used.
     */
    @Override
    @CallSuper
    public void unbind() {
        HnUserHomeCommunityFragment target = this.target;
        // A second call lands here, because the target was set to null on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view hierarchy is
        // gone.
        target.mIvGif = null;
        target.mIvRoomImg = null;
        target.mLlInRoom = null;
        target.mRlWelviLio = null;
        target.mRvCommunity = null;
        target.mRvFansHead = null;
        target.mRvRoom = null;
        target.mRvSkill = null;
        target.mScrollView = null;
        target.mTvAge = null;
        target.mTvCancelAccountHint = null;
        target.mTvCity = null;
        target.mTvComEmptyView = null;
        target.mTvCommunityNum = null;
        target.mTvFansNum = null;
        target.mTvJob = null;
        target.mTvPlayEach = null;
        target.mTvPublishCommunity = null;
        target.mTvRoomName = null;
        target.mTvRoomNameHint = null;
        target.mTvRoomTitle = null;
        target.mTvSkillTitle = null;
        target.mTvXZ = null;

        // The anonymous listeners capture the fragment. Removing them means the views no longer
        // keep it reachable.
        viewMTvPublishCommunity.setOnClickListener(null);
        viewMTvPublishCommunity = null;

        viewMTvPlayEach.setOnClickListener(null);
        viewMTvPlayEach = null;

        viewMTvCommunityNum.setOnClickListener(null);
        viewMTvCommunityNum = null;

        viewMLlInRoom.setOnClickListener(null);
        viewMLlInRoom = null;

        viewMRlWelviLio.setOnClickListener(null);
        viewMRlWelviLio = null;
    }
}

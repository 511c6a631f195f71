/*
 * Connects the win dialog's layout to its fields and its click handler. The constructor finds the
 * four required views and assigns them to the dialog's public fields, checking each type. It also
 * gives mIvImgOne and mIvClose debouncing click listeners that forward to onViewClicked. unbind
 * nulls those fields and listeners, and it can run only once per binding.
 */
package com.bellenor.live.room.dialog.team;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnRoomTeamWinDialog_ViewBinding implements Unbinder {
    private HnRoomTeamWinDialog target;

    private View mIvImgOneView;
    private View mIvCloseView;

    @UiThread
    public HnRoomTeamWinDialog_ViewBinding(HnRoomTeamWinDialog target, View source) {
        this.target = target;

        View view;
        // mIvImgOne is both a field and a click target, so it is looked up once and then cast, and
        // the untyped view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.mIvImgOne, "field 'mIvImgOne' and method 'onViewClicked'");
        target.mIvImgOne = Utils.castView(view, R.id.mIvImgOne, "field 'mIvImgOne'", FrescoImageView.class);
        mIvImgOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType throws if the id is absent or if the view is not of the given
        // class.
        target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.mTvNameOne, "field 'mTvNameOne'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRlOne = Utils.findRequiredViewAsType(source, R.id.mRlOne, "field 'mRlOne'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
        mIvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local lets the dialog's fields be cleared after this.target is
        // nulled; a repeat call throws.
        HnRoomTeamWinDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImgOne = null;
        target.mTvNameOne = null;
        target.mRecycler = null;
        target.mRlOne = null;

        mIvImgOneView.setOnClickListener(null);
        mIvImgOneView = null;
        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
    }
}

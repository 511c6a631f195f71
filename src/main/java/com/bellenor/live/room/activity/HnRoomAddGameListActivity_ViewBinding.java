/*
 * Binds the activity's layout views to its fields and sends clicks on tvManager, tvAddCustom and
 * ibBack to its onClick. The constructor must run once the content view is set, because it looks
 * up each view by id. unbind clears the fields and click listeners, and it can only run once.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnRoomAddGameListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private HnRoomAddGameListActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view7f090d6a;
    private View view7f090c84;
    private View view7f090221;

    @UiThread
    public HnRoomAddGameListActivity_ViewBinding(HnRoomAddGameListActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomAddGameListActivity_ViewBinding(final HnRoomAddGameListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvManager, "field 'tvManager' and method 'onClick'");
        target.tvManager = Utils.castView(view, R.id.tvManager, "field 'tvManager'", AppCompatTextView.class);
        view7f090d6a = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so one tap
        // calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddCustom, "field 'tvAddCustom' and method 'onClick'");
        target.tvAddCustom = Utils.castView(view, R.id.tvAddCustom, "field 'tvAddCustom'", TextView.class);
        view7f090c84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.rvGameList = Utils.findRequiredViewAsType(source, R.id.rvGameList, "field 'rvGameList'", RecyclerView.class);
        // This id comes from a different R class than the other views, as in the activity's own
        // annotation.
        target.loading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'loading'", HnLoadingLayout.class);

        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HnRoomAddGameListActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvManager = null;
        target.tvAddCustom = null;
        target.rvGameList = null;
        target.loading = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the click callbacks.
        view7f090d6a.setOnClickListener(null);
        view7f090d6a = null;
        view7f090c84.setOnClickListener(null);
        view7f090c84 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
    }
}

/*
 * Binds the message-permission screen to a TxMessagePermissionSettingActivity. It stores the seven
 * views on the activity's fields, and sends clicks on the four "open" views to onViewClicked
 * through debounced listeners. It keeps those four views so that unbind can remove their listeners
 * after clearing the fields. Every lookup is required, so a missing id or a wrong view type throws
 * during construction. mRecycler is looked up with the id from the other R class, the same one the
 * activity's own annotation names.
 */
package com.bellenor.live.ui.permission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellenor.live.R;

public class TxMessagePermissionSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private TxMessagePermissionSettingActivity target;

    private View notifyOpenView;
    private View windowOpenView;
    private View whiteOpenView;
    private View backOpenView;

    @UiThread
    public TxMessagePermissionSettingActivity_ViewBinding(TxMessagePermissionSettingActivity target) {
        // The decor view is the lookup root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TxMessagePermissionSettingActivity_ViewBinding(final TxMessagePermissionSettingActivity target, View source) {
        this.target = target;

        // The description string appears only in the exception thrown when the view is missing.
        View view = Utils.findRequiredView(source, R.id.mTvNotifyOpen, "field 'mTvNotifyOpen' and method 'onViewClicked'");
        target.mTvNotifyOpen = Utils.castView(view, R.id.mTvNotifyOpen, "field 'mTvNotifyOpen'", TextView.class);
        notifyOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The "opened" labels are stored as fields only and get no click listener.
        target.mTvNotifyOpened = Utils.findRequiredViewAsType(source, R.id.mTvNotifyOpened, "field 'mTvNotifyOpened'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvWindowOpen, "field 'mTvWindowOpen' and method 'onViewClicked'");
        target.mTvWindowOpen = Utils.castView(view, R.id.mTvWindowOpen, "field 'mTvWindowOpen'", TextView.class);
        windowOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWindowOpened = Utils.findRequiredViewAsType(source, R.id.mTvWindowOpened, "field 'mTvWindowOpened'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvWhiteOpen, "field 'mTvWhiteOpen' and method 'onViewClicked'");
        target.mTvWhiteOpen = Utils.castView(view, R.id.mTvWhiteOpen, "field 'mTvWhiteOpen'", TextView.class);
        whiteOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWhiteOpened = Utils.findRequiredViewAsType(source, R.id.mTvWhiteOpened, "field 'mTvWhiteOpened'", TextView.class);
        // Uses the other package's R id, like the activity's @BindView for mRecycler; the layout
        // must contain that id.
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        // mTvBackOpen is kept only to attach and later detach its listener.
        view = Utils.findRequiredView(source, R.id.mTvBackOpen, "method 'onViewClicked'");
        backOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TxMessagePermissionSettingActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNotifyOpen = null;
        target.mTvNotifyOpened = null;
        target.mTvWindowOpen = null;
        target.mTvWindowOpened = null;
        target.mTvWhiteOpen = null;
        target.mTvWhiteOpened = null;
        target.mRecycler = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listeners.
        notifyOpenView.setOnClickListener(null);
        notifyOpenView = null;
        windowOpenView.setOnClickListener(null);
        windowOpenView = null;
        whiteOpenView.setOnClickListener(null);
        whiteOpenView = null;
        backOpenView.setOnClickListener(null);
        backOpenView = null;
    }
}

/*
 * Butter Knife binding for HnAddLocalMusicActivity. The constructors look up the add button, the
 * list and the loading layout by id and assign them to the activity's public fields, and they fail
 * if a view is missing or has the wrong type. The one-argument form searches the window's decor
 * view, and unbind sets those fields back to null.
 */
package com.bellenor.live.ui.music;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnAddLocalMusicActivity_ViewBinding implements Unbinder {
    private HnAddLocalMusicActivity target;

    @UiThread
    public HnAddLocalMusicActivity_ViewBinding(HnAddLocalMusicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnAddLocalMusicActivity_ViewBinding(HnAddLocalMusicActivity target, View source) {
        this.target = target;

        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnAddLocalMusicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.tvAdd = null;
        target.mRecycler = null;
        target.mHnLoadingLayout = null;
    }
}

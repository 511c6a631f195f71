/*
 * Assigns HnSystemNoticeActivity's three @BindView fields by looking up their ids in a given root
 * view, which defaults to the window's decor view. unbind sets the fields to null again. It keeps
 * the target only until unbind, which may run once; a second call throws because the target has
 * been cleared.
 */
package com.bellenor.live.ui.chat.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public class HnSystemNoticeActivity_ViewBinding implements Unbinder {
	private HnSystemNoticeActivity activity;

	@UiThread
	public HnSystemNoticeActivity_ViewBinding(HnSystemNoticeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HnSystemNoticeActivity_ViewBinding(HnSystemNoticeActivity target, View source) {
		this.activity = target;
		// findRequiredViewAsType fails if the id is missing or the view has another type; the
		// quoted name appears in that error.
		target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", RecyclerView.class);
		target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
		target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadLayout'", HnLoadingLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HnSystemNoticeActivity target = this.activity;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			target.mRecycler = null;
			target.mRefresh = null;
			target.mLoadLayout = null;
		}
	}
}

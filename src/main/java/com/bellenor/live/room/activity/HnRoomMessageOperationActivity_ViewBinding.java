/*
 * Wires HnRoomMessageOperationActivity's views to its fields using ButterKnife helpers. Clicks on
 * the subtitle, back button and search button all go to the activity's onViewClicked method. The
 * constructor does the lookups against a source view. unbind undoes them, nulling the fields and
 * listeners so the activity's views can be released.
 */
package com.bellenor.live.room.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellenor.live.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnEditText;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds the views of the HnRoomMessageOperationActivity layout onto its fields and click handlers.
 * Every lookup is required, so a layout without one of these ids fails at bind time rather than
 * leaving a field null.
 */
public class HnRoomMessageOperationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call then throws.
     */
    private HnRoomMessageOperationActivity target;

    /**
     * Held only so that unbind can remove the click listener later.
     */
    private View viewMTvSubTitle;

    private View viewMIvBtnBack;

    private View viewMTvSearch;

    @UiThread
    public HnRoomMessageOperationActivity_ViewBinding(HnRoomMessageOperationActivity target) {
        // Without an explicit source, the lookups search the window's decor view, which holds the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnRoomMessageOperationActivity_ViewBinding(final HnRoomMessageOperationActivity target, View source) {
        this.target = target;

        View view;
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvBg, "field 'mIvBg'", ImageView.class);
        target.mSVGARoomBg = Utils.findRequiredViewAsType(source, R.id.mSVGARoomBg, "field 'mSVGARoomBg'", SVGAImageView.class);
        target.mViewTop = Utils.findRequiredViewAsType(source, R.id.mViewTop, "field 'mViewTop'", View.class);
        // The field named for search is bound to the search_et id.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mEtSearch'", HnEditText.class);
        view = Utils.findRequiredView(source, R.id.mTvSubTitle, "field 'mTvSubTitle' and method 'onViewClicked'");
        target.mTvSubTitle = Utils.castView(view, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
        viewMTvSubTitle = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap does not run onViewClicked twice. All three buttons share onViewClicked and pass in
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three ids come from a different R class than the rest of the layout.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.ptr_refresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
        // The back and search buttons get listeners only; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.mIvBtnBack, "method 'onViewClicked'");
        viewMIvBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'onViewClicked'");
        viewMTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnRoomMessageOperationActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBg = null;
        target.mSVGARoomBg = null;
        target.mViewTop = null;
        target.mEtSearch = null;
        target.mTvSubTitle = null;
        target.mRecyclerview = null;
        target.mRefresh = null;
        target.mLoading = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        viewMTvSubTitle.setOnClickListener(null);
        viewMTvSubTitle = null;
        viewMIvBtnBack.setOnClickListener(null);
        viewMIvBtnBack = null;
        viewMTvSearch.setOnClickListener(null);
        viewMTvSearch = null;
    }
}

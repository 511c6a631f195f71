/*
 * Binds the search result activity's views and click handlers in the style of ButterKnife
 * bindings. The constructor looks up each view under a root, stores it in the activity's public
 * fields and attaches debounced click listeners that call onViewSearch and onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.bellenor.live.ui.search.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnEditText;

public class HnSearchResultActivity_ViewBinding implements Unbinder {
    private HnSearchResultActivity target;

    private View viewSearch;
    private View viewBack;

    @UiThread
    public HnSearchResultActivity_ViewBinding(HnSearchResultActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSearchResultActivity_ViewBinding(HnSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of another type; the
        // text names the field in that message.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", HnEditText.class);
        target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mLlClick = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mLlClick, "field 'mLlClick'", LinearLayout.class);
        // Looked up once and then cast, because this one view is both the mTvSearch field and the
        // click target for onViewSearch.
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSearch, "field 'mTvSearch' and method 'onViewSearch'");
        target.mTvSearch = Utils.castView(view, com.bellenor.live.R.id.mTvSearch, "field 'mTvSearch'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewSearch();
            }
        });
        // The back button has no field; it is kept only in viewBack so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSearchResultActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mSlidTab = null;
        target.mViewPager = null;
        target.mLlClick = null;
        target.mTvSearch = null;

        // Removing the listeners drops the references they hold to the activity.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

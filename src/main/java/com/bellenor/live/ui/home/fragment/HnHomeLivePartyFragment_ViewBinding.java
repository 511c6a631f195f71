/*
 * Butter Knife view binding for the party page. It binds the pager, tab strip and both header
 * images to the fragment's fields and attaches click listeners to the header background, search
 * and top-list views, all of which forward to onViewClicked. It keeps those three views in its own
 * fields so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.bellenor.live.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;

public class HnHomeLivePartyFragment_ViewBinding implements Unbinder {
    private HnHomeLivePartyFragment target;
    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    private View topHeadBgView;
    private View searchView;
    private View topListView;

    @UiThread
    public HnHomeLivePartyFragment_ViewBinding(HnHomeLivePartyFragment fragment, View view) {
        this.target = fragment;

        fragment.mSlidTab = Utils.findRequiredViewAsType(view, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
        fragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The description text appears in the exception when the view is missing, and names both
        // the field and the click method that depend on it.
        View topHeadBg = Utils.findRequiredView(view, com.bellenor.live.R.id.mIvHomeTopHeadBg, "field 'mIvHomeTopHeadBg' and method 'onViewClicked'");
        fragment.mIvHomeTopHeadBg = Utils.castView(topHeadBg, com.bellenor.live.R.id.mIvHomeTopHeadBg, "field 'mIvHomeTopHeadBg'", ImageView.class);
        topHeadBgView = topHeadBg;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has
        // finished being handled, so a quick double tap opens one screen.
        topHeadBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mIvHomeTopHead = Utils.findRequiredViewAsType(view, com.bellenor.live.R.id.mIvHomeTopHead, "field 'mIvHomeTopHead'", FrescoImageView.class);
        // The search view has a click handler but no fragment field, so only this binding holds
        // it.
        View search = Utils.findRequiredView(view, com.bellenor.live.R.id.mIvSearch, "method 'onViewClicked'");
        searchView = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View topList = Utils.findRequiredView(view, com.bellenor.live.R.id.mIvTopList, "method 'onViewClicked'");
        topListView = topList;
        topList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HnHomeLivePartyFragment fragment = this.target;
        // A second unbind call throws, which also stops a second listener removal on views that
        // are already cleared.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.mSlidTab = null;
        fragment.mViewPager = null;
        fragment.mIvHomeTopHeadBg = null;
        fragment.mIvHomeTopHead = null;
        // Listeners are removed before the references are dropped, so the views stop calling the
        // fragment once it is unbound.
        topHeadBgView.setOnClickListener(null);
        topHeadBgView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        topListView.setOnClickListener(null);
        topListView = null;
    }
}

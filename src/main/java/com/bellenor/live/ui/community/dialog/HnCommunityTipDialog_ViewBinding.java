/*
 * Binds HnCommunityTipDialog's views from a source view into its fields and wires three clickable
 * views to its onViewClicked method, through Butterknife's Unbinder contract. Each lookup uses
 * Butterknife's required-view helpers, which throw when an id is missing or has the wrong type,
 * naming the field or method in the message. unbind reverses the binding: it nulls every bound
 * field and click listener, and a second call throws.
 */
package com.bellenor.live.ui.community.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnEditText;

public class HnCommunityTipDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private HnCommunityTipDialog target;

    /**
     * These three references are kept only so unbind can detach their click listeners.
     */
    private View closeView;
    private View addView;
    private View deleteHistoryView;

    @UiThread
    public HnCommunityTipDialog_ViewBinding(final HnCommunityTipDialog target, View source) {
        this.target = target;

        // Reused for each clickable view in turn.
        View view;
        //对外搜索框
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", HnEditText.class);
        //选中话题加载控件合集（标题，列表）
        target.mTvSelectTip = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvSelectTip, "field 'mTvSelectTip'", TextView.class);
        //选中的话题列表
        target.mRecyclerSelect = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerSelect, "field 'mRecyclerSelect'", HnMeaRecyclerView.class);
        //历史记录加载控件合集
        target.mTvHistoryTip = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvHistoryTip, "field 'mTvHistoryTip'", RelativeLayout.class);
        //历史记录列表
        target.mRecyclerHistory = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerHistory, "field 'mRecyclerHistory'", HnMeaRecyclerView.class);
        //推荐话题加载控件合集
        target.mTvRecommTip = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvRecommTip, "field 'mTvRecommTip'", TextView.class);
        //推荐话题列表
        target.mRecyclerRecomm = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerRecomm, "field 'mRecyclerRecomm'", HnMeaRecyclerView.class);
        //更多话题加载控件合集
        target.mTvMoreTip = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvMoreTip, "field 'mTvMoreTip'", TextView.class);
        //更多话题列表
        target.mRecyclerMore = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerMore, "field 'mRecyclerMore'", HnMeaRecyclerView.class);
        //创建的话题列表
        target.mRecyclerCreate = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mRecyclerCreate, "field 'mRecyclerCreate'", HnMeaRecyclerView.class);
        //创建话题加载控件合集
        target.mTvCreateTip = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvCreateTip, "field 'mTvCreateTip'", TextView.class);
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvClose, "method 'onViewClicked'");
        closeView = view;
        // All three views share one handler, so onViewClicked must tell them apart by view id. The
        // debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvAdd, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvDeleteHistory, "method 'onViewClicked'");
        deleteHistoryView = view;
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
        // target is copied to a local and the field cleared first, so the rest of unbind works on
        // the local.
        HnCommunityTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mTvSelectTip = null;
        target.mRecyclerSelect = null;
        target.mTvHistoryTip = null;
        target.mRecyclerHistory = null;
        target.mTvRecommTip = null;
        target.mRecyclerRecomm = null;
        target.mTvMoreTip = null;
        target.mRecyclerMore = null;
        target.mRecyclerCreate = null;
        target.mTvCreateTip = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the target through the anonymous listeners.
        closeView.setOnClickListener(null);
        closeView = null;
        addView.setOnClickListener(null);
        addView = null;
        deleteHistoryView.setOnClickListener(null);
        deleteHistoryView = null;
    }
}

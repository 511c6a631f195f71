/*
 * Binds the views of the skill-auth input-message activity to its fields and sends clicks on seven
 * views to one handler. The two-argument constructor looks up each view under the given root and
 * casts it to the field's type. For clickable views it also installs a debouncing listener that
 * calls target.onViewClicked with the clicked view. The one-argument constructor uses the activity
 * window's decor view as that root. unbind must run once afterwards: it nulls the activity's view
 * fields and detaches every listener, and a second call throws.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

/**
 * 技能授权信息
 */
public class HnSkillAuthInputMessageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept until unbind; null marks the bindings as cleared, which makes a
     * second unbind fail.
     */
    private HnSkillAuthInputMessageActivity target;

    /**
     * These raw view references exist only so unbind can remove the click listeners, including
     * those on mIvAdd, mLlVoice and mTvSave, which have no field on the activity.
     */
    private View tvSignView;
    private View tvReasonView;
    private View rlVoiceView;
    private View tvSoundTypeView;
    private View ivAddView;
    private View llVoiceView;
    private View tvSaveView;

    @UiThread
    public HnSkillAuthInputMessageActivity_ViewBinding(HnSkillAuthInputMessageActivity target) {
        // Searching from the decor view finds ids anywhere in the window, so this must run after
        // the activity's content view is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSkillAuthInputMessageActivity_ViewBinding(final HnSkillAuthInputMessageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent under source; the
        // description string only feeds that error message.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mLoadLayout, "field 'mLoadLayout'", HnLoadingLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
        // The view is found untyped and then cast, because the same reference is needed both for
        // the typed field and for its click listener.
        view = Utils.findRequiredView(source, R.id.mTvSign, "field 'mTvSign' and method 'onViewClicked'");
        target.mTvSign = Utils.castView(view, R.id.mTvSign, "field 'mTvSign'", TextView.class);
        tvSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view, so the single onViewClicked handler must
                // tell the seven sources apart by their ids.
                target.onViewClicked(p0);
            }
        });
        target.mTvNoVoiceSign = Utils.findRequiredViewAsType(source, R.id.mTvNoVoiceSign, "field 'mTvNoVoiceSign'", TextView.class);
        target.mEtWx = Utils.findRequiredViewAsType(source, R.id.mEtWx, "field 'mEtWx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mTvReason, "field 'mTvReason' and method 'onViewClicked'");
        target.mTvReason = Utils.castView(view, R.id.mTvReason, "field 'mTvReason'", TextView.class);
        tvReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlVoice, "field 'mRlVoice' and method 'onViewClicked'");
        target.mRlVoice = Utils.castView(view, R.id.rlVoice, "field 'mRlVoice'", LinearLayout.class);
        rlVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'mIvPlay'", ImageView.class);
        target.mIvAnim = Utils.findRequiredViewAsType(source, R.id.mIvAnim, "field 'mIvAnim'", FrescoImageView.class);
        target.mTvLong = Utils.findRequiredViewAsType(source, R.id.mTvLong, "field 'mTvLong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvSoundType, "field 'mTvSoundType' and method 'onViewClicked'");
        target.mTvSoundType = Utils.castView(view, R.id.mTvSoundType, "field 'mTvSoundType'", TextView.class);
        tvSoundTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mIvAdd, mLlVoice and mTvSave get a listener but no activity field, so only the local
        // references below keep them reachable for unbind.
        view = Utils.findRequiredView(source, R.id.mIvAdd, "method 'onViewClicked'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlVoice, "method 'onViewClicked'");
        llVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSave, "method 'onViewClicked'");
        tvSaveView = view;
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
        HnSkillAuthInputMessageActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled listener
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mLoadLayout = null;
        target.mRecycler = null;
        target.mEtName = null;
        target.mTvSign = null;
        target.mTvNoVoiceSign = null;
        target.mEtWx = null;
        target.mTvReason = null;
        target.mRlVoice = null;
        target.mIvPlay = null;
        target.mIvAnim = null;
        target.mTvLong = null;
        target.mTvSoundType = null;

        // Each anonymous listener captures the activity, so clearing them stops views that outlive
        // the activity from keeping it in memory.
        tvSignView.setOnClickListener(null);
        tvSignView = null;
        tvReasonView.setOnClickListener(null);
        tvReasonView = null;
        rlVoiceView.setOnClickListener(null);
        rlVoiceView = null;
        tvSoundTypeView.setOnClickListener(null);
        tvSoundTypeView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        llVoiceView.setOnClickListener(null);
        llVoiceView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}

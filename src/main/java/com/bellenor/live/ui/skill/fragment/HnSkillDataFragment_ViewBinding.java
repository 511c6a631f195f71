/*
 * ButterKnife binder for HnSkillDataFragment that finds thirteen views by id, writes each into a
 * field of the fragment, and wires five of them to the fragment's single onViewClicked handler.
 * Clickable views are found with findRequiredView and then cast, because this binder keeps the
 * untyped view for unbind while the typed one goes to the fragment. unbind nulls the fragment's
 * fields, then removes the five click listeners and drops the kept views, so the views no longer
 * reach the fragment through their listeners.
 */
package com.bellenor.live.ui.skill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.image.HnImageView;

public class HnSkillDataFragment_ViewBinding implements Unbinder {
    private HnSkillDataFragment target;

    /**
     * Kept only so unbind can remove the click listeners set here; each one is the same view as
     * the matching fragment field.
     */
    private View noVoiceView, voicePlayView, skillVoiceView, voiceRecordView, saveView;

    @UiThread
    public HnSkillDataFragment_ViewBinding(final HnSkillDataFragment target, View source) {
        this.target = target;

        // Two ids come from com.dudubj.gmy.R and the rest from com.bellenor.live.R; every
        // findRequired call throws if its id is absent from the layout.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
        noVoiceView = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvNoVoice, "field 'mTvNoVoice' and method 'onViewClicked'");
        target.mTvNoVoice = Utils.castView(noVoiceView, com.bellenor.live.R.id.mTvNoVoice, "field 'mTvNoVoice'", TextView.class);
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked only once.
        noVoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, so the one handler can tell the five clickable
                // views apart.
                target.onViewClicked(p0);
            }
        });
        voicePlayView = Utils.findRequiredView(source, com.bellenor.live.R.id.mIvVoicePlay, "field 'mIvVoicePlay' and method 'onViewClicked'");
        target.mIvVoicePlay = Utils.castView(voicePlayView, com.bellenor.live.R.id.mIvVoicePlay, "field 'mIvVoicePlay'", HnImageView.class);
        voicePlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.mIvVoiceAnim = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvVoiceAnim, "field 'mIvVoiceAnim'", HnImageView.class);
        target.mTvLong = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvLong, "field 'mTvLong'", TextView.class);
        skillVoiceView = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlSkillVoice, "field 'mRlSkillVoice' and method 'onViewClicked'");
        target.mRlSkillVoice = Utils.castView(skillVoiceView, com.bellenor.live.R.id.mRlSkillVoice, "field 'mRlSkillVoice'", RelativeLayout.class);
        skillVoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTimeLone = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mTvTimeLone, "field 'mTvTimeLone'", TextView.class);
        target.mIvLayer2 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLayer2, "field 'mIvLayer2'", ImageView.class);
        target.mIvLayer1 = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.mIvLayer1, "field 'mIvLayer1'", ImageView.class);
        voiceRecordView = Utils.findRequiredView(source, com.bellenor.live.R.id.mRlVoiceRecord, "field 'mRlVoiceRecord' and method 'onViewClicked'");
        target.mRlVoiceRecord = Utils.castView(voiceRecordView, com.bellenor.live.R.id.mRlVoiceRecord, "field 'mRlVoiceRecord'", RelativeLayout.class);
        voiceRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        saveView = Utils.findRequiredView(source, com.bellenor.live.R.id.mTvSave, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(saveView, com.bellenor.live.R.id.mTvSave, "field 'mTvSave'", TextView.class);
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRootView = Utils.findRequiredViewAsType(source, com.bellenor.live.R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnSkillDataFragment target = this.target;
        // target is cleared first, so a second unbind throws before it reaches the kept views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mTvNoVoice = null;
        target.mIvVoicePlay = null;
        target.mIvVoiceAnim = null;
        target.mTvLong = null;
        target.mRlSkillVoice = null;
        target.mTvTimeLone = null;
        target.mIvLayer2 = null;
        target.mIvLayer1 = null;
        target.mRlVoiceRecord = null;
        target.mRecycler = null;
        target.mTvSave = null;
        target.llRootView = null;

        // Removing each listener drops the view's link to the fragment through its click handler.
        noVoiceView.setOnClickListener(null);
        noVoiceView = null;
        voicePlayView.setOnClickListener(null);
        voicePlayView = null;
        skillVoiceView.setOnClickListener(null);
        skillVoiceView = null;
        voiceRecordView.setOnClickListener(null);
        voiceRecordView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}

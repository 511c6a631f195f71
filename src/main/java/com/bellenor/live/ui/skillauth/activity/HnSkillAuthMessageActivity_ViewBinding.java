/*
 * Binds the views of the skill-auth message activity to its fields and routes clicks on seven
 * views to a single handler. Lookups run under a root view, which is either the given one or the
 * activity window's decor view. Views that also accept clicks are found, cast to the field's type,
 * and given a debouncing listener that calls target.onViewClicked with the clicked view. unbind
 * clears the activity's fields and the listeners. It may run only once.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import com.bellenor.live.R;

public class HnSkillAuthMessageActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind so a repeated unbind is detected and rejected.
     */
    private HnSkillAuthMessageActivity target;

    /**
     * Listener-bearing views kept for unbind; mRlSkillImg and mTvNext have no activity field, so
     * these references are the only way to detach their listeners.
     */
    private View ivSkillImgHintView;
    private View tvNoVoiceView;
    private View ivVoicePlayView;
    private View rlSkillVoiceView;
    private View rlVoiceRecordView;
    private View rlSkillImgView;
    private View tvNextView;

    @UiThread
    public HnSkillAuthMessageActivity_ViewBinding(HnSkillAuthMessageActivity target) {
        // The decor view covers the whole window, so the content layout must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSkillAuthMessageActivity_ViewBinding(final HnSkillAuthMessageActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException naming the field and
        // method from this description. castView then checks that the view is a FrescoImageView.
        view = Utils.findRequiredView(source, R.id.mIvSkillImgHint, "field 'mIvSkillImgHint' and method 'onViewClicked'");
        target.mIvSkillImgHint = Utils.castView(view, R.id.mIvSkillImgHint, "field 'mIvSkillImgHint'", FrescoImageView.class);
        ivSkillImgHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners forward to the same onViewClicked, passing the clicked view
                // so the handler can branch on its id.
                target.onViewClicked(p0);
            }
        });
        // Plain field lookups with no listener; the view must exist and match the requested class,
        // or binding stops with an exception.
        target.mTvSkillImgHint = Utils.findRequiredViewAsType(source, R.id.mTvSkillImgHint, "field 'mTvSkillImgHint'", TextView.class);
        target.mIvSkillImg = Utils.findRequiredViewAsType(source, R.id.mIvSkillImg, "field 'mIvSkillImg'", FrescoImageView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvNoVoice, "field 'mTvNoVoice' and method 'onViewClicked'");
        target.mTvNoVoice = Utils.castView(view, R.id.mTvNoVoice, "field 'mTvNoVoice'", TextView.class);
        tvNoVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvVoicePlay, "field 'mIvVoicePlay' and method 'onViewClicked'");
        target.mIvVoicePlay = Utils.castView(view, R.id.mIvVoicePlay, "field 'mIvVoicePlay'", HnImageView.class);
        ivVoicePlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvVoiceAnim = Utils.findRequiredViewAsType(source, R.id.mIvVoiceAnim, "field 'mIvVoiceAnim'", HnImageView.class);
        target.mTvLong = Utils.findRequiredViewAsType(source, R.id.mTvLong, "field 'mTvLong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlSkillVoice, "field 'mRlSkillVoice' and method 'onViewClicked'");
        target.mRlSkillVoice = Utils.castView(view, R.id.mRlSkillVoice, "field 'mRlSkillVoice'", RelativeLayout.class);
        rlSkillVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mTvTimeLone, mIvLayer2 and mIvLayer1 are bound for the activity's own use only; no click
        // handling is attached to them here.
        target.mTvTimeLone = Utils.findRequiredViewAsType(source, R.id.mTvTimeLone, "field 'mTvTimeLone'", TextView.class);
        target.mIvLayer2 = Utils.findRequiredViewAsType(source, R.id.mIvLayer2, "field 'mIvLayer2'", ImageView.class);
        target.mIvLayer1 = Utils.findRequiredViewAsType(source, R.id.mIvLayer1, "field 'mIvLayer1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mRlVoiceRecord, "field 'mRlVoiceRecord' and method 'onViewClicked'");
        target.mRlVoiceRecord = Utils.castView(view, R.id.mRlVoiceRecord, "field 'mRlVoiceRecord'", RelativeLayout.class);
        rlVoiceRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field mTvWordIntro is bound as an EditText, so the activity must declare it with a
        // compatible type.
        target.mTvWordIntro = Utils.findRequiredViewAsType(source, R.id.mTvWordIntro, "field 'mTvWordIntro'", EditText.class);
        target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
        target.mLlSkillImage = Utils.findRequiredViewAsType(source, R.id.mLlSkillImage, "field 'mLlSkillImage'", LinearLayout.class);
        target.tvHintText = Utils.findRequiredViewAsType(source, R.id.tvHintText, "field 'tvHintText'", TextView.class);
        // Only a listener is installed here, because the activity declares no field for
        // mRlSkillImg.
        view = Utils.findRequiredView(source, R.id.mRlSkillImg, "method 'onViewClicked'");
        rlSkillImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like mRlSkillImg, mTvNext is bound only for its click.
        view = Utils.findRequiredView(source, R.id.mTvNext, "method 'onViewClicked'");
        tvNextView = view;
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
        HnSkillAuthMessageActivity target = this.target;
        // A second unbind throws here, before it can touch the listener references that the first
        // call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field assigned in the constructor is nulled here, so the activity must
        // not touch these views after unbind.
        target.mIvSkillImgHint = null;
        target.mTvSkillImgHint = null;
        target.mIvSkillImg = null;
        target.mRecycler = null;
        target.mTvNoVoice = null;
        target.mIvVoicePlay = null;
        target.mIvVoiceAnim = null;
        target.mTvLong = null;
        target.mRlSkillVoice = null;
        target.mTvTimeLone = null;
        target.mIvLayer2 = null;
        target.mIvLayer1 = null;
        target.mRlVoiceRecord = null;
        target.mTvWordIntro = null;
        target.mTvRemarkNum = null;
        target.mLlSkillImage = null;
        target.tvHintText = null;

        // Removing the listeners drops their captured reference to the activity, so views that
        // live longer do not hold it in memory.
        ivSkillImgHintView.setOnClickListener(null);
        ivSkillImgHintView = null;
        tvNoVoiceView.setOnClickListener(null);
        tvNoVoiceView = null;
        ivVoicePlayView.setOnClickListener(null);
        ivVoicePlayView = null;
        rlSkillVoiceView.setOnClickListener(null);
        rlSkillVoiceView = null;
        rlVoiceRecordView.setOnClickListener(null);
        rlVoiceRecordView = null;
        rlSkillImgView.setOnClickListener(null);
        rlSkillImgView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}

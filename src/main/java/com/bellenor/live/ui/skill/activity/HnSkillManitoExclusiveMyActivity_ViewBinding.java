/*
 * Binds the views of HnSkillManitoExclusiveMyActivity to its fields and releases them again. The
 * two-argument constructor searches a given root view for each id and stores the typed view in the
 * matching activity field. The one-argument constructor uses the activity's window decor view as
 * that root. unbind nulls every bound field and can succeed once per binding.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.bellenor.live.R;

public class HnSkillManitoExclusiveMyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private HnSkillManitoExclusiveMyActivity target;

    @UiThread
    public HnSkillManitoExclusiveMyActivity_ViewBinding(HnSkillManitoExclusiveMyActivity target) {
        // Delegates with the window's decor view as root, so every lookup searches the whole
        // content of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSkillManitoExclusiveMyActivity_ViewBinding(HnSkillManitoExclusiveMyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent from the root or the
        // view is not of the given class. The quoted field text is only used in that error
        // message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mIvLvLeft = Utils.findRequiredViewAsType(source, R.id.mIvLvLeft, "field 'mIvLvLeft'", ImageView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", MZBannerView.class);
        target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.mRlBanner, "field 'mRlBanner'", RelativeLayout.class);
        target.tvProLevel = Utils.findRequiredViewAsType(source, R.id.tvProLevel, "field 'tvProLevel'", TextView.class);
        target.tvMyBoss = Utils.findRequiredViewAsType(source, R.id.tvMyBoss, "field 'tvMyBoss'", TextView.class);
        target.tvBossTotal = Utils.findRequiredViewAsType(source, R.id.tvBossTotal, "field 'tvBossTotal'", TextView.class);
        target.tvBossWeek = Utils.findRequiredViewAsType(source, R.id.tvBossWeek, "field 'tvBossWeek'", TextView.class);
        target.tvBossWeekUp = Utils.findRequiredViewAsType(source, R.id.tvBossWeekUp, "field 'tvBossWeekUp'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvRewardDetail = Utils.findRequiredViewAsType(source, R.id.tvRewardDetail, "field 'tvRewardDetail'", TextView.class);
        target.tvTodayDot = Utils.findRequiredViewAsType(source, R.id.tvTodayDot, "field 'tvTodayDot'", TextView.class);
        target.tvWeekDot = Utils.findRequiredViewAsType(source, R.id.tvWeekDot, "field 'tvWeekDot'", TextView.class);
        target.tvLastWeekDot = Utils.findRequiredViewAsType(source, R.id.tvLastWeekDot, "field 'tvLastWeekDot'", TextView.class);
        target.tvMoreService = Utils.findRequiredViewAsType(source, R.id.tvMoreService, "field 'tvMoreService'", TextView.class);
        target.rvRule = Utils.findRequiredViewAsType(source, R.id.rvRule, "field 'rvRule'", HnMeaRecyclerView.class);
        target.mRecyclerDailyTask = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecyclerDailyTask, "field 'mRecyclerDailyTask'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before any activity field is
        // cleared. This way a repeated unbind hits the exception on the next line instead of
        // clearing twice.
        HnSkillManitoExclusiveMyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound view reference is dropped so the activity no longer points at its old views
        // after unbind.
        target.mTvName = null;
        target.mIvLvLeft = null;
        target.mIvImg = null;
        target.mBanner = null;
        target.mRlBanner = null;
        target.tvProLevel = null;
        target.tvMyBoss = null;
        target.tvBossTotal = null;
        target.tvBossWeek = null;
        target.tvBossWeekUp = null;
        target.tvTotal = null;
        target.tvRewardDetail = null;
        target.tvTodayDot = null;
        target.tvWeekDot = null;
        target.tvLastWeekDot = null;
        target.tvMoreService = null;
        target.rvRule = null;
        target.mRecyclerDailyTask = null;
    }
}

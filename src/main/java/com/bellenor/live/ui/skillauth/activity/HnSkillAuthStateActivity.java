/*
 * Shows the skill-auth "under review" page. When it is created it sets the back button and title,
 * and it reports a page-enter tracking event tagged with a timestamp suffix. It also finishes any
 * question or input-message activity still on the stack. The layout comes from getContentViewId,
 * and getInitData loads nothing.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;

import app.activity.ActivityStack;

/**
 * 技能认证：审核
 */

public class HnSkillAuthStateActivity extends BaseActivity {

    @BindView(R.id.mTvState)
    public SuperTextView mTvState;
    @BindView(R.id.mRlApplySkill)
    public RelativeLayout mRlApplySkill;

    @OnClick(2131298633)
    public void onViewClicked() {
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.skill_manage);

        // The enter event is sent each time the page is created, so recreating the activity
        // reports it again.
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getApplyUnderReview(),
            PageTrackReporter.INSTANCE.getTimestampSuffix());

        // Closing the earlier pages of the flow means pressing back from here cannot return to the
        // submitted form.
        ActivityStack.getInstance().finishActivityByClass(HnWebQuestionActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnSkillAuthInputMessageActivity.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_auth_state;
    }

    @Override
    public void getInitData() {

    }
}

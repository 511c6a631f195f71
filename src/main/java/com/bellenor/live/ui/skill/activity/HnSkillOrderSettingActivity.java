/*
 * Screen for order-receiving settings that sets its title and back button and offers two pickers,
 * one for a time range and one for weekdays. Tapping either text view opens the matching dialog
 * fragment with a confirm callback attached. The chosen time string is shown only as a toast, and
 * neither callback writes to the text views or to any stored state.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderEditTimeDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderEditWeekDialog;

/**
 * Describe: 接单设置页面
 */

public class HnSkillOrderSettingActivity extends BaseActivity {
    /**
     * Filled by the view binding; it also serves as the tap target for the time picker.
     */
    @BindView(R.id.mTvTime)
    public TextView mTvTime;
    @BindView(R.id.mTvWeek)
    public TextView mTvWeek;





    /**
     * Only sets up the toolbar; the layout id comes from getContentViewId.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.order_receiving_set);
        setShowBack(true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_order_setting;
    }

    /**
     * Loads nothing, so the screen starts with whatever the layout declares.
     */
    @Override
    public void getInitData() {

    }



    /**
     * Both ids route here through the binding's debounced listeners, so the switch on getId()
     * decides which dialog to open.
     */
    @OnClick({R.id.mTvTime, R.id.mTvWeek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 时间段
            case R.id.mTvTime:
                // A fresh dialog is built on every tap; the tag "orderTime" is the fragment tag
                // under which the fragment manager registers it.
                HnSkillOrderEditTimeDialog.newInstance()
                        .setOnSureListener(new HnSkillOrderEditTimeDialog.OnTimeSureListener() {
                            @Override
                            public void sureClick(String startTime) {
                                ToastUtils.showShortToast(startTime);
                            }
                        })
                        .show(getSupportFragmentManager(), "orderTime");
                break;
            // 周几
            case R.id.mTvWeek:
               // The week dialog passes its selection back as a single weekIds string, shown here
               // under the tag "orderWeek".
               HnSkillOrderEditWeekDialog.newInstance()
                        .setOnSureListener(new HnSkillOrderEditWeekDialog.OnWeekSureListener() {
                            @Override
                            public void sureClick(String weekIds) {

                            }
                        })
                        .show(getSupportFragmentManager(), "orderWeek");
                break;
        }
    }
}

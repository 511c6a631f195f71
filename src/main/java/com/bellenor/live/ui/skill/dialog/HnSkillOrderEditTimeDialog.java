/*
 * Shows a bottom sheet with two non-cyclic wheels for picking an hour range and reports the choice
 * through OnTimeSureListener. onCreateDialog fills the start list once and rebuilds the end list
 * whenever the start wheel moves, so the end wheel offers only hours after the chosen start. The
 * sure button joins the two picked labels with "---", and every button then dismisses the dialog.
 * A static field tracks the latest newInstance result, and setOnSureListener returns it, so
 * setOnSureListener must follow newInstance.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.view.wheel.WheelPickView;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.adapter.ListWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.view.wheel.OnItemSelectedListener;

public class HnSkillOrderEditTimeDialog extends AppCompatDialogFragment {
    /**
     * This holds the last instance made by newInstance() until that dialog is dismissed.
     * setOnSureListener returns this instance, not the receiver.
     */
    private static HnSkillOrderEditTimeDialog instance;

    @BindView(R.id.mWheelStartTime)
    public WheelPickView mWheelStartTime;
    @BindView(R.id.mWheelEndTime)
    public WheelPickView mWheelEndTime;

    private BaseActivity activity;
    private OnTimeSureListener sureListener;

    private Unbinder unbinder;

    private List<String> startHours = new ArrayList<>();
    private List<String> endHours = new ArrayList<>();

    /**
     * Rebuilds endHours with the hours after startHour up to 23, zero-padded to two digits. A
     * startHour of 5 yields "06:00" through "23:00", 18 entries, and 22 yields only "23:00".
     */
    private void fillEndHours(int startHour) {
        endHours.clear();

        for (int i = startHour + 1; i < 24; ++i) {
            if (i < 10) {
                endHours.add("0" + i + ":00");
            } else {
                endHours.add(i + ":00");
            }
        }
    }

    private void fillStartHours() {
        startHours.clear();
        // Builds 23 entries from "00:00" to "22:00", so every start has a later end. Each index
        // equals its hour, which fillEndHours(index) relies on.
        for (int i = 0; i < 23; ++i) {
            if (i < 10) {
                startHours.add("0" + i + ":00");
            } else {
                startHours.add(i + ":00");
            }
        }
    }

    /**
     * Each call replaces the static instance, so an older dialog still on screen no longer matches
     * it.
     */
    public static HnSkillOrderEditTimeDialog newInstance() {
        instance = new HnSkillOrderEditTimeDialog();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity or this cast throws; it is kept for inflating
        // the view and sizing the window.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_skill_order_edit_time, null);
        // Binding must happen before the wheel fields are used just below; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mWheelStartTime.setCyclic(false);
        mWheelStartTime.setItemsVisibleCount(3);
        mWheelEndTime.setCyclic(false);
        mWheelEndTime.setItemsVisibleCount(3);

        fillStartHours();
        // Matches the start wheel's first item, index 0, so the end wheel opens on "01:00" through
        // "23:00", 23 entries.
        fillEndHours(0);

        mWheelStartTime.setAdapter(new ListWheelAdapter<>(startHours));
        mWheelEndTime.setAdapter(new ListWheelAdapter<>(endHours));

        // The wheel reports an index, which equals the hour because startHours begins at "00:00".
        // Picking index 9 ("09:00") refills endHours as "10:00" through "23:00" and hands the end
        // wheel a new adapter over the refilled list.
        mWheelStartTime.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillEndHours(index);
                mWheelEndTime.setAdapter(new ListWheelAdapter<>(endHours));
            }
        });

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full display width; together with BOTTOM gravity it sits as
        // a sheet along the bottom edge.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the current instance clears the static field, so dismissing an older dialog does
        // not wipe a newer one made by newInstance.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateDialog never ran, and the check skips unbinding in that
        // case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:

                break;
            // Builds the result from the wheels' current indices; start "09:00" and end "12:00"
            // produce "09:00---12:00". Cancel only falls through to the dismiss below.
            case R.id.mTvSure:
                if (sureListener != null) {
                    sureListener.sureClick(startHours.get(mWheelStartTime.getCurrentItem()) + "---" +
                            endHours.get(mWheelEndTime.getCurrentItem()));
                }
                break;
        }

        // Dismissing with state loss allowed avoids an exception if the activity has already saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fixed tag "orderTime" replaces the caller's tag, and any exception from the
        // transaction or from show is printed rather than thrown, so the caller is not told when
        // showing fails.
        try {
            // drop this fragment from the manager before showing it again
            FragmentTransaction ft = manager.beginTransaction().remove(this);
            ft.commit();
            super.show(manager, "orderTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HnSkillOrderEditTimeDialog setOnSureListener(OnTimeSureListener listener) {
        sureListener = listener;
        return instance;
    }

    /**
     * Receives the "HH:00---HH:00" string built in onViewClicked.
     */
    public interface OnTimeSureListener {
        void sureClick(String s);
    }
}

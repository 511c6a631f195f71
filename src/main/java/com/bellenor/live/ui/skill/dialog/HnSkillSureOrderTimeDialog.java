/*
 * Lets the user pick an order time from three linked wheels: a day (today or tomorrow), an hour
 * and a quarter-hour minute, then reports the choice through OnTimeSelectedListener.
 * onCreateDialog binds the wheels through ButterKnife, then initAdapter builds the day list from
 * the current time, fills the hours for the first day and installs the wheel listeners. Changing
 * the day rebuilds the hour wheel, and each wheel's listeners keep selectedDay, hour and minute
 * current and recolour the visible items. Pressing confirm sends these values to the listener and
 * closes the dialog.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.picker.wheel.WheelChangeListener;
import com.hn.library.picker.wheel.WheelScrollListener;
import com.hn.library.picker.wheel.WheelView;
import com.hn.library.utils.DateUtils;
import com.seldarel.bean.HnOrderTimeSelectBean;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.List;

public class HnSkillSureOrderTimeDialog extends AppCompatDialogFragment {

    /**
     * Overwritten by every newInstance call; setOnTimeSelectedListener returns it for chaining.
     */
    private static HnSkillSureOrderTimeDialog instance = null;
    private Unbinder unbinder;
    private BaseActivity activity;
    @BindView(R.id.mWheelDay)
    public WheelView mWheelDay;
    @BindView(R.id.mWheelHour)
    public WheelView mWheelHour;
    @BindView(R.id.mWheelMin)
    public WheelView mWheelMin;
    /**
     * Optional; when it is null, confirming just closes the dialog.
     */
    private OnTimeSelectedListener listener;

    private DayAdapter dayAdapter;
    private TimeAdapter hourAdapter;
    private TimeAdapter minAdapter;
    /**
     * Day entry the hour list was last built from; its timestamp is what the listener receives on
     * confirm.
     */
    private HnOrderTimeSelectBean selectedDay;

    /**
     * Holds one or two entries: today, which is dropped when no later hour remains, and tomorrow.
     */
    private List<HnOrderTimeSelectBean> dayList = new ArrayList<>();

    /**
     * The same list object is handed to every hour TimeAdapter, so refilling it in populateHours
     * changes the data those adapters read.
     */
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();

    public static HnSkillSureOrderTimeDialog newInstance() {
        Bundle args = new Bundle();
        instance = new HnSkillSureOrderTimeDialog();
        instance.setArguments(args);
        return instance;
    }

    public HnSkillSureOrderTimeDialog setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
        // Returns the instance stored by the latest newInstance call rather than this; it is the
        // same object when chained directly after newInstance.
        return instance;
    }

    private void initAdapter() {
        // Holds epoch seconds because of the division, and DateUtils.format receives this seconds
        // value as a string.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        dayList.clear();
        dayList.add(new HnOrderTimeSelectBean(DateUtils.format(currentTimeMillis + "", "yyyy-MM-dd"), true, currentTimeMillis));

        // Tomorrow is the same moment plus 86,400 seconds, e.g. 1,700,000,000 becomes
        // 1,700,086,400, and it is flagged as not today.
        currentTimeMillis = (currentTimeMillis + 24 * 60 * 60);
        dayList.add(new HnOrderTimeSelectBean(DateUtils.format(currentTimeMillis + "", "yyyy-MM-dd"), false, currentTimeMillis));

        // Today is dropped when no later hour remains in it.
        populateHours(DateUtils.format(dayList.get(0).getTimestamp() + "", "HH"));
        // At 23:xx populateHours finds no hour above 23, so today is removed and tomorrow becomes
        // index 0.
        if (hourList.isEmpty()) {
            dayList.remove(0);
        }

        dayAdapter = new DayAdapter(activity, dayList, 0);
        mWheelDay.setVisibleItems(3);
        mWheelDay.setViewAdapter(dayAdapter);
        mWheelDay.setCurrentItem(0);
        // After the possible removal, index 0 is whichever day remains first, so the wheel
        // position and selectedDay start in step.
        selectedDay = dayList.get(0);
        // For today only hours strictly after the current hour are offered, e.g. at 14:37 the list
        // starts at "15"; at 23:xx today has been dropped above, so tomorrow is listed first.
        if (selectedDay.isToday()){
            populateHours(DateUtils.format(selectedDay.getTimestamp() + "", "HH"));
        }else {
            // "-1" parses to -1, which is below every i, so all 24 hours "00" to "23" are added
            // through the normal branch.
            populateHours("-1");
        }

        hourAdapter = new TimeAdapter(activity, hourList,0);
        mWheelHour.setVisibleItems(3);
        mWheelHour.setViewAdapter(hourAdapter);
        mWheelHour.setCurrentItem(0);
        // The list is non-empty here: today is kept only when it has a later hour, and tomorrow
        // always gets all 24.
        hour = hourList.get(0);

        // Minutes are fixed quarter-hour steps, the same for both days, and are not rebuilt when
        // the day changes.
        minuteList.clear();
        minuteList.add("00");
        minuteList.add("15");
        minuteList.add("30");
        minuteList.add("45");

        minAdapter = new TimeAdapter(activity, minuteList, 0);
        mWheelMin.setVisibleItems(3);
        mWheelMin.setViewAdapter(minAdapter);
        mWheelMin.setCurrentItem(0);
        minute = minuteList.get(0);

        mWheelDay.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedDay = dayList.get(wheel.getCurrentItem());
                // Rebuilds the hour wheel for the newly chosen day: today offers only later hours,
                // tomorrow offers all 24, and the hour selection snaps back to the first entry.
                updateDayColors(selectedDay.isToday() ? "今天" : "明天", dayAdapter);
                if (selectedDay.isToday()){
                    populateHours(DateUtils.format(selectedDay.getTimestamp() + "", "HH"));
                }else {
                    populateHours("-1");
                }
                // hour is reset together with the wheel position; otherwise it could keep an hour
                // that is no longer listed, such as "09" after switching back to today at 14:00.
                hour = hourList.get(0);
                // A new adapter is built because hourList changed, and the hour listeners read the
                // hourAdapter field, so they pick up this new adapter.
                hourAdapter = new TimeAdapter(activity, hourList,0);
                mWheelHour.setVisibleItems(3);
                mWheelHour.setViewAdapter(hourAdapter);
                mWheelHour.setCurrentItem(0);
            }
        });
        mWheelDay.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Applies the same selection and highlight again when a day scroll ends.
                selectedDay = dayList.get(wheel.getCurrentItem());
                updateDayColors(selectedDay.isToday() ? "今天" : "明天", dayAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });

        mWheelHour.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The hour string comes from the current adapter's text, e.g. "15", and is used
                // both to store the selection and to choose which visible item turns black.
                hour = hourAdapter.getItemText(wheel.getCurrentItem()).toString();
                updateTimeColors(hour, hourAdapter);
            }
        });
        mWheelHour.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                hour = hourAdapter.getItemText(wheel.getCurrentItem()).toString();
                updateTimeColors(hour, hourAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });

        mWheelMin.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Same pattern for minutes, storing one of "00", "15", "30" or "45".
                minute = minAdapter.getItemText(wheel.getCurrentItem()).toString();
                updateTimeColors(minute, minAdapter);
            }
        });
        mWheelMin.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                minute = minAdapter.getItemText(wheel.getCurrentItem()).toString();
                updateTimeColors(minute, minAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
    }

    /**
     * Last chosen hour and minute strings, joined as "hour:minute" on confirm.
     */
    private String hour;
    private String minute;

    // Fills the hours after the given one; a non-numeric value adds all 24 hours.
    private void populateHours(String nowDay) {
        // Cleared first so each call replaces the list's contents rather than appending.
        hourList.clear();
        for (int i = 0; i < 24; i++) {
            try {
                // Keeps only hours strictly greater than the parsed value, e.g. "14" yields "15"
                // through "23" (nine entries) and "23" yields none; the string is parsed again on
                // every iteration.
                if (Integer.parseInt(nowDay) < i) {
                    // Hours below 10 get a leading zero so every entry is two digits, e.g. 9
                    // becomes "09".
                    if (i < 10) {
                        hourList.add("0" + i);
                    } else {
                        hourList.add(i + "");
                    }
                }
            }catch (Exception e){
                // When parsing fails, every iteration lands here, so all 24 hours are added.
                if (i < 10) {
                    hourList.add("0" + i);
                } else {
                    hourList.add(i + "");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because onCreate runs before onCreateDialog, which needs the activity to
        // inflate views and build the dialog.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = View.inflate(activity, R.layout.dialog_skill_sure_order_time, null);
        // Must come before the wheel calls below, since binding is what assigns mWheelDay,
        // mWheelHour and mWheelMin.
        unbinder = ButterKnife.bind(this, dialogView);
        // Non-cyclic wheels stop at their first and last entry instead of wrapping, so scrolling
        // past "23" does not return to "00".
        mWheelDay.setCyclic(false);
        mWheelHour.setCyclic(false);
        mWheelMin.setCyclic(false);
        // Runs after binding and after cyclic mode is set, filling all three wheels before the
        // dialog is built.
        initAdapter();
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full display width and sits at the bottom of the screen.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            // Clears the bound wheels and click listeners; unbinder is null if no view was ever
            // created.
            unbinder.unbind();
        }
    }


    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onViewClicked(View view) {
        // Both buttons close the dialog, but only confirm reports the selection.
        if (view.getId() == R.id.mTvSure) {
            if (listener != null) {
                // Sends the day's time value, a string such as "15:30", and the day's timestamp in
                // seconds; that timestamp is the moment the list was built or 86,400 seconds
                // later, not the chosen hour and minute.
                listener.onTimeSelected(selectedDay.getTime(), hour + ":" + minute,selectedDay.getTimestamp());
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            // The tag argument is ignored for the fixed tag "serviceTime", and exceptions from the
            // remove or the show are only printed.
            super.show(manager, "serviceTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows each day's label on the main text view and the value from DateUtils.formatDay on the
     * second view.
     */
    public class DayAdapter extends AbstractWheelTextAdapter {

        public List<HnOrderTimeSelectBean> days;

        public DayAdapter(Context context, List<HnOrderTimeSelectBean> days, int currentItem) {
            super(context, R.layout.item_order_select_day, 0, currentItem, 16, 16);
            // Same list object as dayList, so a removal there is visible here.
            this.days = days;
            setItemTextResource(R.id.tempValue);
            // This second text view is filled through getItemOther.
            setItemTextOtherResource(R.id.mTvWeek);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return days.size();
        }

        @Override
        public CharSequence getItemOther(int index) {
            return DateUtils.formatDay(days.get(index).getTime());
        }

        @Override
        public CharSequence getItemText(int index) {
            // The label depends only on the isToday flag, so any entry that is not today reads as
            // tomorrow.
            return days.get(index).isToday() ? "今天" : "明天";
        }
    }

    /**
     * Text adapter for the hour and minute wheels, reading directly from the list passed in.
     */
    public class TimeAdapter extends AbstractWheelTextAdapter {
        public List<String> times;

        public TimeAdapter(Context context, List<String> hours, int currentItem) {
            super(context, R.layout.item_order_select_hour, 0, currentItem, 16, 16);
            this.times = hours;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return times.size();
        }

        @Override
        public CharSequence getItemOther(int index) {
            // Hours and minutes have no secondary text.
            return null;
        }

        @Override
        public CharSequence getItemText(int index) {
            return "" + times.get(index);
        }
    }

    /**
     * Walks the adapter's item views and highlights the one whose label equals currentText with a
     * black label and the selected background, while the rest turn gray with the unselected
     * background. The week text keeps the same RGB colour in both cases, fully opaque when
     * selected and at alpha 0x55 otherwise.
     */
    public void updateDayColors(String currentText, DayAdapter adapter) {
        ArrayList<View> arrayList = adapter.getOtherViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView tempValue = arrayList.get(i).findViewById(R.id.tempValue);
            TextView mTvWeek = arrayList.get(i).findViewById(R.id.mTvWeek);
            String currentPostion = tempValue.getText().toString();
            if (currentText.equals(currentPostion)) {
                tempValue.setTextColor(Color.BLACK);
                mTvWeek.setBackgroundResource(R.drawable.shape_order_select_time_select);
                mTvWeek.setTextColor(0xffcc96ff);
            } else {
                tempValue.setTextColor(Color.GRAY);
                mTvWeek.setBackgroundResource(R.drawable.shape_order_select_time_unselect);
                mTvWeek.setTextColor(0x55cc96ff);
            }
        }
    }

    /**
     * Same highlight for the hour and minute wheels, comparing each view's text with currentText,
     * so "15" turns only the item reading "15" black; each view from getTestViews is cast to
     * TextView.
     */
    public void updateTimeColors(String currentText, TimeAdapter adapter) {
        ArrayList<View> testViews = adapter.getTestViews();
        int size = testViews.size();
        for (int i = 0; i < size; i++) {
            TextView tempValue = (TextView) testViews.get(i);
            String currentPostion = tempValue.getText().toString();
            if (currentText.equals(currentPostion)) {
                tempValue.setTextColor(Color.BLACK);
            } else {
                tempValue.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Receives the chosen day's time value, the "HH:mm" string and the day timestamp in seconds.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String time, String timeStr,long timeFomat);
    }
}

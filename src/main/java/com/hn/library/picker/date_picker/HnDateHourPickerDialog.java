package com.hn.library.picker.date_picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.hn.library.R;
import com.hn.library.picker.wheel.WheelView;
import com.hn.library.picker.wheel.OnWheelChangedListener;
import com.hn.library.picker.wheel.OnWheelScrollListener;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

/**
 * Bottom-sheet dialog with four wheels for year, month, day and hour. The chosen values are handed
 * to OnDateSelectedListener as strings when OK is pressed.
 */
public class HnDateHourPickerDialog extends Dialog implements View.OnClickListener {
    private WheelView yearWheel;
    private java.util.ArrayList<String> yearList = new java.util.ArrayList<>();
    private java.util.ArrayList<String> monthList = new java.util.ArrayList<>();
    private java.util.ArrayList<String> dayList = new java.util.ArrayList<>();
    private java.util.ArrayList<String> hourList = new java.util.ArrayList<>();
    private Activity activity;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private DateWheelAdapter yearAdapter;
    private DateWheelAdapter monthAdapter;
    private DateWheelAdapter dayAdapter;
    private DateWheelAdapter hourAdapter;
    private int currentYear = getBaseYear();
    private int currentMonth = 1;
    private int currentDay = 1;
    private int currentHour = 0;
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    private String selectedHour;
    private ImageButton okButton;
    private ImageButton cancelButton;
    private OnDateSelectedListener birthdayListener;
    private boolean initialized = false;
    private boolean noYearOffset = false;
    private int dayCount;
    private int monthCount;
    private android.widget.TextView okTextView;
    private int selectedTextSize = 18;
    private int normalTextSize = 16;


    public HnDateHourPickerDialog(Activity context) {
        super(context, R.style.PXDialog);
        this.activity = context;
    }

    public HnDateHourPickerDialog(Activity context, boolean noYearOffset) {
        super(context, R.style.PXDialog);
        activity = context;
        this.noYearOffset = noYearOffset;
    }

    public int getYear() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int year = calendar.get(java.util.Calendar.YEAR);
        return year;
    }

    /**
     * Days are unpadded "1".."daysInMonth". The day wheel index is therefore the day minus 1.
     */
    public void populateDayList(int daysInMonth) {
        dayList.clear();
        for (int i = 1; i <= daysInMonth; i++) {
            dayList.add("" + i);
        }
    }

    /**
     * Hours are zero-padded ("00".."23"). An hour picked on the wheel comes back padded, but one
     * passed to setDate comes back unpadded ("7").
     */
    public void populateHourList() {
        hourList.clear();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {                                       //Show 0 before single digit hours
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }
    }

    public void populateMonthList(int months) {
        monthList.clear();
        for (int i = 1; i <= 12; i++) {
            monthList.add("" + i);
        }
    }

    /**
     * Lists years from the current calendar year down to 1970, so index 0 is this year. The list
     * is not cleared first, so each call appends another run of years.
     */
    public void populateYearList() {
        final int baseYear = getYear();
        for (int i = baseYear; i > 1969; i--) {
            yearList.add("" + i);
        }
    }

    /**
     * Setting initialized stops onCreate from overwriting these values with today's defaults. It
     * only has that effect if this is called before the dialog is first shown. The month and day
     * must be in range for the year, because they become wheel indexes.
     */
    public void setDate(int year, int month, int day, int hour) {
        selectedYear = "" + year;
        selectedMonth = "" + month;
        selectedDay = "" + day;
        selectedHour = "" + hour;
        initialized = true;
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        currentHour = hour;
        if (year == getBaseYear()) {
            monthCount = getCurrentMonth();
        } else {
            monthCount = 12;
        }
        updateDayCount(year, month);
    }

    public void setDayWheelVisible(boolean visible) {
        if (dayWheel != null) {
            dayWheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Updates the day count for the month and returns the month's wheel position.
     */
    public int getMonthPosition(final int month) {
        updateDayCount(currentYear, month);
        int j = 0;
        for (int i = 1; i < monthCount; i++) {
            if (month == i) {
                return j;
            }
            j++;
        }
        return j;
    }

    /**
     * Enlarges the view whose text equals the given text and shows it in black. Every other view
     * the adapter has built is shown in gray at normal size.
     */
    public void highlightSelected(final String text, DateWheelAdapter yearAdapter) {
        final java.util.ArrayList<View> testViews = yearAdapter.getTestViews();
        final int size = testViews.size();
        for (int i = 0; i < size; i++) {
            final android.widget.TextView tv = (android.widget.TextView) testViews.get(i);
            if (text.equals(tv.getText().toString())) {
                tv.setTextSize(selectedTextSize);
                tv.setTextColor(android.graphics.Color.BLACK);
            } else {
                tv.setTextSize(normalTextSize);
                tv.setTextColor(android.graphics.Color.GRAY);
            }
        }
    }

    /**
     * Also sets monthCount as a side effect, which the year listener depends on. The position
     * counts down from the current calendar year, so in 2024 the year 2020 is position 4. This
     * matches the descending order of yearList. A year that is not found returns the number of
     * steps taken.
     */
    public int getYearPosition(final int year) {
        if (year != getBaseYear()) {
            monthCount = 12;
        } else {
            monthCount = getCurrentMonth();
        }
        int i = getYear();
        int j = 0;
        for (; i > 1950; i--) {
            if (i == year) {
                return j;
            }
            j++;
        }
        return j;
    }


    @Override
    public void onClick(View v) {
        // Any click closes the dialog. Only the OK button or the OK text reports a selection;
        // cancel just dismisses.
        if (v == okButton || v == okTextView) {
            if (birthdayListener != null) {
                birthdayListener.onDateSelected(selectedYear, selectedMonth, selectedDay, selectedHour);
            }
        }
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_hour_picker);
        yearWheel = (WheelView) findViewById(R.id.wv_birth_year);
        monthWheel = (WheelView) findViewById(R.id.wv_birth_month);
        dayWheel = (WheelView) findViewById(R.id.wv_birth_day);
        hourWheel = (WheelView) findViewById(R.id.wv_birth_hour);
        okButton = (ImageButton) findViewById(R.id.btn_date_ok);
        okTextView = (android.widget.TextView) findViewById(R.id.mTvOk);
        cancelButton = (ImageButton) findViewById(R.id.btn_date_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        okTextView.setOnClickListener(this);
        // Defaults need to be in place before the lists are built. monthCount and dayCount are
        // only set by setDate and the position methods.
        if (!initialized) {
            setDate(getBaseYear(),
                    getCurrentMonth(),
                    getCurrentDay(),
                    getCurrentHour());
        }
        populateYearList();
        // The adapter gets the start position so the first rendered item is already highlighted.
        // The wheel is then moved to the same index.
        yearAdapter = new DateWheelAdapter(activity, yearList, getYearPosition(currentYear), selectedTextSize, normalTextSize);
        yearWheel.setVisibleItems(3);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(getYearPosition(currentYear));
        populateMonthList(monthCount);
        monthAdapter = new DateWheelAdapter(activity, monthList, getMonthPosition(currentMonth), selectedTextSize, normalTextSize);
        monthWheel.setVisibleItems(3);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(getMonthPosition(currentMonth));
        populateDayList(dayCount);
        // currentDay is 1-based and the day list starts at "1", so the index is currentDay - 1.
        dayAdapter = new DateWheelAdapter(activity, dayList, currentDay - 1, selectedTextSize, normalTextSize);
        dayWheel.setVisibleItems(3);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(this.currentDay - 1);
        populateHourList();
        hourAdapter = new DateWheelAdapter(activity, hourList, currentHour, selectedTextSize, normalTextSize);
        hourWheel.setVisibleItems(3);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(currentHour);
        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                final String text = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                selectedYear = text;
                highlightSelected(text, yearAdapter);
                // currentYear must be updated before the month wheel is rebuilt. getMonthPosition
                // later reads it to work out the day count.
                currentYear = Integer.parseInt(text);
                // Updates the month count for the newly selected year
                getYearPosition(currentYear);
                populateMonthList(monthCount);
                // Changing the year rebuilds the month wheel and moves it back to index 0, which
                // is month "1". selectedMonth is only replaced when the month wheel reports a
                // change.
                monthAdapter = new DateWheelAdapter(activity, monthList, 0, selectedTextSize, normalTextSize);
                monthWheel.setVisibleItems(3);
                monthWheel.setViewAdapter(monthAdapter);
                monthWheel.setCurrentItem(0);
            }
        });
        yearWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                final String text = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(text, yearAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                final String text = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                selectedMonth = text;
                highlightSelected(text, monthAdapter);
                // Updates the day count for the newly selected month
                getMonthPosition(Integer.parseInt(text));
                populateDayList(dayCount);
                dayAdapter = new DateWheelAdapter(activity, dayList, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(3);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
            }
        });
        monthWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                final String text = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(text, monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                final String text = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(text, dayAdapter);
                selectedDay = text;
            }
        });
        dayWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                final String text = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(text, dayAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
        hourWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, final int oldValue, int newValue) {
                final String text = (String) hourAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(text, hourAdapter);
                selectedHour = text;
            }
        });
        hourWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                final String text = (String) hourAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(text, hourAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        final android.view.Window window = getWindow();
        window.setGravity(android.view.Gravity.BOTTOM);       //Display at bottom of screen
        final android.view.WindowManager.LayoutParams params = window.getAttributes();
        getWindow().setWindowAnimations(R.style.PXBottomDialog);
        // Stretches the dialog to the full display width, so it spans the bottom of the screen.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public void setBirthdayListener(OnDateSelectedListener listener) {
        birthdayListener = listener;
    }

    public class DateWheelAdapter extends AbstractWheelTextAdapter {
        public java.util.ArrayList<String> items;

        public DateWheelAdapter(Context context, java.util.ArrayList<String> items, int showPosition, int selectedTextSize, int normalTextSize) {
            super(context, R.layout.item_birth_year, 0, showPosition, selectedTextSize, normalTextSize);
            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int position, View cachedView, ViewGroup parent) {
            return super.getItem(position, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public CharSequence getItemText(int position) {
            // The position must be within 0..size-1 of items, otherwise the list lookup throws.
            return items.get(position) + "";
        }

        @Override
        public CharSequence getItemOther(int i) {
            return null;
        }
    }


    /**
     * Sets dayCount from the month, using the Gregorian leap rule. For example, 2000 gives 29 days
     * in February and 1900 gives 28. A month outside 1..12 leaves dayCount as it was.
     */
    public void updateDayCount(final int year, final int month) {
        final boolean leapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        for (int i = 1; i <= 12; i++) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12: {
                    dayCount = 31;
                    break;
                }
                case 2: {
                    if (leapYear) {
                        dayCount = 29;
                    } else {
                        dayCount = 28;
                    }
                    break;
                }
                case 4:
                case 6:
                case 9:
                case 11: {
                    dayCount = 30;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // When the year is the base year and the month is the current month, dayCount becomes
        // today's day of month. The day wheel then ends at that day, for example 1..15 on the
        // 15th.
        if (year == getBaseYear() && month == getCurrentMonth()) {
            dayCount = getCurrentDay();
        }
    }

    public int getCurrentDay() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        return day;
    }

    public int getCurrentHour() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int day = calendar.get(java.util.Calendar.HOUR_OF_DAY);//HOUR_OF_DAY 24小时的   HOUR 12小时制的
        return day;
    }

    public interface OnDateSelectedListener {
        /**
         * All values are strings taken straight from the wheels or setDate. Month and day are
         * 1-based and unpadded.
         */
        void onDateSelected(String year, String month, String day, String Hour);
    }

    public int getCurrentMonth() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        return month;
    }

    /**
     * The wheels open on this year, not the calendar year. It is 22 years before now unless the
     * two-argument constructor passed noYearOffset = true. For example, in 2024 it gives 2002, or
     * 2024 without the offset.
     */
    public int getBaseYear() {
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        final int year = calendar.get(java.util.Calendar.YEAR);
        int yearOffset = 0;
        if (!noYearOffset) {
            // Default year is 22 years before the current one
            yearOffset = 22;
        }
        return year - yearOffset;
    }
}

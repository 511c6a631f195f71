/*
 * Shows a dialog at the bottom of the screen with three wheels for year, month and day, and passes
 * the chosen values as strings to a DateSelectListener when the OK button or OK text is tapped.
 * The limits maxMonth and maxDay live in shared fields. setDate, getYearPosition, getMonthPosition
 * and updateMaxDay write them as side effects, and fillMonths and fillDays read them. Call setDate
 * before the first show to preselect a date; otherwise onCreate uses the start year with today's
 * month and day. Each wheel's change listener records its text and rebuilds the wheel below it,
 * resetting that wheel to its first entry.
 */
package com.hn.library.picker.date_picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.hn.library.R;
import com.hn.library.picker.wheel.WheelChangeListener;
import com.hn.library.picker.wheel.WheelScrollListener;
import com.hn.library.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

public class HnDatePickerDialog extends Dialog implements View.OnClickListener {
    /**
     * Backing lists for the three wheels. Each adapter holds a reference to one of these lists, so
     * clearing and refilling a list changes what that adapter returns.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    private DateWheelAdapter yearAdapter;
    private DateWheelAdapter monthAdapter;
    private DateWheelAdapter dayAdapter;
    private Activity activity;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private ImageButton okButton;
    private ImageButton cancelButton;
    private DateSelectListener listener;
    /**
     * Strings passed to the listener on OK. setDate fills all three, and the wheel change
     * listeners overwrite them as the user scrolls.
     */
    private String yearText;
    private String monthText;
    private String dayText;
    /**
     * Field initializers run before the constructor body, so allYears is still false here and this
     * starts 22 years back in both constructors; setDate or onCreate replaces it.
     */
    private int selectedYear = getStartYear();
    private int selectedMonth = 1;
    private int selectedDay = 1;
    private int maxMonth;
    private int maxDay;
    /**
     * When true, the start year is the current year and the month wheel is capped at maxMonth.
     */
    private boolean allYears = false;
    private TextView okTextView;

    public HnDatePickerDialog(Activity activity) {
        super(activity, R.style.PXDialog);
        this.activity = activity;
    }

    public HnDatePickerDialog(Activity activity, boolean allYears) {
        super(activity, R.style.PXDialog);
        this.activity = activity;
        this.allYears = allYears;
    }

    /**
     * Appends years newest first, from the current year down to 1970, so a year's index is the
     * current year minus that year. It does not clear the list first.
     */
    public void fillYears() {
        for (int year = this.getCurrentYear(); year > 1969; --year) {
            this.years.add("" + year);
        }
    }

    /**
     * Rebuilds the day list as 1 to dayCount; a count of zero leaves it empty.
     */
    public void fillDays(int dayCount) {
        days.clear();

        for (int i = 1; i <= dayCount; ++i) {
            this.days.add("" + i);
        }
    }

    public void fillMonths(int maxMonth) {
        this.months.clear();

        // The cap keeps future months out of the current year (all years); the default start year,
        // 22 years back, is a birth year like the later ones and keeps all 12 months.
        for (int i = 1; i <= (allYears ? maxMonth : 12); ++i) {
            this.months.add("" + i);
        }
    }

    /**
     * Compares by displayed text: the view whose text equals the chosen value gets the larger size
     * and black, and every other view held by the adapter gets the smaller size and gray. The
     * views come from getTestViews and are cast to TextView.
     */
    public void highlightItem(String text, DateWheelAdapter adapter) {
        ArrayList views = adapter.getTestViews();

        for (int index = views.size(); index > 0; --index) {
            TextView view = (TextView) views.get(index - 1);
            if (text.equals(view.getText().toString())) {
                view.setTextSize(this.selectedTextSize);
                view.setTextColor(Color.BLACK);
            } else {
                view.setTextSize(this.normalTextSize);
                view.setTextColor(Color.GRAY);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the OK image button and the OK text deliver the date; the cancel button goes
        // straight to dismiss without calling the listener.
        if (view == this.okButton || view == this.okTextView) {
            if (this.listener != null) {
                this.listener.onDateSelected(this.yearText, this.monthText, this.dayText);
            }
        }

        // Every click handled here closes the dialog, whether or not a listener is set.
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_date_picker);
        this.yearWheel = (WheelView) this.findViewById(R.id.wv_birth_year);
        this.monthWheel = (WheelView) this.findViewById(R.id.wv_birth_month);
        this.dayWheel = (WheelView) this.findViewById(R.id.wv_birth_day);
        this.okButton = (ImageButton) this.findViewById(R.id.btn_date_ok);
        this.okTextView = (TextView) this.findViewById(R.id.mTvOk);
        this.cancelButton = (ImageButton) this.findViewById(R.id.btn_date_cancel);
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.okTextView.setOnClickListener(this);
        // onCreate runs on the first show, so setDate must be called before then to preselect the
        // wheels. The default goes through setDate with the start year and today's month, which
        // also caps maxDay at today's day.
        if (!this.dateSet) {
            this.setDate(this.getStartYear(), this.getCurrentMonth(), this.getCurrentDay());
        }

        // Order matters here. getYearPosition sets maxMonth before fillMonths reads it, and
        // getMonthPosition sets maxDay through updateMaxDay before fillDays reads it.
        this.fillYears();
        this.yearAdapter = new DateWheelAdapter(this.activity, this.years, this.getYearPosition(this.selectedYear), this.selectedTextSize, this.normalTextSize);
        this.yearWheel.setVisibleItems(3);
        this.yearWheel.setViewAdapter(this.yearAdapter);
        this.yearWheel.setCurrentItem(this.getYearPosition(this.selectedYear));
        this.fillMonths(this.maxMonth);
        this.monthAdapter = new DateWheelAdapter(this.activity, this.months, this.getMonthPosition(this.selectedMonth), this.selectedTextSize, this.normalTextSize);
        this.monthWheel.setVisibleItems(3);
        this.monthWheel.setViewAdapter(this.monthAdapter);
        this.monthWheel.setCurrentItem(this.getMonthPosition(this.selectedMonth));
        this.fillDays(this.maxDay);
        // Days are listed from 1, so the index is the day minus 1; for example, day 15 selects
        // index 14.
        this.dayAdapter = new DateWheelAdapter(this.activity, this.days, this.selectedDay - 1, this.selectedTextSize, this.normalTextSize);
        this.dayWheel.setVisibleItems(3);
        this.dayWheel.setViewAdapter(this.dayAdapter);
        this.dayWheel.setCurrentItem(this.selectedDay - 1);
        this.yearWheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // On a year change, store the text and parse it into selectedYear. getYearPosition
                // recomputes maxMonth (its return value is unused), then the month list is rebuilt
                // and the month wheel reset to its first entry.
                String text = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                yearText = text;
                highlightItem(text, yearAdapter);
                selectedYear = Integer.parseInt(text);
                getYearPosition(selectedYear);
                fillMonths(maxMonth);
                monthAdapter = new DateWheelAdapter(activity, months, 0, selectedTextSize, normalTextSize);
                monthWheel.setVisibleItems(3);
                monthWheel.setViewAdapter(monthAdapter);
                monthWheel.setCurrentItem(0);
            }
        });
        this.yearWheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Highlight again once scrolling stops, so the settled item shows the selected
                // style.
                String text = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                highlightItem(text, yearAdapter);

            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
        this.monthWheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // getMonthPosition is called for its side effect: it recomputes maxDay from
                // selectedYear and the new month. The day list is then rebuilt and the day wheel
                // reset to day 1.
                String text = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                monthText = text;
                highlightItem(text, monthAdapter);
                getMonthPosition(Integer.parseInt(text));
                fillDays(maxDay);
                dayAdapter = new DateWheelAdapter(activity, days, 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(3);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
            }
        });
        this.monthWheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String text = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                highlightItem(text, monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });
        this.dayWheel.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The day wheel only records its text; no other wheel depends on it.
                String text = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightItem(text, dayAdapter);
                dayText = text;
            }
        });
        this.dayWheel.addScrollingListener(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String text = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightItem(text, dayAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });

        // Anchor the dialog to the bottom at full display width with the PXBottomDialog animation,
        // and let a touch outside cancel it.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        this.getWindow().setWindowAnimations(R.style.PXBottomDialog);
        int width = this.activity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Also sets maxMonth: 12 for any year but the start year, and the current month for the start
     * year. Counting down from the current year gives the current year minus the year, e.g. 22 for
     * the year 22 back. A year outside the loop returns the current year minus 1950.
     */
    public int getYearPosition(int year) {


        if (year != getStartYear()) {
            this.maxMonth = 12;
        } else {
            this.maxMonth = this.getCurrentMonth();
        }


        int position = 0;

        for (int candidate = this.getCurrentYear(); candidate > 1950; --candidate) {
            if (candidate == year) {
                return position;
            }

            ++position;
        }

        return position;
    }


    /**
     * First recomputes maxDay for selectedYear and this month. The loop returns month minus 1 for
     * months below maxMonth. A month equal to maxMonth ends at position maxMonth minus 1, the same
     * index, e.g. month 12 with maxMonth 12 gives 11.
     */
    public int getMonthPosition(int month) {

        this.updateMaxDay(this.selectedYear, month);
        int position = 0;

        for (int i = 1; i < this.maxMonth; ++i) {
            if (month == i) {
                return position;
            }

            ++position;
        }

        return position;
    }

    // Default year lies 22 years back unless all years are allowed
    public int getStartYear() {
        // setDate and getYearPosition compare against this to decide whether the current month and
        // day act as caps.
        return Calendar.getInstance().get(Calendar.YEAR) - (allYears ? 0 : 22);
    }

    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * MONTH counts from 0, so 1 is added to get 1 to 12.
     */
    public int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Stores the date both as strings and as ints, and marks it set so onCreate keeps it. In the
     * start year the month cap becomes the current month; maxDay then comes from updateMaxDay.
     */
    public void setDate(int year, int month, int day) {
        yearText = "" + year;
        monthText = "" + month;
        dayText = "" + day;
        dateSet = true;
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;

        if (year == getStartYear()) {
            maxMonth = getCurrentMonth();
        } else {
            maxMonth = 12;
        }

        updateMaxDay(year, month);

    }

    /**
     * The switch picks the month length from selectedMonth1, giving February 29 days in leap years
     * (divisible by 4 but not by 100, or divisible by 400). The loop repeats the same switch, so
     * only selectedMonth1 decides the result. A month outside 1 to 12 leaves maxDay as it was.
     */
    public void updateMaxDay(int selectedYear, int selectedMonth1) {
        boolean isLeapYear = ((selectedYear % 4 == 0) && (selectedYear % 100 != 0)) || (selectedYear % 400 == 0);

        for (int month = 1; month <= 12; ++month) {
            switch (selectedMonth1) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    maxDay = 31;
                    break;
                case 2:
                    if (isLeapYear) {
                        maxDay = 29;
                    } else {
                        maxDay = 28;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    maxDay = 30;
                    break;
            }
        }

        // In the start year's current month, the day cap drops to today's day.
        if (selectedYear == getStartYear() && selectedMonth1 == getCurrentMonth()) {
            maxDay = getCurrentDay();
        }
    }

    /**
     * Only one listener is kept and a later call replaces it; with null, OK just dismisses.
     */
    public void setBirthdayListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only after onCreate has looked up the wheels; before the first show dayWheel is
     * null and the call does nothing.
     */
    public void setDayWheelVisible(boolean visible) {
        if (this.dayWheel != null) {
            this.dayWheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Text sizes passed to every adapter and used by highlightItem for the selected item and for
     * the others.
     */
    private int selectedTextSize = 18;
    private int normalTextSize = 16;

    /**
     * Set by setDate; tells onCreate not to apply the default date.
     */
    private boolean dateSet = false;


    /**
     * Receives the displayed strings, with month and day lacking leading zeros, e.g. "5" rather
     * than "05".
     */
    public interface DateSelectListener {
        void onDateSelected(String year, String month, String day);
    }

    /**
     * Wheel adapter over one of the dialog's string lists. It inflates item_birth_year, puts each
     * item's text into the tempValue view and hands the current index and text sizes to the base
     * adapter.
     */
    public class DateWheelAdapter extends AbstractWheelTextAdapter {
        public ArrayList<String> items;

        public DateWheelAdapter(Context context, ArrayList<String> items, int current, int selTextSize, int normalTextSize) {
            super(context, R.layout.item_birth_year, 0, current, selTextSize, normalTextSize);
            // Keeps the caller's list itself, so later fill calls on that list are seen by this
            // adapter.
            this.items = items;
            this.setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }


        @Override
        public CharSequence getItemOther(int index) {
            // Date items have no secondary text.
            return null;
        }

        @Override
        public CharSequence getItemText(int index) {
            return "" + this.items.get(index);
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }
    }
}

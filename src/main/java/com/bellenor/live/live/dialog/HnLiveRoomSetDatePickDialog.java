/*
 * Bottom dialog for choosing the start time of a live preview with three wheels: date, hour and
 * minute. onCreateDialog inflates the layout, fills the three string lists from the current time,
 * attaches adapters, adds change listeners, seeds the selection from each first item and wraps the
 * view in a bottom Dialog. Each wheel change stores the chosen string and rewrites the time label.
 * Confirm closes the dialog and passes the label text to the listener.
 */
package com.bellenor.live.live.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.picker.wheel.WheelChangeListener;
import com.hn.library.picker.wheel.WheelView;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.Calendar;

import com.hn.library.picker.wheel.adapters.AbstractWheelTextAdapter;

/**
 * 直播间设置间预告
 *
 */

public class HnLiveRoomSetDatePickDialog extends AppCompatDialogFragment {


    private BaseActivity mActivity;
    private OnItemClickListener listener;
    private TextView tvSure;
    private static HnLiveRoomSetDatePickDialog dialog;

    private TextView tvLiveTime;
    private WheelView wvDate;
    private WheelView wvHour;
    private WheelView wvMinute;


    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<String> mHourList = new ArrayList<>();
    private ArrayList<String> mMinuteList = new ArrayList<>();
    private CalendarTextAdapter mDateAdapter;
    private CalendarTextAdapter mHourAdapter;
    private CalendarTextAdapter mMinuteAdapter;
    /**
     * initDate accepts i from 0 to 14, so the date wheel has 15 entries: today plus the next 14
     * days.
     */
    private final int MAX_DATE_SIZE = 14;       //最大时间间隔
    private final int MIN_DATE_SIZE = 1;        //最小时间间隔
    /**
     * Start empty and are set to the first item of each list in onCreateDialog before the label is
     * first drawn.
     */
    private String mSelectDate = "";
    private String mSelectHour = "";
    private String mSelectMinute = "";



    /**
     * 获取当前系统时间（加偏移量）
     */
    private int getMonth(int offset){
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; none of these getters wraps the
        // offset, so callers do the wrapping.
        return Calendar.getInstance().get(Calendar.MONTH) + 1 + offset;
    }
    private int getDay(int offset){
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + offset;
    }
    private int getHour(int offset){
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + offset;
    }
    private int getMinute(int offset){
        return Calendar.getInstance().get(Calendar.MINUTE) + offset;
    }

    /**
     * 滑轮初始化数据
     */
    private void initData(){
        // One loop of 60 steps serves all three wheels; each method stops at its own limit, giving
        // 15 dates, 25 hours and 60 minutes.
        for (int i=0; i<60; ++i){
            initDate(i);
            initHour(i);
            initMinute(i);
        }

    }

    private void initDate(int i){
        if (i > MAX_DATE_SIZE){
            return;
        }
        int month = getMonth(0);
        if (month > 12){
            month -= 12;
        }
        Calendar cal = Calendar.getInstance();
        // cal.add rolls over month and year ends; for example, starting on 30 April with i = 3
        // gives 3 May.
        cal.add(Calendar.DAY_OF_MONTH, i);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH) + 1;
        // The calendar applies real month lengths, so day stays within its month here.
        if (day > 31){
            day -= 31;
            month++;
            if (month > 12){
                month -= 12;
            }
        }
        String dateStr = month + "月" + day + "日";
        // The first entry reads "现在" in place of today's date. Later entries use month then day,
        // so i = 1 on 5 March gives "3月6日".
        if (i == 0){
            mDateList.add("现在");
        }else {
            mDateList.add(dateStr);
        }
    }
    /**
     * Gives 25 entries starting at the current hour, so the last one repeats it. At 22:xx, i = 3
     * gives 25, which wraps to 1 and shows as "01".
     */
    private void initHour(int i){
        if (i > 24){
            return;
        }
        int hour = getHour(i);
        if (hour >= 24){
            hour -= 24;
        }
        if (hour < 10){
            mHourList.add("0" + hour);
        }else {
            mHourList.add(hour + "");
        }
    }
    /**
     * Starts at the current minute and wraps past 59, so all 60 values appear once. At minute 45,
     * i = 20 gives 65, which becomes 5 and shows as "05".
     */
    private void initMinute(int i){
        int minute = getMinute(i);
        if (minute >= 60){
            minute -= 60;
        }
        if (minute < 10){
            mMinuteList.add("0" + minute);
        }else {
            mMinuteList.add(minute + "");
        }
    }

    private void initView(View v){
        wvDate = v.findViewById(R.id.wvDate);
        wvHour = v.findViewById(R.id.wvHour);
        wvMinute = v.findViewById(R.id.wvMinute);
        tvSure = v.findViewById(com.dudubj.gmy.R.id.tvSure);
        tvLiveTime = v.findViewById(R.id.tvLiveTime);


    }

    private void initWv() {
        /**
         * 日期
         */
        mDateAdapter = new CalendarTextAdapter(mActivity, mDateList);
        // Each wheel shows three rows at a time and starts on its first entry, which is the
        // current date, hour or minute.
        wvDate.setVisibleItems(3);
        wvDate.setViewAdapter(mDateAdapter);
        wvDate.setCurrentItem(0);

        mHourAdapter = new CalendarTextAdapter(mActivity, mHourList);
        wvHour.setVisibleItems(3);
        wvHour.setViewAdapter(mHourAdapter);
        wvHour.setCurrentItem(0);

        mMinuteAdapter = new CalendarTextAdapter(mActivity, mMinuteList);
        wvMinute.setVisibleItems(3);
        wvMinute.setViewAdapter(mMinuteAdapter);
        wvMinute.setCurrentItem(0);


        mDateAdapter.setTextSize(14);
        mHourAdapter.setTextSize(14);
        mMinuteAdapter.setTextSize(14);


        // Listeners are added after the starting positions are set; the starting selection strings
        // are filled separately in onCreateDialog.
        initWvListener();
    }

    /**
     * 滑轮监听选择时间
     */
    private void initWvListener(){
        wvDate.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue indexes the same list the adapter counts from, so it stays within
                // bounds.
                mSelectDate = mDateList.get(newValue);
                updateSelectTime();
            }
        });
        wvHour.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mSelectHour = mHourList.get(newValue);
                updateSelectTime();
            }
        });
        wvMinute.addChangingListener(new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mSelectMinute = mMinuteList.get(newValue);
                updateSelectTime();
            }
        });
    }
    /**
     * 更新选中时间的显示
     */
    @SuppressLint("SetTextI18n")
    private void updateSelectTime(){
        // Produces text such as "3月6日 09:30"; it is also the value sent to the confirm callback.
        tvLiveTime.setText(mSelectDate + " " + mSelectHour + ":" + mSelectMinute);
    }

    /**
     * 滑轮日期
     */
    public static class CalendarTextAdapter extends AbstractWheelTextAdapter {
        /**
         * The adapter uses the same list object the dialog filled, so its count and item text come
         * straight from it.
         */
        public ArrayList<String> list;

        public CalendarTextAdapter(Context context, ArrayList<String> list) {
            super(context, R.layout.item_date_pick);
            this.list = list;
            // Binds each row's text to the view with id tempValue inside item_date_pick.
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            return "" + list.get(index);
        }

        @Override
        public CharSequence getItemOther(int index) {
            return null;
        }
    }



    /**
     * Dialog的大小
     */
    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is set to the display width; the height is left to the style and layout.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback gets the label text, filled from the defaults and updated
                // whenever one of the wheels changes.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onSureClick(tvLiveTime.getText().toString());
                }
            }
        });

    }

    /**
     * 初始化
     * @return
     */
    public static HnLiveRoomSetDatePickDialog newInstance() {
        dialog = new HnLiveRoomSetDatePickDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters: initView finds the wheels, initData fills the lists, and then initWv
        // builds adapters over those lists.
        View v = View.inflate(mActivity, R.layout.dialog_live_room_date_pick, null);
        initView(v);
        initData();
        initWv();
        initListener();
        // Index 0 always exists because every list gets an entry for i = 0.
        mSelectDate = mDateList.get(0);
        mSelectHour = mHourList.get(0);
        mSelectMinute = mMinuteList.get(0);
        updateSelectTime();
        return initDialog(v);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static field only if it still refers to this instance.
        if (HnLiveRoomSetDatePickDialog.dialog == this) HnLiveRoomSetDatePickDialog.dialog = null;
    }

    public HnLiveRoomSetDatePickDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // Returns the static field instead of this; they are the same object only while this is
        // the latest instance made by newInstance.
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this fragment before showing it, and prints any exception
            // instead of throwing it.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 设置按钮监听
     */
    public interface OnItemClickListener {
        void onSureClick(String date);
    }
}

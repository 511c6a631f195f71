/*
 * Bottom-sheet dialog that offers a wheel of fixed day counts and reports the chosen count as a
 * decimal string. onCreateDialog reuses the shared date-pick layout with the hour and minute
 * wheels hidden, fills the day wheel through the adapter class of HnLiveRoomSetDatePickDialog, and
 * shows the current choice in a text view. A changing listener keeps mSelectIndex in step with the
 * wheel. The confirm button dismisses the dialog, then passes DAYS[mSelectIndex] to the listener.
 * show removes any earlier instance of this fragment before showing it again.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.R;
import com.bellenor.live.live.dialog.HnLiveRoomSetDatePickDialog;
import com.hn.library.picker.wheel.WheelView;

import java.util.ArrayList;

/**
 * 派对房冠名：选择冠名时长（天）。确定时把所选天数（如 "7"）交给 {@link OnItemClickListener#onSureClick}，
 * 冠名接口用它作冠名时长（取消冠名用 "-1"）。
 */
public class HnRoomDatePickDialog extends AppCompatDialogFragment {

    /**
     * 可选的冠名天数
     */
    private static final int[] DAYS = {1, 3, 7, 15, 30};

    private OnItemClickListener listener;
    private WheelView wvDate;
    private TextView tvLiveTime;
    /**
     * Index into DAYS. It starts at 0 to match setCurrentItem(0), and only the wheel's changing
     * listener updates it.
     */
    private int mSelectIndex = 0;

    public static HnRoomDatePickDialog newInstance() {
        HnRoomDatePickDialog dialog = new HnRoomDatePickDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public HnRoomDatePickDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = View.inflate(requireActivity(), R.layout.dialog_live_room_date_pick, null);
        wvDate = v.findViewById(R.id.wvDate);
        // 冠名只选天数，时、分两列不用
        v.findViewById(R.id.wvHour).setVisibility(View.GONE);
        v.findViewById(R.id.wvMinute).setVisibility(View.GONE);
        tvLiveTime = v.findViewById(R.id.tvLiveTime);
        TextView tvSure = v.findViewById(R.id.tvSure);

        ArrayList<String> items = new ArrayList<>();
        // Labels are built in the same order as DAYS, so wheel position n maps to DAYS[n];
        // position 2 shows "7天" and reports "7".
        for (int day : DAYS) {
            items.add(day + "天");
        }
        HnLiveRoomSetDatePickDialog.CalendarTextAdapter adapter =
                new HnLiveRoomSetDatePickDialog.CalendarTextAdapter(requireActivity(), items);
        adapter.setTextSize(14);
        wvDate.setVisibleItems(3);
        wvDate.setViewAdapter(adapter);
        wvDate.setCurrentItem(0);
        tvLiveTime.setText(items.get(0));
        wvDate.addChangingListener((wheel, oldValue, newValue) -> {
            // The range check keeps mSelectIndex a valid DAYS index. Any value outside 0..4 is
            // ignored, and the previous choice stays.
            if (newValue >= 0 && newValue < DAYS.length) {
                mSelectIndex = newValue;
                tvLiveTime.setText(items.get(newValue));
            }
        });
        tvSure.setOnClickListener(view -> {
            // The dialog is dismissed before the callback. With no listener set, confirming only
            // closes the dialog.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onSureClick(String.valueOf(DAYS[mSelectIndex]));
            }
        });

        // Bottom gravity and full width are applied only when the dialog has a window.
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first, with state loss allowed, lets the same instance be
            // shown again. Any exception from showing is printed and swallowed, and the dialog
            // then does not appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确定时回调所选天数
     */
    public interface OnItemClickListener {
        void onSureClick(String text);
    }
}

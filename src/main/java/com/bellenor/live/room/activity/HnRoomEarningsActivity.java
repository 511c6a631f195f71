/*
 * Lets the user pick a date range, shows the room's total earnings for it, and opens the day or
 * hour detail page for the same range. setRange computes the start and end dates, shows them, and
 * calls getInitData. getInitData posts the range to the water-list endpoint and writes the
 * returned stat total. The radio group only switches the hour-mode flag and the visible sections,
 * which decides where the search button leads.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRoomEarningsSearchModel;
import com.bellenor.live.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 房间收益：选日期范围（今天、昨天、近 7 天），“全部”显示这段时间的总收益，查询打开按天或按小时的明细
 */
public class HnRoomEarningsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Formats days as year-month-day strings, the form that is sent to the server and shown in
     * both date labels.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private String mRoomId;
    private String mStartTime;
    private String mEndTime;
    /**
     * Set by the radio group; when true, search opens the hour detail page instead of the day
     * page.
     */
    private boolean mHourMode;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private TextView mTvAllEarning;

    public static void luncher(Activity activity, String roomId) {
        activity.startActivity(new Intent(activity, HnRoomEarningsActivity.class).putExtra("roomId", roomId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_earnings;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.room_earnings);
        setShowBack(true);
        mRoomId = getIntent().getStringExtra("roomId");
        mTvStartTime = findViewById(R.id.mTvStartTime);
        mTvEndTime = findViewById(R.id.mTvEndTime);
        mTvAllEarning = findViewById(R.id.mTvAllEarning);
        for (int id : new int[]{R.id.mTvToday, R.id.mTvYesToday, R.id.mTvLastWeek, R.id.mTvSearch}) {
            findViewById(id).setOnClickListener(this);
        }
        ((RadioGroup) findViewById(R.id.mRg)).setOnCheckedChangeListener((group, checkedId) -> {
            mHourMode = checkedId == R.id.mRbHour;
            findViewById(R.id.mLlAllContent).setVisibility(mHourMode ? View.GONE : View.VISIBLE);
            findViewById(R.id.mLlHourContent1).setVisibility(mHourMode ? View.VISIBLE : View.GONE);
            findViewById(R.id.mLlHourContent2).setVisibility(mHourMode ? View.VISIBLE : View.GONE);
        });
        // Starts on today's range, which also fires the first total request.
        setRange(0, 0);
    }

    /**
     * 日期范围：从 startDaysAgo 天前到 endDaysAgo 天前
     */
    private void setRange(int startDaysAgo, int endDaysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Moves back to the end day first, then steps from there to the start day. setRange(6, 0)
        // gives end = today and start = today minus 6 days, a seven-day span. setRange(1, 1) gives
        // yesterday for both dates.
        calendar.add(Calendar.DAY_OF_MONTH, -endDaysAgo);
        mEndTime = mFormat.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, endDaysAgo - startDaysAgo);
        mStartTime = mFormat.format(calendar.getTime());
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        getInitData();
    }

    @Override
    public void getInitData() {
        // Skips the request until a range exists, so a call made before setRange sends nothing.
        if (mStartTime == null) {
            return;
        }
        HnHashMap params = new HnHashMap();
        params.put("room_id", mRoomId);
        params.put("start_date", mStartTime);
        params.put("end_date", mEndTime);
        params.put("page", "1");
        // One row per page is enough because only the summary stat_coin is read from the reply.
        params.put("pagesize", "1");
        OkGo.<HnRoomEarningsSearchModel>post(NetConstant.setHttpUrl("/live/room/waterList")).params(params).isMultipart(true)
                .execute(new JsonCallback<HnRoomEarningsSearchModel>(HnRoomEarningsSearchModel.class) {
                    // Failures are ignored, which leaves the last shown total in place.
                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }

                    @Override
                    public void onRequestSuccess(HnRoomEarningsSearchModel model, String msg) {
                        // Drops a reply that arrives after the activity has started finishing, or
                        // one that carries no data.
                        if (!isFinishing() && model != null && model.getD() != null) {
                            mTvAllEarning.setText(String.valueOf(model.getD().getStat_coin()));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvToday) {
            setRange(0, 0);
        } else if (v.getId() == R.id.mTvYesToday) {
            setRange(1, 1);
        } else if (v.getId() == R.id.mTvLastWeek) {
            setRange(6, 0);
        } else if (v.getId() == R.id.mTvSearch) {
            // Passes the current range to the detail page that matches the selected mode.
            if (mHourMode) {
                HnRoomEarningsHourActivity.luncher(this, mRoomId, mStartTime, mEndTime);
            } else {
                HnRoomEarningsDayActivity.luncher(this, mRoomId, mStartTime, mEndTime);
            }
        }
    }
}

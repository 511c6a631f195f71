/*
 * A CountDownTimer that writes the remaining time to a TextView as hours, minutes and seconds on
 * each tick. When it ends, it calls the finish listener if one is set.
 */
package com.bellenor.live.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时，剩余时间显示在 TextView 上（时:分:秒），结束时回调 {@link OnTimeCountFinishListener}
 */
public class CountDownTextView extends CountDownTimer {
    private final TextView mTextView;
    private OnTimeCountFinishListener mListener;

    public CountDownTextView(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    public void setOnTimeCountFinishListener(OnTimeCountFinishListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView == null) {
            return;
        }
        // The time is cut to whole seconds, so 3725999 ms gives 3725 s and shows 01:02:05. Past 99
        // hours the hour field grows beyond two digits.
        long seconds = millisUntilFinished / 1000;
        mTextView.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        if (mListener != null) {
            mListener.onFinish();
        }
    }

    public interface OnTimeCountFinishListener {
        void onFinish();
    }
}

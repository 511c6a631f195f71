/*
 * Counts down and writes the remaining whole seconds into a TextView on every tick, then shows
 * "00" and tells an optional listener when time is up.
 */
package com.bellenor.live.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.hn.library.utils.DateFormatUtils;

public class TextCountDownTimer extends CountDownTimer {

    private TextView textView;

    private OnTimeCountFinishListener listener;

    public TextCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        if (textView!=null){
            textView.setText("00");
        }
        if (listener!=null){
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView!=null){
            // Milliseconds are truncated to whole seconds before formatting, e.g. 59,999 ms
            // becomes 59.
            textView.setText(DateFormatUtils.formatTime(millisUntilFinished/1000));
            // The view becomes visible on the first tick, so it can start hidden.
            textView.setVisibility(View.VISIBLE);
        }
    }


    public interface OnTimeCountFinishListener {
        void onFinish();
    }
    /**
     * Can be set at any time before the finish; null means no callback.
     */
    public void setOnTimeCountFinishListener(OnTimeCountFinishListener listener) {
        this.listener = listener;
    }
}

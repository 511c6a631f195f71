package com.hn.library.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "获取验证码" button with a 60 s countdown after a code was sent. While it counts down it shows
 * the seconds left and {@link #isStart()} is true, so the screen sends no second code.
 */
public class HnSendVerifyCodeButton extends AppCompatTextView {
    private static final long COUNT_DOWN_MILLIS = 60_000L;

    private CountDownTimer timer;
    private boolean start;
    private CharSequence normalText;

    public HnSendVerifyCodeButton(Context context) {
        this(context, null);
    }

    public HnSendVerifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HnSendVerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalText = getText() == null || getText().length() == 0 ? "获取验证码" : getText();
        setText(normalText);
    }

    public boolean isStart() {
        return start;
    }

    /**
     * Enables or disables the button (named as the screens call it).
     */
    public void setEnble(boolean enable) {
        setEnabled(enable);
    }

    public void startCountDown() {
        stopCountDown();
        start = true;
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText("重新获取(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                start = false;
                setEnabled(true);
                setText("重新获取");
            }
        };
        timer.start();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (start) {
            start = false;
            setEnabled(true);
            setText(normalText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

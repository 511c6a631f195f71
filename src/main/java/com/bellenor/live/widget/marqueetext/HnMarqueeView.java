/*
 * ViewFlipper that shows one message line at a time and slides to the next every 3 seconds.
 * setMessageList rebuilds all children from the list, one single-line white TextView per message,
 * and starts flipping only when there is more than one.
 */
package com.bellenor.live.widget.marqueetext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 上下翻动的跑马灯，一次显示一条消息
 */
public class HnMarqueeView extends ViewFlipper {

    public HnMarqueeView(Context context) {
        this(context, null);
    }

    public HnMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The incoming line starts one own height below and slides up into place over 500 ms.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        // The outgoing line slides up by its own height, so both lines move upward together.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setMessageList(List<MarqueeMessage> messages) {
        // Stopping and clearing first makes each call replace the previous list; a null list
        // leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (messages == null) {
            return;
        }
        for (MarqueeMessage message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(message.getContent());
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(0xFFFFFFFF);
            addView(textView);
        }
        // A single message is shown without any animation.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}

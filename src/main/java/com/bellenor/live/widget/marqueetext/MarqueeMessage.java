/*
 * Mutable holder for one marquee line; HnMarqueeView copies its text when building the view, so a
 * later setContent doesn't change a line already shown.
 */
package com.bellenor.live.widget.marqueetext;

/**
 * 跑马灯的一条消息
 */
public class MarqueeMessage {
    private String content;

    public MarqueeMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

package com.hn.library.anim.danmaku;

/**
 * One pop (danmaku) message of a room: the text a {@link LivePopMsgView} flies across the screen.
 */
public class DanmakuMessage {
    private CharSequence message;

    public DanmakuMessage() {
    }

    public DanmakuMessage(CharSequence message) {
        this.message = message;
    }

    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }
}

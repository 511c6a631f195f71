package com.hn.library.anim.danmaku;

/**
 * One pop (danmaku) message of a room: the text a {@link LivePopMsgView} flies across the screen.
 */
public class BaseMessageHolder {
    private CharSequence message;

    public BaseMessageHolder() {
    }

    public BaseMessageHolder(CharSequence message) {
        this.message = message;
    }

    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }
}

package com.bellenor.live.ui.inputdialog;

/**
 * Callbacks of {@link HnInputTextDialog}: a message to send, and the draft text when the dialog
 * resets (an empty string once it is dismissed).
 */
public interface InputDialogListener {

    /**
     * The two flags are passed as the dialog gives them: the first is true for an emoji sent from
     * the panel, the second is whether the hint was put in front of the message.
     */
    void onTextSend(String msg, boolean tag, boolean fastChat);

    default void onTextMsg(String msg) {
    }
}

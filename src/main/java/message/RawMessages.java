package message;

import app.message.ConversationType;
import app.message.Message;
import app.message.Message2;

/**
 * Shared message values.
 */
public final class RawMessages {

    /**
     * The message of a MessageInfo that has not been sent or received yet: no id, no sender, no
     * content.
     */
    public static final Message EMPTY = Message2.create("", "", 0L, ConversationType.UNKNOWN, null);

    private RawMessages() {
    }
}

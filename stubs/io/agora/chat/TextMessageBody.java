/*
 * Stand-in for Agora Chat's TextMessageBody (not served here).
 */
package io.agora.chat;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

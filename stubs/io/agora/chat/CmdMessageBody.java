/*
 * Stand-in for Agora Chat's CmdMessageBody (not served here): a command message's action.
 */
package io.agora.chat;

public class CmdMessageBody extends MessageBody {

    private final String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}

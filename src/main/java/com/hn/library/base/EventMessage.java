package com.hn.library.base;

/**
 * EventBus message with a numeric type and an optional payload.
 */
public class EventMessage {
    private int type;
    private Object data;

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    /**
     * Some subscribers read the type as a code; both names give the same value.
     */
    public int getCode() {
        return type;
    }

    public Object getData() {
        return data;
    }

    /**
     * The payload as the message text.
     */
    public String getMessage() {
        return (String) data;
    }
}

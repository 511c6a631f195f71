/*
 * Pairs a type string with an untyped Object payload, which receivers must cast to the type the
 * sender stored.
 */
package com.seldarel.event;

public class HnRoomPushConst {

    private Object data;
    private String type;

    public HnRoomPushConst() {
    }

    /**
     * Takes type first, then data; the no-argument constructor leaves both null.
     */
    public HnRoomPushConst(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

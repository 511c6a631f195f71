/*
 * Pairs an int type code with an optional string payload.
 */
package com.seldarel.event;

public class HnRoomGameEventBusModel {

    private int type;
    private String data;

    public HnRoomGameEventBusModel() {
    }

    /**
     * Leaves data null; use the two-argument form to carry a payload. The no-argument form also
     * leaves type at 0.
     */
    public HnRoomGameEventBusModel(int type) {
        this.type = type;
    }

    public HnRoomGameEventBusModel(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

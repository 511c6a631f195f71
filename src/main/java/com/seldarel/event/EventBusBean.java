/*
 * General message holder with an int pos, a string type and two untyped payloads, obj and
 * otherObj, all replaceable through setters.
 */
package com.seldarel.event;

public class EventBusBean {

    private int pos;
    private String type;
    /**
     * Both payloads are Object, so a receiver must cast each one to whatever type the sender
     * stored. A wrong cast fails only at runtime.
     */
    private Object obj;
    private Object otherObj;

    public EventBusBean() {
    }

    /**
     * Leaves otherObj null; the four-argument form also sets it.
     */
    public EventBusBean(int pos, String type, Object obj) {
        this.pos = pos;
        this.type = type;
        this.obj = obj;
    }

    public EventBusBean(int pos, String type, Object obj, Object otherObj) {
        this.pos = pos;
        this.type = type;
        this.obj = obj;
        this.otherObj = otherObj;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public Object getOtherObj() {
        return otherObj;
    }

    public void setOtherObj(Object otherObj) {
        this.otherObj = otherObj;
    }
}

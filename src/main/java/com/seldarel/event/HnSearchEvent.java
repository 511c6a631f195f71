/*
 * Pairs a search key string with an int position.
 */
package com.seldarel.event;

public class HnSearchEvent {

    private String key;
    private int position;

    public HnSearchEvent() {
    }

    /**
     * The no-argument form leaves key null and position 0, so a receiver cannot tell position 0
     * from an unset position.
     */
    public HnSearchEvent(String key, int position) {
        this.key = key;
        this.position = position;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

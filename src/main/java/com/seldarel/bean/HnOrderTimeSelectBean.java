/*
 * Pairs a display time string with a long timestamp and a today flag; all three are passed
 * together to the only constructor and can be changed later through setters.
 */
package com.seldarel.bean;

public class HnOrderTimeSelectBean {

    private boolean today;
    private long timestamp;
    private String time;

    /**
     * There is no no-argument constructor, so every instance starts with caller-given values.
     * Nothing checks that today agrees with timestamp.
     */
    public HnOrderTimeSelectBean(String time, boolean today, long timestamp) {
        this.time = time;
        this.today = today;
        this.timestamp = timestamp;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

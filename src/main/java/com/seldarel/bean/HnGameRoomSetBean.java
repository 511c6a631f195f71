/*
 * Holds an int c, 0 by default, and a String d, null by default, with getters and setters.
 */
package com.seldarel.bean;

public class HnGameRoomSetBean {

    private int c;
    private String d;

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }
}

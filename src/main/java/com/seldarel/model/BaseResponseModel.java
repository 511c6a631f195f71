/*
 * Base type holding three response fields (an int c, a string m and a string extra_msg) with
 * getters and setters that subclasses such as HnAboutUsModel inherit.
 */
package com.seldarel.model;

public class BaseResponseModel {

    private int c;
    private String m;
    private String extra_msg;

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getExtra_msg() {
        return extra_msg;
    }

    public void setExtra_msg(String extra_msg) {
        this.extra_msg = extra_msg;
    }
}

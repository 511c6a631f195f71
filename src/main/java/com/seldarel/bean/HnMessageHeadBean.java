/*
 * Wraps one int, num, which stays 0 until setNum assigns it.
 */
package com.seldarel.bean;

public class HnMessageHeadBean {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

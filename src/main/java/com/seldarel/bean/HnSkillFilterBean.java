/*
 * Stores three int positions for sex, sort and price; the no-argument constructor leaves all three
 * at 0.
 */
package com.seldarel.bean;

public class HnSkillFilterBean {

    /**
     * No bounds check: each value is stored and returned exactly as given.
     */
    private int sexPos;
    private int sortPos;
    private int pricePos;

    public HnSkillFilterBean() {
    }

    public HnSkillFilterBean(int sexPos, int sortPos, int pricePos) {
        this.sexPos = sexPos;
        this.sortPos = sortPos;
        this.pricePos = pricePos;
    }

    public int getSexPos() {
        return sexPos;
    }

    public void setSexPos(int sexPos) {
        this.sexPos = sexPos;
    }

    public int getSortPos() {
        return sortPos;
    }

    public void setSortPos(int sortPos) {
        this.sortPos = sortPos;
    }

    public int getPricePos() {
        return pricePos;
    }

    public void setPricePos(int pricePos) {
        this.pricePos = pricePos;
    }
}

/*
 * Pairs a content string with a choose flag for one selectable option.
 */
package com.seldarel.bean;

public class HnUserInfoSelectBean {

    private String content;
    private boolean choose;

    public HnUserInfoSelectBean() {
    }

    /**
     * Sets both fields; the no-argument form leaves content null and choose false.
     */
    public HnUserInfoSelectBean(String content, boolean choose) {
        this.content = content;
        this.choose = choose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

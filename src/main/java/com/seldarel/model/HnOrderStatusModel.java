/*
 * Holds a flat response with four string fields (status_flg, title, text and tips) that are set
 * and read only through plain accessors.
 */
package com.seldarel.model;

public class HnOrderStatusModel extends BaseResponseModel {

    /**
     * Every field stays null until its setter runs, and nothing here parses or checks status_flg.
     */
    private String status_flg;
    private String title;
    private String text;
    private String tips;

    public String getStatus_flg() {
        return status_flg;
    }

    public void setStatus_flg(String status_flg) {
        this.status_flg = status_flg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

/*
 * Holds seven strings about one gift send. They are set together by the constructor, and each can
 * be replaced afterwards through its setter.
 */
package com.seldarel.bean;

public class HnGiftSendSucceccBean {

    private String gift_source;
    private String mGiftId;
    private String rich_exp;
    private String mGiftUrl;
    private String mGiftName;
    /**
     * sendNum and both exp values are strings, so arithmetic on them needs parsing and handling of
     * null or non-numeric text.
     */
    private String sendNum;
    private String charm_exp;

    /**
     * Parameters run id, name, URL, count, rich exp, charm exp, source, which is not the field
     * order. Since all seven are Strings, a misplaced argument compiles and lands silently in the
     * wrong field.
     */
    public HnGiftSendSucceccBean(String mGiftId, String mGiftName, String mGiftUrl, String sendNum, String rich_exp,
                                 String charm_exp, String gift_source) {
        this.mGiftId = mGiftId;
        this.mGiftName = mGiftName;
        this.mGiftUrl = mGiftUrl;
        this.sendNum = sendNum;
        this.rich_exp = rich_exp;
        this.charm_exp = charm_exp;
        this.gift_source = gift_source;
    }

    public String getGift_source() {
        return gift_source;
    }

    public void setGift_source(String gift_source) {
        this.gift_source = gift_source;
    }

    /**
     * Getter and setter names keep the field's m prefix, as in getmGiftId.
     */
    public String getmGiftId() {
        return mGiftId;
    }

    public void setmGiftId(String mGiftId) {
        this.mGiftId = mGiftId;
    }

    public String getRich_exp() {
        return rich_exp;
    }

    public void setRich_exp(String rich_exp) {
        this.rich_exp = rich_exp;
    }

    public String getmGiftUrl() {
        return mGiftUrl;
    }

    public void setmGiftUrl(String mGiftUrl) {
        this.mGiftUrl = mGiftUrl;
    }

    public String getmGiftName() {
        return mGiftName;
    }

    public void setmGiftName(String mGiftName) {
        this.mGiftName = mGiftName;
    }

    public String getSendNum() {
        return sendNum;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    public String getCharm_exp() {
        return charm_exp;
    }

    public void setCharm_exp(String charm_exp) {
        this.charm_exp = charm_exp;
    }
}

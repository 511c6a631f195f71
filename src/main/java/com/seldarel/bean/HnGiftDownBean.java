/*
 * Holds a gift's id, source URL and source path as three plain strings with getters and setters.
 */
package com.seldarel.bean;

public class HnGiftDownBean {

    private String giftId;
    private String giftSourcePath;
    private String giftSourceUrl;

    public HnGiftDownBean() {
    }

    /**
     * Takes the id and then the URL; giftSourcePath stays null until setGiftSourcePath is called.
     */
    public HnGiftDownBean(String giftId, String giftSourceUrl) {
        this.giftId = giftId;
        this.giftSourceUrl = giftSourceUrl;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftSourcePath() {
        return giftSourcePath;
    }

    public void setGiftSourcePath(String giftSourcePath) {
        this.giftSourcePath = giftSourcePath;
    }

    public String getGiftSourceUrl() {
        return giftSourceUrl;
    }

    public void setGiftSourceUrl(String giftSourceUrl) {
        this.giftSourceUrl = giftSourceUrl;
    }
}

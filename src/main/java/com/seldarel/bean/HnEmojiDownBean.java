/*
 * Holds an emoji's id, source URL and source path as three plain strings with getters and setters.
 */
package com.seldarel.bean;

public class HnEmojiDownBean {

    private String emojiSourcePath;
    private String emojiId;
    private String emojiSourceUrl;

    public HnEmojiDownBean() {
    }

    /**
     * Sets only the id and the URL, in that order; the source path stays null until
     * setEmojiSourcePath is called.
     */
    public HnEmojiDownBean(String emojiId, String emojiSourceUrl) {
        this.emojiId = emojiId;
        this.emojiSourceUrl = emojiSourceUrl;
    }

    public String getEmojiSourcePath() {
        return emojiSourcePath;
    }

    public void setEmojiSourcePath(String emojiSourcePath) {
        this.emojiSourcePath = emojiSourcePath;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public String getEmojiSourceUrl() {
        return emojiSourceUrl;
    }

    public void setEmojiSourceUrl(String emojiSourceUrl) {
        this.emojiSourceUrl = emojiSourceUrl;
    }
}

/*
 * Carries one emoji's id and source string.
 */
package com.seldarel.event;

public class HnEmojiEvent {

    private String emojiSource;
    private String emojiId;

    public HnEmojiEvent() {
    }

    /**
     * Takes the id first and the source second. Both are Strings, so swapped arguments compile
     * without error and store each value in the other field.
     */
    public HnEmojiEvent(String emojiId, String emojiSource) {
        this.emojiId = emojiId;
        this.emojiSource = emojiSource;
    }

    public String getEmojiSource() {
        return emojiSource;
    }

    public void setEmojiSource(String emojiSource) {
        this.emojiSource = emojiSource;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }
}

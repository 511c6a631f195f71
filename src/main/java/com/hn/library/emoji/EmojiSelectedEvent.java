/*
 * Event posted on EventBus that carries the Emoji tapped in the grid.
 */
package com.hn.library.emoji;

public class EmojiSelectedEvent {
    private final Emoji emoji;

    public EmojiSelectedEvent(Emoji emoji) {
        this.emoji = emoji;
    }

    public Emoji getEmoji() {
        return this.emoji;
    }
}

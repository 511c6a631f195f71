package com.hn.library.emoji;

import java.util.List;

/**
 * The emoji set under the name the room chat calls.
 */
public class EmojiManager {

    public static List<Emoji> getEmojis() {
        return EmojiUtils.getEmojiList();
    }
}

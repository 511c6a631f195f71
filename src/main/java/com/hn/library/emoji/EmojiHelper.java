package com.hn.library.emoji;

import android.content.Context;
import android.widget.TextView;

/**
 * {@link EmojiUtils#setEmojiText} under the name some adapters call.
 */
public class EmojiHelper {

    public static void setEmojiText(TextView textView, String content, Context context, boolean big) {
        EmojiUtils.setEmojiText(textView, content, context, big);
    }
}

/*
 * Replaces emoji names inside chat text with image spans. When the class loads, it copies the
 * emoji list from EmojiUtils into an ordered map of names to resource ids. parse then finds every
 * occurrence of each name in the content and covers it with a scaled bitmap span.
 */
package com.calnotix.chatui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.hn.library.emoji.Emoji;
import com.hn.library.emoji.EmojiImageSpan;
import com.hn.library.emoji.EmojiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天文本中的表情名替换为表情图片。
 */
public class ChatTextParser {

    /**
     * 表情名 → 图片资源，按表情面板的顺序排列。
     */
    public static final Map<String, Integer> emojiMap = new LinkedHashMap<>();

    /**
     * 同一张表，表情适配器按这个名字取图。
     */
    public static final Map<String, Integer> emojiResources = emojiMap;

    static {
        // Entries that are null or have empty names are skipped. A repeated name keeps its first
        // position but takes the last resource id, because a LinkedHashMap keeps insertion order
        // on re-insert.
        List<Emoji> emojis = EmojiUtils.getEmojiList();
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                if (emoji != null && !TextUtils.isEmpty(emoji.getName())) {
                    emojiMap.put(emoji.getName(), emoji.getResId());
                }
            }
        }
    }

    /**
     * 把 content 中出现的表情名换成与 textView 字号等高的图片。
     */
    public static CharSequence parse(Context context, TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        SpannableString spannable = new SpannableString(content);
        // Images are 1.2 times the text size; for example, 40 px text gives 48 × 48 px emojis.
        int size = (int) (textView.getTextSize() * 1.2f);
        for (Map.Entry<String, Integer> entry : emojiMap.entrySet()) {
            String name = entry.getKey();
            int start = content.indexOf(name);
            while (start >= 0) {
                // The bitmap is decoded and scaled again for each occurrence, and a resource that
                // fails to decode leaves the name as plain text.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), entry.getValue());
                if (bitmap != null) {
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
                    spannable.setSpan(new EmojiImageSpan(context, scaled, ImageSpan.ALIGN_BOTTOM),
                            start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The search resumes after the match, so every occurrence is covered and matches
                // of the same name never overlap.
                start = content.indexOf(name, start + name.length());
            }
        }
        return spannable;
    }
}

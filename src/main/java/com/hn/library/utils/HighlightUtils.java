/*
 * Builds a SpannableStringBuilder from a string and gives the first occurrence of each keyword the
 * color at the same index in the colors array, returning the text unchanged where nothing matches.
 */
package com.hn.library.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 关键字高亮
 *
 */

public class HighlightUtils {
    /**
     * 为文本中每个关键字的首次出现设置对应颜色
     *
     * @param s        原文本
     * @param keywords 关键字
     * @param colors   与关键字一一对应的颜色
     * @return 设置好颜色的文本
     */
    public static SpannableStringBuilder highlightKeywords(String s, String[] keywords,
                                                           int[] colors) {
        // A null input becomes an empty builder, so callers always get a non-null result, and
        // empty text returns before any keyword is looked at.
        SpannableStringBuilder sl = new SpannableStringBuilder(s == null ? "" : s);
        if (TextUtils.isEmpty(s))
            return sl;

        if (keywords != null && keywords.length > 0) {

            for (int i = 0; i < keywords.length; i++) {
                if (keywords[i] != null && !TextUtils.isEmpty(keywords[i])
                        && s.contains(keywords[i])) {

                    int from, to;

                    // Keywords with no color at their index are skipped, so a shorter colors array
                    // leaves later keywords plain.
                    if (colors != null && colors.length > i) {

                        // Only the first match is colored; for keyword "ab" in "xabab", from is 1
                        // and to is 3, and the second "ab" stays plain.
                        from = s.indexOf(keywords[i]);
                        to = from + keywords[i].length();

                        if (to > from && to <= s.length()) {
                            sl.setSpan(new ForegroundColorSpan(colors[i]), from, to,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                    }
                }
            }
        }

        return sl;
    }
}

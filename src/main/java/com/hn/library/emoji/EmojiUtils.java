/*
 * Turns text containing bracketed emoji names into a SpannableStringBuilder in which each known
 * name is covered by an image span. setEmojiText and buildEmojiSpannable build the spannable and
 * pass it to applyEmoji. applyEmoji scans with TOKEN, looks up each match with iconOf, then
 * decodes and scales the drawable and attaches an EmojiImageSpan. Several public methods only
 * forward to these under other names or argument lists.
 */
package com.hn.library.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.hn.library.R;
import com.hn.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's emoji set and the text helpers that draw "[name]" tokens as emoji images.
 */
public class EmojiUtils {

    /**
     * Parallel to ICONS: the name at index i uses the drawable at index i. Both arrays must keep
     * the same length and order, and getEmojiList returns the set in this order.
     */
    private static final String[] NAMES = {"[smile]", "[laugh]", "[wink]", "[cry]", "[angry]", "[love]",
            "[cool]", "[surprise]", "[sad]", "[kiss]", "[sleepy]", "[shy]", "[sweat]", "[doubt]", "[dizzy]", "[grin]"};
    private static final int[] ICONS = {R.drawable.lib_emoji_smile, R.drawable.lib_emoji_laugh,
            R.drawable.lib_emoji_wink, R.drawable.lib_emoji_cry, R.drawable.lib_emoji_angry, R.drawable.lib_emoji_love,
            R.drawable.lib_emoji_cool, R.drawable.lib_emoji_surprise, R.drawable.lib_emoji_sad, R.drawable.lib_emoji_kiss,
            R.drawable.lib_emoji_sleepy, R.drawable.lib_emoji_shy, R.drawable.lib_emoji_sweat, R.drawable.lib_emoji_doubt,
            R.drawable.lib_emoji_dizzy, R.drawable.lib_emoji_grin};
    /**
     * The lazy \S+? stops at the first closing bracket, so "[smile][cry]" gives two matches
     * instead of one. A name containing a space never matches.
     */
    private static final Pattern TOKEN = Pattern.compile("\\[(\\S+?)\\]");

    /**
     * 表情列表，按表情面板的顺序
     */
    public static ArrayList<Emoji> getEmojiList() {
        ArrayList<Emoji> list = new ArrayList<>(NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            Emoji emoji = new Emoji();
            emoji.setName(NAMES[i]);
            emoji.setResId(ICONS[i]);
            list.add(emoji);
        }
        return list;
    }

    /**
     * Exact, case-sensitive match including the brackets. Returns 0 for an unknown name, and
     * applyEmoji then leaves that text as is.
     */
    private static int iconOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return ICONS[i];
            }
        }
        return 0;
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * 解码资源图片并缩放到 width x height
     */
    public static Bitmap decodeBitmap(Resources resources, int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        // A resource that does not decode gives null. Otherwise the bitmap is scaled with
        // filtering to exactly width by height.
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Replaces every known "[name]" token from {@code start} on with its image, sized to the
     * text of the view (1.2 times the text size, or 1.6 times for big emoji).
     */
    private static void applyEmoji(SpannableStringBuilder builder, int start, TextView textView, Context context, boolean big) {
        // Image side in px. For example, a text size of 42 px gives 50 normally (50.4 truncated)
        // and 67 for big (67.2).
        int size = (int) (textView.getTextSize() * (big ? 1.6f : 1.2f));
        Matcher matcher = TOKEN.matcher(builder);
        while (matcher.find()) {
            // The matcher scans the whole text, but matches that begin inside the prefix are
            // skipped, so bracketed text in the prefix stays plain.
            if (matcher.start() < start) {
                continue;
            }
            int resId = iconOf(matcher.group());
            if (resId == 0) {
                continue;
            }
            Bitmap bitmap = decodeBitmap(context.getResources(), resId, size, size);
            if (bitmap != null) {
                // The span covers the whole token. Each match decodes its own bitmap, even when
                // the same emoji repeats. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                // out of the image.
                builder.setSpan(new EmojiImageSpan(context, bitmap, 1), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 前缀加内容，内容中的表情显示为图片
     */
    public static SpannableStringBuilder buildEmojiSpannable(TextView textView, String prefix, String content, Context context) {
        // A null prefix or content becomes empty. The prefix length is where emoji start; for
        // example, prefix "A: " gives 3, so only tokens from index 3 on become images.
        String head = prefix == null ? "" : prefix;
        SpannableStringBuilder builder = new SpannableStringBuilder(head).append(content == null ? "" : content);
        applyEmoji(builder, head.length(), textView, context, false);
        return builder;
    }

    public static SpannableStringBuilder buildEmojiSpan(TextView textView, String prefix, String content, Context context) {
        return buildEmojiSpannable(textView, prefix, content, context);
    }

    public static SpannableStringBuilder buildEmojiText(TextView textView, String prefix, String content, Context context) {
        return buildEmojiSpannable(textView, prefix, content, context);
    }

    /**
     * 显示带表情的文字
     *
     * @param big 表情是否放大显示
     */
    public static void setEmojiText(TextView textView, String content, Context context, boolean big) {
        if (TextUtils.isEmpty(content)) {
            // Null or empty content is set as is, with no spans built.
            textView.setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        applyEmoji(builder, 0, textView, context, big);
        textView.setText(builder);
    }

    /**
     * 输入框内容重新显示表情，光标移到末尾
     */
    public static void setEmojiText(EditText editText, String content, Activity activity) {
        // Goes through the TextView overload with normal-size emoji. The cursor is then moved to
        // the end of the new text.
        setEmojiText(editText, content, activity, false);
        editText.setSelection(editText.getText().length());
    }

    public static void showEmojiText(TextView textView, String content, Context context, boolean big) {
        setEmojiText(textView, content, context, big);
    }

    public static void showEmoji(TextView textView, String content, Context context, boolean big) {
        setEmojiText(textView, content, context, big);
    }
}

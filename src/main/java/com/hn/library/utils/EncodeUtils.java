package com.hn.library.utils;

import android.os.Build;
import android.text.Html;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class EncodeUtils {
    /**
     * base64
     * 编码
     *
     * @param input 要编码的字符串
     * @return byte[]
     */
    public static byte[] encodeBase64(String input) {
        // getBytes() uses the platform default charset, so non-ASCII input may encode differently
        // across runtimes.
        return encodeBase64Bytes(input.getBytes());
    }

    /**
     * base64
     * 编码
     *
     * @param input 要编码的字节数组
     * @return byte[]
     */
    public static byte[] encodeBase64Bytes(byte[] input) {
        // NO_WRAP omits line breaks, so long output stays on a single line.
        return Base64.encode(input, Base64.NO_WRAP);
    }

    /**
     * base64
     * 编码
     *
     * @param input 要编码的字节数组
     * @return String
     */
    public static String encodeBase64String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /**
     * 返回 URL 安全的 base64 编码。
     *
     * @param input 要编码的字符串
     * @return byte[]
     */
    public static byte[] encodeUrlSafeBase64(String input) {
        // Unlike the other encoders this keeps padding and line wrapping, since only URL_SAFE is
        // set.
        return Base64.encode(input.getBytes(), Base64.URL_SAFE);
    }

    /**
     * base64
     * 解码
     *
     * @param input 要解码的字符串
     * @return byte[]
     */
    public static byte[] decodeBase64(String input) {
        return decodeBase64Bytes(input.getBytes());
    }

    /**
     * base64
     * 解码
     *
     * @param input 要解码的字节数组
     * @return byte[]
     */
    public static byte[] decodeBase64Bytes(final byte[] input) {
        // Decoding uses the same NO_WRAP flag as the encoders above, so their output decodes back
        // to the original bytes.
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /**
     * 把特殊字符换成转义字符
     *
     * @param source 字符串
     * @return String
     */
    public static String escapeHtml(CharSequence source) {
        // 4.1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return Html.escapeHtml(source);
        }
        StringBuilder out = new StringBuilder();
        withinStyle(out, source, 0, source.length());
        return out.toString();
    }

    private static void withinStyle(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);

            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c >= 0xD800 && c <= 0xDFFF) {
                // A high surrogate followed by a low one becomes one numeric entity; unpaired
                // surrogates are dropped silently.
                if (c < 0xDC00 && i + 1 < end) {
                    char d = text.charAt(i + 1);
                    if (d >= 0xDC00 && d <= 0xDFFF) {
                        i++;
                        // Precedence is (0x10000 | (c-0xD800)<<10) | (d-0xDC00); for example, D83D
                        // DE00 gives 0x1F600, written as &#128512;.
                        int codepoint = 0x010000 | (int) c - 0xD800 << 10 | (int) d - 0xDC00;
                        out.append("&#").append(codepoint).append(";");
                    }
                }
            } else if (c > 0x7E || c < ' ') {
                out.append("&#").append((int) c).append(";");
            } else if (c == ' ') {
                // In a run of n spaces, the first n-1 become &nbsp; and the last stays a plain
                // space so lines can still wrap there.
                while (i + 1 < end && text.charAt(i + 1) == ' ') {
                    out.append("&nbsp;");
                    i++;
                }
                out.append(' ');
            } else {
                out.append(c);
            }
        }
    }

    /**
     * url
     * 解码
     * 以UTF-8编码
     *
     * @param url url
     * @return String
     */
    public static String decodeUrl(String url) {
        return decodeUrlWithCharset(url, "UTF-8");
    }

    /**
     * url
     * 解码
     *
     * @param url         url
     * @param charsetCode 编码方式
     * @return String
     */
    public static String decodeUrlWithCharset(String url, String charsetCode) {
        String res;

        try {
            res = URLDecoder.decode(url, charsetCode);
        } catch (UnsupportedEncodingException e) {
            // On an unknown charset the input is returned unchanged rather than failing.
            res = url;
        }

        return res;
    }

    /**
     * url
     * 编码
     * 以UTF-8编码
     *
     * @param url url
     * @return String
     */
    public static String encodeUrl(String url) {
        return encodeUrlWithCharset(url, "UTF-8");
    }

    /**
     * url
     * 编码
     *
     * @param url         url
     * @param charsetCode 编码方式
     * @return String
     */
    public static String encodeUrlWithCharset(String url, String charsetCode) {
        String res;

        try {
            res = URLEncoder.encode(url, charsetCode);
        } catch (UnsupportedEncodingException e) {
            // As with decoding, an unsupported charset returns the input unchanged.
            res = url;
        }

        return res;
    }
}

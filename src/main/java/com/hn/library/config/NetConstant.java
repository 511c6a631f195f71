package com.hn.library.config;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Backend addresses. Every REST call builds its URL with {@link #setHttpUrl(String)}.
 * <p>
 * The addresses are settings read once at start from system properties, so runs and tests point
 * at this machine:
 * <ul>
 * <li>{@code bpour.api.base}: REST base URL, default {@code http://127.0.0.1:8787}</li>
 * <li>{@code bpour.web.base}: base of the in-app web pages, default the REST base</li>
 * <li>{@code bpour.image.base}: base of relative image paths, default the REST base</li>
 * <li>{@code bpour.server.test}: whether the server is a test server, default true</li>
 * <li>{@code bpour.agora.im.appkey}: Agora Chat app key, default empty</li>
 * </ul>
 */
public class NetConstant {

    private static final String DEFAULT_BASE = "http://127.0.0.1:8787";

    private static final String API_BASE = trimEnd(System.getProperty("bpour.api.base", DEFAULT_BASE));
    private static final String WEB_BASE = trimEnd(System.getProperty("bpour.web.base", API_BASE));
    private static final String IMAGE_BASE = trimEnd(System.getProperty("bpour.image.base", API_BASE));

    /**
     * 是否测试服务器
     */
    public static final boolean SERVER_IS_TEST = Boolean.parseBoolean(System.getProperty("bpour.server.test", "true"));

    /**
     * 上传配置接口（存储桶、地区与临时凭证）
     */
    public static final String FILE_UPLOAD_API_TEN = setHttpUrl("/app/basic/uploadConfig");

    private static String trimEnd(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * 接口地址
     *
     * @param path 接口路径，如 "/user/profile/index"
     */
    public static String setHttpUrl(String path) {
        if (path == null) {
            return API_BASE;
        }
        return API_BASE + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * H5 页面地址前缀
     */
    public static String getWebHttpUrl() {
        return WEB_BASE;
    }

    /**
     * 图片完整地址：完整地址原样返回，相对路径补上图片域名，空值返回空串
     */
    public static String setImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
                || url.startsWith("res://") || url.startsWith("asset://")) {
            return url;
        }
        return IMAGE_BASE + (url.startsWith("/") ? url : "/" + url);
    }

    /**
     * The image host serves each image in one size, so the size variants below all give the full
     * address as a Uri.
     */
    public static Uri setImageUriMin(String url) {
        return Uri.parse(setImageUrl(url));
    }

    public static Uri setImageUriMid(String url) {
        return Uri.parse(setImageUrl(url));
    }

    public static Uri setImageUriBig(String url) {
        return Uri.parse(setImageUrl(url));
    }

    public static Uri setImageUriMax(String url) {
        return Uri.parse(setImageUrl(url));
    }

    /**
     * Agora Chat app key
     */
    public static String getAgoraImAppKey() {
        return System.getProperty("bpour.agora.im.appkey", "");
    }
}

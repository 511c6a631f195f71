/*
 * Lazily created singleton that wraps the download manager's path lookup so the result is never
 * null: an empty string means no local path is known.
 */
package com.bellenor.live.ui.gift.biganim;

import android.text.TextUtils;

import com.hn.library.svga.HnGiftDownManager;

/**
 * 大文件（大礼物、房间大背景）的本地缓存：已下载则给出本地路径，否则在后台下载并返回空串，调用方先用网络地址
 */
public class TxGiftSVGACacheControl {

    private static TxGiftSVGACacheControl sInstance;

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized TxGiftSVGACacheControl getInstance() {
        if (sInstance == null) {
            sInstance = new TxGiftSVGACacheControl();
        }
        return sInstance;
    }

    /**
     * @param key 缓存键（调用方用地址本身）
     * @param url 文件地址
     * @return 本地文件路径；尚未缓存时为 ""
     */
    public String isNeedDownloadBigGift(String key, String url) {
        String path = HnGiftDownManager.getInstance().resolveGiftPathPlain(key, url);
        return TextUtils.isEmpty(path) ? "" : path;
    }
}

/*
 * Turns a MediaPlayer error reason into a ZegoResultCode that keeps the raw reason as its code and
 * adds a short text. Each call returns a new object.
 */
package com.bellenor.live.room.music.util;

import android.media.MediaPlayer;

/**
 * 把 MediaPlayer 的出错原因转成播放结果
 */
public class ZegoMusicPlayErrorHelper {

    public static ZegoResultCode createResultCodeByMediaPlayerReason(int reason) {
        switch (reason) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                return new ZegoResultCode(reason, "media server died");
            case MediaPlayer.MEDIA_ERROR_IO:
                return new ZegoResultCode(reason, "file or network error");
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                return new ZegoResultCode(reason, "malformed media");
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                return new ZegoResultCode(reason, "unsupported media");
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                return new ZegoResultCode(reason, "timed out");
            // Any reason outside the five listed constants, such as MEDIA_ERROR_UNKNOWN, still
            // keeps its own value as the code but gets the generic text.
            default:
                return new ZegoResultCode(reason, "play error");
        }
    }
}

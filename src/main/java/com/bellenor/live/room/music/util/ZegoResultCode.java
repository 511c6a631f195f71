/*
 * Immutable code-and-message pair; isSuccess() tests only the code against 0, and toString() joins
 * both, for example "0 success".
 */
package com.bellenor.live.room.music.util;

/**
 * 背景音乐播放的结果：0 为成功，其它为播放器的出错原因
 */
public class ZegoResultCode {
    /**
     * Shared instance. Since equals is not overridden, test results with isSuccess() rather than
     * comparing them to this object.
     */
    public static final ZegoResultCode RESULT_CODE_SUCCESS = new ZegoResultCode(0, "success");

    private final int code;
    private final String message;

    public ZegoResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}

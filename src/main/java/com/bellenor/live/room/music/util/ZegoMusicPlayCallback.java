/*
 * Callbacks through which a background-music player reports state changes, playback progress, seek
 * positions and sound-effect starts.
 */
package com.bellenor.live.room.music.util;

import com.seldarel.bean.HnMediaFileInfo;

/**
 * 房间背景音乐播放器的回调
 */
public interface ZegoMusicPlayCallback {
    /**
     * 播放状态变化（state 0 为停止），result 为这次变化的结果
     */
    void onMusicPlayStateChange(HnMediaFileInfo info, int state, ZegoResultCode result);

    void onMusicPlayProgress(int index, long passed, long total);

    void onMusicSeekTo(long position);

    void onSoundEffectStart(HnMediaFileInfo info);
}

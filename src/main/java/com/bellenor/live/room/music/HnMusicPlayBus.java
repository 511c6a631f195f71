/*
 * Pairs a media file with a boolean play flag as one event object; the no-argument constructor
 * leaves info null and isPlay false, and the setters can change either afterwards.
 */
package com.bellenor.live.room.music;

import com.seldarel.bean.HnMediaFileInfo;

public class HnMusicPlayBus {

    private HnMediaFileInfo info;
    private boolean isPlay;

    public HnMediaFileInfo getInfo() {
        return info;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setInfo(HnMediaFileInfo info) {
        this.info = info;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public HnMusicPlayBus(HnMediaFileInfo info, boolean isPlay) {
        this.info = info;
        this.isPlay = isPlay;
    }

    public HnMusicPlayBus() {

    }
}

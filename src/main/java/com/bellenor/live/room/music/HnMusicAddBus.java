/*
 * Carries one media file and a flag telling whether it was added or removed; the add-music screen
 * posts one through EventBus on each click, and the empty constructor leaves add true.
 */
package com.bellenor.live.room.music;

import com.seldarel.bean.HnMediaFileInfo;

public class HnMusicAddBus {

    private HnMediaFileInfo info;
    private boolean add = true;

    public HnMusicAddBus() {
    }

    public HnMediaFileInfo getInfo() {
        return info;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setInfo(HnMediaFileInfo info) {
        this.info = info;
    }

    public HnMusicAddBus(HnMediaFileInfo info, boolean add) {
        this.info = info;
        this.add = add;
    }
}

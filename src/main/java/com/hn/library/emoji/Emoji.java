/*
 * Serializable emoji entry that pairs a name with a drawable resource id, so lists of entries can
 * be stored by RecentEmojiStore.
 */
package com.hn.library.emoji;

import java.io.Serializable;

public class Emoji implements Serializable{

    public String name;
    public int resId;

    public String getName() {
        return this.name;
    }

    public int getResId() {
        return this.resId;
    }

    public void setName(String paramString) {
        this.name = paramString;
    }

    public void setResId(int paramInt) {
        this.resId = paramInt;
    }
}

/*
 * Groups a user's bubble resources: a 9patch string, a source string and a nested
 * HnUserBubbleGifListBean of per-corner strings.
 */
package com.seldarel.bean;

import java.io.Serializable;

/**
 * Serializable, so every field type must be serializable too. Strings are, and
 * HnUserBubbleGifListBean implements Serializable. A field of a non-serializable type would make
 * Java serialization throw at runtime.
 */
public class HnUserBubbleBean implements Serializable {

    private String user_bubble_9patch;
    private HnUserBubbleGifListBean user_bubble_gif_list;
    private String user_bubble_source;

    public String getUser_bubble_9patch() {
        return user_bubble_9patch;
    }

    public void setUser_bubble_9patch(String user_bubble_9patch) {
        this.user_bubble_9patch = user_bubble_9patch;
    }

    public HnUserBubbleGifListBean getUser_bubble_gif_list() {
        return user_bubble_gif_list;
    }

    public void setUser_bubble_gif_list(HnUserBubbleGifListBean user_bubble_gif_list) {
        this.user_bubble_gif_list = user_bubble_gif_list;
    }

    public String getUser_bubble_source() {
        return user_bubble_source;
    }

    public void setUser_bubble_source(String user_bubble_source) {
        this.user_bubble_source = user_bubble_source;
    }
}

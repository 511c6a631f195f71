/*
 * Holds the Context given at construction and has no other state or behavior.
 */
package com.bellenor.live.room;

import android.content.Context;

public class HnRoomViewBiz {
    private Context mContext;

    public HnRoomViewBiz(Context context) {
        this.mContext = context;
    }
}

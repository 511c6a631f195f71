/*
 * Callback that reports a GifImageView has finished playing, together with the index of its item.
 */
package com.bellenor.live.room.manager;

import pl.droidsonroids.gif.GifImageView;

public interface HnGifListener {
    void gifPlayComplete(GifImageView mIvGiftImg,int mItemIndex);
}

/*
 * Declares the callbacks a channel fires when a big-gift play begins and when it finishes.
 */
package com.bellenor.live.ui.gift.biganim;

public interface BigGiftPlayListener {

    void onPlayBegin();

    void onPlayFInish();
}

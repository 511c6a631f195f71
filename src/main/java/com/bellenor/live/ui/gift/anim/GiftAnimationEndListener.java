/*
 * Callback that receives the model of each gift whose banner animation has finished.
 */
package com.bellenor.live.ui.gift.anim;

public interface GiftAnimationEndListener {
    void endAnimation(GiftModel model);
}

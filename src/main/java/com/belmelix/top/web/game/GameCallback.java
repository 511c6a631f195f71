/*
 * A single no-argument callback; GameBridge stores one of these as its shared callback.
 */
package com.belmelix.top.web.game;

public interface GameCallback {
    public void onAction();
}

/*
 * Declares callbacks to add a danmu object and to poll danmu.
 */
package com.bellenor.live.ui.gift.biganim;

public interface BigGiftActionInter {

    public void addDanmu(Object danmu);

    public void pollDanmu();
}

/*
 * Stand-in for Tencent VAP's ScaleType (io.github.tencent:vap, not served here).
 */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}

/*
 * Stand-in (SVGAPlayer, not served here): the name one caller uses for an SVGA animation; SVGAVideoEntity
 * is one.
 */
package com.opensource.svgaplayer;

public abstract class a0_2 {
}

/*
 * Stand-in (XToast, not served here): the name some callers use for a draggable that moves the window.
 */
package com.hjq.xtoast.draggable;

public class c_2 extends MovingDraggable {
}

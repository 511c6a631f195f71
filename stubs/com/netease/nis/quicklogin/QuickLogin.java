/*
 * Stand-in for NetEase's QuickLogin (one-click phone login, io.github.yidun:quicklogin, not served here).
 * The one-click login service is not available here, so no authorisation page is ever opened.
 */
package com.netease.nis.quicklogin;

public class QuickLogin {

    /** Closes the authorisation page; there is none open here. */
    public void quitActivity() {
    }
}

/*
 * Stand-in for OpenInstall's AppData (not served here): the channel and custom data of an install.
 */
package com.fm.openinstall.model;

public class AppData {

    public String channel;
    public String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}

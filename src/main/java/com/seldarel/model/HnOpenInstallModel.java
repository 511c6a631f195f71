/*
 * Holds four strings, a channel code, an extra value, an invite code and a type, with plain
 * getters and setters and no checks, so each field stays null until set and any value, empty
 * included, is kept as given.
 */
package com.seldarel.model;

public class HnOpenInstallModel {
    private String channelCode;
    private String extra;
    private String invite_code;
    private String type;
    public static final String TYPE_Login="";

    public String getChannelCode() {
        return channelCode;
    }

    public String getExtra() {
        return extra;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getType() {
        return type;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setType(String type) {
        this.type = type;
    }
}

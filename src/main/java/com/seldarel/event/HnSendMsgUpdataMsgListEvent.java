/*
 * Carries a summary of one sent message: content, time, sender id, avatar and nickname, plus a
 * forbidden flag and a stranger marker.
 */
package com.seldarel.event;

public class HnSendMsgUpdataMsgListEvent {

    private String content;
    private boolean is_forbidden;
    /**
     * is_stranger is a String while is_forbidden is a boolean, so callers test them differently.
     * The getter name isIs_forbidden follows directly from the field name.
     */
    private String is_stranger;
    private String user_avatar;
    private String user_nickname;
    /**
     * A long with no unit stated in this code; the constructor and setter store it unchanged.
     */
    private long time;
    private String user_id;

    public HnSendMsgUpdataMsgListEvent() {
    }

    /**
     * Leaves is_forbidden false and is_stranger null. The parameters run avatar, nickname, time,
     * content, id, which differs from the field order.
     */
    public HnSendMsgUpdataMsgListEvent(String user_avatar, String user_nickname, long time, String content, String user_id) {
        this.user_avatar = user_avatar;
        this.user_nickname = user_nickname;
        this.time = time;
        this.content = content;
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIs_forbidden() {
        return is_forbidden;
    }

    public void setIs_forbidden(boolean is_forbidden) {
        this.is_forbidden = is_forbidden;
    }

    public String getIs_stranger() {
        return is_stranger;
    }

    public void setIs_stranger(String is_stranger) {
        this.is_stranger = is_stranger;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

/*
 * Unlike the other models here that have fields, keeps all six directly on the model with no
 * nested payload bean, pairing a user's avatar and nickname with a to_user's, plus a text and a
 * seat_source. Each value is stored and returned unchanged.
 */
package com.seldarel.model;

public class HnRoomIntimacyRelationModel extends BaseResponseModel {

    private String user_avatar;
    private String to_user_avatar;
    private String user_nickname;
    private String to_user_nickname;
    /**
     * text is kept verbatim, with no length limit or escaping.
     */
    private String text;
    /**
     * seat_source is a String, so it must be parsed before use as a number.
     */
    private String seat_source;

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getTo_user_avatar() {
        return to_user_avatar;
    }

    public void setTo_user_avatar(String to_user_avatar) {
        this.to_user_avatar = to_user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSeat_source() {
        return seat_source;
    }

    public void setSeat_source(String seat_source) {
        this.seat_source = seat_source;
    }
}

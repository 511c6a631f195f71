/*
 * Holds one message record with nine string fields (user id, nickname, avatar, message type,
 * nameplate level, fan count, room owner user id, svga path, current level) and one
 * HnWelviLioJoinModel.DBean. It can be filled field by field through setters after the no-argument
 * constructor, or partly through the three-argument constructor, which sets only the DBean, the
 * room owner id and the message type. No field is parsed or validated, so numeric values such as
 * fans_num and the levels stay as text and may be null.
 */
package com.bellenor.live.room.entity;

import com.seldarel.model.HnWelviLioJoinModel;

/**
 * 粉丝团实体类
 */
public class HnWelviLioEntity {
    private String user_id;
    private String user_nickname;
    private String msg_type;
    private String nameplate_level;
    private String user_avatar;
    private String fans_num;
    private String room_owner_user_id;
    private String svga_path;
    private String current_level;
    /**
     * The only field that is not a string; it holds a HnWelviLioJoinModel.DBean exactly as the
     * caller passed it.
     */
    private HnWelviLioJoinModel.DBean joinModel;

    /**
     * All ten fields start as null.
     */
    public HnWelviLioEntity() {
    }

    public String getCurrent_level() {
        return current_level;
    }

    public String getFans_num() {
        return fans_num;
    }

    public HnWelviLioJoinModel.DBean getJoinModel() {
        return joinModel;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getNameplate_level() {
        return nameplate_level;
    }

    public String getRoom_owner_user_id() {
        return room_owner_user_id;
    }

    public String getSvga_path() {
        return svga_path;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setCurrent_level(String current_level) {
        this.current_level = current_level;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setJoinModel(HnWelviLioJoinModel.DBean joinModel) {
        this.joinModel = joinModel;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setNameplate_level(String nameplate_level) {
        this.nameplate_level = nameplate_level;
    }

    public void setRoom_owner_user_id(String room_owner_user_id) {
        this.room_owner_user_id = room_owner_user_id;
    }

    public void setSvga_path(String svga_path) {
        this.svga_path = svga_path;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Sets only joinModel, room_owner_user_id and msg_type; the other seven fields stay null until
     * their setters are called. The parameter order is joinModel, room_owner_user_id, msg_type,
     * and because the last two are both strings, swapping them still compiles.
     */
    public HnWelviLioEntity(HnWelviLioJoinModel.DBean joinModel, String room_owner_user_id, String msg_type) {
        this.joinModel = joinModel;
        this.msg_type = msg_type;
        this.room_owner_user_id = room_owner_user_id;
    }
}

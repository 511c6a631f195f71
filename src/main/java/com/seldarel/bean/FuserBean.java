/*
 * Holds one user's profile and display values as a plain mutable bean with no logic of its own.
 * Each value is written and read only through its matching setter and getter. Nothing is
 * validated, copied or defaulted, so every field stays null until its setter runs. All fields are
 * strings except the nested HnUserBubbleBean, which is kept by reference.
 */
package com.seldarel.bean;

public class FuserBean {

    /**
     * The id is kept as text with no numeric parsing or format check, so an empty string and null
     * are both stored as given.
     */
    private String user_id;
    private String user_avatar;
    private String user_nickname;
    private String user_entrance_effects_source;
    /**
     * Charm and rich levels are strings, not numbers, so any caller that compares or ranks them
     * must parse them and handle null or non-numeric text itself.
     */
    private String user_charm_level;
    private String user_rich_level;
    private String user_nobility_source;
    private String user_title_source;
    /**
     * user_nickname12 and user_nickname8 are independent of user_nickname; setting one never
     * updates the others, so each must be set on its own.
     */
    private String user_nickname12;
    private String guardType;
    private String enter_room_notify;
    private String user_nickname8;
    private String user_gender;
    /**
     * user_number is separate from user_id, and the two are never checked against each other.
     */
    private String user_number;
    private String user_agent_category;
    /**
     * Held by reference: getUser_bubble_info returns the very object passed to
     * setUser_bubble_info, so changes made through either reference are seen by both.
     */
    private HnUserBubbleBean user_bubble_info;

    /**
     * Each getter and setter below only returns or assigns its one field, with no checks or side
     * effects.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getUser_entrance_effects_source() {
        return user_entrance_effects_source;
    }

    public void setUser_entrance_effects_source(String user_entrance_effects_source) {
        this.user_entrance_effects_source = user_entrance_effects_source;
    }

    public String getUser_charm_level() {
        return user_charm_level;
    }

    public void setUser_charm_level(String user_charm_level) {
        this.user_charm_level = user_charm_level;
    }

    public String getUser_rich_level() {
        return user_rich_level;
    }

    public void setUser_rich_level(String user_rich_level) {
        this.user_rich_level = user_rich_level;
    }

    public String getUser_nobility_source() {
        return user_nobility_source;
    }

    public void setUser_nobility_source(String user_nobility_source) {
        this.user_nobility_source = user_nobility_source;
    }

    public String getUser_title_source() {
        return user_title_source;
    }

    public void setUser_title_source(String user_title_source) {
        this.user_title_source = user_title_source;
    }

    public String getUser_nickname12() {
        return user_nickname12;
    }

    public void setUser_nickname12(String user_nickname12) {
        this.user_nickname12 = user_nickname12;
    }

    public String getGuardType() {
        return guardType;
    }

    public void setGuardType(String guardType) {
        this.guardType = guardType;
    }

    public String getEnter_room_notify() {
        return enter_room_notify;
    }

    public void setEnter_room_notify(String enter_room_notify) {
        this.enter_room_notify = enter_room_notify;
    }

    public String getUser_nickname8() {
        return user_nickname8;
    }

    public void setUser_nickname8(String user_nickname8) {
        this.user_nickname8 = user_nickname8;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getUser_agent_category() {
        return user_agent_category;
    }

    public void setUser_agent_category(String user_agent_category) {
        this.user_agent_category = user_agent_category;
    }

    public HnUserBubbleBean getUser_bubble_info() {
        return user_bubble_info;
    }

    public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
        this.user_bubble_info = user_bubble_info;
    }
}

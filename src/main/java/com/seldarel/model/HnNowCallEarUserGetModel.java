/*
 * Carries one user's profile values and voice intro directly on the response object, with no
 * nested DBean, unlike the other models here that wrap their payload in one. Each of the eight
 * fields is a String with a plain getter and setter, and stays null until set.
 */
package com.seldarel.model;

public class HnNowCallEarUserGetModel extends BaseResponseModel {

    private String user_gender;
    private String user_avatar;
    private String user_nickname;
    private String user_birth;
    private String user_constellation;
    /**
     * Duration and voice intro are stored separately, and nothing checks that both are present. A
     * caller using the intro must handle either being null.
     */
    private String technician_voice_duration;
    private String user_id;
    private String technician_voice_intro;

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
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

    public String getUser_birth() {
        return user_birth;
    }

    public void setUser_birth(String user_birth) {
        this.user_birth = user_birth;
    }

    public String getUser_constellation() {
        return user_constellation;
    }

    public void setUser_constellation(String user_constellation) {
        this.user_constellation = user_constellation;
    }

    public String getTechnician_voice_duration() {
        return technician_voice_duration;
    }

    public void setTechnician_voice_duration(String technician_voice_duration) {
        this.technician_voice_duration = technician_voice_duration;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTechnician_voice_intro() {
        return technician_voice_intro;
    }

    public void setTechnician_voice_intro(String technician_voice_intro) {
        this.technician_voice_intro = technician_voice_intro;
    }
}

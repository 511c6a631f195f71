/*
 * Carries a user id and a gender, both set once in the constructor; the class has no getters or
 * setters.
 */
package com.seldarel.bean;

public class HnRoomSayHiBean {

    private String user_id;
    private String user_gender;

    public HnRoomSayHiBean(String user_id, String user_gender) {
        this.user_id = user_id;
        this.user_gender = user_gender;
    }
}

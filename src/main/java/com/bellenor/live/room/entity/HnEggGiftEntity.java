/*
 * Holds one gift record: the sending user's name, avatar and id, a coin amount, and the gift's
 * name, logo and count, all as strings, plus one boolean flag. An instance is filled either all at
 * once through the eight-argument constructor or field by field through setters after the
 * no-argument constructor. Nothing is parsed or checked, so null or non-numeric text in coin or
 * giftNum reaches callers unchanged.
 */
package com.bellenor.live.room.entity;

public class HnEggGiftEntity {
    /**
     * Defaults to false, so an instance built with the no-argument constructor reports false from
     * isAllRoom until setAllRoom is called.
     */
    private boolean isAllRoom = false;
    private String userName;
    private String userAvatar;
    private String userId;
    /**
     * Kept as text rather than a number, so any arithmetic on it is left to the caller.
     */
    private String coin;
    private String giftName;
    private String giftLogo;
    private String giftNum;
    public HnEggGiftEntity() {
    }

    public String getCoin() {
        return coin;
    }

    public String getGiftLogo() {
        return giftLogo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAllRoom() {
        return isAllRoom;
    }

    public void setAllRoom(boolean allRoom) {
        isAllRoom = allRoom;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setGiftLogo(String giftLogo) {
        this.giftLogo = giftLogo;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The first seven parameters are all strings, so passing two of them in swapped order still
     * compiles and silently stores the values in the wrong fields.
     */
    public HnEggGiftEntity(String userName, String userAvatar, String userId, String coin, String giftName, String giftLogo, String giftNum,boolean isAllRoom) {
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.coin = coin;
        this.giftName = giftName;
        this.giftLogo = giftLogo;
        this.giftNum = giftNum;
        this.isAllRoom = isAllRoom;
    }
}

/*
 * Carries the data for one room-top notification, where notifyType picks the style and each
 * constructor fills only the fields its kind of notice uses. Every constructor first delegates to
 * the five-argument one for notifyType, userName, giftName, giftIcon and giftNumber, then adds its
 * own extras, so fields a constructor does not touch stay null, false or 0. Apart from msg, which
 * has a setter, every value is fixed once built and read back through the getters.
 */
package com.bellenor.live.room.entity;

/**
 * 房间顶部的全屏通知（全服礼物、宝箱、砸蛋、转盘），notifyType 决定样式（见 TtRoomNotifyManager）。
 */
public class HnRoomNotifyBean {
    /**
     * The class never branches on this value; it only stores it and hands it back unchanged
     * through getNotifyType.
     */
    private String notifyType;
    private String userName;
    private String userAvatar;
    private String otherUserName;
    private String giftName;
    private String giftIcon;
    private String giftNumber;
    private String giftCoin;
    private String boxIcon;
    private String boxNumber;
    private String treasureName;
    private String treasureNum;
    private String send_gift_text;
    /**
     * Only the eleven-argument constructor fills this, so the ten-argument all-server gift form
     * leaves it null.
     */
    private String roomId;
    /**
     * Set by the egg-gift constructor or later through setMsg; this is the only field that can
     * change after construction.
     */
    private String msg;
    /**
     * Set only by the egg-gift and all-server gift constructors (with or without roomId); the
     * others leave it false.
     */
    private boolean allRoom;
    /**
     * Set only by the treasure-box constructor; every other constructor leaves it 0.
     */
    private int type;

    /**
     * 转盘中奖
     */
    public HnRoomNotifyBean(String notifyType, String userName, String giftName, String giftIcon, String giftNumber) {
        this.notifyType = notifyType;
        this.userName = userName;
        this.giftName = giftName;
        this.giftIcon = giftIcon;
        this.giftNumber = giftNumber;
    }

    /**
     * 砸蛋礼物
     */
    public HnRoomNotifyBean(String notifyType, String userName, String userAvatar, String giftName, String giftIcon,
                            String giftNumber, String giftCoin, boolean allRoom, String msg) {
        // Two constructors take nine arguments: this one when the eighth is a boolean and the
        // ninth a String, the treasure form when the ninth is an int, so a literal of the wrong
        // type silently builds the other kind of notice.
        this(notifyType, userName, giftName, giftIcon, giftNumber);
        this.userAvatar = userAvatar;
        this.giftCoin = giftCoin;
        this.allRoom = allRoom;
        this.msg = msg;
    }

    /**
     * 宝箱
     */
    public HnRoomNotifyBean(String notifyType, String userName, String otherUserName, String giftName, String giftIcon,
                            String giftNumber, String treasureName, String treasureNum, int type) {
        // The shared fields go through the base constructor first, so the assignments below only
        // add to them and never overwrite them.
        this(notifyType, userName, giftName, giftIcon, giftNumber);
        this.otherUserName = otherUserName;
        this.treasureName = treasureName;
        this.treasureNum = treasureNum;
        this.type = type;
    }

    /**
     * 全服宝箱礼物
     */
    public HnRoomNotifyBean(String notifyType, String userName, String userAvatar, String otherUserName,
                            String giftName, String giftIcon, String giftNumber, String giftCoin, String boxIcon,
                            String boxNumber) {
        // This and the all-server gift constructor both take ten arguments, and Java tells them
        // apart only by the last one: a String boxNumber here versus a boolean allRoom there.
        this(notifyType, userName, giftName, giftIcon, giftNumber);
        this.userAvatar = userAvatar;
        this.otherUserName = otherUserName;
        this.giftCoin = giftCoin;
        this.boxIcon = boxIcon;
        this.boxNumber = boxNumber;
    }

    /**
     * 全服礼物
     */
    public HnRoomNotifyBean(String notifyType, String userName, String userAvatar, String otherUserName,
                            String giftName, String giftIcon, String giftNumber, String giftCoin,
                            String send_gift_text, boolean allRoom) {
        this(notifyType, userName, giftName, giftIcon, giftNumber);
        this.userAvatar = userAvatar;
        this.otherUserName = otherUserName;
        this.giftCoin = giftCoin;
        this.send_gift_text = send_gift_text;
        this.allRoom = allRoom;
    }

    /**
     * 全服礼物（带发出的房间）
     */
    public HnRoomNotifyBean(String notifyType, String userName, String userAvatar, String otherUserName,
                            String giftName, String giftIcon, String giftNumber, String giftCoin, String roomId,
                            String send_gift_text, boolean allRoom) {
        // Reuses the ten-argument all-server gift constructor, then adds the source room; roomId
        // sits before send_gift_text in this signature, so keep the two String arguments in that
        // order.
        this(notifyType, userName, userAvatar, otherUserName, giftName, giftIcon, giftNumber, giftCoin,
                send_gift_text, allRoom);
        this.roomId = roomId;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getBoxIcon() {
        return boxIcon;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public String getTreasureName() {
        return treasureName;
    }

    public String getTreasureNum() {
        return treasureNum;
    }

    public String getSend_gift_text() {
        return send_gift_text;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isAllRoom() {
        return allRoom;
    }

    public int getType() {
        return type;
    }
}

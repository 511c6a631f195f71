/*
 * Keeps a room's id, type, cover and user type, plus a hostIsLive flag, in mutable fields. Three
 * constructors fill growing subsets of the strings. None of them sets hostIsLive, so it stays
 * false until setHostIsLive is called.
 */
package com.seldarel.bean;

public class HnRoomFloatBean {

    private String roomId;
    private String roomUserType;
    private boolean hostIsLive;
    private String roomCover;
    private String roomType;

    public HnRoomFloatBean() {
    }

    /**
     * Leaves roomCover and roomUserType null.
     */
    public HnRoomFloatBean(String roomId, String roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
    }

    /**
     * The parameter order is id, cover, type, user type. All four are Strings, so swapped
     * arguments compile silently and land in the wrong fields.
     */
    public HnRoomFloatBean(String roomId, String roomCover, String roomType, String roomUserType) {
        this.roomId = roomId;
        this.roomCover = roomCover;
        this.roomType = roomType;
        this.roomUserType = roomUserType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomUserType() {
        return roomUserType;
    }

    public void setRoomUserType(String roomUserType) {
        this.roomUserType = roomUserType;
    }

    public boolean isHostIsLive() {
        return hostIsLive;
    }

    public void setHostIsLive(boolean hostIsLive) {
        this.hostIsLive = hostIsLive;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}

/*
 * Stores a chat friend's uid, name, head, frame source and bubble info. These are filled through
 * one of three constructors or the setters, with no other logic.
 */
package com.seldarel.bean;

import java.io.Serializable;

/**
 * Because the class is Serializable, standard Java serialization of a non-null user_bubble_info
 * also needs HnUserBubbleBean to be serializable, or writing throws NotSerializableException.
 */
public class HnChatFriendMsgBean implements Serializable {

    private String friendUid;
    private String friendName;
    private String friendHead;
    private String user_frame_source;
    private HnUserBubbleBean user_bubble_info;

    public HnChatFriendMsgBean() {
    }

    /**
     * Arguments run uid, head, name, not the field order uid, name, head. All three are Strings,
     * so swapped values compile and are stored silently in the wrong fields. Frame source and
     * bubble info stay null.
     */
    public HnChatFriendMsgBean(String friendUid, String friendHead, String friendName) {
        this.friendUid = friendUid;
        this.friendHead = friendHead;
        this.friendName = friendName;
    }

    /**
     * Takes the same first three arguments in the same order, then frame source and bubble info.
     */
    public HnChatFriendMsgBean(String friendUid, String friendHead, String friendName, String user_frame_source, HnUserBubbleBean user_bubble_info) {
        this.friendUid = friendUid;
        this.friendHead = friendHead;
        this.friendName = friendName;
        this.user_frame_source = user_frame_source;
        this.user_bubble_info = user_bubble_info;
    }

    public String getFriendUid() {
        return friendUid;
    }

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendHead() {
        return friendHead;
    }

    public void setFriendHead(String friendHead) {
        this.friendHead = friendHead;
    }

    public String getUser_frame_source() {
        return user_frame_source;
    }

    public void setUser_frame_source(String user_frame_source) {
        this.user_frame_source = user_frame_source;
    }

    public HnUserBubbleBean getUser_bubble_info() {
        return user_bubble_info;
    }

    public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
        this.user_bubble_info = user_bubble_info;
    }
}

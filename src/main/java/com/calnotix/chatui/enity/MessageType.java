/*
 * String constants for chat message kinds, read modes, send states, message direction and
 * voice-call events, matched with equals against strings from intents or messages (the image
 * viewer compares READ_ONCE with its "read_type" extra); call events sit in a nested interface
 * whose fields are implicitly public static final.
 */
package com.calnotix.chatui.enity;

public class MessageType {

    public static final String TEXT = "word";
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String BEAT = "beat";
    public static final String SAYHI = "say_hi";
    public static final String AUDIO = "voice";
    public static final String EXPRESSION = "expression";
    public static final String GIFT = "gift";
    public static final String VOICE_CALL = "voice_call";
    public static final String PUBLIC_CHAT_WORD = "public_chat_word";
    public static final String PUBLIC_CHAT_GIFT = "public_chat_gift";
    public static final String PUBLIC_CHAT_REDPACKET = "public_chat_red_envelope";
    public static final String QUICK_MATCH = "quick_match";
    public static final String NOTICE = "notice";
    public static final String NOTICE_CLICK_GIFT = "send_gift";
    public static final String NOTICE_CLICK_CHAT = "chat";
    public static final String NOTICE_CLICK_FOLLOW = "follow";
    /**
     * Unlike most values here this one is upper case, and equals is case-sensitive, so a
     * lower-case "group" will not match it.
     */
    public static final String GROUP = "GROUP";
    public static final String P2P = "p2p";
    public static final String TEAMINVITE = "team_room_invite";
    public static final String PRI_REDPACKET = "redpacket";
    public static final String ROOMINVITE = "room_invite";
    public static final String HEARTBEAT_VOICE_CALL = "heartbeat_voice_call";
    public static final String ORDER = "order";
    /**
     * HnLookImageActivity shows its timer view only when the read type equals this value and a
     * dialog id is present.
     */
    public static final String READ_ONCE = "once"; //阅后即焚
    public static final String READ_DESTORY = "destroy"; //阅后即撤回
    public static final String READ_NORAML = "normal"; //常规
    public static final String SEND_FORBIDDEN = "SEND_FORBIDDEN"; //禁言
    public static final String RELATIONSHIP = "intimacy_relation"; //亲密关系建立
    public static final String RELATIONSHIP_SPLIT = "split_intimacy_relation"; //亲密关系解除



    /**
     * Delivery state of an outgoing message, kept apart from the message kinds above.
     */
    public static final String SENDING = "sending";
    public static final String SENDSUCCESS = "sendSuccsess";
    public static final String SENDFAIL = "sendFail";

    /**
     * Direction of a message relative to the local user.
     */
    public static final String OUT = "out";
    public static final String IN = "in";


    /**
     * Call event values; each field is implicitly public static final because it is declared in an
     * interface.
     */
    public interface CallType{
        String Call_CallIn="voice_chat_call_in"; //接听
        String Call_Wheat="voice_chat_wheat";  //麦
        String Call_HangUp="voice_chat_hang_up"; //挂断
        String Call_Offline="voice_chat_off_line";//对方离线
        String Call_Refuse="voice_chat_refuse";//拒绝
        String Call_Automatic_HangUp="voice_chat_automatic_hang_up";
        String Call_Answer_HangUp="voice_chat_answer_hang_up";
    }

}

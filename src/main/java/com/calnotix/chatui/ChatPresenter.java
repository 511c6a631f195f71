/*
 * Declares the calls the chat screens make into their host. Each send method returns the IMessage
 * built for what was sent. History loading takes a flag for loading more, and message and relation
 * operations are addressed by list position, with an id where the host needs one.
 */
package com.calnotix.chatui;

import com.calnotix.chatui.enity.IMessage;

/**
 * Actions the chat screens ask their host to perform: sending each message kind, loading
 * history, message and relation operations and navigation.
 */
public interface ChatPresenter {
    void loadChatLog(boolean isLoadMore);

    IMessage onSendTextMsg(String content, boolean isReadOnceMsg);

    IMessage onSendSayHiMsg(String content);

    IMessage onSendEmotionMsg(String emotion, String emotionId);

    IMessage onSendImgMsg(String path, boolean isReadOnceMsg);

    IMessage onSendVideoMsg(String videoPath, String coverPath, boolean isReadOnceMsg);

    IMessage onSendVoiceMsg(long duration, String path);

    void onCallVoice();

    void onShowGiftDialog();

    void onFollowUser();

    void enterRoom(String roomId);

    void onMusicTeam(String id);

    void onRelationAccept(String id, int position);

    void onRelationRefuse(String id, int position);

    void onRelationSplitAccept(String id, int position);

    void onRelationSplitRefuse(String id, int position);

    /**
     * Revoke and delete act on the message at this adapter position.
     */
    void onRevokeMsg(int position);

    void onDeleteMsg(int position);

    void onSkillOrder(int position, int type, String orderId, boolean isApprove);

    /**
     * Avatar clicks and resends have empty default bodies, so presenters may ignore them.
     */
    default void onAvatarClick(int position) {
    }

    default void resendMsg(int position) {
    }
}

/*
 * Models the public chat history response: a DBean with one list of chat rows, each pairing plain
 * String fields about the sender and text with an IMMessageImpl from the chat UI library and an
 * int color. Values pass through unchanged except in getUserNameMaxLength, which derives a display
 * nickname cut to 8 chars.
 */
package com.bellenor.live.ui.chat.model;

import com.calnotix.chatui.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;
import java.util.List;

/**
 * 公聊历史消息（/live/publicchat/history），public_chat_extra 为消息本体
 */
public class HnPublicChatHistoryModel extends BaseResponseModel {

    /**
     * Null until setD runs.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * Kept as a raw String; nothing here interprets it.
             */
            private String user_show_new;
            private String public_chat_content;
            private String public_chat_create_time;
            /**
             * Typed as the chat library's IMMessageImpl rather than a String, so each row carries
             * a full message object alongside the plain text fields.
             */
            private IMMessageImpl public_chat_extra;
            /**
             * A primitive int, so a row whose color was never set reads as 0, not null.
             */
            private int color;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            /**
             * 昵称超过 8 个字时截断
             */
            public String getUserNameMaxLength() {
                // Null and nicknames of 8 chars or fewer return as they are; longer ones are cut
                // below, and the stored nickname never changes.
                if (user_nickname == null || user_nickname.length() <= 8) {
                    return user_nickname;
                }
                // Example: a 12-char nickname becomes its first 8 chars plus "...", 11 chars in
                // all.
                return user_nickname.substring(0, 8) + "...";
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_show_new() {
                return user_show_new;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }

            public String getPublic_chat_content() {
                return public_chat_content;
            }

            public void setPublic_chat_content(String public_chat_content) {
                this.public_chat_content = public_chat_content;
            }

            public String getPublic_chat_create_time() {
                return public_chat_create_time;
            }

            public void setPublic_chat_create_time(String public_chat_create_time) {
                this.public_chat_create_time = public_chat_create_time;
            }

            public IMMessageImpl getPublic_chat_extra() {
                return public_chat_extra;
            }

            public void setPublic_chat_extra(IMMessageImpl public_chat_extra) {
                this.public_chat_extra = public_chat_extra;
            }

            public int getColor() {
                return color;
            }

            public void setColor(int color) {
                this.color = color;
            }

        }
    }
}

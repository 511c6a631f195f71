/*
 * Wraps an IM message as the IMessage the chat holders bind to, and adds a list type and a raw
 * message. It can be rebuilt from chat history extras, given either the bare message JSON or a
 * wrapper with "data" and "type". Getters turn IM fields into the codes the list uses. The IM type
 * plus whether the current user is the sender gives a view type. The direction gives a send type,
 * and the status gives a send state. Text getters normalise empty values to "" or null, and a
 * local file path is returned only if the file exists.
 */
package com.calnotix.chatui.enity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.control.HnUserControl;

import java.io.File;
import java.io.Serializable;

import app.message.Message;
import message.RawMessages;

/**
 * 消息实体
 */
public class MessageInfo implements IMessage, Serializable {

    /**
     * Most getters dereference this without a null check; only getToUser, getSendType, setContent
     * and setRelationStatus tolerate it being null.
     */
    private IMMessageImpl data;
    private String type = "privateMsg";
    /**
     * Starts as the shared empty raw message rather than null.
     */
    private Message rawMessage = RawMessages.EMPTY;

    public MessageInfo() {
    }


    public MessageInfo(IMMessageImpl data) {
        this.data = data;
    }

    /**
     * Returns null for empty input, a null Gson, unparsable JSON, a non-object root or a null
     * result; every failure is swallowed.
     */
    public static MessageInfo fromChatHistoryExtra(String extra, Gson gson) {
        if (TextUtils.isEmpty(extra) || gson == null) {
            return null;
        }

        try {
            JsonObject jsonObject = JsonParser.parseString(extra).getAsJsonObject();
            JsonElement jsonElement = jsonObject.get("data");
            IMMessageImpl data;
            // With no "data" key, or a null one, the whole extra is parsed as the message;
            // otherwise only the "data" object is.
            if (jsonElement == null || jsonElement.isJsonNull()) {
                data = gson.fromJson(extra, IMMessageImpl.class);
            } else {
                data = gson.fromJson(jsonElement, IMMessageImpl.class);
            }
            if (null == data) {
                return null;
            }

            MessageInfo info = new MessageInfo(data);
            // The list type is replaced only when "type" is present and not JSON null; otherwise
            // it stays "privateMsg".
            if (jsonObject.has("type") && !jsonObject.get("type").isJsonNull()) {
                info.setType(jsonObject.get("type").getAsString());
            }
            info.setRawMessage(RawMessages.EMPTY);
            return info;
        } catch (Exception ignored) {
        }
        return null;
    }

    public IMMessageImpl.UserBean getToUser() {
        return data != null ? this.data.getToUser() : null;
    }

    @Override
    public String getClickType() {
        return data.getClickType();
    }

    @Override
    public String getContent() {
        // A null content is returned as "", so callers can take its length safely.
        String content = data.getContent();
        return content == null ? "" : content;
    }

    @Override
    public long getVoiceTime() {
        // Any failure, such as a missing file bean, yields a duration of 1.
        try {
            return data.getFile().getDuration();
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public String getFileUrl() {
        // An empty URL is reported as null rather than "".
        if (TextUtils.isEmpty(data.getFile().getFileUrl())) {
            return null;
        } else {
            return data.getFile().getFileUrl();
        }

    }

    @Override
    public String getFilepath() {
        if (TextUtils.isEmpty(data.getFile().getFilePath())) {
            return null;
        } else {
            // A stored path is returned only if the file still exists on this device; otherwise
            // null, so callers fall back to the URL.
            if (new File(data.getFile().getFilePath()).exists()) {
                return data.getFile().getFilePath();
            } else {
                return null;
            }
        }
    }

    @Override
    public String getMsgId() {
        // The message id is the session id.
        return data.getSessionId();
    }

    @Override
    public String getHeader() {
        return data.getFromUser().getUser_avatar();
    }

    @Override
    public String getFromUserId() {
        return data.getFromUser().getUser_id();
    }

    @Override
    public int getMsgType() {
        // Each IM type maps to a pair of view codes chosen by whether the current user sent it,
        // e.g. "image" from the current user gives 4 and from anyone else gives 1.
        if ("heartbeat_voice_call".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 29 : 30;
        } else if ("voice_call".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 22 : 23;
        } else if ("team_room_invite".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 19 : 18;
        } else if ("image".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 4 : 1;
        } else if ("expression".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 20 : 21;
        } else if ("voice".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 5 : 2;
        } else if ("word".equals(data.getMsgType()) || "say_hi".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 3 : 0;
        } else if ("gift".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 8 : 7;
        } else if ("video".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 10 : 9;
        } else if ("room_invite".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 12 : 11;
        } else if ("public_chat_gift".equals(data.getMsgType())) {
            return 13;
        } else if ("public_chat_word".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 15 : 14;
        } else if ("order".equals(data.getMsgType())) {
            return 16;
        }else if ("public_chat_red_envelope".equals(data.getMsgType())) {
            return 17;
        } else if ("quick_match".equals(data.getMsgType())) {
            return 24;
        } else if ("intimacy_relation".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 25 : 26;
        } else if ("split_intimacy_relation".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 27 : 28;
        } else if ("redpacket".equals(data.getMsgType())) {
            return HnUserControl.getInstance().isCurrentUser(data.getFromUser().getUser_id()) ? 31 : 32;
        }
        // Any unmatched type, including null, falls through to 6.
        return 6;
    }

    public int getSendType() {
        if (data == null) {
            // No wrapped message gives 3; "in" gives 1; any other direction, including null, gives
            // 2.
            return 3;
        }
        return "in".equals(data.getDirect()) ? 1 : 2;
    }

    @Override
    public Message getRawMessage() {
        return rawMessage;
    }

    @Override
    public IMMessageImpl getImMessage() {
        return data;
    }

    @Override
    public int getSendState() {

        // "sendFail" gives 4, "sending" 3 and "SEND_FORBIDDEN" 9; any other status, including
        // null, counts as sent (5).
        if ("sendFail".equals(data.getStatus())) {
            return 4;
        } else if ("sending".equals(data.getStatus())) {
            return 3;
        } else if ("SEND_FORBIDDEN".equals(data.getStatus())) {
            return 9;
        }
        return 5;
    }

    @Override
    public long getTime() {
        return data.getTime();
    }


    @Override
    public String getReadType() {
        return data.getReadType();
    }

    @Override
    public void setReadType(String readType) {
        this.data.setReadType(readType);
    }

    @Override
    public boolean isShowMessageTime() {
        return false;
    }

    @Override
    public void setContent(String content) {
        if (data != null) {
            data.setContent(content);
        }
    }

    @Override
    public void setRelationStatus(String status) {
        if (data != null && data.getIntimacy_relation() != null) {
            data.getIntimacy_relation().setOperate_status(status);
        }
    }

    @Override
    public String getRoomId() {
        return this.data.getRoom_id();
    }

    @Override
    public String getRoomName() {
        return this.data.getRoom_name();
    }

    @Override
    public String getSource_url() {
        // The source URL is the gift logo, so it needs a gift bean.
        return this.data.getGift().getGiftLogo();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImMessage(IMMessageImpl data) {
        this.data = data;
    }

    public void setRawMessage(Message rawMessage) {
        this.rawMessage = rawMessage;
    }
}

/*
 * Static factories for outgoing chat messages. Each one starts from initSendMessage, which marks
 * the message as outgoing and sending and stamps it with the current time in seconds. It then sets
 * the IM type string and a content string, plus a file or gift payload where the type needs one.
 * The type strings are the ones MessageInfo maps to list view codes. For media and gifts the
 * content is a localized label rather than the media itself.
 */
package com.calnotix.chatui.enity;

import com.hn.library.utils.ViewUtils;
import com.seldarel.R;
import com.seldarel.bean.HnGiftSendSucceccBean;

public class MessageBuilder {

    /**
     * The "say_hi" type is mapped like "word" by MessageInfo, but the call holder uses it to show
     * the say-hi badge.
     */
    public static IMMessageImpl createTextSayHiMessage(String from, String to, String text) {
        IMMessageImpl message = initSendMessage(from, to);
        message.setMsgType("say_hi");
        message.setContent(text);
        return message;
    }

    /**
     * Stored with the "beat" type, which the notice holder renders from nicknames rather than from
     * this text.
     */
    public static IMMessageImpl createTextNotifyMessage(String from, String to, String text) {
        IMMessageImpl message = initSendMessage(from, to);
        message.setMsgType("beat");
        message.setContent(text);
        return message;
    }

    public static IMMessageImpl createTextMessage(String from, String to, String text) {
        IMMessageImpl message = initSendMessage(from, to);
        message.setMsgType("word");
        message.setContent(text);
        return message;
    }

    public static IMMessageImpl createImageMessage(String from, String to, String imageUrl) {
        IMMessageImpl myMessage = initSendMessage(from, to);
        myMessage.setMsgType("image");
        myMessage.setFile(new IMMessageImpl.FileBean(imageUrl));
        // The content is a fixed localized label; the image URL is carried only in the file bean.
        myMessage.setContent(ViewUtils.getStringById(R.string.chat_msg_sent_image));
        return myMessage;
    }

    public static IMMessageImpl createAudioMessage(String from, String to, String audioUrl, long audioTime) {
        IMMessageImpl myMessage = initSendMessage(from, to);
        myMessage.setMsgType("voice");
        if (audioTime > 0 && audioTime < 1) {
            audioTime = 1;
        }
        // The file bean holds both duration and URL, which MessageInfo later reads as voice time
        // and file URL.
        myMessage.setFile(new IMMessageImpl.FileBean(audioTime, audioUrl));
        myMessage.setContent(ViewUtils.getStringById(R.string.chat_msg_sent_audio));
        return myMessage;
    }

    public static IMMessageImpl createVideoMessage(String from, String to, String videoUrl) {
        IMMessageImpl myMessage = initSendMessage(from, to);
        myMessage.setMsgType("video");
        myMessage.setFile(new IMMessageImpl.FileBean(videoUrl));
        myMessage.setContent(ViewUtils.getStringById(R.string.chat_msg_sent_video));
        return myMessage;
    }

    public static IMMessageImpl createRedpacketMessage(String from, String to, String source) {
        IMMessageImpl myMessage = initSendMessage(from, to);
        myMessage.setMsgType("redpacket");

        myMessage.setContent(ViewUtils.getStringById(R.string.chat_msg_redpacket));
        return myMessage;
    }

    public static IMMessageImpl createImageEmotionMessage(String from, String to, String emotionUrl) {
        IMMessageImpl myMessage = initSendMessage(from, to);
        myMessage.setMsgType("expression");
        IMMessageImpl.FileBean bean = new IMMessageImpl.FileBean();
        bean.setFileUrl(emotionUrl);
        myMessage.setFile(bean);
        // The emotion URL goes into an empty file bean's URL; the content is a fixed label.
        myMessage.setContent(ViewUtils.getStringById(R.string.chat_msg_expression));

        return myMessage;
    }

    public static IMMessageImpl createGiftMessage(String from, String to, HnGiftSendSucceccBean hnGiftEntityBean) {
        IMMessageImpl myMessage = initSendMessage(from, to);

        myMessage.setMsgType("gift");

        // The content embeds the gift name, e.g. the gift label with the name filled in from the
        // send result.
        myMessage.setContent(ViewUtils.getAppResources().getString(R.string.chat_msg_sent_gift, hnGiftEntityBean.getmGiftName()));

        // The gift bean copies id, URL, name, send count and both experience values from the send
        // result.
        IMMessageImpl.GiftBean bean = new IMMessageImpl.GiftBean(hnGiftEntityBean.getmGiftId(), hnGiftEntityBean.getmGiftUrl(), hnGiftEntityBean.getmGiftName(), hnGiftEntityBean.getSendNum(), hnGiftEntityBean.getRich_exp(), hnGiftEntityBean.getCharm_exp());
        myMessage.setGift(bean);
        return myMessage;

    }

    /**
     * The first argument becomes the session id and the second the session type; direction "out"
     * and status "sending" make MessageInfo report send type 2 and send state 3.
     */
    public static IMMessageImpl initSendMessage(String sessionId, String sessionType) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setDirect("out");
        message.setStatus("sending");
        message.setSessionType(sessionType);
        // Seconds, not milliseconds, matching how the holders format times.
        message.setTime(System.currentTimeMillis() / 1000);
        return message;
    }

}

/*
 * Holds one chat message's payload as a mutable, serializable bean. Flat fields carry the type,
 * session, ids, direction, status, time, read state and order or repacket text. Nested beans carry
 * the sender and receiver, an attached file, a gift, an order and an intimacy relation. The
 * holders reach it through IMessage.getImMessage(); the gift holder reads gift count and name from
 * it, and the notice holder reads content and order type. This class never creates the nested
 * beans, so any of them stays null until set.
 */
package com.calnotix.chatui.enity;

import com.seldarel.bean.HnUserBubbleBean;

import java.io.Serializable;

/**
 * 私聊/公聊消息体（IM 消息 JSON 的 data 部分），字段名即 JSON 键。
 */
public class IMMessageImpl implements Serializable {
    /**
     * Message kind, stored as free text with no check against a fixed set of values.
     */
    private String msgType;
    private String content;
    private String clickType;
    private String sessionType;
    private String sessionId;
    private String messageId;
    private String direct;
    private String status;
    /**
     * A primitive long, so an unset time reads as 0 rather than null.
     */
    private long time;
    private String readType;
    private String is_stranger;
    private String emotionId;
    private String room_id;
    private String room_name;
    private String team_room_id;
    private String textType;
    /**
     * The notice holder compares this to "senior" to pick the bubble background; any other value,
     * including null, gets the normal style.
     */
    private String order_type;
    /**
     * Written only through its setter; no getter reads it back.
     */
    private String extra_type;
    /**
     * A primitive long that defaults to 0 when absent.
     */
    private long user_chat_duration;
    private String title;
    private String user_content;
    private String technician_title;
    private String technician_content;
    /**
     * A primitive boolean that defaults to false when never set.
     */
    private boolean top;
    /**
     * The repacket text, coin amount and state are all Strings, so the coin value is never parsed
     * here.
     */
    private String repacket_content;
    private String repacket_coin;
    private String repacket_state;
    /**
     * The sender and receiver share the UserBean type, and either may be null.
     */
    private UserBean fromUser;
    private UserBean toUser;
    /**
     * Set only when the message carries media; it stays null for plain text.
     */
    private FileBean file;
    /**
     * Read by the gift holder without a null check, so gift messages must have this set.
     */
    private GiftBean gift;
    /**
     * Order details for order messages; this stays null for other kinds.
     */
    private OrderBean order;
    /**
     * Relation details for intimacy messages; this stays null otherwise.
     */
    private IntimacyRelationBean intimacy_relation;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getIs_stranger() {
        return is_stranger;
    }

    public void setIs_stranger(String is_stranger) {
        this.is_stranger = is_stranger;
    }

    public String getEmotionId() {
        return emotionId;
    }

    public void setEmotionId(String emotionId) {
        this.emotionId = emotionId;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getTeam_room_id() {
        return team_room_id;
    }

    public void setTeam_room_id(String team_room_id) {
        this.team_room_id = team_room_id;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setExtra_type(String extra_type) {
        this.extra_type = extra_type;
    }

    public long getUser_chat_duration() {
        return user_chat_duration;
    }

    public void setUser_chat_duration(long user_chat_duration) {
        this.user_chat_duration = user_chat_duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_content() {
        return user_content;
    }

    public void setUser_content(String user_content) {
        this.user_content = user_content;
    }

    public String getTechnician_title() {
        return technician_title;
    }

    public void setTechnician_title(String technician_title) {
        this.technician_title = technician_title;
    }

    public String getTechnician_content() {
        return technician_content;
    }

    public void setTechnician_content(String technician_content) {
        this.technician_content = technician_content;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getRepacket_content() {
        return repacket_content;
    }

    public void setRepacket_content(String repacket_content) {
        this.repacket_content = repacket_content;
    }

    public String getRepacket_coin() {
        return repacket_coin;
    }

    public void setRepacket_coin(String repacket_coin) {
        this.repacket_coin = repacket_coin;
    }

    public String getRepacket_state() {
        return repacket_state;
    }

    public void setRepacket_state(String repacket_state) {
        this.repacket_state = repacket_state;
    }

    public UserBean getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserBean fromUser) {
        this.fromUser = fromUser;
    }

    public UserBean getToUser() {
        return toUser;
    }

    public void setToUser(UserBean toUser) {
        this.toUser = toUser;
    }

    public FileBean getFile() {
        return file;
    }

    public void setFile(FileBean file) {
        this.file = file;
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public IntimacyRelationBean getIntimacy_relation() {
        return intimacy_relation;
    }

    public void setIntimacy_relation(IntimacyRelationBean intimacy_relation) {
        this.intimacy_relation = intimacy_relation;
    }

    /**
     * 房间名，超过 8 个字时截断并加省略号
     */
    public String getRoomNameMaxLength() {
        // A null name or one of at most 8 chars is returned as is; for example "ABCDEFGH" stays
        // unchanged. Length counts Java chars, so each Chinese character counts as one.
        if (room_name == null || room_name.length() <= 8) {
            return room_name;
        }
        // A longer name keeps its first 8 chars and gains "...", so "ABCDEFGHIJ" becomes
        // "ABCDEFGH...".
        return room_name.substring(0, 8) + "...";
    }

    /**
     * Profile snapshot for one side of a message. It carries the id, nickname, avatar, frame and
     * title sources, bubble style, gender and level values as they came with the message, and it
     * is separate from the logged-in user's data that the send holders read.
     */
    public static class UserBean implements Serializable {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_frame_source;
        /**
         * The only field of a non-String type from outside this class; it is null unless set.
         */
        private HnUserBubbleBean user_bubble_info;
        private String user_gender;
        private String user_title_source;
        /**
         * Rich and charm levels are Strings, so compare or parse them explicitly before doing
         * arithmetic.
         */
        private String user_rich_level;
        private String user_charm_level;
        private String user_nobility_source;
        private String user_agent_category;
        private String user_number;
        /**
         * The raw flag text; getUserShowNew turns it into a boolean.
         */
        private String user_show_new;

        /**
         * The no-argument constructor leaves every field null.
         */
        public UserBean() {
        }

        /**
         * The parameter order is avatar, id, nickname, which differs from the field order, so
         * swapping the Strings in a call compiles but stores the wrong values.
         */
        public UserBean(String user_avatar, String user_id, String user_nickname) {
            this.user_avatar = user_avatar;
            this.user_id = user_id;
            this.user_nickname = user_nickname;
        }

        public UserBean(String user_avatar, String user_id, String user_nickname, String user_number) {
            // Delegates to the three-argument constructor first, then adds only the number.
            this(user_avatar, user_id, user_nickname);
            this.user_number = user_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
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

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_title_source() {
            return user_title_source;
        }

        public void setUser_title_source(String user_title_source) {
            this.user_title_source = user_title_source;
        }

        public String getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(String user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        public String getUser_charm_level() {
            return user_charm_level;
        }

        public void setUser_charm_level(String user_charm_level) {
            this.user_charm_level = user_charm_level;
        }

        public String getUser_nobility_source() {
            return user_nobility_source;
        }

        public void setUser_nobility_source(String user_nobility_source) {
            this.user_nobility_source = user_nobility_source;
        }

        public String getUser_agent_category() {
            return user_agent_category;
        }

        public void setUser_agent_category(String user_agent_category) {
            this.user_agent_category = user_agent_category;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getUser_show_new() {
            return user_show_new;
        }

        public void setUser_show_new(String user_show_new) {
            this.user_show_new = user_show_new;
        }

        /**
         * 是否显示新人标识
         */
        public boolean getUserShowNew() {
            // True for "Y" in any case, such as "y", or for exactly "1". Null, "", "N", "0" and
            // any other value give false.
            return "Y".equalsIgnoreCase(user_show_new) || "1".equals(user_show_new);
        }
    }

    /**
     * Attachment data. filePath and fileUrl are separate fields, so a bean can hold either or
     * both.
     */
    public static class FileBean implements Serializable {
        private String fileUrl;
        private String filePath;
        private String videoCoverUrl;
        /**
         * A primitive long, so 0 stands for no duration; the unit is not fixed here.
         */
        private long duration;

        public FileBean() {
        }

        /**
         * 本地文件路径，上传完成后再填 fileUrl。
         */
        public FileBean(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Takes the duration first and then the path, and leaves fileUrl and videoCoverUrl null.
         */
        public FileBean(long duration, String filePath) {
            this.duration = duration;
            this.filePath = filePath;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }

    /**
     * Gift details attached to a message. Every value, including counts and coin amounts, is kept
     * as a String.
     */
    public static class GiftBean implements Serializable {
        private String giftId;
        private String giftName;
        /**
         * The count is a String, and the gift holder passes it straight into its caption format
         * without parsing.
         */
        private String giftNum;
        private String giftLogo;
        private String giftCoin;
        private String charmAddNum;
        private String richAddNum;
        private String send_user_nickname;
        private String get_user_nickname;
        private String gift_source;

        public GiftBean() {
        }

        /**
         * The arguments run id, logo, name, number, rich add, charm add, which is not the field
         * order. giftCoin, the nicknames and gift_source stay null.
         */
        public GiftBean(String giftId, String giftLogo, String giftName, String giftNum, String richAddNum, String charmAddNum) {
            this.giftId = giftId;
            this.giftLogo = giftLogo;
            this.giftName = giftName;
            this.giftNum = giftNum;
            this.richAddNum = richAddNum;
            this.charmAddNum = charmAddNum;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftLogo() {
            return giftLogo;
        }

        public void setGiftLogo(String giftLogo) {
            this.giftLogo = giftLogo;
        }

        public String getGiftCoin() {
            return giftCoin;
        }

        public void setGiftCoin(String giftCoin) {
            this.giftCoin = giftCoin;
        }

        public String getCharmAddNum() {
            return charmAddNum;
        }

        public void setCharmAddNum(String charmAddNum) {
            this.charmAddNum = charmAddNum;
        }

        public String getRichAddNum() {
            return richAddNum;
        }

        public void setRichAddNum(String richAddNum) {
            this.richAddNum = richAddNum;
        }

        public String getSend_user_nickname() {
            return send_user_nickname;
        }

        public void setSend_user_nickname(String send_user_nickname) {
            this.send_user_nickname = send_user_nickname;
        }

        public String getGet_user_nickname() {
            return get_user_nickname;
        }

        public void setGet_user_nickname(String get_user_nickname) {
            this.get_user_nickname = get_user_nickname;
        }

        public String getGift_source() {
            return gift_source;
        }

        public void setGift_source(String gift_source) {
            this.gift_source = gift_source;
        }
    }

    /**
     * Order details attached to a message. Most values are Strings, apart from action_status and
     * the countdown length.
     */
    public static class OrderBean implements Serializable {
        private String order_id;
        private String skill_id;
        private String skill_name;
        private String order_status;
        /**
         * An int, unlike order_status, which is a String, so the two status values need different
         * comparisons.
         */
        private int action_status;
        private String order_count;
        private String order_accompany_type;
        private String order_skill_unit;
        /**
         * The creation time is kept as a String and never parsed here.
         */
        private String order_create_time;
        private String order_single_coin;
        /**
         * A primitive long that defaults to 0 when the countdown value is absent; the unit is not
         * fixed here.
         */
        private long order_count_down_duration;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getSkill_id() {
            return skill_id;
        }

        public void setSkill_id(String skill_id) {
            this.skill_id = skill_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public int getAction_status() {
            return action_status;
        }

        public void setAction_status(int action_status) {
            this.action_status = action_status;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getOrder_accompany_type() {
            return order_accompany_type;
        }

        public void setOrder_accompany_type(String order_accompany_type) {
            this.order_accompany_type = order_accompany_type;
        }

        public String getOrder_skill_unit() {
            return order_skill_unit;
        }

        public void setOrder_skill_unit(String order_skill_unit) {
            this.order_skill_unit = order_skill_unit;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getOrder_single_coin() {
            return order_single_coin;
        }

        public void setOrder_single_coin(String order_single_coin) {
            this.order_single_coin = order_single_coin;
        }

        public long getOrder_count_down_duration() {
            return order_count_down_duration;
        }

        public void setOrder_count_down_duration(long order_count_down_duration) {
            this.order_count_down_duration = order_count_down_duration;
        }
    }

    /**
     * Intimacy relation details. Every value, including end_time and operate_status, is an
     * unparsed String.
     */
    public static class IntimacyRelationBean implements Serializable {
        private String intimacy_log_id;
        private String relation_name;
        private String relation_gift_url;
        private String declaration;
        /**
         * The end time is text, so ordering or expiry checks need parsing elsewhere.
         */
        private String end_time;
        private String operate_status;

        public String getIntimacy_log_id() {
            return intimacy_log_id;
        }

        public void setIntimacy_log_id(String intimacy_log_id) {
            this.intimacy_log_id = intimacy_log_id;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public void setRelation_name(String relation_name) {
            this.relation_name = relation_name;
        }

        public String getRelation_gift_url() {
            return relation_gift_url;
        }

        public void setRelation_gift_url(String relation_gift_url) {
            this.relation_gift_url = relation_gift_url;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getOperate_status() {
            return operate_status;
        }

        public void setOperate_status(String operate_status) {
            this.operate_status = operate_status;
        }
    }

}

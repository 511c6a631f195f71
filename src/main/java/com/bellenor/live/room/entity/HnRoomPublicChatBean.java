/*
 * Holds one public-chat message for a room, and getItemType, required by MultiItemEntity, tells a
 * multi-type adapter which layout to use for it. A bean is made either through one of the
 * overloaded constructors, each filling only the fields its message kind needs, or through the
 * nested Builder, which writes the same private fields one at a time. Every field also has a
 * public getter and setter, so values can still change after the bean is built. Fields a path
 * leaves unset stay null, false or 0, and code that reads the bean must cope with that.
 */
package com.bellenor.live.room.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldarel.bean.HnUserBubbleBean;

import java.util.List;

/**
 * 房间公屏的一条消息；itemType 决定公屏适配器用哪种布局显示它（见 HnRoomPublicChatAdapter）。
 */
public class HnRoomPublicChatBean implements MultiItemEntity {
    /**
     * Every constructor takes it as the first argument, and nothing in this class checks its
     * value.
     */
    private int itemType;//消息类型
    private String userId;
    private String userName;
    /**
     * Spelled userAvater in the field, getter, setter and Builder method alike, so search for that
     * spelling when tracing avatar data.
     */
    private String userAvater;
    private String userSex;
    private String userRichLv;
    private String userCharmLv;
    private String userNobilitySource;
    private String userTitleSource;
    private String userNumber;
    private String userType;
    private boolean userShowNew;
    private String user_agent_category;
    /**
     * Read by getGuardName, which matches only the exact strings gold and silver.
     */
    private String guardType;
    /**
     * The main text for most constructors; the other-room red-packet, super-gift, treasure and egg
     * constructors leave it null.
     */
    private String content;
    /**
     * Set only by the egg-gift constructor, its setter or the Builder.
     */
    private String msg;
    /**
     * No constructor or Builder method sets it; only setRedpacketMsg does.
     */
    private String redpacketMsg;//红包留言
    /**
     * Filled by the same-room red-packet, other-room red-packet and egg-gift constructors.
     */
    private String roomId;
    private String roomName;
    /**
     * The id and type below are filled by the in-room send and the claim constructors.
     */
    private String repacketId;
    private String repacketType;
    /**
     * Only the claim constructor sets this flag; elsewhere it stays false unless a setter or the
     * Builder changes it.
     */
    private boolean repacketSack;
    /**
     * The userMic fields are filled by the claim, super-gift and treasure constructors; userMicSex
     * is set by no constructor at all, only by its setter or the Builder.
     */
    private String userMicId;
    private String userMicName;
    private String userMicAvatar;
    private String userMicSex;
    private String giftName;
    private String giftCoin;
    private String giftNumber;
    /**
     * Only the egg-gift constructor fills giftLogo.
     */
    private String giftLogo;
    /**
     * Stored as the reference passed in, with no copy, so later changes to the caller's list show
     * through this bean.
     */
    private List<HnRoomImGiftMsgEntity.DataBean.GiftBean> gift_list;
    /**
     * The three treasure fields are filled only by the treasure constructor.
     */
    private String treasureIcon;
    private String treasureNum;
    private String treasureName;
    /**
     * No constructor sets this; only its setter or the Builder does.
     */
    private String send_gift_text;
    /**
     * The colour and fans-group fields below come only from setters or the Builder.
     */
    private String color_word;
    private String word_color;
    private String fans_group_name;
    private String fans_group_user_level;
    /**
     * A plain int, so it reads 0 whenever nothing set it.
     */
    private int enter_room_day_number;
    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing it as
     * true or false.
     */
    private String is_last_month_super_user;
    private String forbidden_msg;
    /**
     * Paired with forbidden_msg; on the Builder these are named setIsForbidden and
     * setForbiddenMsg.
     */
    private boolean forbidden;
    /**
     * collectFlg, followFlg, upSeat and house are set by no constructor and default to false.
     */
    private boolean collectFlg;
    private boolean followFlg;
    private boolean upSeat;
    /**
     * Set by the other-room red-packet and egg-gift constructors.
     */
    private boolean luck;
    private boolean house;
    /**
     * Untyped: a reader must cast it back to whatever type the writer stored, and a wrong cast
     * throws ClassCastException.
     */
    private Object obj;
    /**
     * Null unless a setter or the Builder fills it.
     */
    private HnUserBubbleBean userBubbleInfo;

    /**
     * The Builder starts from this empty bean, so every field begins null, false or 0.
     */
    public HnRoomPublicChatBean() {
    }

    /**
     * 只带一行文字的消息（如 pk 邀请）
     */
    public HnRoomPublicChatBean(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    /**
     * 全服红包提示（本房间发出）
     */
    public HnRoomPublicChatBean(int itemType, String content, String userId, String userName, String userAvater,
                                String userSex, String userRichLv, String userType, boolean userShowNew, String guardType,
                                String userNumber, String userCharmLv, String userNobilitySource, String roomId,
                                String user_agent_category) {
        // Passes null for userTitleSource. This and the plain-message constructor both take
        // fifteen arguments and differ only in where the boolean sits (ninth here, tenth there),
        // so one String added or dropped in a call silently switches constructors.
        this(itemType, content, userId, userName, userAvater, null, userSex, userRichLv, userType, userShowNew,
                guardType, userNumber, userCharmLv, userNobilitySource, user_agent_category);
        this.roomId = roomId;
    }

    /**
     * 普通公屏消息（文字或表情）
     */
    public HnRoomPublicChatBean(int itemType, String content, String userId, String userName, String userAvater,
                                String userTitleSource, String userSex, String userRichLv, String userType,
                                boolean userShowNew, String guardType, String userNumber, String userCharmLv,
                                String userNobilitySource, String user_agent_category) {
        // Both red-packet constructors delegate here, so this is the one place where the sender's
        // profile fields get filled.
        this.itemType = itemType;
        this.content = content;
        this.userId = userId;
        this.userName = userName;
        this.userAvater = userAvater;
        this.userTitleSource = userTitleSource;
        this.userSex = userSex;
        this.userRichLv = userRichLv;
        this.userType = userType;
        this.userShowNew = userShowNew;
        this.guardType = guardType;
        this.userNumber = userNumber;
        this.userCharmLv = userCharmLv;
        this.userNobilitySource = userNobilitySource;
        this.user_agent_category = user_agent_category;
    }

    /**
     * 房间内发红包
     */
    public HnRoomPublicChatBean(int itemType, String content, String repacketId, String repacketType, String userId,
                                String userName, String userAvater, String userSex, String userRichLv, String userType,
                                boolean userShowNew, String guardType, String userNumber, String userCharmLv,
                                String userNobilitySource, String user_agent_category) {
        // Delegates with a null title, then adds the packet id and type; here content comes before
        // the packet fields, whereas the claim constructor takes it near the end.
        this(itemType, content, userId, userName, userAvater, null, userSex, userRichLv, userType, userShowNew,
                guardType, userNumber, userCharmLv, userNobilitySource, user_agent_category);
        this.repacketId = repacketId;
        this.repacketType = repacketType;
    }

    /**
     * 全服红包提示（别的房间发出）
     */
    public HnRoomPublicChatBean(int itemType, String userId, String userName, String userAvater, String roomId,
                                String roomName, boolean luck) {
        // Only these seven fields are set; content stays null unless a setter fills it later.
        this.itemType = itemType;
        this.userId = userId;
        this.userName = userName;
        this.userAvater = userAvater;
        this.roomId = roomId;
        this.roomName = roomName;
        this.luck = luck;
    }

    /**
     * 领取红包
     */
    public HnRoomPublicChatBean(int itemType, String userId, String userName, String userMicId, String userMicName,
                                String userMicAvatar, String repacketId, String repacketType, String content,
                                boolean repacketSack) {
        // The only constructor that fills userMicAvatar and repacketSack.
        this.itemType = itemType;
        this.userId = userId;
        this.userName = userName;
        this.userMicId = userMicId;
        this.userMicName = userMicName;
        this.userMicAvatar = userMicAvatar;
        this.repacketId = repacketId;
        this.repacketType = repacketType;
        this.content = content;
        this.repacketSack = repacketSack;
    }

    /**
     * 全体赠送（超级礼物）
     */
    public HnRoomPublicChatBean(int itemType, String userId, String userName, String userSex, String userMicId,
                                String userMicName, String giftNumber, String giftCoin, String giftName) {
        // After itemType all eight parameters are Strings, and the treasure constructor calls this
        // one positionally, so reordering them here means changing that call in step.
        this.itemType = itemType;
        this.userId = userId;
        this.userName = userName;
        this.userSex = userSex;
        this.userMicId = userMicId;
        this.userMicName = userMicName;
        this.giftNumber = giftNumber;
        this.giftCoin = giftCoin;
        this.giftName = giftName;
    }

    /**
     * 全服宝箱
     */
    public HnRoomPublicChatBean(int itemType, String userId, String userName, String userSex, String userMicId,
                                String userMicName, String giftNumber, String giftName, String treasureIcon,
                                String treasureNum, String treasureName) {
        // Passes null for giftCoin, so treasure messages carry no coin value, then adds the
        // treasure icon, count and name.
        this(itemType, userId, userName, userSex, userMicId, userMicName, giftNumber, null, giftName);
        this.treasureIcon = treasureIcon;
        this.treasureNum = treasureNum;
        this.treasureName = treasureName;
    }

    /**
     * 全体砸蛋礼物
     */
    public HnRoomPublicChatBean(int itemType, String userId, String userName, String userAvater, String userSex,
                                String giftName, String giftNumber, String giftLogo, String giftCoin, String roomId,
                                boolean luck, String msg) {
        // Takes userAvater before userSex, adds giftLogo and puts giftNumber after giftName,
        // unlike the super-gift order; with this many String parameters a swapped argument still
        // compiles.
        this.itemType = itemType;
        this.userId = userId;
        this.userName = userName;
        this.userAvater = userAvater;
        this.userSex = userSex;
        this.giftName = giftName;
        this.giftNumber = giftNumber;
        this.giftLogo = giftLogo;
        this.giftCoin = giftCoin;
        this.roomId = roomId;
        this.luck = luck;
        this.msg = msg;
    }

    /**
     * 开通守护消息里显示的守护名称
     */
    public String getGuardName() {
        // Calling equals on the constant keeps a null guardType from throwing. Matches are exact
        // and case-sensitive: gold and silver map to their names, and anything else, such as null,
        // an empty string or GOLD, falls through to the bronze name.
        if ("gold".equals(guardType)) {
            return "黄金守护";
        } else if ("silver".equals(guardType)) {
            return "白银守护";
        }
        return "青铜守护";
    }

    /**
     * The MultiItemEntity method a multi-type adapter calls to choose this row's view type.
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Lets a bean made with the no-argument constructor get its type afterwards; a bean that never
     * gets one reports 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvater() {
        return userAvater;
    }

    public void setUserAvater(String userAvater) {
        this.userAvater = userAvater;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserRichLv() {
        return userRichLv;
    }

    public void setUserRichLv(String userRichLv) {
        this.userRichLv = userRichLv;
    }

    public String getUserCharmLv() {
        return userCharmLv;
    }

    public void setUserCharmLv(String userCharmLv) {
        this.userCharmLv = userCharmLv;
    }

    public String getUserNobilitySource() {
        return userNobilitySource;
    }

    public void setUserNobilitySource(String userNobilitySource) {
        this.userNobilitySource = userNobilitySource;
    }

    public String getUserTitleSource() {
        return userTitleSource;
    }

    public void setUserTitleSource(String userTitleSource) {
        this.userTitleSource = userTitleSource;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isUserShowNew() {
        return userShowNew;
    }

    public void setUserShowNew(boolean userShowNew) {
        this.userShowNew = userShowNew;
    }

    public String getUser_agent_category() {
        return user_agent_category;
    }

    public void setUser_agent_category(String user_agent_category) {
        this.user_agent_category = user_agent_category;
    }

    public String getGuardType() {
        return guardType;
    }

    public void setGuardType(String guardType) {
        this.guardType = guardType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRedpacketMsg() {
        return redpacketMsg;
    }

    public void setRedpacketMsg(String redpacketMsg) {
        this.redpacketMsg = redpacketMsg;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRepacketId() {
        return repacketId;
    }

    public void setRepacketId(String repacketId) {
        this.repacketId = repacketId;
    }

    public String getRepacketType() {
        return repacketType;
    }

    public void setRepacketType(String repacketType) {
        this.repacketType = repacketType;
    }

    /**
     * This boolean getter uses the get prefix rather than is, unlike the other flags in this
     * class.
     */
    public boolean getRepacketSack() {
        return repacketSack;
    }

    public void setRepacketSack(boolean repacketSack) {
        this.repacketSack = repacketSack;
    }

    public String getUserMicId() {
        return userMicId;
    }

    public void setUserMicId(String userMicId) {
        this.userMicId = userMicId;
    }

    public String getUserMicName() {
        return userMicName;
    }

    public void setUserMicName(String userMicName) {
        this.userMicName = userMicName;
    }

    public String getUserMicAvatar() {
        return userMicAvatar;
    }

    public void setUserMicAvatar(String userMicAvatar) {
        this.userMicAvatar = userMicAvatar;
    }

    public String getUserMicSex() {
        return userMicSex;
    }

    public void setUserMicSex(String userMicSex) {
        this.userMicSex = userMicSex;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    public void setGiftCoin(String giftCoin) {
        this.giftCoin = giftCoin;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public String getGiftLogo() {
        return giftLogo;
    }

    public void setGiftLogo(String giftLogo) {
        this.giftLogo = giftLogo;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean's data.
     */
    public List<HnRoomImGiftMsgEntity.DataBean.GiftBean> getGift_list() {
        return gift_list;
    }

    /**
     * Keeps the caller's reference without copying it.
     */
    public void setGift_list(List<HnRoomImGiftMsgEntity.DataBean.GiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    public String getTreasureIcon() {
        return treasureIcon;
    }

    public void setTreasureIcon(String treasureIcon) {
        this.treasureIcon = treasureIcon;
    }

    public String getTreasureNum() {
        return treasureNum;
    }

    public void setTreasureNum(String treasureNum) {
        this.treasureNum = treasureNum;
    }

    public String getTreasureName() {
        return treasureName;
    }

    public void setTreasureName(String treasureName) {
        this.treasureName = treasureName;
    }

    public String getSend_gift_text() {
        return send_gift_text;
    }

    public void setSend_gift_text(String send_gift_text) {
        this.send_gift_text = send_gift_text;
    }

    public String getColor_word() {
        return color_word;
    }

    public void setColor_word(String color_word) {
        this.color_word = color_word;
    }

    public String getWord_color() {
        return word_color;
    }

    public void setWord_color(String word_color) {
        this.word_color = word_color;
    }

    public String getFans_group_name() {
        return fans_group_name;
    }

    public void setFans_group_name(String fans_group_name) {
        this.fans_group_name = fans_group_name;
    }

    public String getFans_group_user_level() {
        return fans_group_user_level;
    }

    public void setFans_group_user_level(String fans_group_user_level) {
        this.fans_group_user_level = fans_group_user_level;
    }

    /**
     * Returns 0 when nothing set the day count.
     */
    public int getEnter_room_day_number() {
        return enter_room_day_number;
    }

    public void setEnter_room_day_number(int enter_room_day_number) {
        this.enter_room_day_number = enter_room_day_number;
    }

    public String getIs_last_month_super_user() {
        return is_last_month_super_user;
    }

    public void setIs_last_month_super_user(String is_last_month_super_user) {
        this.is_last_month_super_user = is_last_month_super_user;
    }

    public String getForbidden_msg() {
        return forbidden_msg;
    }

    public void setForbidden_msg(String forbidden_msg) {
        this.forbidden_msg = forbidden_msg;
    }

    public boolean isForbidden() {
        return forbidden;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public boolean isCollectFlg() {
        return collectFlg;
    }

    public void setCollectFlg(boolean collectFlg) {
        this.collectFlg = collectFlg;
    }

    public boolean isFollowFlg() {
        return followFlg;
    }

    public void setFollowFlg(boolean followFlg) {
        this.followFlg = followFlg;
    }

    public boolean isUpSeat() {
        return upSeat;
    }

    public void setUpSeat(boolean upSeat) {
        this.upSeat = upSeat;
    }

    public boolean isLuck() {
        return luck;
    }

    public void setLuck(boolean luck) {
        this.luck = luck;
    }

    public boolean isHouse() {
        return house;
    }

    public void setHouse(boolean house) {
        this.house = house;
    }

    /**
     * The caller must know which type was stored before casting the result.
     */
    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * Returns null unless a setter or the Builder supplied a bubble.
     */
    public HnUserBubbleBean getUserBubbleInfo() {
        return userBubbleInfo;
    }

    public void setUserBubbleInfo(HnUserBubbleBean userBubbleInfo) {
        this.userBubbleInfo = userBubbleInfo;
    }

    /**
     * Each setter writes straight to the wrapped bean's private field, which a nested class may
     * access, and returns this Builder so calls can be chained.
     */
    public static class Builder {
        /**
         * Created once per Builder, so build returns this same instance every time, and setters
         * called after build change the bean already handed out.
         */
        private final HnRoomPublicChatBean bean = new HnRoomPublicChatBean();

        /**
         * If this is never called the built bean keeps itemType 0, and that value goes to the
         * adapter as the view type.
         */
        public Builder setItemType(int itemType) {
            bean.itemType = itemType;
            return this;
        }

        public Builder setUserId(String userId) {
            bean.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            bean.userName = userName;
            return this;
        }

        public Builder setUserAvater(String userAvater) {
            bean.userAvater = userAvater;
            return this;
        }

        public Builder setUserSex(String userSex) {
            bean.userSex = userSex;
            return this;
        }

        public Builder setUserRichLv(String userRichLv) {
            bean.userRichLv = userRichLv;
            return this;
        }

        public Builder setUserCharmLv(String userCharmLv) {
            bean.userCharmLv = userCharmLv;
            return this;
        }

        public Builder setUserNobilitySource(String userNobilitySource) {
            bean.userNobilitySource = userNobilitySource;
            return this;
        }

        public Builder setUserTitleSource(String userTitleSource) {
            bean.userTitleSource = userTitleSource;
            return this;
        }

        public Builder setUserNumber(String userNumber) {
            bean.userNumber = userNumber;
            return this;
        }

        public Builder setUserType(String userType) {
            bean.userType = userType;
            return this;
        }

        public Builder setUserShowNew(boolean userShowNew) {
            bean.userShowNew = userShowNew;
            return this;
        }

        public Builder setUser_agent_category(String user_agent_category) {
            bean.user_agent_category = user_agent_category;
            return this;
        }

        /**
         * This goes unchecked; getGuardName later maps any value other than gold or silver to the
         * bronze name.
         */
        public Builder setGuardType(String guardType) {
            bean.guardType = guardType;
            return this;
        }

        public Builder setContent(String content) {
            bean.content = content;
            return this;
        }

        public Builder setMsg(String msg) {
            bean.msg = msg;
            return this;
        }

        public Builder setRoomId(String roomId) {
            bean.roomId = roomId;
            return this;
        }

        public Builder setRoomName(String roomName) {
            bean.roomName = roomName;
            return this;
        }

        public Builder setRepacketId(String repacketId) {
            bean.repacketId = repacketId;
            return this;
        }

        public Builder setRepacketType(String repacketType) {
            bean.repacketType = repacketType;
            return this;
        }

        public Builder setRepacketSack(boolean repacketSack) {
            bean.repacketSack = repacketSack;
            return this;
        }

        public Builder setUserMicId(String userMicId) {
            bean.userMicId = userMicId;
            return this;
        }

        public Builder setUserMicName(String userMicName) {
            bean.userMicName = userMicName;
            return this;
        }

        public Builder setUserMicAvatar(String userMicAvatar) {
            bean.userMicAvatar = userMicAvatar;
            return this;
        }

        public Builder setUserMicSex(String userMicSex) {
            bean.userMicSex = userMicSex;
            return this;
        }

        public Builder setGiftName(String giftName) {
            bean.giftName = giftName;
            return this;
        }

        public Builder setGiftCoin(String giftCoin) {
            bean.giftCoin = giftCoin;
            return this;
        }

        public Builder setGiftNumber(String giftNumber) {
            bean.giftNumber = giftNumber;
            return this;
        }

        public Builder setGiftLogo(String giftLogo) {
            bean.giftLogo = giftLogo;
            return this;
        }

        /**
         * Named setGiftList, not setGift_list as on the bean, and it stores the list reference as
         * given.
         */
        public Builder setGiftList(List<HnRoomImGiftMsgEntity.DataBean.GiftBean> gift_list) {
            bean.gift_list = gift_list;
            return this;
        }

        public Builder setTreasureIcon(String treasureIcon) {
            bean.treasureIcon = treasureIcon;
            return this;
        }

        public Builder setTreasureNum(String treasureNum) {
            bean.treasureNum = treasureNum;
            return this;
        }

        public Builder setTreasureName(String treasureName) {
            bean.treasureName = treasureName;
            return this;
        }

        public Builder setSend_gift_text(String send_gift_text) {
            bean.send_gift_text = send_gift_text;
            return this;
        }

        public Builder setColor_word(String color_word) {
            bean.color_word = color_word;
            return this;
        }

        public Builder setWord_color(String word_color) {
            bean.word_color = word_color;
            return this;
        }

        public Builder setFans_group_name(String fans_group_name) {
            bean.fans_group_name = fans_group_name;
            return this;
        }

        public Builder setFans_group_user_level(String fans_group_user_level) {
            bean.fans_group_user_level = fans_group_user_level;
            return this;
        }

        public Builder setEnter_room_day_number(int enter_room_day_number) {
            bean.enter_room_day_number = enter_room_day_number;
            return this;
        }

        public Builder setIs_last_month_super_user(String is_last_month_super_user) {
            bean.is_last_month_super_user = is_last_month_super_user;
            return this;
        }

        /**
         * Named setForbiddenMsg here while the bean's own accessors use setForbidden_msg and
         * getForbidden_msg.
         */
        public Builder setForbiddenMsg(String forbidden_msg) {
            bean.forbidden_msg = forbidden_msg;
            return this;
        }

        /**
         * Named setIsForbidden here while the bean's own setter is setForbidden.
         */
        public Builder setIsForbidden(boolean forbidden) {
            bean.forbidden = forbidden;
            return this;
        }

        public Builder setCollectFlg(boolean collectFlg) {
            bean.collectFlg = collectFlg;
            return this;
        }

        public Builder setFollowFlg(boolean followFlg) {
            bean.followFlg = followFlg;
            return this;
        }

        public Builder setUpSeat(boolean upSeat) {
            bean.upSeat = upSeat;
            return this;
        }

        public Builder setLuck(boolean luck) {
            bean.luck = luck;
            return this;
        }

        public Builder setHouse(boolean house) {
            bean.house = house;
            return this;
        }

        /**
         * Any object can be stored here, and the reader has to cast it back.
         */
        public Builder setObj(Object obj) {
            bean.obj = obj;
            return this;
        }

        public Builder setUserBubbleInfo(HnUserBubbleBean userBubbleInfo) {
            bean.userBubbleInfo = userBubbleInfo;
            return this;
        }

        /**
         * Performs no validation and no copy: unset fields keep their defaults, and a second build
         * call returns the same object, so use a fresh Builder for each message.
         */
        public HnRoomPublicChatBean build() {
            return bean;
        }
    }
}

/*
 * Holds the data for one gift banner. create fills every field and fixes the base number at the
 * first count, so later merges in the banner grow only giftCuont. The three ids are turned from
 * null into empty strings, so equality checks on them do not throw.
 */
package com.bellenor.live.ui.gift.anim;

import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;

/**
 * 礼物横幅的一条数据：谁送给谁、什么礼物、送了多少（giftCuont 可因连送合并而累加，giftBaseNum 为单次数量）
 */
public class GiftModel {
    private String giftId;
    private String giftName;
    private int giftCuont;
    private int giftBaseNum;
    private String giftPic;
    private String sendUserId;
    private String sendUserName;
    private String sendUserPic;
    private String otherName;
    private String otherId;
    private HnRoomImGiftMsgEntity.DataBean entity;
    /**
     * 横幅结束后是否还要播放大动画
     */
    private boolean haveAnim;
    /**
     * Box gifts are never merged into a banner that is already showing.
     */
    private boolean isBox;
    private String intimacyRelation;

    /**
     * Same as the full create, with an empty string as the intimacy relation.
     */
    public static GiftModel create(String giftId, String giftName, int giftCuont, String giftPic,
                                   String sendUserId, String sendUserName, String sendUserPic,
                                   String otherName, String otherId, HnRoomImGiftMsgEntity.DataBean entity,
                                   boolean haveAnim, boolean isBox) {
        return create(giftId, giftName, giftCuont, giftPic, sendUserId, sendUserName, sendUserPic,
                otherName, otherId, entity, haveAnim, isBox, "");
    }

    /**
     * Names, pictures, entity and intimacyRelation are kept as given, null included; only the
     * three ids get a default.
     */
    public static GiftModel create(String giftId, String giftName, int giftCuont, String giftPic,
                                   String sendUserId, String sendUserName, String sendUserPic,
                                   String otherName, String otherId, HnRoomImGiftMsgEntity.DataBean entity,
                                   boolean haveAnim, boolean isBox, String intimacyRelation) {
        GiftModel model = new GiftModel();
        model.giftId = giftId == null ? "" : giftId;
        model.giftName = giftName;
        model.giftCuont = giftCuont;
        // The base number is the amount per send and is never changed afterwards. Example: create
        // with 5 gives count 5 and base 5; after another 5 is merged the count is 10 and the base
        // stays 5.
        model.giftBaseNum = giftCuont;
        model.giftPic = giftPic;
        model.sendUserId = sendUserId == null ? "" : sendUserId;
        model.sendUserName = sendUserName;
        model.sendUserPic = sendUserPic;
        model.otherName = otherName;
        model.otherId = otherId == null ? "" : otherId;
        model.entity = entity;
        model.haveAnim = haveAnim;
        model.isBox = isBox;
        model.intimacyRelation = intimacyRelation;
        return model;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftCuont() {
        return giftCuont;
    }

    /**
     * Called when repeats are merged; the base number is left unchanged.
     */
    public void setGiftCuont(int giftCuont) {
        this.giftCuont = giftCuont;
    }

    public int getGiftBaseNum() {
        return giftBaseNum;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserPic() {
        return sendUserPic;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getOtherId() {
        return otherId;
    }

    public HnRoomImGiftMsgEntity.DataBean getEntity() {
        return entity;
    }

    public boolean isHaveAnim() {
        return haveAnim;
    }

    public boolean isBox() {
        return isBox;
    }

    /**
     * Returns the relation passed to create, or the empty string when the shorter create was used.
     */
    public String getIntimacy_relation() {
        return intimacyRelation;
    }
}

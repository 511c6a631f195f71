/*
 * Carries one queued animation. The constructor used decides which fields are filled, and fields
 * it does not set stay null, false or 0. Every constructor except the empty one sets sendUserId,
 * which the queue uses to put the current user's own items first. The MP4 address and the local
 * cache path are filled in later through their setters.
 */
package com.bellenor.live.ui.gift.biganim;

import android.graphics.Bitmap;

import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiPosition;

import java.util.HashMap;
import java.util.List;

/**
 * 一条大动画：大礼物（SVGA 或 MP4）、涂鸦礼物，或进房座驾
 */
public class HnBigGiftBean {
    private String sendUserId;
    private String giftid;
    private String bigGiftAddress;
    private String bigGiftUrl;
    private String bigGiftUrlMp4;
    private String giftName;
    private String sendUserName;
    private String otherUserName;
    /**
     * 座驾：进房用户昵称
     */
    private String userName;
    /**
     * MP4 播放方式
     */
    private int singleDuration;
    private HnRoomImGiftMsgEntity.DataBean bean;
    /**
     * SVGA/MP4 下载到本地的路径，播完后删除
     */
    private String svgaGiftCachePath;
    private boolean isScrawl;
    private List<GraffitiPosition> mPointData;
    private HashMap<String, Bitmap> mBitmapData;

    public HnBigGiftBean() {
    }

    /**
     * 大礼物
     */
    public HnBigGiftBean(String sendUserId, String giftid, String bigGiftAddress, String bigGiftUrl, String giftName,
                         String sendUserName, String otherUserName, int singleDuration,
                         HnRoomImGiftMsgEntity.DataBean bean) {
        // bigGiftUrlMp4 and the cache path stay null until their setters run, and isScrawl stays
        // false.
        this.sendUserId = sendUserId;
        this.giftid = giftid;
        this.bigGiftAddress = bigGiftAddress;
        this.bigGiftUrl = bigGiftUrl;
        this.giftName = giftName;
        this.sendUserName = sendUserName;
        this.otherUserName = otherUserName;
        this.singleDuration = singleDuration;
        this.bean = bean;
    }

    /**
     * 涂鸦礼物
     */
    public HnBigGiftBean(String sendUserId, boolean isScrawl, List<GraffitiPosition> pointData,
                         HashMap<String, Bitmap> bitmapData, HnRoomImGiftMsgEntity.DataBean bean) {
        // A graffiti item gets no gift id, name or address, so those getters return null for it.
        this.sendUserId = sendUserId;
        this.isScrawl = isScrawl;
        this.mPointData = pointData;
        this.mBitmapData = bitmapData;
        this.bean = bean;
    }

    /**
     * 进房座驾
     */
    public HnBigGiftBean(String sendUserId, String bigGiftUrl, String giftid, String giftName, String userName) {
        // The argument order differs from the big-gift constructor: the address comes before the
        // gift id. Sender and receiver names stay null, and the nickname goes into userName.
        this.sendUserId = sendUserId;
        this.bigGiftUrl = bigGiftUrl;
        this.giftid = giftid;
        this.giftName = giftName;
        this.userName = userName;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getGiftid() {
        return giftid;
    }

    public String getBigGiftAddress() {
        return bigGiftAddress;
    }

    public String getBigGiftUrl() {
        return bigGiftUrl;
    }

    /**
     * Replaces the address given to a constructor, so later getBigGiftUrl calls see the new value.
     */
    public void setBigGiftUrl(String bigGiftUrl) {
        this.bigGiftUrl = bigGiftUrl;
    }

    public String getBigGiftUrlMp4() {
        return bigGiftUrlMp4;
    }

    public void setBigGiftUrlMp4(String bigGiftUrlMp4) {
        this.bigGiftUrlMp4 = bigGiftUrlMp4;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public String getUserName() {
        return userName;
    }

    public int getSingleDuration() {
        return singleDuration;
    }

    public HnRoomImGiftMsgEntity.DataBean getBean() {
        return bean;
    }

    public String getSvgaGiftCachePath() {
        return svgaGiftCachePath;
    }

    /**
     * Set after construction; a bean that never had it set returns null here.
     */
    public void setSvgaGiftCachePath(String svgaGiftCachePath) {
        this.svgaGiftCachePath = svgaGiftCachePath;
    }

    public boolean isScrawl() {
        return isScrawl;
    }

    /**
     * Returns the stored list itself, so the caller shares it with this bean.
     */
    public List<GraffitiPosition> getmPointData() {
        return mPointData;
    }

    /**
     * Returns the stored map itself; the bitmaps are shared, not copied.
     */
    public HashMap<String, Bitmap> getmBitmapData() {
        return mBitmapData;
    }
}

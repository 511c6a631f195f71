/*
 * Holds the data for one success animation: a success-list entry from a room IM message and the
 * screen positions of the two seats involved, all fixed at construction. svgaName is the only
 * mutable field and stays null until setSvgaName is called.
 */
package com.bellenor.live.room.entity;

/**
 * 相亲牵手成功动画：两位麦上用户的信息和两人麦位的坐标
 */
public class HnBlindAnimBean {
    private String svgaName;
    private HnRoomImMsgEntity.DataBean.SuccessListBean successBean;
    /**
     * Start and end seat coordinates, stored as given and never changed by this class.
     */
    private HnMicSeatLocationEntity sendLoc;
    private HnMicSeatLocationEntity toLoc;

    public HnBlindAnimBean(HnRoomImMsgEntity.DataBean.SuccessListBean successBean, HnMicSeatLocationEntity sendLoc,
                           HnMicSeatLocationEntity toLoc) {
        this.successBean = successBean;
        this.sendLoc = sendLoc;
        this.toLoc = toLoc;
    }

    public String getSvgaName() {
        return svgaName;
    }

    public void setSvgaName(String svgaName) {
        this.svgaName = svgaName;
    }

    public HnRoomImMsgEntity.DataBean.SuccessListBean getSuccessBean() {
        return successBean;
    }

    public HnMicSeatLocationEntity getSendLoc() {
        return sendLoc;
    }

    public HnMicSeatLocationEntity getToLoc() {
        return toLoc;
    }
}

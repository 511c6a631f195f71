/*
 * Plain data holder sent to the send-gift dialog when a gift is selected; it exposes getters for
 * all five fields but a setter only for type.
 */
package com.bellenor.live.ui.gift;

/**
 * 选中礼物时经 EventBus 发给送礼弹框的提示：礼物墙、宝箱、头衔或亲密关系（type），
 * hint 为提示内容（"0" 表示无），url 为规则页，title_gift_logo 为提示里的礼物图
 */
public class HnGiftWallEvent {
    private String type;
    private String hint;
    private boolean show;
    private String url;
    private String title_gift_logo;

    /**
     * The no-arg constructor leaves every string null and show false.
     */
    public HnGiftWallEvent() {
    }

    public HnGiftWallEvent(String type, String hint, boolean show, String url, String title_gift_logo) {
        this.type = type;
        this.hint = hint;
        this.show = show;
        this.url = url;
        this.title_gift_logo = title_gift_logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHint() {
        return hint;
    }

    public boolean isShow() {
        return show;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle_gift_logo() {
        return title_gift_logo;
    }
}

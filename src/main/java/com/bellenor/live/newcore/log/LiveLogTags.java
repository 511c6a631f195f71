/*
 * Gathers the log tag strings of the live-room modules as constants on a holder that cannot be
 * instantiated beyond its single INSTANCE.
 */
package com.bellenor.live.newcore.log;

import org.jetbrains.annotations.NotNull;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

/**
 * Log tags of the new live architecture.
 */
public final class LiveLogTags {

    /**
     * All tags are static, so this instance carries no state of its own.
     */
    @NotNull
    public static final LiveLogTags INSTANCE = new LiveLogTags();

    private LiveLogTags() {}

    /**
     * Every tag has the form Live[Name], so filtering logs by the Live[ prefix catches all of
     * them; new tags should keep that shape.
     */
    @NotNull
    public static final String ROOM = "Live[Room]";

    @NotNull
    public static final String AUDIENCE = "Live[Audience]";

    @NotNull
    public static final String TOP_BAR = "Live[TopBar]";

    @NotNull
    public static final String USER_ACTION = "Live[UserAction]";

    @NotNull
    public static final String MORE = "Live[More]";

    @NotNull
    public static final String GIFT = "Live[Gift]";

    /** 送礼 */
    @NotNull
    public static final String SEND_GIFT = "Live[SendGift]";

    @NotNull
    public static final String GIFT_ANIM = "Live[GiftAnim]";

    /** 公屏 */
    @NotNull
    public static final String PUBLIC_MSG = "Live[PublicMsg]";

    /** 私信 */
    @NotNull
    public static final String PRIVATE_MSG = "Live[PrivateMsg]";

    @NotNull
    public static final String STRANGER_MSG = "Live[StrangerMsg]";

    /**
     * Superseded according to the deprecation marker at the end of the class.
     */
    @NotNull
    public static final String IM = "Live[Im]";

    @NotNull
    public static final String BOTTOM = "Live[Bottom]";

    /** 贡献榜 */
    @NotNull
    public static final String CONTRIB_RANK = "Live[ContribRank]";

    /** 热度榜 */
    @NotNull
    public static final String HOT_RANK = "Live[HotRank]";

    /** 话题 */
    @NotNull
    public static final String TOPIC = "Live[Topic]";

    /** 弹幕 */
    @NotNull
    public static final String BARRAGE = "Live[Barrage]";

    @NotNull
    public static final String CORE = "Live[Core]";

    /**
     * Empty method whose only job is to carry the Deprecated annotation for IM, pointing callers
     * to ImLogStep.LIVE through ImLog instead.
     */
    @Deprecated(message = "Use ImLogStep.LIVE via ImLog", replaceWith = @ReplaceWith(expression = "ImLogStep.LIVE", imports = {}))
    public static void getIM$annotations() {}
}

/*
 * Shared room constants and static helpers that turn server strings into UI state. Room category
 * strings pick the tip label and gradient colors. Role strings feed the permission checks, and
 * wait-mode strings feed the queue checks. Every string comparison calls equals on the constant,
 * so null input yields false instead of throwing. setHeadHat maps a numeric string to a gendered
 * hat drawable, and setRoomBg loads a static background from cache or network and overlays an
 * optional SVGA animation on a second view.
 */
package com.bellenor.live.room;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.coorchice.library.SuperTextView;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.writelog.LogWriter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bellenor.live.R;
import com.bellenor.live.live.biz.HnLiveBiz;
import com.bellenor.live.ui.gift.biganim.TxGiftSVGACacheControl;

import kotlin.Unit;

public class TtRoomConstans {

    public static final int HOST_SEAT_NUMBER = 0; //主播位置
    public static final int BOSS_SEAT_NUMBER = 9; //老板专属座位

    public static final String ROOM_SMALL_CIRCLE = "circle";//小圈子

    /**
     * Category values compared by getRoomTipName, isNewRoomTip and setRoomTipNameAndBg.
     * ROOM_CATE_NORMAL has no branch of its own and falls into the default normal-chat case.
     */
    public static final String ROOM_CATE_NORMAL = "normal"; //普通
    public static final String ROOM_CATE_MUSIC = "music"; //音乐
    public static final String ROOM_CATE_FRIEND = "friend"; //交友
    public static final String ROOM_CATE_RADIO = "radio";//电台
    public static final String ROOM_CATE_ORDER = "order";
    public static final String ROOM_CATE_TEAMBATTLES = "team_battles"; //团战
    public static final String ROOM_LIVE = "live"; //直播
    public static final String ROOM_TOMIC_PASSIVE = "passive";
    public static final String ROOM_TOMIC_ACTIVE = "active";
    public static final String GUARD_BRONZE = "bronze";
    public static final String GUARD_SILVER = "silver";
    public static final String GUARD_GOLD = "gold";

    public static final String ROOM_MODEL_AUTH = "auth";//授权模式
    public static final String ROOM_MODEL_FREE = "free";//自由模式

    public static final String MUSIC_NEW_DATA = "music_data_new";
    public static final String MUSIC_DATA = "music_data";
    public static final String MUSIC_SOUND = "music_sound";
    public static final String MUSIC_SOUND_OPEN = "music_sound_open";
    public static final String MUSIC_SOUND_INDEX = "music_sound_index";

    public static final String MUSIC_PLAY_MODEL = "music_play_model";
    public static final String MUSIC_PLAY_MODEL_ONE = "music_play_model_one";
    public static final String MUSIC_PLAY_MODEL_LIST = "music_play_model_list";
    public static final String MUSIC_PLAY_MODEL_RANDOM = "music_play_model_random";

    public static final String MUSIC_UserState_Exit = "exit";//离开房间


    //订单状态
    public static final String ORDER_STATE_CANCEL = "cancel";//已取消
    public static final String ORDER_STATE_OVER = "over";//已完成

    public static final String PK_Rank_Week_One = "first_place";
    public static final String PK_Rank_Week_Second = "second_place";
    public static final String PK_Rank_Week_Third = "third_place";

    public static final String ROOM_LIST_TYPE_PART_CATEGORY = "party_category";
    public static final String ROOM_LIST_TYPE_HOT = "hot";
    public static final String ROOM_LIST_TYPE_RECOMMEND = "recommend";
    public static final String ROOM_LIST_TYPE_USER = "user";
    public static final String ROOM_LIST_TYPE_DOUGHNUT = "doughnut";
    public static final String ROOM_LIST_TYPE_DOUGHNUT_RECOMMEND = "doughnut_index";
    public static final String ROOM_LIST_TYPE_CATEGORY = "category";
    public static final String ROOM_LIST_TYPE_COLLECT = "collect";
    public static final String ROOM_LIST_TYPE_SEARCH = "search";

    /**
     * Role strings matched by the userIs* checks below. ROOM_ROLE_NORMAL matches none of them, so
     * a normal member fails every check.
     */
    public static final String ROOM_ROLE_ADMIN = "admin";
    public static final String ROOM_ROLE_SUPERADMIN = "super_admin";
    public static final String ROOM_ROLE_OWNER = "owner";
    public static final String ROOM_ROLE_NORMAL = "normal";

    /**
     * 获取房间tip的name 名称
     */
    public static String getRoomTipName(String room_cate) {
        // Unknown, null and normal categories all fall through to normal_chat. For example,
        // "radio" returns the radio string, while "karaoke" or null returns normal_chat.
        if (ROOM_CATE_TEAMBATTLES.equals(room_cate)) {
            return ViewUtils.getStringById(R.string.team_battles);
        } else if (ROOM_CATE_MUSIC.equals(room_cate)) {
            return ViewUtils.getStringById(R.string.music);
        } else if (ROOM_CATE_FRIEND.equals(room_cate)) {
            return ViewUtils.getStringById(R.string.making_friends);
        } else if (ROOM_CATE_RADIO.equals(room_cate)) {
            return ViewUtils.getStringById(R.string.radio);
        } else if (ROOM_CATE_ORDER.equals(room_cate)) {
            return ViewUtils.getStringById(R.string.room_order);
        } else {
            return ViewUtils.getStringById(R.string.normal_chat);
        }
    }

    /**
     * 判断房间类型是否不属于已知类型（为空时也算）
     */
    public static boolean isNewRoomTip(String room_cate) {
        // True for null or empty input and for any value outside the eight listed categories: null
        // gives true, "music" gives false, "karaoke" gives true. The list also accepts
        // ROOM_SMALL_CIRCLE and HnLiveBiz.LIVE_ROOM_SET_LIVE, which getRoomTipName has no label
        // for.
        return TextUtils.isEmpty(room_cate) ||
                !(ROOM_CATE_NORMAL.equals(room_cate) || ROOM_CATE_MUSIC.equals(room_cate) ||
                        ROOM_CATE_RADIO.equals(room_cate) || ROOM_CATE_FRIEND.equals(room_cate) ||
                        ROOM_CATE_TEAMBATTLES.equals(room_cate) || ROOM_CATE_ORDER.equals(room_cate) || HnLiveBiz.LIVE_ROOM_SET_LIVE.equals(room_cate) || ROOM_SMALL_CIRCLE.equals(room_cate));
    }

    /**
     * 设置各个tip的名称和背景色
     */
    public static void setRoomTipNameAndBg(SuperTextView tvRoomTip, String room_cate) {
        // Branches mirror getRoomTipName, so the text set here matches the name returned there for
        // the same category. Each branch sets both shader ends, so switching a view from one
        // category to another replaces both colors.
        if (TtRoomConstans.ROOM_CATE_TEAMBATTLES.equals(room_cate)) { //团战房间
            tvRoomTip.setText(R.string.team_battles);
            tvRoomTip.setShaderStartColor(0xFF8B7FFF);
            tvRoomTip.setShaderEndColor(0xFF493EFF);
        } else if (TtRoomConstans.ROOM_CATE_MUSIC.equals(room_cate)) { //音乐房间
            tvRoomTip.setText(R.string.music);
            tvRoomTip.setShaderStartColor(0xFFFF7FC1);
            tvRoomTip.setShaderEndColor(0xFFF43EFF);
        } else if (TtRoomConstans.ROOM_CATE_FRIEND.equals(room_cate)) { //交友房间
            tvRoomTip.setText(R.string.making_friends);
            tvRoomTip.setShaderStartColor(0xFFFF6E77);
            tvRoomTip.setShaderEndColor(0xFFFF4D63);
        } else if (TtRoomConstans.ROOM_CATE_RADIO.equals(room_cate)) { //电台房间
            tvRoomTip.setText(R.string.radio);
            tvRoomTip.setShaderStartColor(0xFF80D9FF);
            tvRoomTip.setShaderEndColor(0xFF3EC6FF);
        } else if (TtRoomConstans.ROOM_CATE_ORDER.equals(room_cate)) {
            tvRoomTip.setText(R.string.room_order);
            tvRoomTip.setShaderStartColor(0xFFFF996E);
            tvRoomTip.setShaderEndColor(0xFFFF693F);
        } else { //普通房间 没有设置房间类型的也算普通房间
            tvRoomTip.setText(R.string.normal_chat);
            tvRoomTip.setShaderStartColor(0xFF9F7FFF);
            tvRoomTip.setShaderEndColor(0xFFB53EFF);
        }
    }

    /**
     * 设置头部的挂件
     */
    public static void setHeadHat(HnHeadWearContainerView wearContainerView, String head_wear, boolean isGril) {
        // head_wear must be a decimal integer string. For example, "2" with isGril true shows
        // icon_hat_gril_2, while null, "" or "abc" make parseInt throw NumberFormatException and
        // hide the container.
        int headWear;
        try {
            headWear = Integer.parseInt(head_wear);
        } catch (Exception e) {
            // Hiding the container and loading frame 0 clears any hat left from an earlier call
            // before returning.
            wearContainerView.setVisibility(View.GONE);
            wearContainerView.loadLocalFrame(0);
            return;
        } catch (Throwable e) {
            wearContainerView.setVisibility(View.GONE);
            wearContainerView.loadLocalFrame(0);
            throw e;
        }
        if (headWear == 1) {
            wearContainerView.setVisibility(View.VISIBLE);
            wearContainerView.loadLocalFrame(isGril ? R.drawable.icon_hat_gril_1 : R.drawable.icon_hat_boy_1);
        } else if (headWear == 2) {
            wearContainerView.setVisibility(View.VISIBLE);
            wearContainerView.loadLocalFrame(isGril ? R.drawable.icon_hat_gril_2 : R.drawable.icon_hat_boy_2);
        } else if (headWear == 3) {
            wearContainerView.setVisibility(View.VISIBLE);
            wearContainerView.loadLocalFrame(isGril ? R.drawable.icon_hat_gril_3 : R.drawable.icon_hat_boy_3);
        } else {
            // Parsed values other than 1 to 3, such as 0, 4 or -1, are treated as no hat and get
            // the same cleanup as a parse failure.
            wearContainerView.setVisibility(View.GONE);
            wearContainerView.loadLocalFrame(0);
        }
    }


    /**
     * 判断房间是否是老板和普通 轮岗模式
     */
    public static boolean isRoomWaitBoss(String room_wait) {
        // True only for exactly ROOM_WAIT_BOSS. Null and empty give false.
        return !TextUtils.isEmpty(room_wait) && ROOM_WAIT_BOSS.equals(room_wait);
    }

    /**
     * Any non-empty wait value counts, including values other than boss and ordinary.
     */
    public static boolean isRoomWait(String room_wait) {
        return !TextUtils.isEmpty(room_wait);
    }

    public static boolean isRoomWaitNormal(String room_wait) {
        return !TextUtils.isEmpty(room_wait) && ROOM_WAIT_NORMAL.equals(room_wait);
    }

    /**
     * Used by the wait checks above; methods may refer to static fields declared later in the
     * class.
     */
    public static final String ROOM_WAIT_BOSS = "boss";
    public static final String ROOM_WAIT_NORMAL = "ordinary";

    /**
     * 房间靓号判断：不为空且不超过7位
     */
    public static boolean isGoodRoomNumber(String shortNum, String goodNum) {
        // Accepts a non-empty shortNum of at most seven characters: "1234567" gives true,
        // "12345678" gives false, null gives false.
        boolean goodNumber = !TextUtils.isEmpty(shortNum) && shortNum.length() <= 7;
        return goodNumber;
    }


    /**
     * 判断是不是房主
     */
    public static boolean userIsOwner(String type) {
        // Null-safe because the constant is the receiver of equals. For example, null or "admin"
        // gives false.
        if (ROOM_ROLE_OWNER.equals(type))
            return true;
        return false;
    }

    /**
     * 判断是不是房主或者是管理
     */
    public static boolean userIsOwnerOrAdmin(String type) {
        // Super admins are not included here; userIsManage covers all three elevated roles.
        if (ROOM_ROLE_OWNER.equals(type) || ROOM_ROLE_ADMIN.equals(type))
            return true;
        return false;
    }

    /**
     * 判断是不是超级管理员
     */
    public static boolean userIsSuperAdmin(String type) {
        if (ROOM_ROLE_SUPERADMIN.equals(type))
            return true;
        return false;
    }

    /**
     * 是超级管理员或者房主
     */
    public static boolean userIsSuperOrOwner(String type) {
        return ROOM_ROLE_SUPERADMIN.equals(type) || ROOM_ROLE_OWNER.equals(type);
    }

    /**
     * 用户是不是管理
     */
    public static boolean userIsAdmin(String type) {
        if (ROOM_ROLE_ADMIN.equals(type)) return true;
        return false;
    }

    /**
     * 用户是不是管理员(超级管理员、房主、管理)
     */
    public static boolean userIsManage(String type) {
        // "super_admin", "owner" and "admin" all pass, while "normal" and null fail. Unlike
        // userIsOwnerOrAdmin, super admins count here.
        if (ROOM_ROLE_SUPERADMIN.equals(type) || ROOM_ROLE_OWNER.equals(type) || ROOM_ROLE_ADMIN.equals(type))
            return true;
        return false;
    }

    /**
     * 设置房间背景
     */
    public static void setRoomBg(final ImageView mIvRoomBg, final SVGAImageView mSVGARoomBg,
                                 String bg_pic, String bg_per) {
        // Does nothing when either view is null. Otherwise the static image view is made visible
        // before any other step.
        if (mIvRoomBg != null && mSVGARoomBg != null) {
            mIvRoomBg.setVisibility(View.VISIBLE);
            // With neither a picture nor an animation, the bundled default is loaded and the
            // current SVGA layer is left as it is.
            if (TextUtils.isEmpty(bg_pic) && TextUtils.isEmpty(bg_per)) {

                FrescoImageUtilsKt.loadResourceLowQuality(mIvRoomBg, R.drawable.icon_room_bg_nomal_1);
                return;
            }
            // A non-empty return is treated as a local file and loaded from disk. An empty or null
            // return falls back to loading bg_pic as a URL.
            String needDownloadBigGift = TxGiftSVGACacheControl.getInstance().isNeedDownloadBigGift(bg_pic, bg_pic);
            if (!TextUtils.isEmpty(needDownloadBigGift)) {
                LogWriter.logInfo("缓存", "svga文件本地：房间内大背景：" + bg_pic);
                FrescoImageUtilsKt.loadFileAsDrawable(mIvRoomBg, needDownloadBigGift);
            } else {
                LogWriter.logInfo("缓存", "svga文件网络：房间内大背景：" + bg_pic);
                FrescoImageUtilsKt.loadUrlLowQuality(mIvRoomBg, bg_pic);
            }
            // Any previous animation is stopped with clearing before a new one is considered, so
            // an empty bg_per leaves only the static image showing.
            mSVGARoomBg.stopAnimation(true);
            mSVGARoomBg.clearAnimation();
            if (TextUtils.isEmpty(bg_per)) {
                return;
            } else {
                // Loading is asynchronous. The success callback shows the view and starts the new
                // entity, and the failure callback hides it.
                SvgaPlayerKt.loadSvga(bg_per,
                        new Function1<SVGAVideoEntity, Unit>() {
                            @Override
                            public Unit invoke(SVGAVideoEntity svgaVideoItem) {
                                if (mSVGARoomBg != null) {
                                    mSVGARoomBg.setVisibility(View.VISIBLE);
                                    mSVGARoomBg.setVideoItem(svgaVideoItem);
                                    mSVGARoomBg.startAnimation();
                                }
                                // Function1 requires a Unit return, and null is accepted from
                                // Java.
                                return null;
                            }
                        },
                        () -> {
                            if (mSVGARoomBg != null) {
                                mSVGARoomBg.setVisibility(View.GONE);
                                // Stop, clear and release run only while an animation is playing;
                                // the view is hidden on every failure.
                                if (mSVGARoomBg.isAnimating()) {
                                    mSVGARoomBg.stopAnimation();
                                    mSVGARoomBg.clearAnimation();
                                    mSVGARoomBg.clear();
                                }
                            }
                            return null;
                        });
            }
        }
    }
}

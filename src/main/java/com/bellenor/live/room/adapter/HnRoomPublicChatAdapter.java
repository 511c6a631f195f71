/*
 * Renders the live room's public chat list. The constructor pairs each numeric message type with a
 * row layout, and convert switches on the row's view type to fill that layout from an
 * HnRoomPublicChatBean. Simple types set text, icons and visibility inline. Normal chat (type 4),
 * gift (type 6) and compact welcome (type 19) rows go through private binders that build one
 * styled string: names and keywords are coloured, [name] tokens become emoji images, and the first
 * line is indented past the level-icon strip. Normal chat rows also load a per-user nine-patch
 * bubble through Glide and send taps on the name or body to the adapter's child-click listener.
 * Types 9 and 33 write back into the bean they bind, so a later bind of the same item sees the
 * changed data.
 */
package com.bellenor.live.room.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.emoji.Emoji;
import com.hn.library.emoji.EmojiImageSpan;
import com.hn.library.emoji.EmojiManager;
import com.hn.library.ext.ContextResKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchChunkUtils;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.HighlightUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.bean.HnUserBubbleBean;
import com.seldarel.model.HnRoomMsgModel;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.entity.HnIntimacyRelationEnterNotifyEntity;
import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Multi-type adapter: each bean's item type selects one of the layouts registered in the
 * constructor, and convert receives a holder already inflated from that layout.
 */
public class HnRoomPublicChatAdapter extends BaseMultiItemQuickAdapter<HnRoomPublicChatBean, BaseViewHolder> {

    private String mNowRoomId;
    /**
     * Official-notice prefix, resolved once when the adapter is built. Types 1, 9 and 30 put it at
     * the front of their text and colour exactly its length white, so every span they set over it
     * depends on this one value.
     */
    private final String noticeTitle = ViewUtils.getStringById(R.string.public_chat_official_notice);

    public HnRoomPublicChatAdapter(List<HnRoomPublicChatBean> commentsBeans) {
        // addOne returns its argument as it is. Each addItemType then pairs a bean item type with
        // a layout. Several types share a layout (3 and 20, 4 and 19, 9 and 11, 14 and 16) but
        // stay separate view types, so convert still tells them apart with
        // helper.getItemViewType() and binds them differently.
        super(addOne(commentsBeans));

        //1、系统公告
        addItemType(1, R.layout.adapter_item_room_public_chat_notice);
        //2、系统提醒
        addItemType(2, R.layout.adapter_item_room_public_chat_system);
        //3、进入房间
        addItemType(3, R.layout.adapter_item_room_public_chat_enter_room);
        //20、退出房间
        addItemType(20, R.layout.adapter_item_room_public_chat_enter_room);
        // Type 12, an entry line that names either the mic user or a broadcast, has its own layout
        // and is filled in case 12.
        addItemType(12, R.layout.adapter_item_room_public_chat_tread_enter_room);
        //4、普通消息
        addItemType(4, R.layout.adapter_item_room_public_chat_nomal_msg);
        // Type 19, the compact welcome, reuses the normal message layout. It shows mTvContent
        // where type 4 shows mTvPublicChatBody, so both binders set the visibility of both views
        // on every bind.
        addItemType(19, R.layout.adapter_item_room_public_chat_nomal_msg);
        //5、收藏房间
        addItemType(5, R.layout.adapter_item_room_public_chat_collect_room);
        //6、送礼消息
        addItemType(6, R.layout.adapter_item_room_public_chat_send_gift);
        //7、欢迎语
        addItemType(7, R.layout.adapter_item_room_public_chat_welcome_word);
        //8、全体赠送情节
        addItemType(8, R.layout.adapter_item_room_public_chat_overall_gift);
        //9、全体砸蛋礼物特效
        addItemType(9, R.layout.adapter_item_room_public_chat_egg_hammer);
        //10、收藏房间信息
        addItemType(10, R.layout.adapter_item_room_public_chat_collect_room_hint);
        //11、开通守护消息
        addItemType(11, R.layout.adapter_item_room_public_chat_egg_hammer);
        //13、拆开红包
        addItemType(13, R.layout.adapter_item_room_public_chat_redpacket_open);
        //14、领取红包-私聊
        addItemType(14, R.layout.adapter_item_room_public_chat_redpacket_get);
        //15、领取红包-全服-播者自己
        addItemType(15, R.layout.adapter_item_room_public_chat_redpacket_all_notify);
        //16、领取红包-全服-别人
        addItemType(16, R.layout.adapter_item_room_public_chat_redpacket_get);
        //17、全服宝箱
        addItemType(17, R.layout.adapter_item_room_public_chat_send_treasure);
        //18、上麦了邀请
        addItemType(18, R.layout.adapter_item_room_public_chat_to_seat);
        //21、主播关注消息
        addItemType(21, R.layout.adapter_item_room_public_chat_follow_host);
        //22、直播间话题
        addItemType(22, R.layout.adapter_item_live_room_public_chat_topic);
        //23、关注主播
        addItemType(23, R.layout.adapter_item_room_public_chat_follow_host_hint);
        //24、普通消息-表情消息
        addItemType(24, R.layout.adapter_item_room_public_chat_nomal_emotion_msg);
        //25、进房一分钟提醒
        addItemType(25, R.layout.adapter_item_room_public_chat_one_minute_remind);
        //26、转盘抽奖
        addItemType(26, R.layout.adapter_item_room_public_chat_turntable);
        //27、pk邀请
        addItemType(27, R.layout.adapter_item_room_public_chat_pk_invite);
        //28、上麦下麦提示
        addItemType(28, R.layout.adapter_item_room_public_chat_up_seat);
        //29、粉丝团入团
        addItemType(29, R.layout.adapter_item_room_public_fans_group_join);
        //30、淘金中奖
        addItemType(30, R.layout.adapter_item_room_public_chat_nugget);
        //31、系统消息
        addItemType(31, R.layout.adapter_item_room_system_msg);
        //32、亲密关系进入房间通知
        addItemType(32, R.layout.adapter_item_room_relation_enter_room);
        //全体宝箱
        addItemType(33, R.layout.adapter_item_room_public_chat_send_treasure_all);
        // Taps on these child views reach the adapter's child-click listener. The normal chat
        // row's ClickableSpans call that same listener with the name or body view, so one handler
        // serves both registered views and span taps.
        addChildClickViewIds(R.id.mTvSendName, R.id.mTvIncomeName,R.id.mTvToSeatHint,R.id.mTvCollectRoom,R.id.mTvFollowHost,R.id.llPkInviteRoot);
    }


    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    public void setNowRoomId(String id) {
        this.mNowRoomId = id;
    }

    /**
     * Identity pass-through used by the constructor before the parent constructor runs.
     */
    private static List<HnRoomPublicChatBean> addOne(List<HnRoomPublicChatBean> commentsBeans) {
        return commentsBeans;
    }

    /**
     * Binds one row. The switch uses the holder's view type, which is the bean's item type as
     * registered in the constructor. Most branches set every view they touch on each bind, showing
     * or hiding it, so a recycled row of the same type does not keep icons or text from the item
     * it showed before.
     */
    @Override
    public void convert(BaseViewHolder helper, HnRoomPublicChatBean item) {
        switch (helper.getItemViewType()) {
            case 1://系统公告

                // If the content already begins with the system-notice prefix, it is shown as it
                // is. Otherwise noticeTitle is put in front of it. In both branches the white span
                // covers positions 0 to noticeTitle.length().
                String  noticeTitleFilter= ViewUtils.getStringById(R.string.public_chat_system_notice_prefix);
                android.text.SpannableString ss;
                if(!TextUtils.isEmpty(item.getContent())&&item.getContent().startsWith(noticeTitleFilter))
                {
                    ss= new android.text.SpannableString(item.getContent());
                }
                else{
                    ss= new android.text.SpannableString(noticeTitle+item.getContent());
                }
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_white)), 0, noticeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvNotice, ss);
                break;

            case 2://系统提醒
                helper.setText(R.id.mTvSystem, item.getContent());
                break;
            case 3://进入房间
            case 20://退出房间
                // Types 3 and 20 share this branch and layout, and only the hint text differs. For
                // an entry, a day count of 1 or less gives the plain entered string, while a count
                // such as 3 is formatted into the streak string as 3.
                if (3 == helper.getItemViewType()) {
                    if (1 >= item.getEnter_room_day_number()) {
                        helper.setText(R.id.mTvHint, ViewUtils.getStringById(R.string.public_chat_entered_room));
                    } else {
                        helper.setText(R.id.mTvHint, String.format(ViewUtils.getStringById(R.string.public_chat_entered_room_streak), item.getEnter_room_day_number()));
                    }
                } else {
                    helper.setText(R.id.mTvHint, ViewUtils.getStringById(R.string.public_chat_left_room));
                }

                // Here the content field carries the display name shown next to the hint.
                helper.setText(R.id.mTvName, item.getContent());

                // The charm level is passed as null. Rich level and nobility source fill the other
                // two icon views.
                LevelIconUtils.setLevelIconsWithBadge(
                        helper.getView(R.id.mIvCharmLv), null,
                        helper.getView(R.id.mIvRichLv), item.getUserRichLv(),
                        helper.getView(R.id.mIvMedal),item.getUserNobilitySource());

                // The else branch clears the left drawable. A recycled row may still carry the
                // new-user badge of an earlier item, and without the reset it would show on this
                // one.
                if (item.isUserShowNew())
                    LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mTvName), item.getUser_agent_category());
                else//清零
                    ((HnSkinTextView) helper.getView(R.id.mTvName)).setLeftDrawable(0);

                break;
            case 4://普通消息
            case 24://普通消息 - 表情
                // Type 4 goes through the full bubble-and-spans binder. Type 24 treats content as
                // an image URL and loads it into mIvGiftEmotion with a size argument of 30.
                if (helper.getItemViewType() == 4) {
                    bindPublicChatNormalCompact(helper, item);
                } else {
                    float sticker_size = 30.0F;
                    FrescoImageUtilsKt.loadUrlMidSized(helper.getView(R.id.mIvGiftEmotion), item.getContent(), sticker_size);
                }
                break;
            case 5://收藏房间
                helper.setText(R.id.mTvName, item.getContent());
                break;
            case 6://送礼消息
                bindPublicChatSendGift(helper, item);
                break;
            case 7://欢迎语
                helper.setText(R.id.mTvContent, item.getContent());
                break;
            case 8://全体赠送情节
                helper.setText(R.id.mTvSendName, item.getUserName());
                helper.setText(R.id.mTvIncomeName, item.getUserMicName());
                helper.setText(R.id.tvGiftText, item.getSend_gift_text()+ ViewUtils.getStringById(R.string.public_chat_overall_gift_comma));
                // The line reads as the splurge text, then the gift name, then the coin value and
                // the configured coin name in brackets, then x and the count. For example, a gift
                // named Rose worth 10 sent 3 times gives Rose(10 plus coin name)x3 after the
                // splurge text.
                helper.setText(R.id.mTvNum, ViewUtils.getStringById(R.string.public_chat_splurge) + item.getGiftName() + "(" + item.getGiftCoin() + HnAppConfigUtil.getConfig().getCoin_name() + ")x" + item.getGiftNumber());
                break;
            case 9://全体砸蛋礼物特效

                // Each placeholder is replaced and the result is written back with setMsg. A
                // second bind of the same bean therefore finds no placeholders left and reuses the
                // finished text. An empty message sets nothing. Any exception during substitution
                // or span setting is caught and ignored, and mTvContent is then not updated by
                // this bind.
                try {
                    if (!TextUtils.isEmpty(item.getMsg())) {
                        if (item.getMsg().contains("%notify_title%")) {
                            item.setMsg(item.getMsg().replace("%notify_title%", noticeTitle));
                        }

                        if (item.getMsg().contains("%nickname%")) {
                            item.setMsg(item.getMsg().replace("%nickname%",item.getUserName()));
                        }

                        if (item.getMsg().contains("%coin_value%")) {
                            item.setMsg(item.getMsg().replace("%coin_value%",item.getGiftCoin()));
                        }

                        if (item.getMsg().contains("%coin_name%")) {
                            item.setMsg(item.getMsg().replace("%coin_name%", HnAppConfigUtil.getCoinName()));
                        }

                        if (item.getMsg().contains("%gift_name%")) {
                            item.setMsg(item.getMsg().replace("%gift_name%", item.getGiftName()));
                        }
                        // Each highlight colours only the first occurrence of its value, found
                        // with indexOf. For example, if the gift name also appears earlier inside
                        // the nickname, the span lands on that earlier spot. The white title span
                        // covers positions 0 to noticeTitle.length(), which matches a message that
                        // begins with the title.
                        String content = item.getMsg();
                        SpannableString ss2 = new SpannableString(content);

                        if (content.contains(noticeTitle)) {
                            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_white)), 0, noticeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (content.contains(item.getUserName())) {
                            int index = content.indexOf(item.getUserName());
                            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.room_text_color_yellow)), index, index + item.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (content.contains(item.getGiftCoin())) {
                            int index = content.indexOf(item.getGiftCoin());
                            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.room_text_color_yellow)), index, index + item.getGiftCoin().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (content.contains(HnAppConfigUtil.getCoinName())) {
                            int index = content.indexOf(HnAppConfigUtil.getCoinName());
                            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.room_text_color_yellow)), index, index + HnAppConfigUtil.getCoinName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (content.contains(item.getGiftName())) {
                            int index = content.indexOf(item.getGiftName());
                            ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.room_text_color_yellow)), index, index + item.getGiftName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        helper.setText(R.id.mTvContent, ss2);
                    }
                } catch (Exception e) {

                }

                break;
            case 10://收藏房间信息
                TextView mTvCollectRoom = helper.getView(R.id.mTvCollectRoom);
                // Text and background change together. Collected rows get the grey shape and the
                // collected label, and the others get the gradient shape and the collect prompt.
                if (item.isCollectFlg()) {//已经收藏

                    mTvCollectRoom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_ddd_30));
                    helper.setText(R.id.mTvCollectRoom, R.string.collected);
                } else {
                    helper.setText(R.id.mTvCollectRoom, R.string.collect_room);
                    mTvCollectRoom.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_main_grident_radius_8));
                }
                break;
            case 11: //开通守护消息

                helper.setTextColor(R.id.mTvContent, ContextCompat.getColor(getContext(), R.color.room_text_color_yellow));
                // gold maps to the lv_3 icon and silver to lv_2. Every other value, null included,
                // gets lv_1, so this row always shows some guard icon as the text view's right
                // drawable.
                if ("gold".equals(item.getGuardType())) {
                    ((HnSkinTextView) helper.getView(R.id.mTvContent)).setRightDrawable(R.drawable.icon_radio_gurad_min_lv_3);
                } else if ("silver".equals(item.getGuardType())) {
                    ((HnSkinTextView) helper.getView(R.id.mTvContent)).setRightDrawable(R.drawable.icon_radio_gurad_min_lv_2);
                } else {
                    ((HnSkinTextView) helper.getView(R.id.mTvContent)).setRightDrawable(R.drawable.icon_radio_gurad_min_lv_1);
                }
                // The format arguments are user name, mic user name and guard name. The first
                // white span runs from 0 over the user name's length.
                SpannableString ss2 = new SpannableString(String.format(ViewUtils.getStringById(R.string.user_buy_host_guard), item.getUserName(), item.getUserMicName(), item.getGuardName()));
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_white)), 0, item.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                String str = item.getUserName() + " became ";
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_white)), str.length(), str.length() + item.getUserMicName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvContent, ss2);
                break;
            case 12://进入房间-走心
                // The new-user badge is set and shown only for new users. Its gone flag is set in
                // both branches so a recycled row does not keep it.
                LevelIconUtils.setWealthLevelIcon(helper.getView(R.id.mIvRichLv), item.getUserRichLv());
                //新用户
                if (item.isUserShowNew()) {
                    LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mIvNewUser), item.getUser_agent_category());
                    helper.setGone(R.id.mIvNewUser, false);
                } else {
                    helper.setGone(R.id.mIvNewUser, true);
                }
                // Empty content selects the mic-user form: name, via string, mic name, two spaces,
                // then the entered string. Non-empty content selects the broadcast form, which has
                // no mic name.
                String nameContent = "";
                if (TextUtils.isEmpty(item.getContent())) {
                    nameContent = item.getUserName() + ViewUtils.getStringById(R.string.public_chat_enter_tread_via) + item.getUserMicName() +  "  "+ViewUtils.getStringById(R.string.enter_room_l);
                } else {
                    nameContent = item.getUserName() + ViewUtils.getStringById(R.string.public_chat_enter_via_broadcast) + ViewUtils.getStringById(R.string.enter_room_l);
                }

                ss2 = new SpannableString(nameContent);

                //用户昵称
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_room_text_blue)), 0, item.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The mic-user span starts after name plus the "via" string; the broadcast
                // branch has no mic name, so it gets no such span.
                if (TextUtils.isEmpty(item.getContent()))
                    ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_room_text_blue)), item.getUserName().length() + ViewUtils.getStringById(R.string.public_chat_enter_tread_via).length(), item.getUserName().length() + ViewUtils.getStringById(R.string.public_chat_enter_tread_via).length() + item.getUserMicName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvName, ss2);
                break;
            case 13://拆红包
                // Type 15 repeats the same block. Level icons, guard, good-number, new-user,
                // avatar and role icons are each set and shown or hidden on every bind.
                LevelIconUtils.setLevelIconsWithBadge(
                        helper.getView(R.id.mIvCharmLv), item.getUserCharmLv(),
                        helper.getView(R.id.mIvRichLv), item.getUserRichLv(),
                        helper.getView(R.id.mIvMedal),item.getUserNobilitySource());
                helper.setText(R.id.mTvName, item.getUserName());

                // gold, silver and bronze map to lv_3, lv_2 and lv_1. Unlike type 11, any other
                // value hides the icon.
                if ("gold".equals(item.getGuardType())) {
                    helper.setImageResource(R.id.mIvGuradType, R.drawable.icon_radio_gurad_min_lv_3);
                    helper.setGone(R.id.mIvGuradType, false);
                } else if ("silver".equals(item.getGuardType())) {
                    helper.setImageResource(R.id.mIvGuradType, R.drawable.icon_radio_gurad_min_lv_2);
                    helper.setGone(R.id.mIvGuradType, false);
                } else if ("bronze".equals(item.getGuardType())) {
                    helper.setImageResource(R.id.mIvGuradType, R.drawable.icon_radio_gurad_min_lv_1);
                    helper.setGone(R.id.mIvGuradType, false);
                } else {
                    helper.setGone(R.id.mIvGuradType, true);
                }

                //靓号
                helper.setGone(R.id.mIvGoodNumber, !HnUserControl.getInstance().isNicknameValid(item.getUserNumber(), ""));
                //新用户
                LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mIvNewUser), item.getUser_agent_category());
                helper.setGone(R.id.mIvNewUser, !item.isUserShowNew());
                //头像
                FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvUserHead), item.getUserAvater());
                //身份
                if (TtRoomConstans.userIsSuperAdmin(item.getUserType())) {
                    helper.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_service);
                    helper.setGone(R.id.mIvAdmin, false);
                } else if (TtRoomConstans.userIsOwner(item.getUserType())) {
                    helper.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_house);
                    helper.setGone(R.id.mIvAdmin, false);
                } else if (TtRoomConstans.userIsAdmin(item.getUserType())) {
                    helper.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_admin);
                    helper.setGone(R.id.mIvAdmin, false);
                } else {
                    helper.setGone(R.id.mIvAdmin, true);
                }

                helper.setText(R.id.mTvContent, item.getContent());
                // Only openCan gets the not-yet-opened background colour. Every other state,
                // unknown ones included, gets the opened colour.
                if ("openCan".equals(item.getRepacketType())) {
                    ((SuperTextView) helper.getView(R.id.mTvBg)).setSolid(ContextCompat.getColor(getContext(), R.color.redpacket_room_no_open_bg));
                } else {
                    ((SuperTextView) helper.getView(R.id.mTvBg)).setSolid(ContextCompat.getColor(getContext(), R.color.redpacket_room_open_bg));

                }

                // normal and repeatGet share the claimed label. over and any unrecognised value
                // fall through to the sold-out label.
                switch (item.getRepacketType())
                {
                    case "openCan":
                        helper.setText(R.id.mTvOpenType,R.string.public_chat_redpacket_claim);
                        break;
                    case "normal":
                    case "repeatGet":
                        helper.setText(R.id.mTvOpenType,R.string.public_chat_redpacket_claimed);
                        break;
                    case "notHaveAuth":
                        helper.setText(R.id.mTvOpenType,R.string.public_chat_redpacket_not_eligible);
                        break;
                    case "expires":
                        helper.setText(R.id.mTvOpenType,R.string.public_chat_redpacket_expired);
                        break;
                    case "over":
                    default:
                        helper.setText(R.id.mTvOpenType,R.string.public_chat_redpacket_sold_out);
                        break;
                }
                break;
            case 14: // 领取红包-私聊

                // There are five outcomes. If the current user is both the mic id and the user id,
                // the fixed self string is used. If the current user is only the mic id,
                // claimed_yours is formatted with the user name. If the two ids match but are not
                // the current user, claimed_self is formatted with the user name. If the current
                // user is only the user id, you_claimed_user is formatted with the mic name.
                // Otherwise both names are used.
                String content = "";
                //接受者是自己
                if (HnUserControl.getInstance().isCurrentUser(item.getUserMicId())) {
                    //抢了自己的
                    if (HnUserControl.getInstance().isCurrentUser(item.getUserId()))
                        content = ViewUtils.getStringById(R.string.public_chat_redpacket_you_claimed_self);
                    else
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_redpacket_user_claimed_yours), item.getUserName());
                }
                //别人抢了自己的
                else if (item.getUserId().equals(item.getUserMicId())) {
                    content = String.format(ViewUtils.getStringById(R.string.public_chat_redpacket_user_claimed_self), item.getUserName());
                }
                //自己抢了别人
                else if (HnUserControl.getInstance().isCurrentUser(item.getUserId())) {
                    content = String.format(ViewUtils.getStringById(R.string.public_chat_redpacket_you_claimed_user), item.getUserMicName());

                }
                //别人抢了别人
                else
                    content = String.format(ViewUtils.getStringById(R.string.public_chat_redpacket_users_claimed), item.getUserName(), item.getUserMicName());

                // When the packet has been emptied, the all-claimed suffix is appended before
                // highlighting, so the keyword search covers it too.
                if (item.getRepacketSack())//红包已被抢完
                    content = content + ViewUtils.getStringById(R.string.public_chat_redpacket_all_claimed);

                // Only the first occurrence of the red-packet word is tinted #FFCE37. If the word
                // is absent or the text is empty, the plain string is set instead. This layout's
                // text view id is mTvConetnt.
                String use = ViewUtils.getStringById(R.string.public_chat_redpacket_word);
                if(!TextUtils.isEmpty(content))
                {
                    int useIndex = content.indexOf(use);
                    if (useIndex > -1) {
                        android.text.SpannableString ss3 = new android.text.SpannableString(content);
                        ss3.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#FFCE37")), useIndex, use.length() + useIndex, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.mTvConetnt, ss3);
                    } else {
                        helper.setText(R.id.mTvConetnt, content);
                    }
                }
                else{
                    helper.setText(R.id.mTvConetnt, content);
                }


                break;
            case 15://红包全服提示-播者
                LevelIconUtils.setLevelIconsWithBadge(
                        helper.getView(R.id.mIvCharmLv), item.getUserCharmLv(),
                        helper.getView(R.id.mIvRichLv), item.getUserRichLv(),
                        helper.getView(R.id.mIvMedal),item.getUserNobilitySource());
                helper.setText(R.id.mTvName, item.getUserName());

                if ("gold".equals(item.getGuardType())) {
                    helper.setImageResource(R.id.mIvGuradType, R.drawable.icon_radio_gurad_min_lv_3);
                    helper.setGone(R.id.mIvGuradType, false);
                } else if ("silver".equals(item.getGuardType())) {
                    helper.setImageResource(R.id.mIvGuradType, R.drawable.icon_radio_gurad_min_lv_2);
                    helper.setGone(R.id.mIvGuradType, false);
                } else if ("bronze".equals(item.getGuardType())) {
                    helper.setImageResource(R.id.mIvGuradType, R.drawable.icon_radio_gurad_min_lv_1);
                    helper.setGone(R.id.mIvGuradType, false);
                } else {
                    helper.setGone(R.id.mIvGuradType, true);
                }
                //靓号
                helper.setGone(R.id.mIvGoodNumber, !HnUserControl.getInstance().isNicknameValid(item.getUserNumber(), ""));
                //新用户
                LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mIvNewUser), item.getUser_agent_category());
                helper.setGone(R.id.mIvNewUser, !item.isUserShowNew());
                //头像
                FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvUserHead), item.getUserAvater());

                if (TtRoomConstans.userIsSuperAdmin(item.getUserType())) {
                    helper.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_service);
                    helper.setGone(R.id.mIvAdmin, false);
                } else if (TtRoomConstans.userIsOwner(item.getUserType())) {
                    helper.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_house);
                    helper.setGone(R.id.mIvAdmin, false);
                } else if (TtRoomConstans.userIsAdmin(item.getUserType())) {
                    helper.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_admin);
                    helper.setGone(R.id.mIvAdmin, false);
                } else {
                    helper.setGone(R.id.mIvAdmin, true);
                }

                // The type 15 text is a fixed string with no user data. Only the first occurrence
                // of the keyword in it is tinted #FFB440.
                content = ViewUtils.getStringById(R.string.public_chat_redpacket_server_sent);
                String key = ViewUtils.getStringById(R.string.public_chat_redpacket_keyword);

                int keyIndex = content.indexOf(key);
                if (keyIndex > -1) {
                    android.text.SpannableString ss3 = new android.text.SpannableString(content);
                    ss3.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#FFB440")), keyIndex, key.length() + keyIndex, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.mTvContent, ss3);
                } else {
                    helper.setText(R.id.mTvContent, content);
                }
                break;
            case 16://领取红包-全服-别人
                // Uses the same keyword tint as type 15, over a string formatted with the user
                // name and the room name.
                key = ViewUtils.getStringById(R.string.public_chat_redpacket_keyword);
                content = String.format(ViewUtils.getStringById(R.string.public_chat_redpacket_server_sent_other), item.getUserName(), item.getRoomName());

                keyIndex = content.indexOf(key);
                if (keyIndex > -1) {
                    android.text.SpannableString ss3 = new android.text.SpannableString(content);
                    ss3.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#FFB440")), keyIndex, key.length() + keyIndex, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    helper.setText(R.id.mTvConetnt, ss3);
                } else {
                    helper.setText(R.id.mTvConetnt, content);
                }
                break;
            case 17://全服宝箱
                // Empty content hides mTvContent instead of leaving a blank line in the treasure
                // card.
                if (!TextUtils.isEmpty(item.getContent())) {
                    helper.setGone(R.id.mTvContent, false);
                    helper.setText(R.id.mTvContent, item.getContent());
                } else {
                    helper.setGone(R.id.mTvContent, true);
                }

                helper.setText(R.id.mTvName, item.getUserName());
                // When sender and mic user have the same id, the self string replaces the mic
                // name.
                helper.setText(R.id.mTvNameMic, item.getUserId().equals(item.getUserMicId()) ? ViewUtils.getStringById(R.string.public_chat_self) : item.getUserMicName());
                helper.setText(R.id.mTvGiftNum, "X" + item.getGiftNumber());
                helper.setText(R.id.mTvNum, "X" + item.getTreasureNum());
                helper.setText(R.id.mTvGiftName, item.getGiftName());

                // With a gift logo, the image is shown and the gift name hidden. Without one, the
                // name text is shown and the image hidden, so exactly one of the two is visible.
                if (!TextUtils.isEmpty(item.getGiftLogo())) {
                    FrescoImageUtilsKt.loadBigImage(helper.getView(R.id.mIvGiftImage), item.getGiftLogo());
                    helper.setGone(R.id.mTvGiftName, true);
                    helper.setGone(R.id.mIvGiftImage, false);
                } else {
                    helper.setGone(R.id.mTvGiftName, false);
                    helper.setGone(R.id.mIvGiftImage, true);

                }

                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvGift), item.getTreasureIcon());

                break;
            case 19://欢迎消息-紧凑态
                bindPublicChatAutoWelcomeCompact(helper, item);
                break;
            case 21://主播关注消息
                // The hint is blanked on every bind, and content carries the name as in types 3
                // and 20.
                helper.setText(R.id.mTvHint, "");
                helper.setText(R.id.mTvName, item.getContent());

                LevelIconUtils.setLevelIconsWithBadge(
                        helper.getView(R.id.mIvCharmLv), null,
                        helper.getView(R.id.mIvRichLv), item.getUserRichLv(),
                        helper.getView(R.id.mIvMedal),item.getUserNobilitySource());
                if (item.isUserShowNew())
                    LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mTvName), item.getUser_agent_category());
                else//清零
                    ((HnSkinTextView) helper.getView(R.id.mTvName)).setLeftDrawable(0);
                break;
            case 22://直播话题
                // The topic prefix is coloured white, and the topic text after it keeps the view's
                // own colour.
                content = ViewUtils.getStringById(R.string.public_chat_topic_prefix);
                ss2 = new SpannableString(content + item.getContent());
                ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_white)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvNotice, ss2);
                break;
            case 23://关注主播
                TextView mTvFollowHost = helper.getView(R.id.mTvFollowHost);
                if (item.isFollowFlg()) {//已经关注

                    mTvFollowHost.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_ddd_30));
                    helper.setText(R.id.mTvFollowHost, R.string.public_chat_following);
                } else {
                    helper.setText(R.id.mTvFollowHost, R.string.public_chat_follow_host);
                    mTvFollowHost.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_main_grident_radius_8));
                }

                break;
            case 25://进房一分钟提醒
                helper.setText(R.id.tvHint, String.format(ViewUtils.getStringById(R.string.public_chat_one_minute_in_room), item.getUserName()));
                helper.setText(R.id.tvInviteHint, ViewUtils.getStringById(R.string.public_chat_invite_on_mic));
                break;

            case 26://转盘抽奖
                // The gift and count go to a separate view in brackets. For example, gift Rose
                // with count 2 gives [Rose x2].
                helper.setText(R.id.mTvName, item.getUserName() + " ");
                helper.setText(R.id.mTvNum, "[" + item.getGiftName() + " x" + item.getGiftNumber() + "]");
                break;
            case 27://pk邀请
                // Content longer than 10 characters is cut to its first 10 plus "..." before the
                // invite text. For example, a 12-character name keeps characters 0 to 9. Null
                // content sets nothing. If anything throws, the untrimmed content plus the invite
                // text is set instead.
                try {
                    String pkInviteContent = ViewUtils.getStringById(R.string.public_chat_pk_invite);
                    if (item.getContent() != null) {
                        if (item.getContent().length() > 10) {
                            helper.setText(R.id.tvInviteInfo, item.getContent().substring(0, 10) + "..." + pkInviteContent);
                        } else {
                            helper.setText(R.id.tvInviteInfo, item.getContent() + pkInviteContent);
                        }
                    }
                } catch (Exception e) {
                    helper.setText(R.id.tvInviteInfo, item.getContent() + ViewUtils.getStringById(R.string.public_chat_pk_invite));
                    e.printStackTrace();
                }
                break;
            case 28:
                //上麦下麦通知
                if ("9".equals(item.getContent()) ){
                    if (item.isUpSeat())
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_seat_up_boss), item.getUserName());
                    else
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_seat_down_boss), item.getUserName());
                }else if ("0".equals(item.getContent())){

                    if (item.isUpSeat())
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_seat_up_host), item.getUserName());
                    else
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_seat_down_host), item.getUserName());
                } else {

                    if (item.isUpSeat())
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_seat_up_mic), item.getUserName(), item.getContent());
                    else
                        content = String.format(ViewUtils.getStringById(R.string.public_chat_seat_down_mic), item.getUserName(), item.getContent());
                }
                // The cyan span covers the first userName.length() characters, which lines up with
                // format strings that begin with the user name.
                ss2 = new SpannableString(content);
                ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFEB")), 0, item.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvSystem, ss2);
                break;

            case 29://入团
                // Content is the member's name here, and the cyan span covers its length from
                // position 0.
                content = String.format(ViewUtils.getStringById(R.string.public_chat_joined_fans_group), item.getContent());
                ss2 = new SpannableString(content);
                ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFEB")), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvSystem, ss2);
                break;
            case 30://淘金中奖
                // The luck flag picks one of two phrases. The text is noticeTitle, name, a space,
                // the phrase, then the won string formatted with gift name, count, coin value and
                // coin name. Only the title is coloured.
                String str2 = ViewUtils.getStringById(item.isLuck() ? R.string.public_chat_nugget_blue : R.string.public_chat_nugget_dream);
                content = noticeTitle + item.getUserName() + " " + str2 + String.format(ViewUtils.getStringById(R.string.public_chat_nugget_won), item.getGiftName(), item.getGiftNumber(), item.getGiftCoin(), HnAppConfigUtil.getCoinName());
                ss2 = new SpannableString(content);
                ss2.setSpan(new ForegroundColorSpan(ContextResKt.getColorCompat(getContext(), R.color.comm_text_color_white)), 0, noticeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvContent, ss2);
                break;
            case 31://系统消息通知
                TextView mTvSystem = helper.getView(R.id.mTvSystem);
                // obj must be a list with at least two content beans. Their two texts are joined,
                // and each part is tinted with its own colour string. A malformed colour string or
                // an obj of another type throws, the exception is ignored, and the view is not
                // updated.
                try {
                    if (item.getObj() != null) {
                        List<HnRoomMsgModel.DataBean.ContentBean> list = (List<HnRoomMsgModel.DataBean.ContentBean>) item.getObj();
                        if (list != null && list.size() >= 2) {
                            mTvSystem.setText(HighlightUtils.highlightKeywords(list.get(0).getText() + list.get(1).getText(),
                                                                                                new String[]{list.get(0).getText(), list.get(1).getText()},
                                                                                                new int[]{Color.parseColor(list.get(0).getColor()), Color.parseColor(list.get(1).getColor())}));
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 32://亲密关系进入房间通知
                mTvSystem = helper.getView(R.id.mTvSystem);
                // obj must be the relation entity with non-empty notify text. Each color_text
                // entry adds its text and parsed colour at the same index of two arrays of equal
                // length, which are then passed together. With no color_text, the notify text is
                // shown plain. Errors are ignored as in type 31.
                try {
                    if (item.getObj() != null) {
                        if(item.getObj() instanceof HnIntimacyRelationEnterNotifyEntity) {
                            HnIntimacyRelationEnterNotifyEntity entity = (HnIntimacyRelationEnterNotifyEntity) item.getObj();
                            if (entity != null && !TextUtils.isEmpty(entity.getNotify())) {
                                if (entity.getColor_text() != null && !entity.getColor_text().isEmpty()) {
                                    String[] collectName = new String[entity.getColor_text().size()];
                                    int[] collectColor = new int[entity.getColor_text().size()];
                                    for (int i = 0; i < entity.getColor_text().size(); i++) {
                                        collectName[i] = entity.getColor_text().get(i).getText();
                                        collectColor[i] = Color.parseColor(entity.getColor_text().get(i).getColor());
                                    }
                                    mTvSystem.setText(HighlightUtils.highlightKeywords(entity.getNotify(), collectName, collectColor));
                                } else {
                                    mTvSystem.setText(entity.getNotify());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;


            case 33://全体宝箱
                helper.setText(R.id.mTvName, item.getUserName());
                helper.setText(R.id.mTvNameMic, item.getUserId().equals(item.getUserMicId()) ? ViewUtils.getStringById(R.string.public_chat_self) : item.getUserMicName());
                helper.setText(R.id.mTvNum, "X" + item.getTreasureNum());
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvGift), item.getTreasureIcon());

                // A marker gift with id "-1" is put at the front of the gift list. Checking the
                // first entry stops a later bind of the same bean from adding a second marker. The
                // marker is stored in the bean's own list, so it stays there.
                if(!item.getGift_list().isEmpty()) {
                    // 首位插入 "-1" 作为起始标记项
                    if (!"-1".equals(item.getGift_list().get(0).getGift_id())) {
                        item.getGift_list().add(0,new  HnRoomImGiftMsgEntity.DataBean.GiftBean("-1"));
                    }

                    // The spacing decoration is added only when the nested list has none, so
                    // rebinding does not stack gaps. The two spacings are 2dp and 4dp converted to
                    // pixels.
                    RecyclerView mRecycler = helper.getView(com.dudubj.gmy.R.id.mRecycler);
                    if (mRecycler.getItemDecorationCount() > 0) {
                        RecyclerView.ItemDecoration decoration = mRecycler.getItemDecorationAt(0);
                        if (decoration == null) {
                            mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 2.0F), DensityUtils.dpToPx(getContext(), 4.0F)));
                        }
                    } else {
                        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 2.0F), DensityUtils.dpToPx(getContext(), 4.0F)));
                    }

                    // A new flow layout manager and inner adapter are created on every bind.
                    // Scrolling is off in both directions, so the nested gift list lays out in
                    // full inside the chat row.
                    mRecycler.setHasFixedSize(true);
                    FlowLayoutManager flowLayoutManager = new FlowLayoutManager() {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    mRecycler.setLayoutManager(flowLayoutManager);
                    // The inner adapter reads item.getGift_list() each time it is asked, so its
                    // count and rows include the marker entry at position 0.
                    mRecycler.setAdapter(new BaseRecyclerAdapter() {
                        @Override
                        public int getItemCount() {
                            return item.getGift_list().size();
                        }

                        @Override
                        public void onBindView(BaseViewHolder2 viewHolder, int position) {
                            // The marker row shows only mTvStart. Gift rows hide it and show the
                            // count as X followed by the number, next to the gift logo.
                            if("-1".equals(item.getGift_list().get(position).getGift_id())){
                                viewHolder.setViewVisible(R.id.mTvStart,true);
                                viewHolder.setViewVisible(R.id.mTvNumItem,false);
                                viewHolder.setViewVisible(R.id.mIvGiftItem,false);
                            }else{
                                viewHolder.setViewVisible(R.id.mTvStart,false);
                                viewHolder.setViewVisible(R.id.mTvNumItem,true);
                                viewHolder.setViewVisible(R.id.mIvGiftItem,true);
                                viewHolder.setText(R.id.mTvNumItem,"X"+ item.getGift_list().get(position).getGift_number());
                                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.getView(R.id.mIvGiftItem),item.getGift_list().get(position).getGift_logo());
                            }



                        }

                        @Override
                        public int getLayoutID(int viewType) {
                            return R.layout.adapter_item_room_public_chat_send_treasure_all_item;
                        }
                    });
                }
                break;
        }
    }

    /**
     * Returns 0 for a GONE strip. Otherwise it measures the strip with UNSPECIFIED specs, so the
     * result is its natural width and is available even before the row has been laid out.
     */
    private int measurePublicChatIconStripWidth(View hLlIcons) {
        if (hLlIcons.getVisibility() == View.GONE) {
            return 0;
        }
        hLlIcons.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return hLlIcons.getMeasuredWidth();
    }

    /**
     * LeadingMarginSpan.Standard(w, 0) indents only the first line by w, so the text starts beside
     * the icon strip and later lines wrap back to the left edge. For example, a 60px strip gives
     * line one a 60px margin and line two none. Nothing is set when the measured width is 0 or the
     * text is empty.
     */
    private void applyPublicChatLeadingMargin(SpannableStringBuilder spannableStringBuilder, View hLlIcons) {
        int w = measurePublicChatIconStripWidth(hLlIcons);
        if (w <= 0 || spannableStringBuilder.length() == 0) {
            return;
        }
        spannableStringBuilder.setSpan(
                new LeadingMarginSpan.Standard(w, 0),
                0,
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Scans a snapshot of the builder's text for bracketed tokens. On each token whose full text,
     * brackets included, equals an emoji name, it lays a scaled bitmap span over that range. Spans
     * do not change the text length, so offsets found in the snapshot stay valid in the builder.
     */
    private void appendEmojiSpans(SpannableStringBuilder builder, TextView tv, Context ctx)
            throws IOException {
        String text = builder.toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // \S+? is lazy and excludes whitespace. "[a][b]" gives two matches, and "[a b]" gives
        // none.
        Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String key = matcher.group();
            for (Emoji emoji : EmojiManager.getEmojis()) {
                if (key.equals(emoji.getName())) {
                    // The int cast applies to the text size before the multiplication. A 16.5px
                    // text size gives 16 * 13 / 8 = 26px square.
                    int emojiSize = (int) tv.getTextSize() * 13 / 8;
                    Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), emoji.getResId());
                    // A failed decode leaves the emoji loop and keeps the token as plain text.
                    if (bitmap == null) {
                        break;
                    }
                    Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, emojiSize, emojiSize, true);
                    EmojiImageSpan emojiImageSpan = new EmojiImageSpan(ctx, bitmap2, 1);
                    builder.setSpan(emojiImageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The first matching emoji wins, and the scan moves on to the next token.
                    break;
                }
            }
        }
    }

    /**
     * Tints the first occurrence of color_word inside the content. contentSpanStart shifts that
     * index to where the content starts in the builder. For example, with builder "Ann: hi bob",
     * contentSpanStart 5 and word "bob" found at 3, the span is 8 to 11. An empty word, an empty
     * colour, or a word not found leaves the builder unchanged.
     */
    private void applyPublicChatNormalBodySpans(
            SpannableStringBuilder builder,
            int contentSpanStart,
            HnRoomPublicChatBean item) {
        String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        if (TextUtils.isEmpty(item.getColor_word()) || TextUtils.isEmpty(item.getWord_color())) {
            return;
        }
        if (!content.contains(item.getColor_word())) {
            return;
        }
        final int highStart =
                contentSpanStart + content.indexOf(item.getColor_word());
        final int highEnd = highStart + item.getColor_word().length();
        // An unparsable colour string makes parseColor throw. The exception is ignored and no tint
        // is applied.
        try {
            builder.setSpan(
                    new ForegroundColorSpan(Color.parseColor(item.getWord_color())),
                    highStart,
                    highEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the body text by itself, so the content starts at offset 0. It then adds the
     * colour-word tint and the emoji spans before setting the text.
     */
    private void applyPublicChatNormalBody(TextView tvBody, HnRoomPublicChatBean item) {
        Context ctx = tvBody.getContext();
        String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        applyPublicChatNormalBodySpans(spannableStringBuilder, 0, item);
        try {
            appendEmojiSpans(spannableStringBuilder, tvBody, ctx);
        } catch (IOException ignored) {
        }
        tvBody.setText(spannableStringBuilder);
    }

    /**
     * Applies a user's chat bubble: a nine-patch background, bubble padding, centred text and the
     * corner gif views. A null bean or an empty nine-patch URL restores the default rounded
     * background, the common padding and top-start gravity.
     */
    private void applyPublicChatBubble(BaseViewHolder helper, HnUserBubbleBean bean) {
        final View hLlBubble = helper.getView(R.id.mLlPublicChatBubble);
        TextView hTvPublicChatBody = helper.getView(R.id.mTvPublicChatBody);
        TextView hTvContent = helper.getView(R.id.mTvContent);
        FrescoImageView hIvLeftTop = helper.getView(R.id.mIvLeftTop);
        FrescoImageView hIvLeftBottom = helper.getView(R.id.mIvLeftBottom);
        FrescoImageView hIvRightTop = helper.getView(R.id.mIvRightTop);
        FrescoImageView hIvRightBottom = helper.getView(R.id.mIvRightBottom);
        FrescoImageView hIvBigLeftBottom = helper.getView(R.id.mIvBigLeftBottom);
        FrescoImageView hIvBigRightBottom = helper.getView(R.id.mIvBigRightBottom);

        // There are two padding pairs. The bubble pair applies while a bubble image is in use, and
        // the common pair goes with the default background.
        int bubbleItemPadTopBottom =
                getContext().getResources().getDimensionPixelSize(R.dimen.bubble_item_pad_top_bottom);
        int bubbleItemPadLeftRight =
                getContext().getResources().getDimensionPixelSize(R.dimen.bubble_item_pad_left_right);
        int commonPadTopBottom =
                getContext().getResources().getDimensionPixelSize(R.dimen.room_public_chat_item_padding_vertical);
        int commonPadLeftRight =
                getContext().getResources().getDimensionPixelSize(R.dimen.room_public_chat_item_padding_horizontal);

        if (bean == null || TextUtils.isEmpty(bean.getUser_bubble_9patch())) {
            // 恢复默认气泡样式
            hLlBubble.setPadding(commonPadLeftRight, commonPadTopBottom, commonPadLeftRight, commonPadTopBottom);
            hTvPublicChatBody.setGravity(Gravity.TOP | Gravity.START);
            hTvContent.setGravity(Gravity.TOP | Gravity.START);
            // The default path starts no load of its own, so it clears any pending bubble load on
            // hLlBubble. Otherwise a load started for an earlier item could still finish and paint
            // that bubble on this row.
            Glide.with(getContext()).clear(hLlBubble);
            hLlBubble.setBackgroundResource(R.drawable.shape_black_t84_6);
            DensityUtil.setBubbleGifs(null, hIvLeftTop, hIvLeftBottom,
                    hIvRightTop, hIvRightBottom, hIvBigLeftBottom, hIvBigRightBottom);
            return;
        }

        hLlBubble.setPadding(bubbleItemPadLeftRight, bubbleItemPadTopBottom, bubbleItemPadLeftRight, bubbleItemPadTopBottom);
        hTvPublicChatBody.setGravity(Gravity.CENTER_VERTICAL);
        hTvContent.setGravity(Gravity.CENTER_VERTICAL);

        // Loaded as a bitmap with override(SIZE_ORIGINAL), so Glide keeps the image's own pixel
        // size instead of fitting it to the view. RESOURCE disk caching stores the decoded result.
        Glide.with(getContext()).asBitmap().load(bean.getUser_bubble_9patch())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(Target.SIZE_ORIGINAL)).into(
                new ViewTarget<View, Bitmap>(hLlBubble) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The background is set from an asynchronous load tied to this view, so
                        // binding the row again cancels a load requested for an earlier item.
                        if (hLlBubble == null) return;
                        NinePatchDrawable bitmapDrawable;
                        // check if this bitmap has nine patch chunk
                        if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                            bitmapDrawable = new NinePatchDrawable(bitmap, bitmap.getNinePatchChunk(), new Rect(), null);
                        } else {
                            bitmapDrawable = new NinePatchDrawable(bitmap
                                    , NinePatchChunkUtils.buildNinePatchChunk(bitmap.getWidth(), bitmap.getHeight())
                                    , new Rect(), null);
                        }
                        hLlBubble.setBackground(bitmapDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        // The cleared bitmap goes back to Glide, so the row no longer draws it.
                        hLlBubble.setBackgroundResource(R.drawable.shape_black_t84_6);
                    }
                });
        // The corner gif views are updated from the bean's gif list straight away, while the
        // background load may still be running.
        DensityUtil.setBubbleGifs(bean.getUser_bubble_gif_list(), hIvLeftTop, hIvLeftBottom,
                hIvRightTop, hIvRightBottom, hIvBigLeftBottom, hIvBigRightBottom);
    }

    /**
     * Restores the default bubble look by applying a null bean.
     */
    private void resetPublicChatBubble(BaseViewHolder helper) {
        applyPublicChatBubble(helper, null);
    }

    /**
     * Builds the normal chat line as "name: content" in one text view. The name is coloured and
     * bold, the body gets its tint and emoji, the first line is indented past the icons, and both
     * parts are made tappable.
     */
    private void bindPublicChatNormalCompact(BaseViewHolder helper, HnRoomPublicChatBean item) {
        applyPublicChatBubble(helper, item.getUserBubbleInfo());
        TextView tvForbiddenPublic = helper.getView(R.id.tvForbidden);
        // The violation notice shows the server message when one is given, and the default
        // violation string otherwise.
        if (item.isForbidden()) {
            tvForbiddenPublic.setVisibility(View.VISIBLE);
            tvForbiddenPublic.setText(
                    TextUtils.isEmpty(item.getForbidden_msg())
                            ? ViewUtils.getStringById(R.string.public_chat_content_violation)
                            : item.getForbidden_msg());
        } else {
            tvForbiddenPublic.setVisibility(View.GONE);
        }
        // The host tag is shown only when the user type is the room owner.
        helper.setGone(R.id.ivLiveHostTag, !TtRoomConstans.userIsOwner(item.getUserType()));
        LevelIconUtils.setLevelIcons(
                helper.getView(R.id.mIvCharmLv), item.getUserCharmLv(),
                helper.getView(R.id.mIvRichLv), item.getUserRichLv());
        // This layout is shared with type 19, which shows mTvContent and hides mTvPublicChatBody.
        // Each binder sets both views, so its own view is the visible one.
        helper.getView(R.id.mLlPublicChatSplitText).setVisibility(View.GONE);
        helper.getView(R.id.mTvContent).setVisibility(View.GONE);
        final TextView tvNameHidden = helper.getView(R.id.mTvPublicChatName);
        final TextView tvBody = helper.getView(R.id.mTvPublicChatBody);
        tvBody.setVisibility(View.VISIBLE);
        // Unlimited lines and no ellipsis let long messages wrap in full.
        tvBody.setMaxLines(Integer.MAX_VALUE);
        tvBody.setEllipsize(null);
        // A transparent highlight keeps the default tint from being painted over a ClickableSpan
        // while it is pressed.
        tvBody.setHighlightColor(Color.TRANSPARENT);
        // A missing name gives an empty prefix with no ": ". contentSpanStart is then 0 and no
        // name spans are set.
        String seg = TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName();
        seg = TextUtils.isEmpty(seg) ? "" : seg + ": ";
        SpannableStringBuilder ssb = new SpannableStringBuilder(seg);
        int contentSpanStart = ssb.length();
        String contentBody = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        ssb.append(contentBody);
        if (seg.length() > 0) {
            int nameColor = ContextCompat.getColor(getContext(), R.color.live_public_chat_name);
            ssb.setSpan(new ForegroundColorSpan(nameColor), 0, seg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, seg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Every span uses offsets in the finished builder, and no text is inserted after
        // contentSpanStart is taken. The tint and emoji spans come first, the leading margin
        // covers the whole text, and the click spans cover the name and body ranges.
        applyPublicChatNormalBodySpans(ssb, contentSpanStart, item);
        try {
            appendEmojiSpans(ssb, tvBody, getContext());
        } catch (IOException ignored) {
        }
        applyPublicChatLeadingMargin(ssb, helper.getView(R.id.mLlPublicChatIcons));
        // The adapter position is captured at bind time and passed to the listener when a span is
        // tapped later.
        final int pos = helper.getAdapterPosition();
        if (seg.length() > 0) {
            ssb.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (getOnItemChildClickListener() != null) {
                                getOnItemChildClickListener().onItemChildClick(
                                        HnRoomPublicChatAdapter.this, tvNameHidden, pos);
                            }
                        }

                        // Overrides the default link look: no underline, plus the same name colour
                        // and bold type set by the spans above.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(ContextCompat.getColor(
                                    getContext(), R.color.live_public_chat_name));
                            ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    },
                    0,
                    seg.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (contentBody.length() > 0) {
            ssb.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (getOnItemChildClickListener() != null) {
                                getOnItemChildClickListener().onItemChildClick(
                                        HnRoomPublicChatAdapter.this, tvBody, pos);
                            }
                        }

                        // The body draws white with no underline.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(ContextCompat.getColor(
                                    getContext(), R.color.comm_text_color_white));
                        }
                    },
                    contentSpanStart,
                    ssb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvBody.setText(ssb);
        // LinkMovementMethod is what delivers touches to the ClickableSpans. Without it the name
        // and body taps would not fire.
        tvBody.setMovementMethod(LinkMovementMethod.getInstance());
        // A long press copies only the message content, not the name, and shows a toast. Returning
        // false leaves the long press unconsumed.
        tvBody.setOnLongClickListener(v -> {
            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copyText", TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(ViewUtils.getStringById(R.string.copy_success));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });
    }

    /**
     * Builds the gift sentence in mTvName. With empty content it reads sender, send-to text,
     * receiver, with both names yellow. With content it reads mic name, possessive, content, user
     * name, with both names yellow and the possessive white. Missing names become empty strings.
     */
    private void bindPublicChatSendGift(BaseViewHolder helper, HnRoomPublicChatBean item) {
        // tvSendText and mTvNameMic are hidden, and the whole sentence goes into mTvName.
        helper.setGone(R.id.tvSendText, true);
        helper.setGone(R.id.mTvNameMic, true);
        TextView mTvName = helper.getView(R.id.mTvName);
        int nameColor = ContextCompat.getColor(getContext(), R.color.room_text_color_yellow);
        int subColor = ContextCompat.getColor(getContext(), R.color.comm_text_color_white);
        if (TextUtils.isEmpty(item.getContent())) {
            String possessive = ViewUtils.getStringById(R.string.public_chat_send_gift_to);
            String left = TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName();
            String right = TextUtils.isEmpty(item.getUserMicName()) ? "" : item.getUserMicName();
            mTvName.setText(
                    HighlightUtils.highlightKeywords(
                            left + possessive + right,
                            new String[]{left, right},
                            new int[]{nameColor, nameColor}));
        } else {
            String shou = ViewUtils.getStringById(R.string.public_chat_possessive);
            String left =
                    TextUtils.isEmpty(item.getUserMicName()) ? "" : item.getUserMicName();
            String right = TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName();
            mTvName.setText(
                    HighlightUtils.highlightKeywords(
                            left + shou + item.getContent() + right,
                            new String[]{left, right, shou},
                            new int[]{nameColor, nameColor, subColor}));
        }
        // The count is shown as X followed by the number, and the gift logo loads with a
        // placeholder.
        helper.setText(R.id.mTvNum, "X" + item.getGiftNumber());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(
                helper.getView(R.id.mIvGift), item.getGiftLogo());
    }

    private void bindPublicChatAutoWelcomeCompact(BaseViewHolder helper, HnRoomPublicChatBean item) {
        resetPublicChatBubble(helper);
        helper.setGone(R.id.ivLiveHostTag, !item.isHouse());
        helper.getView(R.id.mLlPublicChatSplitText).setVisibility(View.GONE);
        LevelIconUtils.setLevelIcons(
                helper.getView(R.id.mIvCharmLv), item.getUserCharmLv(),
                helper.getView(R.id.mIvRichLv), item.getUserRichLv());
        helper.getView(R.id.mTvPublicChatBody).setVisibility(View.GONE);
        TextView tvJoinPublic = helper.getView(R.id.mTvContent);
        tvJoinPublic.setVisibility(View.VISIBLE);
        tvJoinPublic.setMaxLines(Integer.MAX_VALUE);
        tvJoinPublic.setEllipsize(null);
        String nickname = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        String lName;
        // The own room uses the my-room string. Other rooms use the room name, or an empty string
        // when it is missing.
        if (item.isHouse()) {
            lName = ViewUtils.getStringById(R.string.public_chat_my_room);
        } else {
            lName =
                    TextUtils.isEmpty(item.getRoomName())
                            ? ""
                            : item.getRoomName();
        }
        String linkJoinWhole =
                String.format(
                        ViewUtils.getStringById(R.string.public_chat_welcome),
                        nickname,
                        lName);
        SpannableStringBuilder ssb = new SpannableStringBuilder(linkJoinWhole);
        int joinMineNameColor = ContextCompat.getColor(getContext(), R.color.live_public_chat_name);
        // The highlight starts at the first '@' and runs for one plus the nickname length, which
        // fits a format that puts '@' just before the nickname. For example, "Hi @Ann in X" gives
        // 3 to 7. There is no highlight when there is no '@' or the nickname is empty.
        int firstAt = linkJoinWhole.indexOf('@');
        if (firstAt >= 0 && nickname.length() > 0) {
            int end = firstAt + 1 + nickname.length();
            ssb.setSpan(new ForegroundColorSpan(joinMineNameColor), firstAt, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), firstAt, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        try {
            appendEmojiSpans(ssb, tvJoinPublic, getContext());
        } catch (IOException ignored) {
        }
        applyPublicChatLeadingMargin(ssb, helper.getView(R.id.mLlPublicChatIcons));
        tvJoinPublic.setText(ssb);
        // The movement method and long-click listener are cleared, so this row has no span taps or
        // copy-on-long-press.
        tvJoinPublic.setMovementMethod(null);
        tvJoinPublic.setOnLongClickListener(null);
    }
}

/*
 * Binds system-message rows of two view types. Type 2 rows show a title, content and time. For
 * technician messages the content gets colored, clickable keywords from a JSON extra field, and
 * organization invites show a button bar whose state follows the item's status. Type 1 rows hold a
 * nested list whose entries are parsed once from the content JSON and bound by the inner
 * SystemMessageItemAdapter. Taps on nested entries go through handleAction, and taps on keyword
 * spans open a web page or the greeting editor. One lazily created Gson is shared across all
 * binds.
 */
package com.bellenor.live.ui.chat.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.TimeFormatUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.seldarel.model.HnSystemMessageItemBean;
import com.seldarel.model.HnSystemMessageModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.invite.share.InviteShareMviActivity;
import com.bellenor.live.ui.setting.activity.HnEditSayHelloActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import appcontext.AppContextHolder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class HnSystemMessageAdapter extends BaseMultiItemQuickAdapter<HnSystemMessageModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * These message type values turn on keyword spans. The say-hi value also doubles as a span url
     * that opens the greeting editor instead of a web page.
     */
    private static final String technicianType = "technician";
    private static final String technicianSayHiType = "technician_say_hi";
    /**
     * Host activity used to start the invite, recharge and greeting-editor screens; the other
     * screens start from the adapter's own context.
     */
    private BaseActivity activity;
    /**
     * Taken from the Gson singleton on the first parse and reused for every later bind.
     */
    private Gson gson;

    public HnSystemMessageAdapter(@Nullable List<HnSystemMessageModel.DBean.ListBean> data, BaseActivity activity) {
        super(data);
        // View type 2 uses the plain message layout and type 1 the cover layout with a nested
        // list; which type an item reports comes from the item bean.
        addItemType(2, R.layout.adapter_system_message);
        addItemType(1, R.layout.adapter_system_message_cover);
        // Registers the two invite buttons so the list library forwards their taps to the
        // child-click listener the host sets; this adapter does not handle those taps itself.
        addChildClickViewIds(R.id.mTvRight, R.id.mTvLeft);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final HnSystemMessageModel.DBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.mTvTitle, item.getTitle());
                // Only technician and technician say-hi messages try keyword spans; every other
                // type shows its content as plain text.
                if (technicianType.equals(item.getType()) || technicianSayHiType.equals(item.getType())) {
                    if (TextUtils.isEmpty(item.getUser_system_message_extra())) {
                        helper.setText(R.id.mTvContent, item.getContent());
                    } else {
                        try {
                            if (gson == null) gson = GsonFactory.getSingletonGson();
                            // The extra field holds a JSON array of keyword entries (keyword,
                            // color, url). The TypeToken keeps the generic element type, so Gson
                            // builds TextWithColorBean objects rather than maps.
                            Type type = new TypeToken<ArrayList<HnSystemMessageModel.DBean.ListBean.TextWithColorBean>>() {
                            }.getType();
                            List<HnSystemMessageModel.DBean.ListBean.TextWithColorBean> userCustomMessageExtraBeans =
                                    gson.fromJson(item.getUser_system_message_extra(), type);
                            if (userCustomMessageExtraBeans != null && userCustomMessageExtraBeans.size() > 0) {
                                ((QMUISpanTouchFixTextView) helper.getView(R.id.mTvContent)).setMovementMethodDefault();
                                ((QMUISpanTouchFixTextView) helper.getView(R.id.mTvContent)).setNeedForceEventToParent(false);
                                // One entry goes through createSingleSpan and two or more through
                                // createMultiSpan; both style only the first occurrence of each
                                // keyword in the content.
                                if (userCustomMessageExtraBeans.size() == 1) {
                                    helper.setText(R.id.mTvContent, createSingleSpan(item.getContent()
                                            , userCustomMessageExtraBeans.get(0).getText_flg()
                                            , userCustomMessageExtraBeans.get(0).getText_color()
                                            , userCustomMessageExtraBeans.get(0).getText_url()));
                                } else {
                                    helper.setText(R.id.mTvContent, createMultiSpan(item.getContent(),
                                            userCustomMessageExtraBeans));
                                }
                            }
                        } catch (Exception e) {
                            // Both span builders swallow their own failures, so this mainly
                            // catches JSON parse errors and falls back to the unstyled content.
                            helper.setText(R.id.mTvContent, item.getContent());
                        }

                    }
                } else {
                    helper.setText(R.id.mTvContent, item.getContent());
                }
                helper.setText(R.id.mTvTime, TimeFormatUtils.formatTime(item.getUpdate_time(), "yyyy-MM-dd HH:mm"));
                // Only organization invites show the button bar and divider; other messages hide
                // both, because a recycled row may still show them from an invite.
                if ("organization_invite".equals(item.getType())) {
                    helper.setGone(R.id.mLlSociety, false);
                    helper.setGone(R.id.mLine, false);
                    // Status codes map to button states: N shows only a "rejected" right button, C
                    // shows both Decline and Accept, Y shows only "accepted", and O shows only
                    // "expired".
                    switch (item.getStatus()) {
                        case "N": {
                            helper.setGone(R.id.mTvLeft, true);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.org_invite_rejected);
                            ((SuperTextView) helper.getView(R.id.mTvRight)).setSolid(ContextCompat.getColor(getContext(), R.color.main_color_theme_tra_50));
                            ((SuperTextView) helper.getView(R.id.mTvLeft)).setStrokeColor(ContextCompat.getColor(getContext(), R.color.main_color_theme));
                        }
                        break;
                        case "C": {
                            helper.setGone(R.id.mTvLeft, false);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvLeft, R.string.org_invite_decline);
                            helper.setText(R.id.mTvRight, R.string.org_invite_accept);
                            ((SuperTextView) helper.getView(R.id.mTvRight)).setSolid(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                            ((SuperTextView) helper.getView(R.id.mTvLeft)).setStrokeColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                        }
                        break;
                        case "Y": {    // 接受
                            helper.setGone(R.id.mTvLeft, true);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.org_invite_accepted);
                            ((SuperTextView) helper.getView(R.id.mTvRight)).setSolid(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                            ((SuperTextView) helper.getView(R.id.mTvLeft)).setStrokeColor(ContextCompat.getColor(getContext(), R.color.main_color_theme_tra_50));
                        }
                        break;
                        case "O": {
                            helper.setGone(R.id.mTvLeft, true);
                            helper.setGone(R.id.mTvRight, false);
                            helper.setText(R.id.mTvRight, R.string.org_invite_expired);
                            ((SuperTextView) helper.getView(R.id.mTvRight)).setSolid(ContextCompat.getColor(getContext(), R.color.main_color_theme_tra_50));
                        }
                        break;
                    }
                } else {
                    helper.setGone(R.id.mLlSociety, true);
                    helper.setGone(R.id.mLine, true);
                }

                break;
            // Cover rows format their time the same way and host the nested entries in a linear
            // layout.
            case 1:
                HnMeaRecyclerView recycler = (HnMeaRecyclerView) helper.getView(com.dudubj.gmy.R.id.mRecycler);
                helper.setText(R.id.mTvTime, TimeFormatUtils.formatTime(item.getUpdate_time(), "yyyy-MM-dd HH:mm"));
                recycler.setLayoutManager(new HnLinearLayoutManager(getContext(), 1, false));
                // Fixed size lets the nested list skip re-measuring itself when its adapter
                // content changes.
                recycler.setHasFixedSize(true);
                // The content JSON is parsed only on the first bind and cached on the item through
                // setItemBeans, so rebinding a recycled row reuses the parsed list.
                if (item.getItemBeans() == null) {
                    if (gson == null) gson = GsonFactory.getSingletonGson();
                    List<HnSystemMessageItemBean> listBeans = gson.fromJson(item.getContent(),
                            new TypeToken<List<HnSystemMessageItemBean>>() {
                            }.getType());
                    item.setItemBeans(listBeans);
                }
                // A fresh nested adapter is created on every bind of the row.
                recycler.setAdapter(new SystemMessageItemAdapter(item.getItemBeans()));
                break;
        }
    }

    /**
     * Binds a cover message's nested entries: type 0 entries are images and type 1 entries are
     * text lines. Each tap is routed to the outer handleAction with the entry's target type and
     * target info. Being an inner class, it reaches the outer adapter's handleAction and stored
     * activity.
     */
    public class SystemMessageItemAdapter extends BaseMultiItemQuickAdapter<HnSystemMessageItemBean, BaseViewHolder> {
        public SystemMessageItemAdapter(@Nullable List<HnSystemMessageItemBean> data) {
            super(data);
            addItemType(0, R.layout.adapter_system_message_item_image);
            addItemType(1, R.layout.adapter_system_message_item_text);
        }

        @Override
        public void convert(BaseViewHolder helper, final HnSystemMessageItemBean item) {
            switch (helper.getItemViewType()) {
                case 0:     //图片
                    FrescoImageView imageView = ((FrescoImageView) helper.getView(R.id.mIvImg));
                    // Corners are rounded by position so stacked images read as one card: the
                    // first entry gets 12dp top corners, the last gets 12dp bottom corners, and
                    // middle ones get none. With three entries, index 0 is rounded on top, index 2
                    // on the bottom and index 1 stays square. A single entry hits the first branch
                    // and gets only top corners. indexOf compares with equals, so an entry equal
                    // to an earlier one takes that earlier index.
                    if (getData().indexOf(item) == 0) {
                        RoundingParams roundingParams = RoundingParams.fromCornersRadii(DensityUtils.dp2px(getContext(),
                                12), DensityUtils.dp2px(getContext(), 12), 0f, 0f);
                        imageView.getHierarchy().setRoundingParams(roundingParams);
                    } else if (getData().indexOf(item) == getData().size() - 1) {
                        RoundingParams roundingParams = RoundingParams.fromCornersRadii(0,
                                0, DensityUtils.dp2px(getContext(), 12), DensityUtils.dp2px(getContext(), 12));
                        imageView.getHierarchy().setRoundingParams(roundingParams);
                    } else {
                        RoundingParams roundingParams = RoundingParams.fromCornersRadii(0f, 0f, 0f, 0f);
                        imageView.getHierarchy().setRoundingParams(roundingParams);
                    }
                    // Loads the mid-size URL built by NetConstant, decoded at most 480dp square to
                    // bound memory, with progressive rendering and auto-playing animations.
                    // Passing the old controller lets Fresco reuse it when the view is recycled.
                    DraweeController mController = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(NetConstant.setImageUriMid(item.getShow_info()))
                                    .setProgressiveRenderingEnabled(true)
                                    .setResizeOptions(new ResizeOptions(DensityUtils.dp2px(AppContextHolder.getAppContext(), 480), DensityUtils.dp2px
                                            (AppContextHolder.getAppContext(), 480)))
                                    .build())
                            .setAutoPlayAnimations(true)
                            .setOldController(imageView.getController())
                            .build();
                    imageView.setController(mController);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleAction(item.getTarget_type(), item.getShow_target_info());
                        }
                    });
                    break;
                case 1:
                    helper.setText(R.id.mTvContent, item.getShow_info());
                    // The divider above a text entry is hidden only for the first entry.
                    helper.setGone(R.id.mline, getData().indexOf(item) == 0);
                    helper.getView(R.id.mTvContent).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleAction(item.getTarget_type(), item.getShow_target_info());
                        }
                    });
                    break;
            }
        }
    }


    /**
     * Target types are checked in order. inviteFriend, recharge and todaySignIn need no target
     * info. room and profile need non-empty info, which is passed to the room or user-home screen.
     * Any other type with non-empty info opens it as a web page titled with the app name. With
     * empty info, room, profile and unknown types do nothing.
     */
    private void handleAction(String target_type, String show_target_info) {
        if ("inviteFriend".equals(target_type)) { //邀请好友
            InviteShareMviActivity.start(activity);
        } else if ("recharge".equals(target_type)) { //去充值
            RechargeMviActivity.start(activity);
        } else if ("todaySignIn".equals(target_type)) { //签到
            Intent intent = new Intent(getContext(), HnMineSignAndTaskActivity.class);
            getContext().startActivity(intent);
        } else if ("room".equals(target_type) && !TextUtils.isEmpty(show_target_info)) { //跳转直播间
            HnRoomEnterActivity.luncher(getContext(), show_target_info, false, "0", null);
        } else if ("profile".equals(target_type) && !TextUtils.isEmpty(show_target_info)) {//用户详情
            HnUserHomeActivity.launch(getContext(), show_target_info);
        } else if (!TextUtils.isEmpty(show_target_info)) {
            HnWebActivity.luncher(getContext(), ViewUtils.getStringById(R.string.app_name), show_target_info, "carousel");
        }

    }

    /**
     * 创建单个span 跳转webview
     */
    private SpannableString createSingleSpan(String content, String keyWord, String colorString, String url) {
        SpannableString spanString = new SpannableString(content);
        try {
            // Text and pressed colors both come from colorString, and parseColor throws on an
            // unparsable value. The span covers the first occurrence of keyWord: content "Go to
            // settings now" with keyword "settings" spans indices 6 to 14. A missing keyword makes
            // indexOf return -1, so setSpan throws. Either failure is swallowed and the content is
            // returned without styling.
            spanString.setSpan(new ClickableTextSpan(Color.parseColor(colorString), Color.parseColor(colorString), 0, 0) {
                @Override
                public void onSpanClick(View v) {
                    // On click, an empty url does nothing, and the say-hi type value opens the
                    // greeting editor when an activity is held. Any other url opens a web page
                    // with an empty title.
                    if (TextUtils.isEmpty(url)) {
                    } else if (technicianSayHiType.equals(url)) {
                        if (activity != null) HnEditSayHelloActivity.Companion.start(activity);
                    } else {
                        HnWebActivity.luncher(getContext(), "", url, "certification");
                    }
                }
            }, content.indexOf(keyWord), content.indexOf(keyWord) + keyWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }

        return spanString;
    }


    /**
     * Works like createSingleSpan but styles one keyword per entry, each with its own color and
     * url. Entries are applied in order, so a failing entry (a bad color or an absent keyword)
     * ends the loop: spans already set stay, and later entries remain plain. A keyword repeated in
     * the content is styled only at its first occurrence.
     */
    private SpannableString createMultiSpan(String content, List<HnSystemMessageModel.DBean.ListBean.TextWithColorBean> textWithColorBeans) {
        SpannableString spanString = new SpannableString(content);
        try {
            if (textWithColorBeans != null && textWithColorBeans.size() > 0) {
                for (int i = 0; i < textWithColorBeans.size(); i++) {
                    // Copied into a final local so each span's click handler keeps its own entry's
                    // url.
                    final String url = textWithColorBeans.get(i).getText_url();
                    spanString.setSpan(new ClickableTextSpan(Color.parseColor(textWithColorBeans.get(i).getText_color()),
                            Color.parseColor(textWithColorBeans.get(i).getText_color()), 0, 0) {
                        @Override
                        public void onSpanClick(View v) {
                            if (TextUtils.isEmpty(url)) {
                            } else if (technicianSayHiType.equals(url)) {
                                if (activity != null) HnEditSayHelloActivity.Companion.start(activity);
                            } else {
                                HnWebActivity.luncher(getContext(), "", url, "certification");
                            }
                        }
                    }, content.indexOf(textWithColorBeans.get(i).getText_flg()), content.indexOf(textWithColorBeans.get(i).getText_flg())
                            + textWithColorBeans.get(i).getText_flg().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
        }
        return spanString;
    }
}

/*
 * Binds a received intimacy-relation request. After the date, avatar, head frame and timestamp are
 * set, bind clears the hint and action buttons and stops if the message has no relation. Otherwise
 * it builds two phrases from the relation name, embeds them in a request message and highlights
 * them with buildHighlightText, then shows the declaration in quotes and the relation gift image.
 * The operate status decides which buttons appear. Only the pending status wires them: refuse
 * calls onRelationLongClick and agree calls onRelationClick on the OnRelationClickListener, each
 * with the row's adapter position.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

/**
 * 亲密关系 消息
 */
public class RelationShipHolder2 extends BaseMessageHolder {

    private FrescoImageView avatarView;

    private FrescoImageView headWearView;
    private TextView dateText;
    private ImageView vipView;
    private FrescoImageView giftView;
    private QMUISpanTouchFixTextView hintText;
    private TextView relationText;
    private TextView refuseButton;
    private TextView sureButton;
    private View spaceView;
    /**
     * Kept here as well as passed to the base class, so the click listeners created in bind can
     * reach it through getActionListener.
     */
    private OnRelationClickListener actionListener;

    public static OnRelationClickListener getActionListener(RelationShipHolder2 holder) {
        return holder.actionListener;
    }

    /**
     * Passes null for one base-class argument and the relation listener as the last, keeps its own
     * reference, then looks up the views.
     */
    private RelationShipHolder2(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener clickListener,
                                OnMessageLongClickListener longClick, OnRelationClickListener actionListener) {
        super(itemView, chatItemClickListener, clickListener, longClick, null, actionListener);
        this.actionListener = actionListener;
        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup root, ChatItemClickListener chatItemClickListener, OnItemClickListener clickListener,
                                           OnMessageLongClickListener longClick, OnRelationClickListener actionListener) {

        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.item_receive_relation_ship, root, false);
        return new RelationShipHolder2(view, chatItemClickListener, clickListener, longClick, actionListener);
    }

    /**
     * 构建指定高亮文本
     */
    private SpannableString buildHighlightText(String text, String highlight1, String highlight2) {
        // Highlights only the first occurrence of each phrase, found with indexOf, using the same
        // color for both color arguments and a click handler that does nothing. If a phrase is
        // missing, indexOf returns -1, setSpan throws, and the catch returns the string with
        // whatever span was already set: a missing highlight1 leaves no spans, while a missing
        // highlight2 keeps the first span.
        SpannableString spannableString = new SpannableString(text);
        try {
            spannableString.setSpan(new ClickableTextSpan(Color.parseColor("#FFFF00"), Color.parseColor("#FFFF00"), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, text.indexOf(highlight1), text.indexOf(highlight1) + highlight1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableTextSpan(Color.parseColor("#FFFF00"), Color.parseColor("#FFFF00"), 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                }
            }, text.indexOf(highlight2), text.indexOf(highlight2) + highlight2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // ignore
        }
        return spannableString;
    }

    /**
     * Only the avatar gets a click listener here; the refuse and agree buttons are wired in bind
     * because their listeners depend on the message status.
     */
    private void initViews(View itemView) {
        dateText = itemView.findViewById(R.id.tv_date);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        headWearView = itemView.findViewById(R.id.mIvHeadWear);
        vipView = itemView.findViewById(R.id.mIvVip);
        avatarView.setOnClickListener(this);
        hintText = itemView.findViewById(R.id.tvRelationHint);
        relationText = itemView.findViewById(R.id.tvRelationText);
        refuseButton = itemView.findViewById(R.id.tvRelationRefruse);
        sureButton = itemView.findViewById(R.id.tvRelationSure);
        giftView = itemView.findViewById(R.id.mIvGift);
        spaceView = itemView.findViewById(R.id.viewSpace);
    }

    @Override
    public void bind(IMessage data, boolean dateVisibility) {
        if (dateVisibility) {
            dateText.setVisibility(View.VISIBLE);
        } else {
            dateText.setVisibility(View.GONE);
        }
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, data.getHeader());


        if (data.getImMessage().getFromUser() != null
                && !TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_frame_source())) {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, data.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }
        // A positive time is formatted as given; otherwise the current time in seconds
        // (milliseconds divided by 1000) is used.
        if (data.getTime() > 0) {
            dateText.setText(TimeUtils.formatTimestamp(data.getTime() + ""));
        } else {
            dateText.setText(TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + ""));
        }

        // This null check comes after getImMessage was already dereferenced above, so in practice
        // it only guards a missing intimacy relation. The hint and buttons are cleared first, so
        // a recycled row keeps neither them nor their listeners.
        hintText.setText("");
        spaceView.setVisibility(View.GONE);
        refuseButton.setVisibility(View.GONE);
        sureButton.setVisibility(View.GONE);
        refuseButton.setOnClickListener(null);
        sureButton.setOnClickListener(null);
        if (data.getImMessage() == null || data.getImMessage().getIntimacy_relation() == null) {
            return;
        }

        // Both phrases are built from the same relation name and then inserted into the request
        // message, so buildHighlightText finds them by indexOf as long as that message's format
        // keeps them unchanged.
        String relationName = data.getImMessage().getIntimacy_relation().getRelation_name();
        String token = itemView.getContext().getString(R.string.chat_relation_token_phrase, relationName);
        String relationType = itemView.getContext().getString(R.string.chat_relation_type_phrase, relationName);
        String alert = itemView.getContext().getString(R.string.chat_relation_request_message, token, relationType);

        hintText.setText(buildHighlightText(alert, token, relationType));
        relationText.setText("“" + data.getImMessage().getIntimacy_relation().getDeclaration() + "”");

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(giftView, data.getImMessage().getIntimacy_relation().getRelation_gift_url());

        // An empty or null status skips the switch, so both buttons stay hidden without listeners.
        if (!TextUtils.isEmpty(data.getImMessage().getIntimacy_relation().getOperate_status())) {
            // Status 0 shows both buttons selected and clickable. Status 1 shows only the agree
            // button, as agreed. Statuses 2 and 3 show only the refuse button, as declined or
            // expired. Any other value hides both.
            switch (data.getImMessage().getIntimacy_relation().getOperate_status()) {
                case "0": { //待响应
                    // spaceView is visible only in this pending case, the one case that shows both
                    // buttons.
                    spaceView.setVisibility(View.VISIBLE);
                    refuseButton.setVisibility(View.VISIBLE);
                    refuseButton.setSelected(true);
                    refuseButton.setText(R.string.refuse);
                    sureButton.setVisibility(View.VISIBLE);
                    sureButton.setSelected(true);
                    sureButton.setText(R.string.chat_relation_agree);
                    // 拒绝点击
                    refuseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the bound message, and bind clears both
                            // listeners before the switch, so a rebind replaces it rather than
                            // leaving one for an older message. Refusal is reported through
                            // onRelationLongClick, with the position read when the button is
                            // clicked, not when the row was bound.
                            if (getActionListener(RelationShipHolder2.this) != null) {
                                getActionListener(RelationShipHolder2.this).onRelationLongClick(data.getImMessage(), getAdapterPosition());
                            }

                        }
                    });
                    // 同意点击
                    sureButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Agreement goes to onRelationClick with the same captured message and
                            // the position read at click time.
                            if (getActionListener(RelationShipHolder2.this) != null) {
                                getActionListener(RelationShipHolder2.this).onRelationClick(data.getImMessage(), getAdapterPosition());
                            }
                        }
                    });
                    break;
                }
                case "1": { //已响应生效
                    // Resolved statuses show a single unselected label with no listener; these
                    // resets repeat the ones made before the switch.
                    spaceView.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.GONE);
                    sureButton.setVisibility(View.VISIBLE);
                    sureButton.setSelected(false);
                    sureButton.setText(R.string.chat_relation_agreed);
                    refuseButton.setOnClickListener(null);
                    sureButton.setOnClickListener(null);
                    break;
                }
                case "2": { //拒绝
                    spaceView.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.VISIBLE);
                    refuseButton.setSelected(false);
                    refuseButton.setText(R.string.chat_relation_declined);
                    sureButton.setVisibility(View.GONE);
                    refuseButton.setOnClickListener(null);
                    sureButton.setOnClickListener(null);
                    break;
                }
                case "3": { //失效
                    spaceView.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.VISIBLE);
                    refuseButton.setSelected(false);
                    refuseButton.setText(R.string.chat_relation_expired);
                    sureButton.setVisibility(View.GONE);
                    refuseButton.setOnClickListener(null);
                    sureButton.setOnClickListener(null);
                    break;
                }
                // An unrecognised status hides both buttons and the spacer, the same result as an
                // empty status.
                default: {
                    spaceView.setVisibility(View.GONE);
                    refuseButton.setVisibility(View.GONE);
                    sureButton.setVisibility(View.GONE);
                    refuseButton.setOnClickListener(null);
                    sureButton.setOnClickListener(null);
                }
            }
        }
    }

}

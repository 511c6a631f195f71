/*
 * Shows an outgoing relationship-split notice: a date header, the avatar and head frame, and a
 * sentence naming the other user and the relation, with the relation phrase highlighted. create
 * inflates item_send_relation_ship_split and hands the relation click listener both to the base
 * holder and to a field here. bind builds the sentence from two nested format strings, then styles
 * it with buildHighlight.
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
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class SendRelationSplitHolder extends BaseMessageHolder {

    private ImageView vipView;
    private TextView dateView;
    private FrescoImageView avatarView, headWearView;
    private TextView relationDateView;
    private OnRelationClickListener relationClickListener;

    private SendRelationSplitHolder(View view, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnRelationClickListener relationClickListener) {
        // Passes null as the fifth base-constructor argument and the relation listener as the
        // sixth.
        super(view, holderClickListener, onItemClickListener, onMessageLongClickListener, null,relationClickListener);
        this.relationClickListener = relationClickListener;
        initViews(view);
    }

    public static BaseMessageHolder create(ViewGroup parent, HolderClickListener holderClickListener, OnItemClickListener onItemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnRelationClickListener relationClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_relation_ship_split, parent, false);
        return new SendRelationSplitHolder(view, holderClickListener, onItemClickListener, onMessageLongClickListener, relationClickListener);
    }

    /**
     * Wraps the first occurrence of highlight inside full in a ClickableTextSpan. For example,
     * with full "ab xy" and highlight "xy", indexOf gives 3, so the span covers [3, 5).
     */
    private SpannableString buildHighlight(String full, String highlight) {
        SpannableString spannableString = new SpannableString(full);
        // If highlight is absent, indexOf returns -1 and setSpan throws. A null argument also
        // throws. The catch absorbs either, so the unstyled string is returned.
        try {
            spannableString.setSpan(new ClickableTextSpan(
                    Color.parseColor("#FFFF00"),
                    Color.parseColor("#FFFF00"),
                    0, 0) {
                // The span's click handler is empty, so a tap on it does nothing here.
                @Override
                public void onSpanClick(View view) {
                }
            }, full.indexOf(highlight), full.indexOf(highlight) + highlight.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ignore) {
        }

        return spannableString;
    }

    /**
     * Same as buildHighlight, but for two substrings, each matched at its first occurrence. Both
     * spans share one try block: if the second setSpan throws, the first span stays, and if the
     * first throws, the second is never added.
     */
    private SpannableString buildDoubleHighlight(String full, String partOne, String partTwo) {
        SpannableString spannableString = new SpannableString(full);
        try {
            spannableString.setSpan(new ClickableTextSpan(
                    Color.parseColor("#FFFF00"),
                    Color.parseColor("#FFFF00"),
                    0, 0) {
                @Override
                public void onSpanClick(View view) {
                }
            }, full.indexOf(partOne), full.indexOf(partOne) + partOne.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableTextSpan(
                    Color.parseColor("#FFFF00"),
                    Color.parseColor("#FFFF00"),
                    0, 0) {
                @Override
                public void onSpanClick(View view) {
                }
            }, full.indexOf(partTwo), full.indexOf(partTwo) + partTwo.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ignore) {
        }

        return spannableString;
    }

    private void initViews(View view) {
        avatarView = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        headWearView = (FrescoImageView) view.findViewById(R.id.mIvHeadWear);
        vipView = (ImageView) view.findViewById(R.id.mIvVip);
        dateView = (TextView) view.findViewById(R.id.tv_date);
        // Only the avatar gets a click listener in this row.
        avatarView.setOnClickListener(this);
        relationDateView = view.findViewById(R.id.tvRelationDate);
    }

    @Override
    public void bind(IMessage message, boolean isShowDate) {
        // This only toggles visibility. The date text itself is set further down in every bind.
        if (isShowDate)
        {
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarView, message.getHeader());

        if (message.getImMessage().getFromUser() != null
                && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source()))
        {
            headWearView.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearView, message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearView.setVisibility(View.GONE);
        }

        // A positive time is formatted as stored; otherwise the current time in seconds
        // (milliseconds / 1000) is used.
        if(message.getTime() > 0)
        {
            dateView.setText(TimeUtils.formatTimestamp(""+message.getTime()));
        }else{
            dateView.setText(TimeUtils.formatTimestamp(""+System.currentTimeMillis()/1000));
        }

        try
        {
            // Without relation data the sentence is left unchanged. The whole block sits in a try,
            // so any exception while building it is swallowed the same way.
            if(message.getImMessage() != null &&  message.getImMessage().getIntimacy_relation() != null)
            {
                // Defaults to an empty string, so a missing recipient only blanks the name in the
                // sentence.
                String to_user_name = "";
                if(message.getImMessage().getToUser() != null)
                {
                    to_user_name = message.getImMessage().getToUser().getUser_nickname();
                }

                String relation_type = message.getImMessage().getIntimacy_relation().getRelation_name();

                // The relation name goes into a phrase, and that phrase goes into the sentence.
                // Because buildHighlight later searches the sentence for this exact phrase, the
                // highlighted range is the inserted phrase.
                String relation_type_text = itemView.getContext().getString(R.string.chat_relation_type_phrase,relation_type);

                // The null check keeps the bind from failing if the layout has no view with this
                // id.
                if(relationDateView != null)
                {
                    String text = itemView.getContext().getString(R.string.chat_relation_split_sent,to_user_name,relation_type_text);
                    relationDateView.setText(buildHighlight(text,relation_type_text));
                }
            }
        }catch (Exception ignore)
        {
        }
    }
}

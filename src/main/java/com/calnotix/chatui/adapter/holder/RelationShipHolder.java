/*
 * Binds a chat row that shows an intimacy-relation card: the sender's avatar and frame, a gift
 * image, the declaration in quotes and, when set, an expiry time. The static create method
 * inflates item_send_relation_ship and builds the holder, whose constructor hands the listeners to
 * BaseMessageHolder and then looks up the child views once in initViews. bind is then called for
 * each message the row displays and rewrites the views from that message. Relation data is read
 * inside a try block, so a bad value stops the remaining relation fields from updating instead of
 * failing the bind.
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
import com.hn.library.utils.DateUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

public class RelationShipHolder extends BaseMessageHolder{
    private OnRelationClickListener relationListener;
    private FrescoImageView avatarImage;
    private TextView dateText;
    private ImageView vipImage;
    private FrescoImageView headWearImage;
    private FrescoImageView giftImage;
    private TextView relationText;
    private TextView relationDateText;

    /**
     * Passes null in the avatar-listener slot of the base constructor and the relation listener in
     * its last slot, and keeps a copy of the latter in relationListener.
     */
    private RelationShipHolder(View itemView, ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                              onBubbleClickListener , OnMessageLongClickListener
                                                      onMessageLongClickListener , OnRelationClickListener onRelationClickListener ) {
        super(itemView,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , null , onRelationClickListener);
        this.relationListener = onRelationClickListener;
        initViews(itemView);
    }

    public static BaseMessageHolder create(ViewGroup parent,ChatItemClickListener
            chatItemClickListener,OnItemClickListener
                                               onBubbleClickListener , OnMessageLongClickListener
                                                       onMessageLongClickListener , OnRelationClickListener onRelationClickListener) {
        // Inflating against parent with attachToRoot false lets the root layout parameters resolve
        // while leaving attachment to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_relation_ship, parent,
                false);
        return new RelationShipHolder(view,chatItemClickListener, onBubbleClickListener ,onMessageLongClickListener , onRelationClickListener);
    }

    /**
     * Returns originalText with a ClickableTextSpan over the first occurrence of each highlight;
     * both spans get the same color arguments and empty click handlers. If highlight1 is absent,
     * indexOf gives -1, setSpan throws, and the catch returns the text with no spans; if only
     * highlight2 is absent, just the first span remains. Example: "A loves B" with highlights "A"
     * and "B" gets spans 0..1 and 8..9.
     */
    private SpannableString highlightText1(String originalText, String highlight1, String highlight2) {

        SpannableString spannableString = new SpannableString(originalText);

        try {
            spannableString.setSpan(new ClickableTextSpan(
                    Color.parseColor("#FFFF00"), Color.parseColor("#FFFF00"),0,0) {

                @Override
                public void onSpanClick(View widget) {
                }
            }, originalText.indexOf(highlight1), originalText.indexOf(highlight1) + highlight1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString
                    .setSpan(new ClickableTextSpan(Color.parseColor("#FFFF00"), Color.parseColor("#FFFF00"), 0, 0) {

                        @Override
                        public void onSpanClick(View widget) {

                        }
                    }, originalText.indexOf(highlight2), originalText.indexOf(highlight2)
                            + highlight2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return spannableString;
    }

    /**
     * Only the avatar gets a click listener, and it is this holder itself.
     */
    private void initViews(View itemView) {
        avatarImage = itemView.findViewById(R.id.iv_avatar);
        headWearImage = itemView.findViewById(R.id.mIvHeadWear);
        vipImage = itemView.findViewById(R.id.mIvVip);
        dateText = itemView.findViewById(R.id.tv_date);
        avatarImage.setOnClickListener(this);
        giftImage = itemView.findViewById(R.id.mIvGift);
        relationText = itemView.findViewById(R.id.tvRelationText);
        relationDateText = itemView.findViewById(R.id.tvRelationDate);
    }

    /**
     * Date visibility follows isShowDate, but the timestamp text below is set either way.
     */
    @Override
    public void bind(IMessage message, boolean isShowDate) {
        if(isShowDate){
            dateText.setVisibility(View.VISIBLE);
        }else{
            dateText.setVisibility(View.GONE);
        }
        // The avatar comes from the message header and the frame from the sending user, so this
        // row shows the sender rather than the logged-in user; the frame view is hidden when the
        // sender or its frame URL is missing.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatarImage, message.getHeader());
        // 设置VIP头像框
        if (message.getImMessage().getFromUser()!=null&&!TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
            headWearImage.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(headWearImage,message.getImMessage().getFromUser().getUser_frame_source());
        } else {
            headWearImage.setVisibility(View.GONE);
        }
        // A time of zero or less falls back to now, divided by 1000 to epoch seconds; both paths
        // pass the number to formatTimestamp as a string.
        if(message.getTime()>0){
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(message.getTime() + ""));
        }else{
            dateText.setText(com.hn.library.utils.TimeUtils.formatTimestamp(System.currentTimeMillis()/1000 + ""));
        }
        try {
            // Gift, declaration and expiry are touched only when an intimacy relation is present;
            // otherwise these views keep what an earlier bind set.
            if (message.getImMessage()!=null && message.getImMessage().getIntimacy_relation()!=null){
                if (giftImage!=null){
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(giftImage,message.getImMessage().getIntimacy_relation().getRelation_gift_url());
                }
                if (relationText!=null){
                    // A null declaration is concatenated as the text null inside the quotes.
                    relationText.setText("“" +message.getImMessage().getIntimacy_relation().getDeclaration() + "”");
                }
                if (relationDateText!=null){
                    if (!TextUtils.isEmpty(message.getImMessage().getIntimacy_relation().getEnd_time())){
                        // end_time is a seconds string; multiplying by 1000 gives milliseconds for
                        // formatDate, e.g. "1500" becomes 1500000 ms. A non-numeric value throws
                        // NumberFormatException, caught below, after gift and declaration were
                        // already set; an empty end_time leaves this view unchanged.
                        String time = DateUtils.formatDate(Long.parseLong(message.getImMessage().getIntimacy_relation().getEnd_time())*1000,"MMM dd, HH:mm");
                        relationDateText.setText(itemView.getContext().getString(R.string.chat_relation_pending_expire,time));
                    }
                }
            }
        }catch (Exception e){
        }
    }

}

/*
 * Renders one received relation-split chat row: the sender's avatar and optional head-wear frame,
 * a time label, a sentence naming the relation with that phrase highlighted, and up to two action
 * buttons. bind first clears the hint and hides both buttons, then, when the message carries
 * intimacy-relation data, picks a button layout from the operate-status string. Only the state
 * that offers a choice attaches click handlers, which hand the message and its adapter position to
 * the relation listener. The holder is built only through create, which inflates the layout and
 * lets the constructor find every view.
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

public class RelationSplitHolder extends BaseMessageHolder {
  private TextView dateText;

  private FrescoImageView avatar;
  private FrescoImageView headWear;
  private ImageView vipIcon;
  private QMUISpanTouchFixTextView relationHint;
  private TextView refuseButton;
  private TextView agreeButton;
  private View spaceView;
  /**
   * Kept here as well as handed to the base class, so the button handlers created in bind can
   * reach it directly.
   */
  private MessageActionListener relationListener;

  private RelationSplitHolder(
      View itemView,
      ChatItemClickListener chatItemClickListener,
      OnItemClickListener listener,
      OnMessageLongClickListener longClickListener,
      MessageActionListener relationListener) {
    // The base constructor gets null in the fifth position and the relation listener in the sixth.
    super(itemView, chatItemClickListener, listener, longClickListener, null, relationListener);
    this.relationListener = relationListener;
    bindViews(itemView);
  }

  /**
   * Static accessor that returns the listener given at construction; it may be null, which the
   * click handlers in bind check for.
   */
  public static MessageActionListener getRelationListener(RelationSplitHolder holder) {
    return holder.relationListener;
  }

  public static BaseMessageHolder create(
      ViewGroup parent,
      ChatItemClickListener chatItemClickListener,
      OnItemClickListener listener,
      OnMessageLongClickListener longClickListener,
      MessageActionListener relationListener) {
    // Inflated with attachToRoot false, so the parent is used only for layout parameters and the
    // RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_relation_ship_split, parent, false);
    return new RelationSplitHolder(view, chatItemClickListener, listener, longClickListener, relationListener);
  }

  /**
   * Wraps text in a span from its first occurrence of key to that plus key's length: text "abcXYZ"
   * with key "XYZ" gives indexOf 3 and a span over 3 to 6. If key is absent, indexOf returns -1
   * and setSpan throws; the catch then returns the text with no span. The span uses the same
   * colour for both of its colour arguments.
   */
  private SpannableString highlightText(String text, String key) {
    SpannableString spannableString = new SpannableString(text);
    try {
      ClickableTextSpan clickableTextSpan1 = new ClickableTextSpan(Color.parseColor("#FFFF00"), Color.parseColor("#FFFF00"), 0, 0) {
        @Override
        public void onSpanClick(View widget) {

        }

      };

      spannableString.setSpan(clickableTextSpan1, text.indexOf(key), text.indexOf(key) + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    } catch (Exception e) {
    }
    return spannableString;
  }

  private void bindViews(View itemView) {
    dateText = (TextView) itemView.findViewById(R.id.tv_date);
    avatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
    headWear = (FrescoImageView) itemView.findViewById(R.id.mIvHeadWear);
    vipIcon = (ImageView) itemView.findViewById(R.id.mIvVip);
    // Only the avatar is wired to the holder's own click handling; the buttons get their handlers
    // per bind.
    avatar.setOnClickListener(this);
    relationHint = (QMUISpanTouchFixTextView) itemView.findViewById(R.id.tvRelationHint);
    refuseButton = (TextView) itemView.findViewById(R.id.tvRelationRefruse);
    agreeButton = (TextView) itemView.findViewById(R.id.tvRelationSure);
    spaceView = itemView.findViewById(R.id.viewSpace);
  }

  @Override
  public void bind(final IMessage message, boolean isShowTime) {
    if (isShowTime) {
      dateText.setVisibility(View.VISIBLE);
    } else {
      dateText.setVisibility(View.GONE);
    }
    // The avatar is loaded for every message, whether or not relation data is present.
    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(avatar, message.getHeader());
    if (message.getImMessage().getFromUser() != null && !TextUtils.isEmpty(message.getImMessage().getFromUser().getUser_frame_source())) {
      headWear.setVisibility(View.VISIBLE);
      FrescoImageUtilsKt.loadUrlIfChanged(headWear, message.getImMessage().getFromUser().getUser_frame_source());
    } else {
      headWear.setVisibility(View.GONE);
    }
    // A positive time is formatted as is; otherwise the current clock in seconds is used, so a
    // clock of 1234567 ms becomes the string "1234".
    if (message.getTime() > 0) {
      dateText.setText(TimeUtils.formatTimestamp("" + message.getTime()));
    } else {
      dateText.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
    }

    // The hint text and buttons start cleared, so without relation data a recycled row shows
    // nothing from the previous message.
    relationHint.setText("");
    spaceView.setVisibility(View.GONE);
    refuseButton.setVisibility(View.GONE);
    agreeButton.setVisibility(View.GONE);
    refuseButton.setOnClickListener(null);
    agreeButton.setOnClickListener(null);
    // Without the im message or its relation object the row keeps the cleared state set just
    // above.
    if (message.getImMessage() != null && message.getImMessage().getIntimacy_relation() != null) {
      // Starts as an empty string, so a missing sender puts an empty nickname into the sentence
      // instead of failing.
      String nick = "";
      if (message.getImMessage().getFromUser() != null) {
        nick = message.getImMessage().getFromUser().getUser_nickname();
      }
      String relation = message.getImMessage().getIntimacy_relation().getRelation_name();
      // The relation phrase is formatted on its own first, so the same string can be found again
      // inside the full sentence and highlighted.
      String sendStr = itemView.getContext().getString(R.string.chat_relation_type_phrase, relation);
      String voiceStr = itemView.getContext().getString(R.string.chat_relation_split_received, nick, sendStr);
      relationHint.setText(highlightText(voiceStr, sendStr));
      // An empty status skips the switch entirely, so the buttons stay hidden and have no
      // listeners.
      if (!TextUtils.isEmpty(message.getImMessage().getIntimacy_relation().getOperate_status())) {
        // Each case sets visibility, selection, text and listeners for both buttons, so a recycled
        // row never keeps the state of the message it showed before.
        switch (message.getImMessage().getIntimacy_relation().getOperate_status()) {
          case "2":
          case "3":
          case "7":
            spaceView.setVisibility(View.GONE);
            refuseButton.setVisibility(View.VISIBLE);
            refuseButton.setSelected(false);
            // Status "2" or "7" shows the declined text and "3" the expired text, on an unselected
            // refuse button with the agree button hidden.
            refuseButton.setText("2".equals(message.getImMessage().getIntimacy_relation().getOperate_status()) || "7".equals(message.getImMessage().getIntimacy_relation().getOperate_status()) ? R.string.chat_relation_declined : R.string.chat_relation_expired);
            agreeButton.setVisibility(View.GONE);
            refuseButton.setOnClickListener(null);
            agreeButton.setOnClickListener(null);
            break;
          case "0":
          case "6":
            // The spacer is shown only here, where both buttons are visible side by side.
            spaceView.setVisibility(View.VISIBLE);
            refuseButton.setVisibility(View.VISIBLE);
            refuseButton.setSelected(true);
            refuseButton.setText(R.string.refuse);
            agreeButton.setVisibility(View.VISIBLE);
            agreeButton.setSelected(true);
            agreeButton.setText(R.string.chat_relation_agree);
            // Refuse goes to onMessageLongClick and agree to onMessageClick on the relation
            // listener, each with the im message and getAdapterPosition() read at the moment of
            // the click.
            refuseButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (relationListener != null) {
                  relationListener.onMessageLongClick(message.getImMessage(), getAdapterPosition());
                }
              }
            });
            agreeButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (relationListener != null) {
                  relationListener.onMessageClick(message.getImMessage(), getAdapterPosition());
                }
              }
            });
            break;
          // Status "1" leaves only an unselected agree button carrying the agreed text.
          case "1":
            spaceView.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            agreeButton.setVisibility(View.VISIBLE);
            agreeButton.setSelected(false);
            agreeButton.setText(R.string.chat_relation_agreed);
            refuseButton.setOnClickListener(null);
            agreeButton.setOnClickListener(null);
            break;
          // Status "4" has the same layout as "1" but shows the dissolved text.
          case "4":
            spaceView.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            agreeButton.setVisibility(View.VISIBLE);
            agreeButton.setSelected(false);
            agreeButton.setText(R.string.chat_relation_dissolved);
            refuseButton.setOnClickListener(null);
            agreeButton.setOnClickListener(null);
            break;
          // Any other non-empty status hides both buttons and the spacer and removes the
          // listeners.
          default:
            spaceView.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            agreeButton.setVisibility(View.GONE);
            refuseButton.setOnClickListener(null);
            agreeButton.setOnClickListener(null);
            break;
        }
      }
    }
  }
}

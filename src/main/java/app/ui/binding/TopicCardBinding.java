/*
 * Binds the topic card shown in the room chat: a LinearLayout root with a user header image, topic
 * category, content, next and close texts, a want-chat text and a vertical divider view. inflate
 * builds it from adapter_item_room_topic_card and calls bind. bind resolves seven ids and
 * constructs the holder only when every one is found. contentLayout is not looked up by id; it is
 * the root itself, so rootView and contentLayout name the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so changes made through contentLayout apply to the whole card.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView closeTopic;

  @NonNull
  public final TextView topicCategory;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final TextView topicNext;

  @NonNull
  public final TextView wantChatText;

  @NonNull
  public final FrescoImageView userHeader;

  /**
   * Declared as a plain View, so bind does no cast on it.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private TopicCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView closeTopic, @NonNull TextView topicCategory,
      @NonNull TextView topicContent, @NonNull TextView topicNext, @NonNull TextView wantChatText,
      @NonNull FrescoImageView userHeader, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeTopic = closeTopic;
    this.topicCategory = topicCategory;
    this.topicContent = topicContent;
    this.topicNext = topicNext;
    this.wantChatText = wantChatText;
    this.userHeader = userHeader;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. Attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_room_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivUserHeader;
      FrescoImageView userHeader = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      // The root is reused as contentLayout, so the top element must be a LinearLayout. The cast
      // throws ClassCastException otherwise, before the remaining lookups run; it is skipped only
      // when ivUserHeader is already missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The remaining lookups run in a fixed order through tvWantChatTxt and viewVerticalLine. The
      // first missing one ends the block, and its id is reported.
      id = R.id.tvCloseTopic;
      TextView closeTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicCategory;
      TextView topicCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicCategory == null) {
        break missingId;
      }

      id = R.id.tvTopicContent;
      TextView topicContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.tvTopicNext;
      TextView topicNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicNext == null) {
        break missingId;
      }

      id = R.id.tvWantChatTxt;
      TextView wantChatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wantChatText == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new TopicCardBinding((LinearLayout) rootView, contentLayout, closeTopic, topicCategory,
          topicContent, topicNext, wantChatText, userHeader, verticalLine);
    }
    // id is left at the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

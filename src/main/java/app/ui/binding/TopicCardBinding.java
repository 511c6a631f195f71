package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the topic card item; contentLayout and the root are the same LinearLayout object, not a
 * separate child.
 */
public final class TopicCardBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final LinearLayout contentLayout;

  @b0_2
  public final TextView closeTopic;

  @b0_2
  public final TextView topicCategory;

  @b0_2
  public final TextView topicContent;

  @b0_2
  public final TextView topicNext;

  @b0_2
  public final TextView wantChatText;

  @b0_2
  public final FrescoImageView userHeader;

  @b0_2
  public final View verticalLine;

  private TopicCardBinding(@b0_2 LinearLayout rootView, @b0_2 LinearLayout contentLayout,
      @b0_2 TextView closeTopic, @b0_2 TextView topicCategory,
      @b0_2 TextView topicContent, @b0_2 TextView topicNext, @b0_2 TextView wantChatText,
      @b0_2 FrescoImageView userHeader, @b0_2 View verticalLine) {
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
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static TopicCardBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static TopicCardBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value equal to the card root
    // for both values of attachToParent.
    View root = inflater.inflate(R.layout.adapter_item_room_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static TopicCardBinding bind(@b0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivUserHeader;
      FrescoImageView userHeader = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      // contentLayout is not looked up by id; it reuses the root, so it can never be the cause of
      // the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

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
      // No cast is needed because verticalLine is declared as a plain View.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout; a layout whose root is a different type fails with
      // a ClassCastException.
      return new TopicCardBinding((LinearLayout) rootView, contentLayout, closeTopic, topicCategory,
          topicContent, topicNext, wantChatText, userHeader, verticalLine);
    }
    // Only a break reaches this point, so id holds the first id in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one normal message row of a room's public chat, rooted in a LinearLayout. inflate builds
 * the row from its layout and passes the root to bind. bind looks up eleven child views in a fixed
 * order and throws NullPointerException with the resource name of the first one it cannot find.
 * The constructor's parameter order differs from the order of the field declarations, and bind
 * passes its locals in constructor order, so parameter position decides which id ends up in which
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicChatNormalMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView body;

  @NonNull
  public final FrameLayout bubble;

  @NonNull
  public final FrameLayout bubbleWrap;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView charmLevel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView forbidden;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView hostTag;

  @NonNull
  public final ImageView richLevel;

  @NonNull
  public final LinearLayout splitText;

  /**
   * Parameter order is hostTag, bubbleWrap, charmLevel, richLevel, bubble, icons, splitText,
   * content, body, chatName, forbidden. Several share a type (four TextViews, three ImageViews,
   * two FrameLayouts, two LinearLayouts), so a swapped argument still compiles.
   */
  private RoomPublicChatNormalMsgBinding(@NonNull LinearLayout root, @NonNull ImageView hostTag,
      @NonNull FrameLayout bubbleWrap, @NonNull ImageView charmLevel, @NonNull ImageView richLevel,
      @NonNull FrameLayout bubble, @NonNull LinearLayout icons, @NonNull LinearLayout splitText,
      @NonNull TextView content, @NonNull TextView body, @NonNull TextView chatName,
      @NonNull TextView forbidden) {
    this.root = root;
    this.body = body;
    this.bubble = bubble;
    this.bubbleWrap = bubbleWrap;
    this.chatName = chatName;
    this.charmLevel = charmLevel;
    this.content = content;
    this.forbidden = forbidden;
    this.icons = icons;
    this.hostTag = hostTag;
    this.richLevel = richLevel;
    this.splitText = splitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPublicChatNormalMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in the alphabetical order of their names. If several views are missing, only
    // the first in that order appears in the message.
    missingId: {
      id = R.id.ivLiveHostTag;
      ImageView ivLiveHostTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHostTag == null) {
        break missingId;
      }

      id = R.id.mFlPublicChatBubbleWrap;
      FrameLayout mFlPublicChatBubbleWrap = ViewBindings.findChildViewById(rootView, id);
      if (mFlPublicChatBubbleWrap == null) {
        break missingId;
      }

      id = R.id.mIvCharmLv;
      ImageView mIvCharmLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvCharmLv == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      ImageView mIvRichLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvRichLv == null) {
        break missingId;
      }

      id = R.id.mLlPublicChatBubble;
      // The view under this id is cast to FrameLayout and stored in bubble. bubbleWrap, from the
      // earlier lookup, is a separate FrameLayout.
      FrameLayout mLlPublicChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (mLlPublicChatBubble == null) {
        break missingId;
      }

      id = R.id.mLlPublicChatIcons;
      LinearLayout mLlPublicChatIcons = ViewBindings.findChildViewById(rootView, id);
      if (mLlPublicChatIcons == null) {
        break missingId;
      }

      id = R.id.mLlPublicChatSplitText;
      LinearLayout mLlPublicChatSplitText = ViewBindings.findChildViewById(rootView, id);
      if (mLlPublicChatSplitText == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvPublicChatBody;
      TextView mTvPublicChatBody = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublicChatBody == null) {
        break missingId;
      }

      id = R.id.mTvPublicChatName;
      TextView mTvPublicChatName = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublicChatName == null) {
        break missingId;
      }

      id = R.id.tvForbidden;
      TextView tvForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidden == null) {
        break missingId;
      }

      // Arguments are in constructor order, not field order: for example, mTvPublicChatBody goes
      // to body and mTvPublicChatName to chatName.
      return new RoomPublicChatNormalMsgBinding((LinearLayout) rootView, ivLiveHostTag,
          mFlPublicChatBubbleWrap, mIvCharmLv, mIvRichLv, mLlPublicChatBubble, mLlPublicChatIcons,
          mLlPublicChatSplitText, mTvContent, mTvPublicChatBody, mTvPublicChatName, tvForbidden);
    }
    // The id left by the last break names the missing view, and getResourceName turns it into the
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomPublicChatNormalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPublicChatNormalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_nomal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

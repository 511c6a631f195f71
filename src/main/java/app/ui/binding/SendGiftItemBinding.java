package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * @Description 发送礼物
 */

public final class SendGiftItemBinding implements viewbinding.ViewBinding {
  /**
   * Root of adapter_item_room_public_chat_send_gift; all five children must exist for bind() to
   * succeed.
   */
  @annotation.NonNull
  private final LinearLayout root;

  @annotation.NonNull
  public final FrescoImageView giftImage;

  @annotation.NonNull
  public final TextView nameText;

  @annotation.NonNull
  public final TextView nameMicText;

  @annotation.NonNull
  public final TextView numText;

  @annotation.NonNull
  public final TextView sendText;

  private SendGiftItemBinding(@annotation.NonNull LinearLayout root,
      @annotation.NonNull FrescoImageView giftImage, @annotation.NonNull TextView nameText,
      @annotation.NonNull TextView nameMicText, @annotation.NonNull TextView numText,
      @annotation.NonNull TextView sendText) {
    this.root = root;
    this.giftImage = giftImage;
    this.nameText = nameText;
    this.nameMicText = nameMicText;
    this.numText = numText;
    this.sendText = sendText;
  }

  @Override
  @annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @annotation.NonNull
  public static SendGiftItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static SendGiftItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent without adding it yet; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_send_gift, parent, false);
    if (attachToParent) {
      // Throws when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static SendGiftItemBinding bind(@annotation.NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it identifies the first view that is
    // missing; later lookups are skipped.
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView giftImage = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNameMic;
      TextView nameMicText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameMicText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvSendText;
      TextView sendText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new SendGiftItemBinding((LinearLayout) rootView, giftImage, nameText, nameMicText,
          numText, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

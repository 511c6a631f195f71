/*
 * Binds the adapter_item_room_public_chat_send_gift layout, a LinearLayout row with a gift image
 * and four text views. Code holding the binding can fill the row by field instead of looking views
 * up by id. bind checks all five children in order and throws on the first one that is absent.
 */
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

public final class SendGiftItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final FrescoImageView giftImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  /**
   * Kept separate from nameText; the two are looked up under the distinct ids mTvName and
   * mTvNameMic.
   */
  @androidx.annotation.NonNull
  public final TextView nameMicText;

  @androidx.annotation.NonNull
  public final TextView numText;

  @androidx.annotation.NonNull
  public final TextView sendText;

  private SendGiftItemBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull FrescoImageView giftImage, @androidx.annotation.NonNull TextView nameText,
      @androidx.annotation.NonNull TextView nameMicText, @androidx.annotation.NonNull TextView numText,
      @androidx.annotation.NonNull TextView sendText) {
    this.root = root;
    this.giftImage = giftImage;
    this.nameText = nameText;
    this.nameMicText = nameMicText;
    this.numText = numText;
    this.sendText = sendText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SendGiftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SendGiftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the returned view the row itself. When attaching is asked for,
    // addView does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SendGiftItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The five lookups go mIvGift, mTvName, mTvNameMic, mTvNum, tvSendText. If mTvNameMic is
    // missing, for example, the first two succeed, id is left at R.id.mTvNameMic, and the last two
    // are skipped.
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView giftImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNameMic;
      TextView nameMicText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameMicText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvSendText;
      TextView sendText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      return new SendGiftItemBinding((LinearLayout) rootView, giftImage, nameText, nameMicText,
          numText, sendText);
    }
    // The thrown message is the fixed prefix followed by the full resource name, which in that
    // example is the entry for mTvNameMic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

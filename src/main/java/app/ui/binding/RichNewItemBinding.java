/*
 * Gives typed access to one row of the adapter_item_rich_new layout: a gift image, sender and
 * receiver header images, a border icon, a span-capable info text and two plain texts. inflate
 * builds the row and calls bind. bind looks up the seven children in a fixed order and builds the
 * binding only if every one is found. Otherwise it throws, naming the first missing id, so callers
 * never receive a binding with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RichNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final FrescoImageView fromHeaderImage;

  @NonNull
  public final FrescoImageView toHeaderImage;

  @NonNull
  public final ImageView richBorderIcon;

  /**
   * A span-aware text view type rather than a plain TextView. A view of another class under
   * qtvSendInfo fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView sendInfoText;

  @NonNull
  public final TextView eatWatermelonText;

  @NonNull
  public final TextView sendTimeText;

  private RichNewItemBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView giftImage,
      @NonNull FrescoImageView fromHeaderImage, @NonNull FrescoImageView toHeaderImage,
      @NonNull ImageView richBorderIcon, @NonNull QMUISpanTouchFixTextView sendInfoText,
      @NonNull TextView eatWatermelonText, @NonNull TextView sendTimeText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.fromHeaderImage = fromHeaderImage;
    this.toHeaderImage = toHeaderImage;
    this.richBorderIcon = richBorderIcon;
    this.sendInfoText = sendInfoText;
    this.eatWatermelonText = eatWatermelonText;
    this.sendTimeText = sendTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and no container's layout params apply
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the layout root, which bind
    // expects. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_rich_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNewItemBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups. If fivGift, fivHeaderFrom and fivHeaderTo resolve
    // but ivRichBorder does not, the exception names ivRichBorder and the remaining three ids are
    // not searched.
    int id;
    missingId: {
      id = R.id.fivGift;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.fivHeaderFrom;
      FrescoImageView fromHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fromHeaderImage == null) {
        break missingId;
      }

      id = R.id.fivHeaderTo;
      FrescoImageView toHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (toHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivRichBorder;
      ImageView richBorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (richBorderIcon == null) {
        break missingId;
      }

      id = R.id.qtvSendInfo;
      QMUISpanTouchFixTextView sendInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sendInfoText == null) {
        break missingId;
      }

      id = R.id.tvEatWatermelon;
      TextView eatWatermelonText = ViewBindings.findChildViewById(rootView, id);
      if (eatWatermelonText == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView sendTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeText == null) {
        break missingId;
      }

      // All seven children were found. The root cast is the last point of failure and requires a
      // LinearLayout top-level element.
      return new RichNewItemBinding((LinearLayout) rootView, giftImage, fromHeaderImage,
          toHeaderImage, richBorderIcon, sendInfoText, eatWatermelonText, sendTimeText);
    }
    // The numeric id is turned into its resource name only on this failure path, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

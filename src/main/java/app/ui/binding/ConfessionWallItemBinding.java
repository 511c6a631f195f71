/*
 * Wraps one confession-wall list item and exposes typed references to the sender's and receiver's
 * head, head-wear, medal and level images, a gift image, and text views for names, content, time,
 * like and comment. The two inflate overloads both end in bind, which can also be used on a view
 * that is already inflated. bind checks seventeen child IDs in a fixed order and builds the
 * instance only when every one is found, so each public field is non-null afterwards.
 * contentLayout is not looked up: it is the root LinearLayout itself. When the first ID is not
 * found, the remaining IDs are skipped and a NullPointerException reports that one ID by resource
 * name.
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
import com.hn.library.view.edit.HnSkinCenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_confession_wall.xml.
 */
public final class ConfessionWallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final ImageView sendCharmLevelIcon;

  @NonNull
  public final FrescoImageView sendHeadImage;

  @NonNull
  public final FrescoImageView sendHeadWearImage;

  @NonNull
  public final FrescoImageView sendMedalImage;

  @NonNull
  public final ImageView sendRichLevelIcon;

  @NonNull
  public final ImageView toCharmLevelIcon;

  @NonNull
  public final FrescoImageView toHeadImage;

  @NonNull
  public final FrescoImageView toHeadWearImage;

  @NonNull
  public final FrescoImageView toMedalImage;

  @NonNull
  public final ImageView toRichLevelIcon;

  /**
   * Holds the same object as root, so both references point to the item's outer LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found by ID under the root, so unlike contentLayout it is a separate LinearLayout inside the
   * item.
   */
  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final HnSkinCenterTextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final HnSkinCenterTextView likeText;

  @NonNull
  public final TextView sendNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView toNameText;

  private ConfessionWallItemBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView giftImage, @NonNull ImageView sendCharmLevelIcon,
      @NonNull FrescoImageView sendHeadImage, @NonNull FrescoImageView sendHeadWearImage,
      @NonNull FrescoImageView sendMedalImage, @NonNull ImageView sendRichLevelIcon,
      @NonNull ImageView toCharmLevelIcon, @NonNull FrescoImageView toHeadImage,
      @NonNull FrescoImageView toHeadWearImage, @NonNull FrescoImageView toMedalImage,
      @NonNull ImageView toRichLevelIcon, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout sendLayout, @NonNull HnSkinCenterTextView commentText,
      @NonNull TextView contentText, @NonNull HnSkinCenterTextView likeText,
      @NonNull TextView sendNameText, @NonNull TextView timeText, @NonNull TextView toNameText) {
    this.root = root;
    this.giftImage = giftImage;
    this.sendCharmLevelIcon = sendCharmLevelIcon;
    this.sendHeadImage = sendHeadImage;
    this.sendHeadWearImage = sendHeadWearImage;
    this.sendMedalImage = sendMedalImage;
    this.sendRichLevelIcon = sendRichLevelIcon;
    this.toCharmLevelIcon = toCharmLevelIcon;
    this.toHeadImage = toHeadImage;
    this.toHeadWearImage = toHeadWearImage;
    this.toMedalImage = toMedalImage;
    this.toRichLevelIcon = toRichLevelIcon;
    this.contentLayout = contentLayout;
    this.sendLayout = sendLayout;
    this.commentText = commentText;
    this.contentText = contentText;
    this.likeText = likeText;
    this.sendNameText = sendNameText;
    this.timeText = timeText;
    this.toNameText = toNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfessionWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfessionWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attachment happens
    // afterwards, because attaching during inflation would return the parent instead of the item
    // root that bind must receive. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_confession_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfessionWallItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID is written into id, so a break leaves id naming the first absent
    // view. For example, if mIvSendMedal is missing, giftImage through sendHeadWearImage were
    // found, the twelve later lookups never run, and the exception names mIvSendMedal.
    missingId: {
      id = R.id.mIvGiftImg;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mIvSendCharmLv;
      ImageView sendCharmLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendCharmLevelIcon == null) {
        break missingId;
      }

      id = R.id.mIvSendHead;
      FrescoImageView sendHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (sendHeadImage == null) {
        break missingId;
      }

      id = R.id.mIvSendHeadWear;
      FrescoImageView sendHeadWearImage = ViewBindings.findChildViewById(rootView, id);
      if (sendHeadWearImage == null) {
        break missingId;
      }

      id = R.id.mIvSendMedal;
      FrescoImageView sendMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (sendMedalImage == null) {
        break missingId;
      }

      id = R.id.mIvSendRichLv;
      ImageView sendRichLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendRichLevelIcon == null) {
        break missingId;
      }

      id = R.id.mIvToCharmLv;
      ImageView toCharmLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (toCharmLevelIcon == null) {
        break missingId;
      }

      id = R.id.mIvToHead;
      FrescoImageView toHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (toHeadImage == null) {
        break missingId;
      }

      id = R.id.mIvToHeadWear;
      FrescoImageView toHeadWearImage = ViewBindings.findChildViewById(rootView, id);
      if (toHeadWearImage == null) {
        break missingId;
      }

      id = R.id.mIvToMedal;
      FrescoImageView toMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (toMedalImage == null) {
        break missingId;
      }

      id = R.id.mIvToRichLv;
      ImageView toRichLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (toRichLevelIcon == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it can never take the missing-ID path. Its
      // position between the image lookups and mLlSend has no effect on which ID is reported. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mLlSend;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      HnSkinCenterTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvLike;
      HnSkinCenterTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.mTvSendName;
      TextView sendNameText = ViewBindings.findChildViewById(rootView, id);
      if (sendNameText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTvToName;
      TextView toNameText = ViewBindings.findChildViewById(rootView, id);
      if (toNameText == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list exactly, since many
      // arguments share a type and a swap would still compile. For example, exchanging
      // sendHeadImage and toHeadImage would silently bind the wrong avatar.
      return new ConfessionWallItemBinding((LinearLayout) rootView, giftImage, sendCharmLevelIcon,
          sendHeadImage, sendHeadWearImage, sendMedalImage, sendRichLevelIcon, toCharmLevelIcon,
          toHeadImage, toHeadWearImage, toMedalImage, toRichLevelIcon, contentLayout, sendLayout,
          commentText, contentText, likeText, sendNameText, timeText, toNameText);
    }
    // Only reached through a break. Converting the numeric ID to its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the layout_head_confession_wall layout so callers reach them through fields
 * instead of repeated lookups. The one-argument inflate delegates to the three-argument inflate,
 * which inflates the layout and hands its root to bind. bind finds each required descendant by
 * resource id, casts the root, and passes everything to the private constructor, which only stores
 * the references. The only state is these final fields, each set once at construction. If a
 * required view is absent, bind throws rather than returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;

public final class HeadConfessionWallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so callers get it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrescoImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ImageView toIcon;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final ImageView sendCharmLevel;

  @NonNull
  public final FrescoImageView sendHead;

  @NonNull
  public final FrescoImageView sendHeadWear;

  @NonNull
  public final FrescoImageView sendMedal;

  @NonNull
  public final ImageView sendRichLevel;

  @NonNull
  public final ImageView toCharmLevel;

  @NonNull
  public final FrescoImageView toHead;

  @NonNull
  public final FrescoImageView toHeadWear;

  @NonNull
  public final FrescoImageView toMedal;

  @NonNull
  public final ImageView toRichLevel;

  /**
   * Same object as rootLayout: bind fills both from rootView, so changes made through either
   * affect the same view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final HnSkinCenterTextView commentText;

  @NonNull
  public final SuperTextView contentText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final HnSkinCenterTextView likeText;

  @NonNull
  public final TextView sendNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView toNameText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. The arguments are positional, so swapping two of the same type, such as sendHead
   * and toHead, still compiles but wires the wrong views.
   */
  private HeadConfessionWallBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrescoImageView emptyImage, @NonNull TextView emptyText,
      @NonNull ImageView sendIcon, @NonNull ImageView toIcon,
      @NonNull LinearLayout emptyView, @NonNull FrescoImageView giftImage,
      @NonNull ImageView sendCharmLevel, @NonNull FrescoImageView sendHead,
      @NonNull FrescoImageView sendHeadWear, @NonNull FrescoImageView sendMedal,
      @NonNull ImageView sendRichLevel, @NonNull ImageView toCharmLevel,
      @NonNull FrescoImageView toHead, @NonNull FrescoImageView toHeadWear,
      @NonNull FrescoImageView toMedal, @NonNull ImageView toRichLevel,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout sendLayout,
      @NonNull HnSkinCenterTextView commentText, @NonNull SuperTextView contentText,
      @NonNull TextView countDownText, @NonNull HnSkinCenterTextView likeText,
      @NonNull TextView sendNameText, @NonNull TextView timeText,
      @NonNull TextView toNameText) {
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.sendIcon = sendIcon;
    this.toIcon = toIcon;
    this.emptyView = emptyView;
    this.giftImage = giftImage;
    this.sendCharmLevel = sendCharmLevel;
    this.sendHead = sendHead;
    this.sendHeadWear = sendHeadWear;
    this.sendMedal = sendMedal;
    this.sendRichLevel = sendRichLevel;
    this.toCharmLevel = toCharmLevel;
    this.toHead = toHead;
    this.toHeadWear = toHeadWear;
    this.toMedal = toMedal;
    this.toRichLevel = toRichLevel;
    this.rootContainer = rootContainer;
    this.sendLayout = sendLayout;
    this.commentText = commentText;
    this.contentText = contentText;
    this.countDownText = countDownText;
    this.likeText = likeText;
    this.sendNameText = sendNameText;
    this.timeText = timeText;
    this.toNameText = toNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeadConfessionWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root element's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadConfessionWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater then returns the
    // layout's own root rather than the parent, and that root is what bind needs. parent is still
    // used to build its layout parameters.
    View root = inflater.inflate(R.layout.layout_head_confession_wall, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view holding these ids beneath it. Lookups run
   * top to bottom and stop at the first one that returns null.
   */
  @NonNull
  public static HeadConfessionWallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the only way to leave it
    // normally is the return at its end.
    missingId: {
      id = R.id.empty_img;
      // Null here means no view under rootView carries this id, and the block is abandoned at
      // once.
      FrescoImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ivsend;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.ivto;
      ImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mIvGiftImg;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mIvSendCharmLv;
      ImageView sendCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (sendCharmLevel == null) {
        break missingId;
      }

      id = R.id.mIvSendHead;
      FrescoImageView sendHead = ViewBindings.findChildViewById(rootView, id);
      if (sendHead == null) {
        break missingId;
      }

      id = R.id.mIvSendHeadWear;
      FrescoImageView sendHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (sendHeadWear == null) {
        break missingId;
      }

      id = R.id.mIvSendMedal;
      FrescoImageView sendMedal = ViewBindings.findChildViewById(rootView, id);
      if (sendMedal == null) {
        break missingId;
      }

      id = R.id.mIvSendRichLv;
      ImageView sendRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (sendRichLevel == null) {
        break missingId;
      }

      id = R.id.mIvToCharmLv;
      ImageView toCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (toCharmLevel == null) {
        break missingId;
      }

      id = R.id.mIvToHead;
      FrescoImageView toHead = ViewBindings.findChildViewById(rootView, id);
      if (toHead == null) {
        break missingId;
      }

      id = R.id.mIvToHeadWear;
      FrescoImageView toHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (toHeadWear == null) {
        break missingId;
      }

      id = R.id.mIvToMedal;
      FrescoImageView toMedal = ViewBindings.findChildViewById(rootView, id);
      if (toMedal == null) {
        break missingId;
      }

      id = R.id.mIvToRichLv;
      ImageView toRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (toRichLevel == null) {
        break missingId;
      }

      // Not a lookup: the root itself is this container. A root of another type fails with
      // ClassCastException here rather than with the missing-view message.
      LinearLayout rootContainer = (LinearLayout) rootView;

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
      SuperTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvCountDown;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for rootLayout, giving
      // the same object as rootContainer.
      return new HeadConfessionWallBinding((LinearLayout) rootView, emptyImage, emptyText,
          sendIcon, toIcon, emptyView, giftImage, sendCharmLevel, sendHead, sendHeadWear, sendMedal, sendRichLevel, toCharmLevel, toHead, toHeadWear, toMedal, toRichLevel, rootContainer, sendLayout, commentText, contentText, countDownText, likeText, sendNameText, timeText, toNameText);
    }
    // Worked case: if empty_img exists but empty_text does not, the break leaves id equal to
    // R.id.empty_text. getResourceName then turns it into the full package:id/empty_text name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; callers receive no binding at all rather
    // than one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

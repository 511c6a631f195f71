/*
 * Holds typed references to the RelativeLayout root of
 * R.layout.adapter_item_room_public_chat_nomal_emotion_msg and fifteen required descendants: eight
 * FrescoImageViews, three ImageViews, two HnSkinTextViews, a LinearLayout and a nested
 * RelativeLayout. Both inflate overloads inflate unattached, optionally add the result to the
 * parent, and call bind. bind resolves the fifteen ids strictly in declaration order. The first
 * lookup that returns null ends the search, and its id becomes a resource name for the
 * NullPointerException, so an instance either has every field set or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicChatEmotionMsgBinding implements ViewBinding {
  /**
   * The outer RelativeLayout; rlMsgContent is a different RelativeLayout found inside it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final FrescoImageView ivBigLeftBottom;

  @NonNull
  public final FrescoImageView ivBigRightBottom;

  @NonNull
  public final FrescoImageView ivGiftEmotion;

  @NonNull
  public final ImageView ivGoodNumber;

  @NonNull
  public final ImageView ivGuradType;

  @NonNull
  public final FrescoImageView ivLeftBottom;

  @NonNull
  public final FrescoImageView ivLeftTop;

  /**
   * Typed as HnSkinTextView despite the iv prefix; the view under R.id.mIvNewUser must be of that
   * class or bind's assignment fails.
   */
  @NonNull
  public final HnSkinTextView ivNewUser;

  @NonNull
  public final FrescoImageView ivRightBottom;

  @NonNull
  public final FrescoImageView ivRightTop;

  @NonNull
  public final FrescoImageView ivUserHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final HnSkinTextView tvName;

  /**
   * Its id, R.id.rlMsgContent, is the only one here without the m prefix, and it is checked last.
   */
  @NonNull
  public final RelativeLayout rlMsgContent;

  /**
   * Private, so only bind can create an instance, and it does so only after all fifteen views were
   * found.
   */
  private RoomPublicChatEmotionMsgBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivAdmin, @NonNull FrescoImageView ivBigLeftBottom,
      @NonNull FrescoImageView ivBigRightBottom, @NonNull FrescoImageView ivGiftEmotion,
      @NonNull ImageView ivGoodNumber, @NonNull ImageView ivGuradType,
      @NonNull FrescoImageView ivLeftBottom, @NonNull FrescoImageView ivLeftTop,
      @NonNull HnSkinTextView ivNewUser, @NonNull FrescoImageView ivRightBottom,
      @NonNull FrescoImageView ivRightTop, @NonNull FrescoImageView ivUserHead,
      @NonNull LinearLayout llName, @NonNull HnSkinTextView tvName,
      @NonNull RelativeLayout rlMsgContent) {
    this.root = root;
    this.ivAdmin = ivAdmin;
    this.ivBigLeftBottom = ivBigLeftBottom;
    this.ivBigRightBottom = ivBigRightBottom;
    this.ivGiftEmotion = ivGiftEmotion;
    this.ivGoodNumber = ivGoodNumber;
    this.ivGuradType = ivGuradType;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivNewUser = ivNewUser;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
    this.ivUserHead = ivUserHead;
    this.llName = llName;
    this.tvName = tvName;
    this.rlMsgContent = rlMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPublicChatEmotionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPublicChatEmotionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_nomal_emotion_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPublicChatEmotionMsgBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvAdmin;
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.mIvBigLeftBottom;
      // Each of the eight FrescoImageView lookups casts to that class, so a plain ImageView under
      // one of these ids throws ClassCastException instead of taking the missing-id path.
      FrescoImageView ivBigLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLeftBottom == null) {
        break missingId;
      }

      id = R.id.mIvBigRightBottom;
      FrescoImageView ivBigRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBigRightBottom == null) {
        break missingId;
      }

      id = R.id.mIvGiftEmotion;
      FrescoImageView ivGiftEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEmotion == null) {
        break missingId;
      }

      id = R.id.mIvGoodNumber;
      ImageView ivGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodNumber == null) {
        break missingId;
      }

      id = R.id.mIvGuradType;
      ImageView ivGuradType = ViewBindings.findChildViewById(rootView, id);
      if (ivGuradType == null) {
        break missingId;
      }

      id = R.id.mIvLeftBottom;
      FrescoImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.mIvLeftTop;
      FrescoImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.mIvNewUser;
      HnSkinTextView ivNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.mIvRightBottom;
      FrescoImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.mIvRightTop;
      FrescoImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last, so a layout missing both this view and mIvAdmin reports only mIvAdmin.
      id = R.id.rlMsgContent;
      RelativeLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgContent == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new RoomPublicChatEmotionMsgBinding((RelativeLayout) rootView, ivAdmin,
          ivBigLeftBottom, ivBigRightBottom, ivGiftEmotion, ivGoodNumber, ivGuradType, ivLeftBottom,
          ivLeftTop, ivNewUser, ivRightBottom, ivRightTop, ivUserHead, llName, tvName, rlMsgContent);
    }
    // id holds the failed lookup's value at this point, because each assignment precedes its check
    // and the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

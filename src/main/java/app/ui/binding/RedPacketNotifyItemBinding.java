/*
 * Binds an item layout with a RelativeLayout root to eight required child views. The children mix
 * plain image views, an image-loading view, a layout and skin text views. inflate creates the
 * layout and defers to bind. bind searches for the IDs in a fixed order and stops at the first one
 * not found, throwing NullPointerException with its resource name. Each field is final and set
 * once in the private constructor, so a binding cannot be repointed at other views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedPacketNotifyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adminIcon;

  @NonNull
  public final ImageView goodNumberIcon;

  @NonNull
  public final ImageView guardTypeIcon;

  @NonNull
  public final HnSkinTextView newUserBadge;

  @NonNull
  public final FrescoImageView userHeadImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final HnSkinTextView nameText;

  private RedPacketNotifyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adminIcon, @NonNull ImageView goodNumberIcon,
      @NonNull ImageView guardTypeIcon, @NonNull HnSkinTextView newUserBadge,
      @NonNull FrescoImageView userHeadImage, @NonNull LinearLayout nameLayout,
      @NonNull TextView contentText, @NonNull HnSkinTextView nameText) {
    this.rootView = rootView;
    this.adminIcon = adminIcon;
    this.goodNumberIcon = goodNumberIcon;
    this.guardTypeIcon = guardTypeIcon;
    this.newUserBadge = newUserBadge;
    this.userHeadImage = userHeadImage;
    this.nameLayout = nameLayout;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no container layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind requires;
    // attaching is done next by addView. That call fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_redpacket_all_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketNotifyItemBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported, so the message names the first
    // absent child in lookup order.
    int id;
    missingId: {
      id = R.id.mIvAdmin;
      ImageView adminIcon = ViewBindings.findChildViewById(rootView, id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.mIvGoodNumber;
      ImageView goodNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodNumberIcon == null) {
        break missingId;
      }

      id = R.id.mIvGuradType;
      ImageView guardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (guardTypeIcon == null) {
        break missingId;
      }

      id = R.id.mIvNewUser;
      // The field type comes from this assignment, not from the ID's name: the view under
      // mIvNewUser must be an HnSkinTextView or the implicit cast throws ClassCastException.
      HnSkinTextView newUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (newUserBadge == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // mTvName is also expected to be an HnSkinTextView; a plain TextView with this ID would fail
      // the same implicit cast.
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Only after all eight lookups succeed is the root cast to RelativeLayout; a root of another
      // type throws ClassCastException here.
      return new RedPacketNotifyItemBinding((RelativeLayout) rootView, adminIcon, goodNumberIcon,
          guardTypeIcon, newUserBadge, userHeadImage, nameLayout, contentText, nameText);
    }
    // Converts the numeric ID to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

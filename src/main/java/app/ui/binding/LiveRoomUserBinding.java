/*
 * Binds the live room user list item, a RelativeLayout whose nine required descendants (three
 * icons, a head image, a right icon, a name text, two nested layouts and a follow text) become
 * public fields, plus the root itself as rootLayout. inflate builds the view without letting the
 * inflater attach it and passes the root to bind. bind looks the children up in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names that resource, so a
 * returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView cpIcon;

  @NonNull
  public final ImageView adminIcon;

  @NonNull
  public final ImageView goodNumberIcon;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final HnImageView rightIcon;

  /**
   * Refers to the same RelativeLayout as root, set by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout onlineUserEndLayout;

  @NonNull
  public final TextView followText;

  private LiveRoomUserBinding(@NonNull RelativeLayout root, @NonNull ImageView cpIcon,
      @NonNull ImageView adminIcon, @NonNull ImageView goodNumberIcon,
      @NonNull FrescoImageView headImage, @NonNull HnImageView rightIcon,
      @NonNull RelativeLayout rootLayout, @NonNull HnSkinTextView nameText,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout onlineUserEndLayout,
      @NonNull TextView followText) {
    this.root = root;
    this.cpIcon = cpIcon;
    this.adminIcon = adminIcon;
    this.goodNumberIcon = goodNumberIcon;
    this.headImage = headImage;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.onlineUserEndLayout = onlineUserEndLayout;
    this.followText = followText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the item root, not parent; parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_live_room_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each, so a break leaves id at the
      // failing view; e.g. with ivCp and mIvAdmin present but mIvGoodNumber absent, the exception
      // names mIvGoodNumber and later views are never searched.
      id = R.id.ivCp;
      ImageView cpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpIcon == null) {
        break missingId;
      }

      id = R.id.mIvAdmin;
      ImageView adminIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.mIvGoodNumber;
      ImageView goodNumberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodNumberIcon == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      // Each cast assumes the layout declares that view type; a different type fails with
      // ClassCastException here rather than yielding null.
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      HnImageView rightIcon = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      RelativeLayout rootLayout;
      // The root needs no lookup or null check, since rootView itself was passed in.
      rootLayout = (RelativeLayout) rootView;

      id = R.id.mTvName;
      HnSkinTextView nameText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rlOnlineUserEnd;
      RelativeLayout onlineUserEndLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlineUserEndLayout == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView followText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field; rootLayout and root end up the
      // same object.
      return new LiveRoomUserBinding((RelativeLayout) rootView, cpIcon, adminIcon, goodNumberIcon,
          headImage, rightIcon, rootLayout, nameText, headerLayout, onlineUserEndLayout,
          followText);
    }
    // Reached only through a break, so id is always one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_live_room_user; rootLayout is the root itself, and the other nine
 * views are required children.
 */
public final class LiveRoomUserBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final ImageView cpIcon;

  @b0_2
  public final ImageView adminIcon;

  @b0_2
  public final ImageView goodNumberIcon;

  @b0_2
  public final FrescoImageView headImage;

  @b0_2
  public final HnImageView rightIcon;

  @b0_2
  public final RelativeLayout rootLayout;

  @b0_2
  public final HnSkinTextView nameText;

  @b0_2
  public final RelativeLayout headerLayout;

  @b0_2
  public final RelativeLayout onlineUserEndLayout;

  @b0_2
  public final TextView followText;

  private LiveRoomUserBinding(@b0_2 RelativeLayout root, @b0_2 ImageView cpIcon,
      @b0_2 ImageView adminIcon, @b0_2 ImageView goodNumberIcon,
      @b0_2 FrescoImageView headImage, @b0_2 HnImageView rightIcon,
      @b0_2 RelativeLayout rootLayout, @b0_2 HnSkinTextView nameText,
      @b0_2 RelativeLayout headerLayout, @b0_2 RelativeLayout onlineUserEndLayout,
      @b0_2 TextView followText) {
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
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static LiveRoomUserBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static LiveRoomUserBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand below keeps the root from being attached twice.
    View root = inflater.inflate(R.layout.adapter_live_room_user, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static LiveRoomUserBinding bind(@b0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which name is reported: ivCp first, tvFollow last.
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
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      HnImageView rightIcon = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is left unchanged and cannot name it.
      RelativeLayout rootLayout;
      // The same object is passed as both root and rootLayout.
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

      // All nine children were found before this point.
      return new LiveRoomUserBinding((RelativeLayout) rootView, cpIcon, adminIcon, goodNumberIcon,
          headImage, rightIcon, rootLayout, nameText, headerLayout, onlineUserEndLayout,
          followText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

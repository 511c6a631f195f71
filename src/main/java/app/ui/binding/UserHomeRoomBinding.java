/*
 * Binds the user home room item layout, whose root is a swipe menu layout, to fourteen typed view
 * fields. bind looks up thirteen children by id in a fixed order and takes swipeMenu as the root
 * itself, so swipeMenu and getRoot point to the same view. The instance is built only when every
 * lookup succeeds; the first missing id ends the search and is reported in a NullPointerException.
 * Fields are final and set once, so the instance stays tied to the tree passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.bellenor.live.widget.SwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeRoomBinding implements ViewBinding {
  /**
   * Same object as swipeMenu; kept private and exposed through getRoot.
   */
  @NonNull
  private final SwipeMenuLayout root;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout roomTypeLayout;

  @NonNull
  public final FrameLayout stateFrame;

  @NonNull
  public final ImageView adminIcon;

  @NonNull
  public final FrescoImageView gifImage;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final HnImageView lockIcon;

  @NonNull
  public final HnImageView stateIcon;

  @NonNull
  public final RelativeLayout clickLayout;

  /**
   * Not a child of the root but the root itself, assigned by a cast in bind.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final HnSkinTextView roomIdText;

  @NonNull
  public final HnSkinTextView roomNameText;

  @NonNull
  public final TextView roomTypeNameText;

  private UserHomeRoomBinding(@NonNull SwipeMenuLayout root,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout roomTypeLayout,
      @NonNull FrameLayout stateFrame, @NonNull ImageView adminIcon,
      @NonNull FrescoImageView gifImage, @NonNull FrescoImageView headImage,
      @NonNull HnImageView lockIcon, @NonNull HnImageView stateIcon,
      @NonNull RelativeLayout clickLayout, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView deleteText, @NonNull HnSkinTextView roomIdText,
      @NonNull HnSkinTextView roomNameText, @NonNull TextView roomTypeNameText) {
    this.root = root;
    this.titleLayout = titleLayout;
    this.roomTypeLayout = roomTypeLayout;
    this.stateFrame = stateFrame;
    this.adminIcon = adminIcon;
    this.gifImage = gifImage;
    this.headImage = headImage;
    this.lockIcon = lockIcon;
    this.stateIcon = stateIcon;
    this.clickLayout = clickLayout;
    this.swipeMenu = swipeMenu;
    this.deleteText = deleteText;
    this.roomIdText = roomIdText;
    this.roomNameText = roomNameText;
    this.roomTypeNameText = roomTypeNameText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return this item's root rather than the parent, which bind
    // requires. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_user_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeRoomBinding bind(@NonNull View rootView) {
    // Updated before each of the thirteen lookups, so the failure path reports the view that was
    // actually missing.
    int id;
    // Each null result breaks out here and skips construction. The block returns only when every
    // lookup has produced a view.
    missingId: {
      id = R.id.llTitle;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.llUserHomeRoomType;
      LinearLayout roomTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.mFlState;
      FrameLayout stateFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateFrame == null) {
        break missingId;
      }

      id = R.id.mIvAdmin;
      ImageView adminIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adminIcon == null) {
        break missingId;
      }

      id = R.id.mIvGIF;
      FrescoImageView gifImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvLock;
      HnImageView lockIcon = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.mIvState;
      HnImageView stateIcon = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.mRlClick;
      RelativeLayout clickLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search looks only below the
      // root. A root of another class throws ClassCastException here, after the first nine
      // lookups.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.mTvDelete;
      TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.mTvRoomId;
      HnSkinTextView roomIdText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      HnSkinTextView roomNameText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeName;
      TextView roomTypeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNameText == null) {
        break missingId;
      }

      // The same root reference is passed twice, as root and as swipeMenu.
      return new UserHomeRoomBinding((SwipeMenuLayout) rootView, titleLayout, roomTypeLayout,
          stateFrame, adminIcon, gifImage, headImage, lockIcon, stateIcon, clickLayout, swipeMenu,
          deleteText, roomIdText, roomNameText, roomTypeNameText);
    }
    // For example, if mIvLock is absent, the six views before it are found and id holds mIvLock
    // when the break happens, so the message names it. mIvState and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the RelativeLayout root of the adapter_user_home_room_result layout
 * and ten views inside it: three FrescoImageView images, two LinearLayouts, two ImageViews, two
 * HnSkinTextViews and a TextView. The root also appears as rootLayout, obtained by a cast instead
 * of a lookup. Both inflate overloads end in bind, which checks the ten ids in a fixed order,
 * ivTagType first and tvRoomTypeName last. It throws a NullPointerException naming the first
 * absent id, so a returned binding has every field non-null and fixed for its lifetime.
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

public final class UserHomeRoomResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView tagTypeImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout userHomeRoomTypeLayout;

  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final FrescoImageView gifImage;

  @NonNull
  public final FrescoImageView headImage;

  /**
   * The same object as rootView, the root itself rather than a descendant found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found by R.id.mRlSuo and typed ImageView, so the view under that id must be an ImageView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView lockImage;

  /**
   * roomIdText and roomNameText are HnSkinTextView, so their ids must point at views of that type,
   * not at a plain TextView.
   */
  @NonNull
  public final HnSkinTextView roomIdText;

  @NonNull
  public final HnSkinTextView roomNameText;

  @NonNull
  public final TextView roomTypeNameText;

  /**
   * rootView and rootLayout always receive the same reference from bind.
   */
  private UserHomeRoomResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView tagTypeImage, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout userHomeRoomTypeLayout, @NonNull ImageView adminImage,
      @NonNull FrescoImageView gifImage, @NonNull FrescoImageView headImage,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView lockImage,
      @NonNull HnSkinTextView roomIdText, @NonNull HnSkinTextView roomNameText,
      @NonNull TextView roomTypeNameText) {
    this.rootView = rootView;
    this.tagTypeImage = tagTypeImage;
    this.titleLayout = titleLayout;
    this.userHomeRoomTypeLayout = userHomeRoomTypeLayout;
    this.adminImage = adminImage;
    this.gifImage = gifImage;
    this.headImage = headImage;
    this.rootLayout = rootLayout;
    this.lockImage = lockImage;
    this.roomIdText = roomIdText;
    this.roomNameText = roomNameText;
    this.roomTypeNameText = roomTypeNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeRoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeRoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root, with layout params from parent when one is
    // given.
    View root = inflater.inflate(R.layout.adapter_user_home_room_result, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeRoomResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The ten lookups run in source order, and a layout lacking several ids reports only the
    // earliest. For example, missing both mIvHead and mTvRoomId reports mIvHead, because the block
    // exits before mTvRoomId is searched.
    missingId: {
      id = R.id.ivTagType;
      FrescoImageView tagTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (tagTypeImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.llUserHomeRoomType;
      LinearLayout userHomeRoomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHomeRoomTypeLayout == null) {
        break missingId;
      }

      id = R.id.mIvAdmin;
      ImageView adminImage = ViewBindings.findChildViewById(rootView, id);
      if (adminImage == null) {
        break missingId;
      }

      id = R.id.mIvGIF;
      FrescoImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. A root that is not a RelativeLayout throws
      // ClassCastException at this line, after the six earlier children have already been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mRlSuo;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mTvRoomId;
      HnSkinTextView roomIdText = ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      HnSkinTextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeName;
      TextView roomTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNameText == null) {
        break missingId;
      }

      // The same root reference fills both rootView and rootLayout; this second cast cannot fail
      // once the one above has passed.
      return new UserHomeRoomResultBinding((RelativeLayout) rootView, tagTypeImage, titleLayout,
          userHomeRoomTypeLayout, adminImage, gifImage, headImage, rootLayout, lockImage,
          roomIdText, roomNameText, roomTypeNameText);
    }
    // Example: if only tvRoomTypeName is missing, id is R.id.tvRoomTypeName after nine successful
    // lookups, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so no binding with a null field is ever returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

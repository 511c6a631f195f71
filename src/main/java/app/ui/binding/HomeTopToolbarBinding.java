/*
 * Binds the home_top_toolbar layout, a RelativeLayout root with fourteen looked-up child views, to
 * public final fields. inflate builds the tree detached, optionally adds it to the parent and
 * passes the root to bind. bind resolves children one at a time in declaration order and stops at
 * the first absent one, throwing a NullPointerException that names its resource. Callers get
 * either a fully populated binding or an exception, never a partial one. The root itself is
 * exposed both through getRoot and as rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.HnHeadWearContainerView;

public final class HomeTopToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final ImageView ivAddDiamond;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final HnHeadWearContainerView ivHeadWear;

  @NonNull
  public final FrescoImageView mIvHomeTopHead;

  @NonNull
  public final ImageView mIvHomeTopHeadBg;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final ImageView mIvTopCreateRoom;

  @NonNull
  public final ImageView mIvTopList;

  /**
   * Not a child view: this is the root RelativeLayout again, the same instance rootView holds.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  /**
   * Typed as plain View, so a view of any class under that id is accepted.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout rlHomeAvatar;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes the root first, then the fields in declaration order; bind supplies each argument
   * already checked for null.
   */
  private HomeTopToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout depositLayout, @NonNull ImageView ivAddDiamond,
      @NonNull FrescoImageView ivAvatar, @NonNull HnHeadWearContainerView ivHeadWear,
      @NonNull FrescoImageView mIvHomeTopHead, @NonNull ImageView mIvHomeTopHeadBg,
      @NonNull ImageView mIvSearch, @NonNull ImageView mIvTopCreateRoom,
      @NonNull ImageView mIvTopList, @NonNull RelativeLayout rootContainer,
      @NonNull SlidingTabLayout mSlidTab, @NonNull View redDot,
      @NonNull RelativeLayout rlHomeAvatar, @NonNull TextView tvDiamond,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.depositLayout = depositLayout;
    this.ivAddDiamond = ivAddDiamond;
    this.ivAvatar = ivAvatar;
    this.ivHeadWear = ivHeadWear;
    this.mIvHomeTopHead = mIvHomeTopHead;
    this.mIvHomeTopHeadBg = mIvHomeTopHeadBg;
    this.mIvSearch = mIvSearch;
    this.mIvTopCreateRoom = mIvTopCreateRoom;
    this.mIvTopList = mIvTopList;
    this.rootContainer = rootContainer;
    this.mSlidTab = mSlidTab;
    this.redDot = redDot;
    this.rlHomeAvatar = rlHomeAvatar;
    this.tvDiamond = tvDiamond;
    this.tvUsername = tvUsername;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout parameters without attaching; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath the root rather than
   * matching the root itself. That is why rootContainer comes from a cast instead of a lookup.
   */
  @NonNull
  public static HomeTopToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.depositLayout;
      LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.ivAddDiamond;
      ImageView ivAddDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiamond == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeadWear;
      HnHeadWearContainerView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.mIvHomeTopHead;
      FrescoImageView mIvHomeTopHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHomeTopHead == null) {
        break missingId;
      }

      id = R.id.mIvHomeTopHeadBg;
      ImageView mIvHomeTopHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvHomeTopHeadBg == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mIvTopCreateRoom;
      ImageView mIvTopCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopCreateRoom == null) {
        break missingId;
      }

      id = R.id.mIvTopList;
      ImageView mIvTopList = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopList == null) {
        break missingId;
      }

      // Here the cast sits mid-sequence. A missing view from depositLayout through mIvTopList is
      // reported before a wrong root type. A wrong root type is reported before a missing mSlidTab
      // or any later view.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rlHomeAvatar;
      RelativeLayout rlHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeAvatar == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, one through this cast and one through
      // the earlier one.
      return new HomeTopToolbarBinding((RelativeLayout) rootView, depositLayout, ivAddDiamond,
          ivAvatar, ivHeadWear, mIvHomeTopHead, mIvHomeTopHeadBg, mIvSearch, mIvTopCreateRoom,
          mIvTopList, rootContainer, mSlidTab, redDot, rlHomeAvatar, tvDiamond, tvUsername);
    }
    // Example: if every view up to mIvTopList exists but mSlidTab does not, id was last set to
    // R.id.mSlidTab, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_room_radio_guard_buy layout, a LinearLayout root, to typed fields for eleven
 * child views: three ImageViews, a FrescoImageView, a top container, a tab layout, and several
 * text and divider views. The inflate overloads build the view tree and pass it to bind, which
 * resolves each child by id in declaration order, casts the root and calls the private
 * constructor. Any missing child aborts bind with an exception naming its resource id, so a
 * returned instance never has a null field.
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

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.view.edit.HnSkinCenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRadioGuardBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CommonTabLayout slidTab;

  @NonNull
  public final TextView tvGuardName;

  @NonNull
  public final HnSkinCenterTextView tvOpen;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  private RoomRadioGuardBuyBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull ImageView ivThree,
      @NonNull FrescoImageView ivImg, @NonNull RelativeLayout rlTop,
      @NonNull CommonTabLayout slidTab, @NonNull TextView tvGuardName,
      @NonNull HnSkinCenterTextView tvOpen, @NonNull TextView tvRoomName,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.root = root;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivImg = ivImg;
    this.rlTop = rlTop;
    this.slidTab = slidTab;
    this.tvGuardName = tvGuardName;
    this.tvOpen = tvOpen;
    this.tvRoomName = tvRoomName;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomRadioGuardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRadioGuardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the layout take parent-based parameters without
    // being attached twice. If attachToParent is true with a null parent, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_room_radio_guard_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRadioGuardBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. The code after the block turns that id into a resource name for the message.
    missingId: {
      // Field names are not derived from ids in this class: ivOne comes from mIv1 and tvGuardName
      // from mTvGuradName. Renaming an id in the layout therefore means editing the matching R.id
      // reference in bind.
      id = R.id.mIv1;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // slidTab must be a CommonTabLayout. findChildViewById returns the view as the requested
      // type, so a view under this id of another type fails at this assignment with a
      // ClassCastException.
      id = R.id.mSlidTab;
      CommonTabLayout slidTab = ViewBindings.findChildViewById(rootView, id);
      if (slidTab == null) {
        break missingId;
      }

      id = R.id.mTvGuradName;
      TextView tvGuardName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardName == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      HnSkinCenterTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.mViewLineLeft;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.mViewLineRight;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all eleven lookups pass; a root of
      // another type then throws ClassCastException.
      return new RoomRadioGuardBuyBinding((LinearLayout) rootView, ivOne, ivTwo, ivThree, ivImg,
          rlTop, slidTab, tvGuardName, tvOpen, tvRoomName, viewLineLeft, viewLineRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

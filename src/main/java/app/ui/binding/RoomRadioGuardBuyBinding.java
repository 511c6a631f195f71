package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.NonNull2;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.view.edit.HnSkinCenterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_room_radio_guard_buy, which holds the LinearLayout root and eleven child
 * views that must all be present. Construct it only through inflate or bind.
 */
public final class RoomRadioGuardBuyBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout root;

  @NonNull2
  public final ImageView ivOne;

  @NonNull2
  public final ImageView ivTwo;

  @NonNull2
  public final ImageView ivThree;

  @NonNull2
  public final FrescoImageView ivImg;

  @NonNull2
  public final RelativeLayout rlTop;

  @NonNull2
  public final CommonTabLayout slidTab;

  @NonNull2
  public final TextView tvGuardName;

  @NonNull2
  public final HnSkinCenterTextView tvOpen;

  @NonNull2
  public final TextView tvRoomName;

  @NonNull2
  public final View viewLineLeft;

  @NonNull2
  public final View viewLineRight;

  private RoomRadioGuardBuyBinding(@NonNull2 LinearLayout root,
      @NonNull2 ImageView ivOne, @NonNull2 ImageView ivTwo, @NonNull2 ImageView ivThree,
      @NonNull2 FrescoImageView ivImg, @NonNull2 RelativeLayout rlTop,
      @NonNull2 CommonTabLayout slidTab, @NonNull2 TextView tvGuardName,
      @NonNull2 HnSkinCenterTextView tvOpen, @NonNull2 TextView tvRoomName,
      @NonNull2 View viewLineLeft, @NonNull2 View viewLineRight) {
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
  @NonNull2
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull2
  public static RoomRadioGuardBuyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RoomRadioGuardBuyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the inflater uses parent only for
    // layout params. Adding the view by hand afterwards keeps the returned root equal to the
    // layout's root view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_room_radio_guard_buy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RoomRadioGuardBuyBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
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

      id = R.id.mSlidTab;
      CommonTabLayout slidTab = ViewBindings.findChildViewById(rootView, id);
      if (slidTab == null) {
        break missingId;
      }

      // The resource id is spelled mTvGuradName and the field tvGuardName. Renaming the id in the
      // layout requires the same rename here.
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

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new RoomRadioGuardBuyBinding((LinearLayout) rootView, ivOne, ivTwo, ivThree, ivImg,
          rlTop, slidTab, tvGuardName, tvOpen, tvRoomName, viewLineLeft, viewLineRight);
    }
    // This line is reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

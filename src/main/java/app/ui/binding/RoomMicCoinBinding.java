/*
 * Resolves the views of adapter_room_mic_coin, a RelativeLayout root with a FrescoImageView, a
 * LinearLayout and four TextViews, into final fields. bind checks the six children in a fixed
 * order and constructs the binding only once all are present; inflate is a thin front that
 * inflates the layout, optionally attaches it and calls bind. The fields never change after
 * construction, so any holder of the binding can read them repeatedly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMicCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView img;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView allCoinText;

  @NonNull
  public final TextView micText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userCoinText;

  private RoomMicCoinBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView img,
      @NonNull LinearLayout rightLayout, @NonNull TextView allCoinText,
      @NonNull TextView micText, @NonNull TextView timeText, @NonNull TextView userCoinText) {
    this.root = root;
    this.img = img;
    this.rightLayout = rightLayout;
    this.allCoinText = allCoinText;
    this.micText = micText;
    this.timeText = timeText;
    this.userCoinText = userCoinText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomMicCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control
    // while still using parent for layout params.
    View root = inflater.inflate(R.layout.adapter_room_mic_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With six required children, a layout missing both mTvMic and mTvTime reports only mTvMic;
    // mTvTime is named only once mTvMic exists.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The result is cast to LinearLayout, so the view with this id must be a LinearLayout or
      // subclass; otherwise the cast throws ClassCastException instead of reaching the missing-id
      // path.
      id = R.id.mLlRight;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.mTvAllCoin;
      TextView allCoinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allCoinText == null) {
        break missingId;
      }

      id = R.id.mTvMic;
      TextView micText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTvUserCoin;
      TextView userCoinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCoinText == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null, matching the @NonNull annotations on
      // the fields.
      return new RoomMicCoinBinding((RelativeLayout) rootView, img, rightLayout, allCoinText,
          micText, timeText, userCoinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the six views of the room mic coin item; every field is non-null once bind returns.
 */
public final class RoomMicCoinBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout root;

  @NonNull2
  public final FrescoImageView img;

  @NonNull2
  public final LinearLayout rightLayout;

  @NonNull2
  public final TextView allCoinText;

  @NonNull2
  public final TextView micText;

  @NonNull2
  public final TextView timeText;

  @NonNull2
  public final TextView userCoinText;

  private RoomMicCoinBinding(@NonNull2 RelativeLayout root, @NonNull2 FrescoImageView img,
      @NonNull2 LinearLayout rightLayout, @NonNull2 TextView allCoinText,
      @NonNull2 TextView micText, @NonNull2 TextView timeText, @NonNull2 TextView userCoinText) {
    this.root = root;
    this.img = img;
    this.rightLayout = rightLayout;
    this.allCoinText = allCoinText;
    this.micText = micText;
    this.timeText = timeText;
    this.userCoinText = userCoinText;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull2
  public static RoomMicCoinBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RoomMicCoinBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the same path works whether or not the caller wants it
    // attached.
    View root = inflater.inflate(R.layout.adapter_room_mic_coin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RoomMicCoinBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so the error reports
    // only the first missing view even if several are absent.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new RoomMicCoinBinding((RelativeLayout) rootView, img, rightLayout, allCoinText,
          micText, timeText, userCoinText);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the gift marquee row: gift image, gift name, count, and the sender and recipient names.
 */
public final class RoomGiftMarqueeBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FrescoImageView mIvGift;

  @NonNull2
  public final TextView mTvGiftName;

  @NonNull2
  public final TextView mTvGiftNum;

  @NonNull2
  public final TextView mTvIncomeName;

  @NonNull2
  public final TextView mTvSendName;

  private RoomGiftMarqueeBinding(@NonNull2 LinearLayout rootView, @NonNull2 FrescoImageView mIvGift,
      @NonNull2 TextView mTvGiftName, @NonNull2 TextView mTvGiftNum,
      @NonNull2 TextView mTvIncomeName, @NonNull2 TextView mTvSendName) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvGiftName = mTvGiftName;
    this.mTvGiftNum = mTvGiftNum;
    this.mTvIncomeName = mTvIncomeName;
    this.mTvSendName = mTvSendName;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RoomGiftMarqueeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RoomGiftMarqueeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; attachToParent alone decides whether it is
    // added.
    View root = inflater.inflate(R.layout.layout_room_gift_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RoomGiftMarqueeBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves id set to the missing view so the failure message can name it.
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView mTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftNum == null) {
        break missingId;
      }

      id = R.id.mTvIncomeName;
      TextView mTvIncomeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncomeName == null) {
        break missingId;
      }

      id = R.id.mTvSendName;
      TextView mTvSendName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RoomGiftMarqueeBinding((LinearLayout) rootView, mIvGift, mTvGiftName, mTvGiftNum,
          mTvIncomeName, mTvSendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

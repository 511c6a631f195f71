/*
 * Binds layout_room_gift_marquee, a LinearLayout row with a Fresco gift image and text views for
 * gift name, gift count, receiver name and sender name. inflate builds the tree detached, adds it
 * to the parent only when asked, then passes it to bind. bind resolves the five children in a
 * fixed order and returns a binding holding them all, or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGiftMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvIncomeName;

  @NonNull
  public final TextView mTvSendName;

  private RoomGiftMarqueeBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView mIvGift,
      @NonNull TextView mTvGiftName, @NonNull TextView mTvGiftNum,
      @NonNull TextView mTvIncomeName, @NonNull TextView mTvSendName) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvGiftName = mTvGiftName;
    this.mTvGiftNum = mTvGiftNum;
    this.mTvIncomeName = mTvIncomeName;
    this.mTvSendName = mTvSendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it gets no LayoutParams from its layout_ attributes
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching is left to the addView below, which fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_room_gift_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGiftMarqueeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the later lookups, so only the
    // first missing view is reported.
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

      // This is reached only after all five lookups succeed. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new RoomGiftMarqueeBinding((LinearLayout) rootView, mIvGift, mTvGiftName, mTvGiftNum,
          mTvIncomeName, mTvSendName);
    }
    // Example: mIvGift and mTvGiftName are found but mTvGiftNum is not. id holds R.id.mTvGiftNum,
    // so the message names it, and the two name views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

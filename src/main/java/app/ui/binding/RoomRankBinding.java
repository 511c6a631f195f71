/*
 * Binds the adapter_room_rank layout, a LinearLayout root with an image, three text views and a
 * skinned text view held as payButton, and exposes the root a second time as container. inflate
 * creates the tree and calls bind. bind looks up mIvOther, casts the root, then looks up mTvHint,
 * mTvName, mTvNumber and mTvPay. It throws with the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrescoImageView otherImage;

  /**
   * The root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final HnSkinTextView payButton;

  private RoomRankBinding(@NonNull LinearLayout rootLayout, @NonNull FrescoImageView otherImage,
      @NonNull LinearLayout container, @NonNull TextView hintText, @NonNull TextView nameText,
      @NonNull TextView numberText, @NonNull HnSkinTextView payButton) {
    this.rootLayout = rootLayout;
    this.otherImage = otherImage;
    this.container = container;
    this.hintText = hintText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only provides layout params. It is added
    // below when requested.
    View root = inflater.inflate(R.layout.adapter_room_rank, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvOther;
      FrescoImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }
      // The cast sits after the first lookup. A missing mIvOther is reported before a root type
      // mismatch, which is in turn reported before any later missing id.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.mTvNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }
      id = R.id.mTvPay;
      HnSkinTextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      return new RoomRankBinding((LinearLayout) rootView, otherImage, container, hintText, nameText,
          numberText, payButton);
    }
    // Example: with mTvNumber absent, the lookups for mIvOther, mTvHint and mTvName pass, id stays
    // mTvNumber, and mTvPay is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

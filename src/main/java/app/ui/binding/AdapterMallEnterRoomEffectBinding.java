/*
 * Binds the views of an item layout with a FrameLayout root: a Fresco image, play and select
 * icons, a selectable HnRelativeLayout, a SuperTextView day label, a name label and an
 * HnSkinTextView price. inflate produces the layout and passes it to bind. bind checks all seven
 * children in order and builds the instance only when every one was found, so each public field is
 * non-null afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.group.HnRelativeLayout;

public final class AdapterMallEnterRoomEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final HnRelativeLayout mLlSelect;

  @NonNull
  public final SuperTextView mTvDay;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final HnSkinTextView mTvPrice;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private AdapterMallEnterRoomEffectBinding(@NonNull FrameLayout rootView,
      @NonNull FrescoImageView mIvImage, @NonNull ImageView mIvPlay,
      @NonNull ImageView mIvSelect, @NonNull HnRelativeLayout mLlSelect,
      @NonNull SuperTextView mTvDay, @NonNull TextView mTvName,
      @NonNull HnSkinTextView mTvPrice) {
    this.rootView = rootView;
    this.mIvImage = mIvImage;
    this.mIvPlay = mIvPlay;
    this.mIvSelect = mIvSelect;
    this.mLlSelect = mLlSelect;
    this.mTvDay = mTvDay;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMallEnterRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMallEnterRoomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches directly. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_mall_enter_room_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMallEnterRoomEffectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so the break carries the first missing id in field
    // order.
    missingId: {
      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type HnRelativeLayout decides the cast. A
      // view of another class with this id fails with a ClassCastException rather than the
      // missing-view error.
      id = R.id.mLlSelect;
      HnRelativeLayout mLlSelect = ViewBindings.findChildViewById(rootView, id);
      if (mLlSelect == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      // The same generic lookup applies, with SuperTextView as the expected type.
      SuperTextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      HnSkinTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AdapterMallEnterRoomEffectBinding((FrameLayout) rootView, mIvImage, mIvPlay,
          mIvSelect, mLlSelect, mTvDay, mTvName, mTvPrice);
    }
    // getResourceName renders the missing id as package:type/entry, for example
    // package:id/mTvPrice when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

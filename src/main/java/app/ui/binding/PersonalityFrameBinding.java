/*
 * Binds the dialog_personality_frame layout, holding typed references to its round button, two
 * image views, a buy container and a price text. Callers get an instance through inflate or by
 * passing an inflated tree to bind. bind looks up five children by id under the LinearLayout root
 * and reuses the root itself as mLlPersonalityFrame. All fields are final and non-null once
 * construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;

public final class PersonalityFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundButton mButLv;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final LinearLayout mLlBuy;

  /**
   * Set from the root view rather than found by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mLlPersonalityFrame;

  @NonNull
  public final HnSkinTextView mTvPriceAndDay;

  private PersonalityFrameBinding(@NonNull LinearLayout root, @NonNull RoundButton mButLv,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHead,
      @NonNull LinearLayout mLlBuy, @NonNull LinearLayout mLlPersonalityFrame,
      @NonNull HnSkinTextView mTvPriceAndDay) {
    this.root = root;
    this.mButLv = mButLv;
    this.mIvFrame = mIvFrame;
    this.mIvHead = mIvHead;
    this.mLlBuy = mLlBuy;
    this.mLlPersonalityFrame = mLlPersonalityFrame;
    this.mTvPriceAndDay = mTvPriceAndDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own root comes back. A true attachToParent
    // then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_personality_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalityFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.mButLv;
      RoundButton mButLv = ViewBindings.findChildViewById(rootView, id);
      if (mButLv == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mLlBuy;
      LinearLayout mLlBuy = ViewBindings.findChildViewById(rootView, id);
      if (mLlBuy == null) {
        break missingId;
      }

      // The root doubles as this container. The cast throws ClassCastException if the layout's top
      // element is not a LinearLayout, and that happens before mTvPriceAndDay is checked.
      LinearLayout mLlPersonalityFrame = (LinearLayout) rootView;

      id = R.id.mTvPriceAndDay;
      HnSkinTextView mTvPriceAndDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPriceAndDay == null) {
        break missingId;
      }

      return new PersonalityFrameBinding((LinearLayout) rootView, mButLv, mIvFrame, mIvHead, mLlBuy,
          mLlPersonalityFrame, mTvPriceAndDay);
    }
    // id still holds the last id tried, so a tree lacking both mIvHead and mTvPriceAndDay reports
    // only mIvHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

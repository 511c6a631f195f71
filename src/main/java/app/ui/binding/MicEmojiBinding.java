/*
 * Binds the adapter_mic_emoji layout, rooted at a RelativeLayout, to typed fields for a head
 * image, a second image, a SuperTextView label and a name text. Inflation funnels into bind, which
 * looks up each child in turn and uses the root itself for mRlRoot. bind throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding keeps
 * pointing at the views of the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class MicEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvSuo;

  @NonNull
  public final SuperTextView mLabel;

  /**
   * The same object as rootView and getRoot; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout mRlRoot;

  @NonNull
  public final TextView mTvName;

  private MicEmojiBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvHead,
      @NonNull ImageView mIvSuo, @NonNull SuperTextView mLabel,
      @NonNull RelativeLayout mRlRoot, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvSuo = mIvSuo;
    this.mLabel = mLabel;
    this.mRlRoot = mRlRoot;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, when requested,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvSuo;
      ImageView mIvSuo = ViewBindings.findChildViewById(rootView, id);
      if (mIvSuo == null) {
        break missingId;
      }

      id = R.id.mLabel;
      SuperTextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      // The root is not searched for because findChildViewById only looks below it. No id is set,
      // since this step cannot produce a null.
      RelativeLayout mRlRoot = (RelativeLayout) rootView;

      // Example: if mIvHead, mIvSuo and mLabel are present but mTvName is absent, id holds
      // R.id.mTvName and the exception names id/mTvName.
      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts give the same
      // RelativeLayout.
      return new MicEmojiBinding((RelativeLayout) rootView, mIvHead, mIvSuo, mLabel, mRlRoot,
          mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

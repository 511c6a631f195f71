/*
 * Wraps the chat-match screen layout and exposes typed references to its image, animation and text
 * views, plus the root RelativeLayout. The two inflate overloads both finish in bind, which can
 * also be called on an already inflated view. bind checks eight child IDs in a fixed order and
 * constructs the binding only when all are found, so every public view field is non-null.
 * container is not looked up: it is the root view itself under a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for activity_chat_match.xml.
 */
public final class ChatMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView failIcon;

  @NonNull
  public final FrescoImageView gifImage;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final FrescoImageView matchHeadImage;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final SuperTextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView stateText;

  /**
   * Refers to the same RelativeLayout object as root, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout container;

  private ChatMatchBinding(@NonNull RelativeLayout root, @NonNull ImageView failIcon,
      @NonNull FrescoImageView gifImage, @NonNull ImageView finishIcon,
      @NonNull FrescoImageView matchHeadImage, @NonNull SVGAImageView animView,
      @NonNull SuperTextView cancelText, @NonNull TextView hintText, @NonNull TextView stateText,
      @NonNull RelativeLayout container) {
    this.root = root;
    this.failIcon = failIcon;
    this.gifImage = gifImage;
    this.finishIcon = finishIcon;
    this.matchHeadImage = matchHeadImage;
    this.animView = animView;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.stateText = stateText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching here would make inflate return the parent
    // rather than the layout root that bind needs. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id holding the first
    // missing view's ID. For example, if mIvFinish is absent, failIcon and gifImage were found,
    // the remaining five IDs are never searched, and the exception reports mIvFinish.
    missingId: {
      id = R.id.ivFastMatchFail;
      ImageView failIcon = ViewBindings.findChildViewById(rootView, id);
      if (failIcon == null) {
        break missingId;
      }

      id = R.id.ivGifP;
      FrescoImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mIvFinish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.mIvMatchHead;
      FrescoImageView matchHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (matchHeadImage == null) {
        break missingId;
      }

      id = R.id.mSVGAAnim;
      SVGAImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      SuperTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // This is a cast of rootView, not a lookup, so it cannot trigger the missing-ID path. It
      // does throw ClassCastException when the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ChatMatchBinding((RelativeLayout) rootView, failIcon, gifImage, finishIcon,
          matchHeadImage, animView, cancelText, hintText, stateText, container);
    }
    // Only reached through a break. The numeric ID is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

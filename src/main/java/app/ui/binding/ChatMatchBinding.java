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

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for activity_chat_match.xml.
 */
public final class ChatMatchBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final ImageView failIcon;

  @b0_2
  public final FrescoImageView gifImage;

  @b0_2
  public final ImageView finishIcon;

  @b0_2
  public final FrescoImageView matchHeadImage;

  @b0_2
  public final SVGAImageView animView;

  @b0_2
  public final SuperTextView cancelText;

  @b0_2
  public final TextView hintText;

  @b0_2
  public final TextView stateText;

  @b0_2
  public final RelativeLayout container;

  /**
   * Arguments are positional and several share a type, so the order here must match the
   * constructor call in bind exactly.
   */
  private ChatMatchBinding(@b0_2 RelativeLayout root, @b0_2 ImageView failIcon,
      @b0_2 FrescoImageView gifImage, @b0_2 ImageView finishIcon,
      @b0_2 FrescoImageView matchHeadImage, @b0_2 SVGAImageView animView,
      @b0_2 SuperTextView cancelText, @b0_2 TextView hintText, @b0_2 TextView stateText,
      @b0_2 RelativeLayout container) {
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
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static ChatMatchBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ChatMatchBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent-derived layout params while leaving the addView
    // below as the only attach; null parent plus attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_chat_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ChatMatchBinding bind(@b0_2 View rootView) {
    // Records the ID being looked up so the failure path can name which view was missing.
    int id;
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

      // container is the root view cast again, not a separate child; it and getRoot() return the
      // same RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ChatMatchBinding((RelativeLayout) rootView, failIcon, gifImage, finishIcon,
          matchHeadImage, animView, cancelText, hintText, stateText, container);
    }
    // Reached only by break, so id identifies the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the splash layout: an image, a skip container, a countdown text, a video texture view and
 * a plain click area, all under a RelativeLayout root. inflate builds the view and hands it to
 * bind. bind resolves the five children in order and throws on the first missing id, so a returned
 * binding always has every field set. getRoot gives the same root view that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnImageView image;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final SuperTextView countDownText;

  @NonNull
  public final PLVideoTextureView videoView;

  /**
   * Typed as plain View, so any view class under mViewClick satisfies the lookup.
   */
  @NonNull
  public final View clickView;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull HnImageView image,
      @NonNull LinearLayout skipLayout, @NonNull SuperTextView countDownText,
      @NonNull PLVideoTextureView videoView, @NonNull View clickView) {
    this.rootView = rootView;
    this.image = image;
    this.skipLayout = skipLayout;
    this.countDownText = countDownText;
    this.videoView = videoView;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching is done below so bind always gets the layout root. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Holds the id being searched. If mIvImg and mLlSkip are present but mTvCountDown is absent,
    // the exception names mTvCountDown, and the video and click views are never looked up.
    int id;
    missingId: {
      id = R.id.mIvImg;
      HnImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mLlSkip;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.mTvCountDown;
      SuperTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      PLVideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other top-level element fails here after all
      // lookups succeeded.
      return new SplashBinding((RelativeLayout) rootView, image, skipLayout, countDownText,
          videoView, clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated activity_play_back_qn layout, whose root is a RelativeLayout, and exposes
 * seven child views as final fields: a loading bar, close, download and play icons, an image view,
 * a circular progress view and a video view. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds every child by id and builds the instance. Callers can also call
 * bind directly on a view tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Description：播放QN视频
 */
public final class PlayBackQnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final FrescoImageView imageView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final MagicProgressCircle progressCircle;

  @NonNull
  public final PLVideoTextureView videoView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private PlayBackQnBinding(@NonNull RelativeLayout root, @NonNull ProgressBar loadingProgress,
      @NonNull ImageView closeIcon, @NonNull ImageView downloadIcon,
      @NonNull FrescoImageView imageView, @NonNull ImageView playIcon,
      @NonNull MagicProgressCircle progressCircle, @NonNull PLVideoTextureView videoView) {
    this.root = root;
    this.loadingProgress = loadingProgress;
    this.closeIcon = closeIcon;
    this.downloadIcon = downloadIcon;
    this.imageView = imageView;
    this.playIcon = playIcon;
    this.progressCircle = progressCircle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayBackQnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackQnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with attach true would return the parent instead
    // of the layout root. Attaching, when asked, is done by the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_back_qn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackQnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loadingPb;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.mVideoViewQn;
      PLVideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PlayBackQnBinding((RelativeLayout) rootView, loadingProgress, closeIcon,
          downloadIcon, imageView, playIcon, progressCircle, videoView);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if loadingPb is found but mIvClose is not, id is R.id.mIvClose, and the message shows that
    // entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

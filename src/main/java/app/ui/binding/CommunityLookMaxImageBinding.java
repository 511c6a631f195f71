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
import com.hn.library.view.imagewatchor.ImageWatcher;

/**
 * ViewBinding for {@link R.layout#bbs_activity_community_look_max_image}
 */
public final class CommunityLookMaxImageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageWatcher imageWatcher;

  private CommunityLookMaxImageBinding(@NonNull final LinearLayout root,
      @NonNull final ImageWatcher imageWatcher) {
    this.root = root;
    this.imageWatcher = imageWatcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CommunityLookMaxImageBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CommunityLookMaxImageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.bbs_activity_community_look_max_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link CommunityLookMaxImageBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static CommunityLookMaxImageBinding bind(@NonNull final View rootView) {
    int id;
    // Only the image watcher is required; if it is absent, id still holds its ID for the error
    // message below.
    missingId: {
      id = R.id.v_image_watcher;
      final ImageWatcher imageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (imageWatcher == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommunityLookMaxImageBinding((LinearLayout) rootView, imageWatcher);
    }
    // getResourceName runs only on the failure path, so a successful bind never resolves resource
    // names.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

/*
 * Binds layout_marqueeview, whose whole tree is a single HnSkinTextView, so root and text refer to
 * the same view and no child lookup takes place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

public final class MarqueeViewBinding implements ViewBinding {
  @NonNull
  private final HnSkinTextView root;

  /**
   * This is the same object as root, because bind passes rootView for both arguments.
   */
  @NonNull
  public final HnSkinTextView text;

  private MarqueeViewBinding(@NonNull HnSkinTextView root, @NonNull HnSkinTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public HnSkinTextView getRoot() {
    return root;
  }

  @NonNull
  public static MarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marqueeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeViewBinding bind(@NonNull View rootView) {
    // This null check gives a clear error, because bind has no id lookup that would otherwise
    // report a named failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an HnSkinTextView.
    HnSkinTextView text = (HnSkinTextView) rootView;

    return new MarqueeViewBinding((HnSkinTextView) rootView, text);
  }
}

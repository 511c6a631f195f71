/*
 * Wraps a layout that is a single ImageView, exposed both as the root and as changeImage. inflate
 * builds it, optionally attaching it to a parent, and bind only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class ImageChangeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView changeImage;

  private ImageChangeBinding(@NonNull ImageView rootView, @NonNull ImageView changeImage) {
    this.rootView = rootView;
    this.changeImage = changeImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ImageView itself rather than the parent, which is
    // what bind expects. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_change_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ImageView changeImage = (ImageView) rootView;

    return new ImageChangeBinding((ImageView) rootView, changeImage);
  }
}

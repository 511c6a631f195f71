/*
 * Binds the progressbarview layout, a RelativeLayout holding a FrescoImageView and a
 * SquareProgressView. inflate builds the tree, and bind looks up the image first and the progress
 * view second, throwing a NullPointerException that names whichever is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.squprogress.SquareProgressView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView image;

  /**
   * The lookup infers SquareProgressView from this type, so a layout that puts another view class
   * at squareProgressBar1 fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final SquareProgressView progress;

  private ProgressBarViewBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView image,
      @NonNull SquareProgressView progress) {
    this.root = root;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only lending layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.progressbarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId:
    {
      id = R.id.imageView1;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.squareProgressBar1;
      SquareProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ProgressBarViewBinding((RelativeLayout) rootView, image, progress);
    }
    // id holds the failing ID, e.g. R.id.squareProgressBar1 when the image was found but the
    // progress view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

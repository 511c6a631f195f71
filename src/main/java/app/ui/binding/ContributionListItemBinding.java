/*
 * Binds item_contribution_list, whose root is itself an ImageView. Because of that, bind needs no
 * child lookups: it checks the given view for null and casts it. The same object is stored as both
 * root and image.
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

public final class ContributionListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ContributionListItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching separately lets the parent shape layout params. It
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once. Casting null alone would not throw and
    // would leave null fields behind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    // image and the root are one object, so changes through either field affect the same view.
    return new ContributionListItemBinding((ImageView) rootView, image);
  }
}

/*
 * Binds a layout whose top-level element is itself a single image view, so there are no children
 * to look up. bind casts the root once and stores it twice, as the root and as avatarImage, which
 * means both fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RelationshipSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  @NonNull
  public final FrescoImageView avatarImage;

  private RelationshipSelectItemBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_relationship_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipSelectItemBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so this explicit check makes a null argument fail
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookup, a layout whose root is not this image type fails here with a
    // ClassCastException instead of the missing-id exception used by lookups.
    FrescoImageView avatarImage = (FrescoImageView) rootView;

    return new RelationshipSelectItemBinding((FrescoImageView) rootView, avatarImage);
  }
}

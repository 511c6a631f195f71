/*
 * Wraps a layout whose root is a single FrescoImageView, exposing it both as the root and as
 * image. The inflate overloads inflate the layout and pass its root to bind, which only checks for
 * null and casts, doing no child lookups.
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

public final class HomeSkillDialogHeadBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView root;

  @NonNull
  public final FrescoImageView image;

  private HomeSkillDialogHeadBinding(@NonNull FrescoImageView rootView,
      @NonNull FrescoImageView image) {
    this.root = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return root;
  }

  @NonNull
  public static HomeSkillDialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkillDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_skill_dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkillDialogHeadBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root of any other
    // type fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the image.
    FrescoImageView image = (FrescoImageView) rootView;

    // root and image are the same object, so changes made through either are seen by both.
    return new HomeSkillDialogHeadBinding((FrescoImageView) rootView, image);
  }
}

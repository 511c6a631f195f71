/*
 * Binds the dialog_skill_guide layout, whose root is a RelativeLayout with no child fields.
 * inflate creates the tree and passes it to bind. bind only wraps the root, so it fails solely on
 * a null view or a root that is not a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class SkillGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  private SkillGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_skill_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillGuideBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null view is reported by this check with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the root itself; both fields hold the same RelativeLayout, and another root type
    // throws ClassCastException.
    RelativeLayout layout = (RelativeLayout) rootView;

    return new SkillGuideBinding((RelativeLayout) rootView, layout);
  }
}

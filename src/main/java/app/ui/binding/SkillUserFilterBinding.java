package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.DropDownMenu;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself the DropDownMenu, so root and menu are the same object.
 */
public final class SkillUserFilterBinding implements ViewBinding {
  @NonNull2
  private final DropDownMenu root;

  @NonNull2
  public final DropDownMenu menu;

  private SkillUserFilterBinding(@NonNull2 DropDownMenu root, @NonNull2 DropDownMenu menu) {
    this.root = root;
    this.menu = menu;
  }

  @Override
  @NonNull2
  public DropDownMenu getRoot() {
    return root;
  }

  @NonNull2
  public static SkillUserFilterBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SkillUserFilterBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment happens below only on request.
    View root = inflater.inflate(R.layout.activity_skill_user_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SkillUserFilterBinding bind(@NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    DropDownMenu menu = (DropDownMenu) rootView;

    return new SkillUserFilterBinding(menu, menu);
  }
}

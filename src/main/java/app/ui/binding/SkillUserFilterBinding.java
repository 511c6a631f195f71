/*
 * Binds the activity_skill_user_filter layout, whose root is a DropDownMenu and which needs no
 * child lookups. bind casts the root and stores it as both root and menu.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.DropDownMenu;
import androidx.viewbinding.ViewBinding;

public final class SkillUserFilterBinding implements ViewBinding {
  @NonNull
  private final DropDownMenu root;

  @NonNull
  public final DropDownMenu menu;

  private SkillUserFilterBinding(@NonNull DropDownMenu root, @NonNull DropDownMenu menu) {
    this.root = root;
    this.menu = menu;
  }

  @Override
  @NonNull
  public DropDownMenu getRoot() {
    return root;
  }

  @NonNull
  public static SkillUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillUserFilterBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, and casting null succeeds, so without
    // this check bind would return a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DropDownMenu menu = (DropDownMenu) rootView;

    // The same object fills both fields, so getRoot() and menu refer to one view.
    return new SkillUserFilterBinding(menu, menu);
  }
}

/*
 * Binds a layout with a RelativeLayout root holding two required children: a plain view and an
 * HnSkinTextView. IDs come from two R classes. The imported one is the library's R, and the app's
 * R is written out in full for the layout and mTvOption. inflate builds the layout and calls bind,
 * which stops at the first absent ID and throws NullPointerException with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hjq.shape.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillFilterTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final HnSkinTextView optionText;

  private SkillFilterTextItemBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull HnSkinTextView optionText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFilterTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFilterTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the fully qualified app R, because the unqualified R in
    // this file is the library's.
    View root = inflater.inflate(com.dudubj.gmy.R.layout.adapter_skill_filter_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFilterTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from the imported library R class, yet it is searched for in the same
      // inflated tree as the app IDs.
      id = R.id.line;
      // Typed as plain View, so any view class with this ID is accepted and no cast can fail here.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvOption;
      HnSkinTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SkillFilterTextItemBinding((RelativeLayout) rootView, lineView, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add-skill footer layout: a LinearLayout root containing a single HnSkinCenterTextView.
 * inflate builds the layout and passes the root to bind, which throws if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinCenterTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillManagerAddFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnSkinCenterTextView mTvAddNewSkill;

  private SkillManagerAddFooterBinding(@NonNull LinearLayout root,
      @NonNull HnSkinCenterTextView mTvAddNewSkill) {
    this.root = root;
    this.mTvAddNewSkill = mTvAddNewSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillManagerAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillManagerAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_skill_manager_add, parent, false);
    // The parent must be non-null in that case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillManagerAddFooterBinding bind(@NonNull View rootView) {
    // Holds the ID of the one lookup, so the error message can name it.
    int id;
    missingId: {
      id = R.id.mTvAddNewSkill;
      HnSkinCenterTextView mTvAddNewSkill = (HnSkinCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvAddNewSkill == null) {
        break missingId;
      }

      // Both the root cast and the child cast throw ClassCastException if the layout uses other
      // view types.
      return new SkillManagerAddFooterBinding((LinearLayout) rootView, mTvAddNewSkill);
    }
    // Reached only when the child is missing; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

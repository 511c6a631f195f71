package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.b0_2;
import c.c0_2;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_skill_auth_state, whose root must be a RelativeLayout.
 */
public final class SkillAuthStateBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final HnRelativeLayout rlApplySkill;

  @b0_2
  public final SuperTextView tvState;

  private SkillAuthStateBinding(@b0_2 RelativeLayout rootView,
      @b0_2 HnRelativeLayout rlApplySkill, @b0_2 SuperTextView tvState) {
    this.rootView = rootView;
    this.rlApplySkill = rlApplySkill;
    this.tvState = tvState;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static SkillAuthStateBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillAuthStateBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_skill_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillAuthStateBinding bind(@b0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // mRlApplySkill is checked first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.mRlApplySkill;
      HnRelativeLayout rlApplySkill = (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlApplySkill == null) {
        break missingId;
      }

      id = R.id.mTvState;
      SuperTextView tvState = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new SkillAuthStateBinding((RelativeLayout) rootView, rlApplySkill, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

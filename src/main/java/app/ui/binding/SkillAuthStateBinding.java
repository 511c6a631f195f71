/*
 * Binds layout activity_skill_auth_state, whose root is a RelativeLayout, to two typed fields: an
 * HnRelativeLayout and a SuperTextView. inflate creates the tree and passes it to bind, which
 * finds both children by id or throws naming the first missing one. getRoot returns the
 * RelativeLayout itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillAuthStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnRelativeLayout rlApplySkill;

  @NonNull
  public final SuperTextView tvState;

  private SkillAuthStateBinding(@NonNull RelativeLayout rootView,
      @NonNull HnRelativeLayout rlApplySkill, @NonNull SuperTextView tvState) {
    this.rootView = rootView;
    this.rlApplySkill = rlApplySkill;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only, and attaching happens below. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_skill_auth_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAuthStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // mRlApplySkill is checked first, so if both ids are missing only it is named in the
    // exception.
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

      // The root must be a RelativeLayout, and a root of any other class throws ClassCastException
      // here after both lookups have passed.
      return new SkillAuthStateBinding((RelativeLayout) rootView, rlApplySkill, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_hn_skill_gold layout, whose root is a FrameLayout and which exposes no child
 * views by id. inflate builds the layout, optionally attaches it to a parent, and passes the root
 * to bind, which only checks and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dudubj.gmy.R;

public final class HnSkillGoldBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind never looks it up separately.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  private HnSkillGoldBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HnSkillGoldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HnSkillGoldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the attachToParent flag alone decides below whether addView is
    // called.
    View root = inflater.inflate(R.layout.activity_hn_skill_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HnSkillGoldBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new HnSkillGoldBinding((FrameLayout) rootView, frameLayout);
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dudubj.gmy.R;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.activity_hn_skill_auth_question_web, which needs no child lookups; the root alone
 * is bound.
 */
public final class HnSkillAuthQuestionWebBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout rootLayout;

  private HnSkillAuthQuestionWebBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static HnSkillAuthQuestionWebBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static HnSkillAuthQuestionWebBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hn_skill_auth_question_web, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static HnSkillAuthQuestionWebBinding bind(@NonNull2 View rootView) {
    // Without child lookups nothing else would reject a null root, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new HnSkillAuthQuestionWebBinding((FrameLayout) rootView, rootLayout);
  }
}

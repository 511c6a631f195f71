package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dudubj.gmy.R;

/**
 * Binding whose only field, frameLayout, is the same object as the root view.
 */
public final class HnSkillGoldBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final FrameLayout rootView;

  @annotation.NonNull2
  public final FrameLayout frameLayout;

  private HnSkillGoldBinding(@annotation.NonNull2 FrameLayout rootView,
      @annotation.NonNull2 FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @annotation.NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static HnSkillGoldBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static HnSkillGoldBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hn_skill_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static HnSkillGoldBinding bind(@annotation.NonNull2 View rootView) {
    // An explicit null check, since this bind does no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both root and frameLayout refer to one view; a non-FrameLayout root throws
    // ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new HnSkillGoldBinding((FrameLayout) rootView, frameLayout);
  }
}

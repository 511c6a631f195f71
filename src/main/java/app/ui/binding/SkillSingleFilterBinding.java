package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

/**
 * ViewBinding for {@link R.layout#adapter_skill_single_filter}
 */
public final class SkillSingleFilterBinding implements ViewBinding {

  /**
   * The root view is itself the only bound view, so root and textView always hold the same
   * TextView.
   */
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView textView;

  private SkillSingleFilterBinding(@NonNull final TextView root,
      @NonNull final TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static SkillSingleFilterBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static SkillSingleFilterBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent only supplies layout params;
    // adding it happens below, so bind always sees the layout root and not the parent.
    final View root = inflater.inflate(R.layout.adapter_skill_single_filter, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException, as the
    // javadoc states.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link SkillSingleFilterBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static SkillSingleFilterBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is not a TextView; the layout has no
    // child views to look up.
    final TextView textView = (TextView) rootView;

    return new SkillSingleFilterBinding((TextView) rootView, textView);
  }
}

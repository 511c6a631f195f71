/*
 * Wraps a layout whose only element is a TextView. inflate creates it, and bind casts the root to
 * TextView and exposes it both through getRoot and through the textView field. No child lookup
 * happens, so no missing-ID error is possible.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class SkillHintEarCallExpandBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private SkillHintEarCallExpandBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillHintEarCallExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillHintEarCallExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skill_hint_ear_call_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillHintEarCallExpandBinding bind(@NonNull View rootView) {
    // Guards the parameter explicitly, because casting null would succeed and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root that is not a TextView throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;

    return new SkillHintEarCallExpandBinding((TextView) rootView, textView);
  }
}

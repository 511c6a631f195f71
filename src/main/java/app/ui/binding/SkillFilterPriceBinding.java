/*
 * Binds a layout made of a single SuperTextView, which serves both as root and as priceText; bind
 * does no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkillFilterPriceBinding implements ViewBinding {
  @NonNull
  private final SuperTextView root;

  @NonNull
  public final SuperTextView priceText;

  private SkillFilterPriceBinding(@NonNull SuperTextView root, @NonNull SuperTextView priceText) {
    this.root = root;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return root;
  }

  @NonNull
  public static SkillFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_filter_price2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFilterPriceBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and give a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // priceText and getRoot return the same object. A root of another class throws
    // ClassCastException here.
    SuperTextView priceText = (SuperTextView) rootView;

    return new SkillFilterPriceBinding((SuperTextView) rootView, priceText);
  }
}

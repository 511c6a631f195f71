package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * The whole layout is a single SuperTextView, so the root and priceText are the same object.
 */
public final class SkillFilterPriceBinding implements c_2 {
  @b0_2
  private final SuperTextView root;

  @b0_2
  public final SuperTextView priceText;

  private SkillFilterPriceBinding(@b0_2 SuperTextView root, @b0_2 SuperTextView priceText) {
    this.root = root;
    this.priceText = priceText;
  }

  @Override
  @b0_2
  public SuperTextView getRoot() {
    return root;
  }

  @b0_2
  public static SkillFilterPriceBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillFilterPriceBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_filter_price2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillFilterPriceBinding bind(@b0_2 View rootView) {
    // Fails fast on null, since no child lookup would otherwise surface the error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the cast fails with ClassCastException if the layout root is not a
    // SuperTextView.
    SuperTextView priceText = (SuperTextView) rootView;

    return new SkillFilterPriceBinding((SuperTextView) rootView, priceText);
  }
}

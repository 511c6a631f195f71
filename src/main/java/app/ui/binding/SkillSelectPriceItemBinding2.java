package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_skill_select_price_item; both mTvDescribe and mTvPrice must exist
 * under a LinearLayout root.
 */
public final class SkillSelectPriceItemBinding2 implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final TextView describeText;

  @b0_2
  public final TextView priceText;

  private SkillSelectPriceItemBinding2(@b0_2 LinearLayout root,
      @b0_2 TextView describeText, @b0_2 TextView priceText) {
    this.root = root;
    this.describeText = describeText;
    this.priceText = priceText;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static SkillSelectPriceItemBinding2 inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillSelectPriceItemBinding2 inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_select_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillSelectPriceItemBinding2 bind(@b0_2 View rootView) {
    int id;
    // Each lookup stores its id before checking, so the break leaves id pointing at the first
    // missing view; later views are not looked up.
    missingId: {
      id = R.id.mTvDescribe;
      TextView describeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-LinearLayout root gives ClassCastException instead of
      // the missing-view message.
      return new SkillSelectPriceItemBinding2((LinearLayout) rootView, describeText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

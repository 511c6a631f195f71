/*
 * Binds the price-selection item layout, a LinearLayout root with a description text and a price
 * text, to two typed fields. inflate builds the tree, and bind finds both children by id,
 * describeText before priceText. If one is absent, bind throws NullPointerException with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillSelectPriceItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView priceText;

  private SkillSelectPriceItemBinding2(@NonNull LinearLayout root,
      @NonNull TextView describeText, @NonNull TextView priceText) {
    this.root = root;
    this.describeText = describeText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillSelectPriceItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSelectPriceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the item root, which bind needs. The parent, when
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.adapter_skill_select_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSelectPriceItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the return. A null from either breaks here, with id
    // naming that view.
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

      // The LinearLayout cast on the root happens only now, so a mis-typed root shows up as
      // ClassCastException after the child checks pass.
      return new SkillSelectPriceItemBinding2((LinearLayout) rootView, describeText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

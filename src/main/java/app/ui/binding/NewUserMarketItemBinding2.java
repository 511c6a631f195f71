/*
 * Binds the item layout whose RelativeLayout root holds one FrescoImageView and three TextViews to
 * final typed fields. Callers get an instance through inflate, which inflates the layout and
 * delegates to bind, or through bind directly on an existing view. The constructor is private, so
 * each instance comes from bind with all four children found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserMarketItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView timeAndPriceText;

  /**
   * Reached only from bind, after every lookup has succeeded; it stores the references without
   * further checks.
   */
  private NewUserMarketItemBinding2(@NonNull RelativeLayout root, @NonNull FrescoImageView head,
      @NonNull TextView orderText, @NonNull TextView skillNameText,
      @NonNull TextView timeAndPriceText) {
    this.root = root;
    this.head = head;
    this.orderText = orderText;
    this.skillNameText = skillNameText;
    this.timeAndPriceText = timeAndPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewUserMarketItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserMarketItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params to the root; the explicit
    // addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.adapter_new_user_market_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserMarketItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of lookups decides what the error names: if both tvOrder and tvSkillName are
    // absent, the exception reports tvOrder because the block breaks at the first null.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView head = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView skillNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      id = R.id.tvTimeAndPrice;
      TextView timeAndPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAndPriceText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NewUserMarketItemBinding2((RelativeLayout) rootView, head, orderText, skillNameText,
          timeAndPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

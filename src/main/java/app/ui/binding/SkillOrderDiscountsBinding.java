/*
 * Binds a LinearLayout item holding one HnSkinTextView; inflate builds the layout and passes its
 * root to bind, which finds that view by id and wraps it with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillOrderDiscountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnSkinTextView discountsText;

  private SkillOrderDiscountsBinding(@NonNull LinearLayout root,
      @NonNull HnSkinTextView discountsText) {
    this.root = root;
    this.discountsText = discountsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillOrderDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching so the returned view is the item root; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.adapter_skill_order_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderDiscountsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only come from mTvDiscounts being absent, so the message
    // always names it.
    missingId: {
      id = R.id.mTvDiscounts;
      HnSkinTextView discountsText = ViewBindings.findChildViewById(rootView, id);
      if (discountsText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout, after the
      // lookup succeeded.
      return new SkillOrderDiscountsBinding((LinearLayout) rootView, discountsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

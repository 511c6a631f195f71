/*
 * Binds the adapter_skill_select_order_num layout, a RelativeLayout root with one SuperTextView
 * exposed as orderNum and found under the ID mTvNum. Both inflate overloads end in bind. bind can
 * also wrap a view inflated elsewhere, as long as it has that child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_skill_select_order_num.xml}
 */
public final class SkillSelectOrderNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name and the resource ID differ: the view is bound from R.id.mTvNum, so renaming the
   * field does not affect the lookup.
   */
  @NonNull
  public final SuperTextView orderNum;

  private SkillSelectOrderNumBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView orderNum) {
    this.rootView = rootView;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSelectOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSelectOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_select_order_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSelectOrderNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvNum;
      SuperTextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      return new SkillSelectOrderNumBinding((RelativeLayout) rootView, orderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

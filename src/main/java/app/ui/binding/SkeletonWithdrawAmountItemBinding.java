/*
 * Wraps a layout that has no child views with ids, only a RelativeLayout root. inflate creates it
 * and bind checks the root for null and casts it, so getRoot is the whole interface.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class SkeletonWithdrawAmountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private SkeletonWithdrawAmountItemBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonWithdrawAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonWithdrawAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RelativeLayout itself is returned and passed to bind; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_withdraw_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonWithdrawAmountItemBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull, so a null root fails here with
    // the message rootView and not inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not a RelativeLayout throws ClassCastException
    // here.
    return new SkeletonWithdrawAmountItemBinding((RelativeLayout) rootView);
  }
}

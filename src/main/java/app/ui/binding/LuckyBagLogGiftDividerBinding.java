/*
 * Wraps a divider layout that has no child views with ids, so the binding holds only its root
 * LinearLayout. inflate builds the view and hands it to bind, which checks for null and then
 * casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LuckyBagLogGiftDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LuckyBagLogGiftDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyBagLogGiftDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyBagLogGiftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_live_room_lucky_bag_log_gift_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyBagLogGiftDividerBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException that names the parameter before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only failure left is a ClassCastException when the root is not a
    // LinearLayout.
    return new LuckyBagLogGiftDividerBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the layout_gift_adapter_lab_fans_group layout, whose root is a LinearLayout with no child
 * views referenced here, so the binding carries only that root.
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

public final class GiftLabWelviLioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GiftLabWelviLioBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static GiftLabWelviLioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftLabWelviLioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so the result is the new root, not parent.
      // attachToParent true needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.layout_gift_adapter_lab_fans_group, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GiftLabWelviLioBinding bind(@NonNull View rootView) {
      // A null root fails here with the message rootView. A root that is not a LinearLayout fails
      // at the cast below with ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new GiftLabWelviLioBinding((LinearLayout) rootView);
    }
}

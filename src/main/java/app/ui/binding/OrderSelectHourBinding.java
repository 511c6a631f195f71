/*
 * Binds item_order_select_hour to its LinearLayout root and the single TextView tempValue. inflate
 * creates the tree and delegates to bind, which either returns a binding with that view set or
 * throws a NullPointerException naming the ID.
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

public final class OrderSelectHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tempValueText;

  private OrderSelectHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tempValueText) {
    this.rootView = rootView;
    this.tempValueText = tempValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps bind working on the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_select_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectHourBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id always holds tempValue when the block is left by break.
    missingId: {
      id = R.id.tempValue;
      TextView tempValueText = ViewBindings.findChildViewById(rootView, id);
      if (tempValueText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new OrderSelectHourBinding((LinearLayout) rootView, tempValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

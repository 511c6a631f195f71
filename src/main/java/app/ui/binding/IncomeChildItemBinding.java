/*
 * Binds the adapter_live_room_income_child_item layout, a RelativeLayout root with two text views,
 * to typed fields. Both inflate methods end in bind. bind finds each text view among the root's
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class IncomeChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.tvDate, so the field name and the id name differ.
   */
  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView tvIncome;

  private IncomeChildItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvDate,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.mTvDate = mTvDate;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own RelativeLayout, which bind casts.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_live_room_income_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If tvDate is absent, bind stops here and the exception names id/tvDate, even though the
      // field is mTvDate.
      id = R.id.tvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncomeChildItemBinding((RelativeLayout) rootView, mTvDate, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

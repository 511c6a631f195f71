/*
 * Binds item_withdraw_amount_mvi: a RelativeLayout root with a background image and an amount text
 * view. inflate creates the root and passes it to bind. bind finds ivBg and then tvAmount, and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class WithdrawAmountMviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView ivBg;

  /**
   * Takes amount before ivBg, the reverse of the lookup order in bind. Their types differ, so a
   * swapped call is a type error rather than a silent mix-up.
   */
  private WithdrawAmountMviBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.amount = amount;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAmountMviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAmountMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_amount_mvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAmountMviBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If ivBg is missing, tvAmount is never searched; if only tvAmount is missing, id is
    // R.id.tvAmount at the break.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      return new WithdrawAmountMviBinding((RelativeLayout) rootView, amount, ivBg);
    }
    // The message carries the full package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

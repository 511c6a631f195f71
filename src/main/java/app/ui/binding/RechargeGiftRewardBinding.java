/*
 * Binds the item_recharge_gift_reward layout, whose root is a LinearLayout with a RecyclerView of
 * gifts and a deposit TextView below it. The inflate overloads inflate the layout detached,
 * optionally add the root to the parent, and pass it to bind. bind looks up both ids and names the
 * first missing one in a NullPointerException; otherwise it casts the root to LinearLayout and
 * builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeGiftRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final TextView depositText;

  private RechargeGiftRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftsList, @NonNull TextView depositText) {
    this.rootView = rootView;
    this.giftsList = giftsList;
    this.depositText = depositText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Parent, if any, only
    // supplies layout params and must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_recharge_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeGiftRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // rvGifts is checked before tvDeposit, so when both are missing the message names rvGifts.
      id = R.id.rvGifts;
      RecyclerView giftsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView depositText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after both
      // lookups have succeeded.
      return new RechargeGiftRewardBinding((LinearLayout) rootView, giftsList, depositText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

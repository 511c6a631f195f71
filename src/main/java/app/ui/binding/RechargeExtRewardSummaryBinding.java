/*
 * Gives typed access to item_recharge_ext_reward_summary: a LinearLayout root containing a
 * FrescoImageView and a TextView. Inflation goes through bind, which requires both children and
 * builds the holder only when both are found. Neither field can therefore be null on a returned
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeExtRewardSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView ivReward;

  @NonNull
  public final TextView tvCount;

  private RechargeExtRewardSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView ivReward, @NonNull TextView tvCount) {
    this.root = rootView;
    this.ivReward = ivReward;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeExtRewardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeExtRewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller is responsible for adding the root to a container.
    // When it is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_recharge_ext_reward_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeExtRewardSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivReward;
      // ivReward is checked first, so a tree missing both children reports ivReward.
      FrescoImageView ivReward = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new RechargeExtRewardSummaryBinding((LinearLayout) rootView, ivReward, tvCount);
    }
    // id holds the resource of the child that was missing, which getResourceName turns into the
    // full resource name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds an item layout with a RelativeLayout root to its two children, a reward image and a reward
 * count text. inflate creates the view, optionally attaches it, and hands it to bind. bind
 * requires both children and fails with a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeRewardItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivReward;

  @androidx.annotation.NonNull
  public final TextView tvRewardCount;

  private RechargeRewardItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView ivReward, @androidx.annotation.NonNull TextView tvRewardCount) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvRewardCount = tvRewardCount;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RechargeRewardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @androidx.annotation.NonNull
  public static RechargeRewardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RechargeRewardItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // ivReward is checked before tvRewardCount, so a layout missing both reports ivReward.
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvRewardCount;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RechargeRewardItemBinding((RelativeLayout) rootView, ivReward, tvRewardCount);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

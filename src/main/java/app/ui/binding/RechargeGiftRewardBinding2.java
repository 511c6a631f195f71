/*
 * Holds one reward item's views: a Fresco image and a text, under a ConstraintLayout root. inflate
 * builds the tree from the layout resource and passes its root to bind, which finds both children
 * by id and stores them in public final fields. A binding is only returned when both views exist
 * and have the expected classes; otherwise bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.item_recharge_gift_reward_gift}
 */
public final class RechargeGiftRewardBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrescoImageView rewardImage;

  @NonNull
  public final TextView rewardText;

  private RechargeGiftRewardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrescoImageView rewardImage, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.rewardImage = rewardImage;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no container layout
   * params.
   */
  @NonNull
  public static RechargeGiftRewardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeGiftRewardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the item's own root rather than the parent; attaching is
    // done by hand below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_recharge_gift_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeGiftRewardBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // ivReward is looked up before tvReward, so if both are absent only ivReward is reported; a
    // break leaves id at the failed lookup.
    missingId: {
      id = R.id.ivReward;
      // The cast is checked right away: a view under ivReward that is not a FrescoImageView throws
      // ClassCastException rather than the missing-view error.
      FrescoImageView rewardImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView rewardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after both
      // children have been found.
      return new RechargeGiftRewardBinding2((ConstraintLayout) rootView, rewardImage, rewardText);
    }
    // getResourceName turns the stored id into its package:id/entry form, for example ending in
    // id/tvReward when the text is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_recharge_combo_mvi, a ConstraintLayout holding a background ImageView, a
 * FrescoImageView, a FrameLayout with a StrokeBadgeTextView, and two TextViews for amount and
 * coin. Either inflate method builds the tree and calls bind, which resolves all six ids in order.
 * It returns an instance only when each view is found; a missing id ends in a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.ui.account.recharge.widget.StrokeBadgeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeComboMviBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final FrescoImageView rewardImage;

  @NonNull
  public final FrameLayout rewardBadgeLayout;

  @NonNull
  public final StrokeBadgeTextView rewardCountBadge;

  /**
   * Parameter order follows the lookup order in bind, not the field declaration order. amountText
   * and coinText share a type, so swapping them compiles but puts values in the wrong views.
   */
  private ItemRechargeComboMviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull FrescoImageView rewardImage,
      @NonNull FrameLayout rewardBadgeLayout, @NonNull TextView amountText,
      @NonNull TextView coinText, @NonNull StrokeBadgeTextView rewardCountBadge) {
    this.rootView = rootView;
    this.background = background;
    this.rewardImage = rewardImage;
    this.rewardBadgeLayout = rewardBadgeLayout;
    this.amountText = amountText;
    this.coinText = coinText;
    this.rewardCountBadge = rewardCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeComboMviBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeComboMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches only when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_recharge_combo_mvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeComboMviBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in sequence; e.g. if ivReward and tvCoin are both absent, the break
    // happens at ivReward and the message names it.
    missingId: {
      id = R.id.ivBg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivReward;
      FrescoImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.layoutRewardBadge;
      FrameLayout rewardBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardBadgeLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tvRewardCount;
      StrokeBadgeTextView rewardCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountBadge == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout, raised only after all six
      // lookups succeed.
      return new ItemRechargeComboMviBinding((ConstraintLayout) rootView, background, rewardImage,
          rewardBadgeLayout, amountText, coinText, rewardCountBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout with a LinearLayout root, a close image and a RecyclerView. bind finds the
 * two child views by id. The rootLayout field is not looked up: it is the root itself, so
 * rootLayout and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallTreasureRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rewardRecycler;

  private MallTreasureRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rewardRecycler) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.rewardRecycler = rewardRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTreasureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the view passed to bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_mall_treasure_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTreasureRewardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvCancel;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // No lookup happens here, so id is left at R.id.mIvCancel until the next assignment. Only
      // the cast can fail at this step.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvReward;
      RecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
      // Example: with mIvCancel present and rvReward absent, id is R.id.rvReward at the break, and
      // the thrown message names it.
      if (rewardRecycler == null) {
        break missingId;
      }

      return new MallTreasureRewardBinding((LinearLayout) rootView, closeImage, rootLayout,
          rewardRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

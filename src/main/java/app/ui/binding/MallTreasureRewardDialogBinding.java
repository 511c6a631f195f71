/*
 * Binds dialog_mall_treasure_reward_only_one, a RelativeLayout root holding a FrescoImageView, two
 * ImageViews and a TextView. The root is also exposed as container, so both fields point at one
 * object. Instances come only from inflate or bind; bind resolves the children in order, throws on
 * the first one absent, and then calls the private constructor.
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
import com.hn.library.fresco.FrescoImageView;

public final class MallTreasureRewardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView ivGift;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  /**
   * container holds the root view itself, not a child, so a change made through it, such as
   * visibility or padding, applies to the whole dialog.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvGiftNameAndNum;

  private MallTreasureRewardDialogBinding(@NonNull RelativeLayout root,
      @NonNull FrescoImageView ivGift, @NonNull ImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout container, @NonNull TextView tvGiftNameAndNum) {
    this.root = root;
    this.ivGift = ivGift;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.container = container;
    this.tvGiftNameAndNum = tvGiftNameAndNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallTreasureRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTreasureRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_mall_treasure_reward_only_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTreasureRewardDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fivGift;
      // The gift image is looked up under id fivGift, which differs from the field name ivGift.
      FrescoImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mIvCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The root is cast here, before the tvGiftNameAndNum lookup, so a root of another type
      // throws ClassCastException even when that child is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvGiftNameAndNum;
      TextView tvGiftNameAndNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNameAndNum == null) {
        break missingId;
      }

      // rootView and the local root are the same object, passed once as the root field and once as
      // container.
      return new MallTreasureRewardDialogBinding((RelativeLayout) rootView, ivGift, ivBg, ivCancel,
          root, tvGiftNameAndNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_first_recharge_card, whose root is a RelativeLayout, and exposes seven required
 * children: an HnSquareLayout, three ImageViews and three TextViews. inflate creates the tree and
 * always routes it through bind. bind checks each child in declaration order and either returns a
 * fully populated binding or throws, naming the first absent ID. Callers then read the public
 * final fields instead of searching the tree themselves.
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
import com.hn.library.view.group.HnSquareLayout;

public final class FirstRechargeCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnSquareLayout hslRoot;

  @NonNull
  public final ImageView ivFirstTitle;

  @NonNull
  public final ImageView ivGiftLogo;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvUseRightNow;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private FirstRechargeCardBinding(@NonNull RelativeLayout rootView, @NonNull HnSquareLayout hslRoot,
      @NonNull ImageView ivFirstTitle, @NonNull ImageView ivGiftLogo, @NonNull ImageView ivLight,
      @NonNull TextView tvGiftName, @NonNull TextView tvHintText, @NonNull TextView tvUseRightNow) {
    this.rootView = rootView;
    this.hslRoot = hslRoot;
    this.ivFirstTitle = ivFirstTitle;
    this.ivGiftLogo = ivGiftLogo;
    this.ivLight = ivLight;
    this.tvGiftName = tvGiftName;
    this.tvHintText = tvHintText;
    this.tvUseRightNow = tvUseRightNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root; when attachToParent
    // is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_first_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten just before each search, so on a break it identifies the view that was not
    // found. For example, a layout lacking ivLight breaks at the fourth check, after hslRoot,
    // ivFirstTitle and ivGiftLogo were found.
    missingId: {
      id = R.id.hslRoot;
      HnSquareLayout hslRoot = ViewBindings.findChildViewById(rootView, id);
      if (hslRoot == null) {
        break missingId;
      }

      id = R.id.ivFirstTitle;
      ImageView ivFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTitle == null) {
        break missingId;
      }

      id = R.id.ivGiftLogo;
      ImageView ivGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLogo == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tvUseRightNow;
      TextView tvUseRightNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRightNow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root element type makes this throw
      // ClassCastException rather than return.
      return new FirstRechargeCardBinding((RelativeLayout) rootView, hslRoot, ivFirstTitle,
          ivGiftLogo, ivLight, tvGiftName, tvHintText, tvUseRightNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated adapter_mall_party_license layout, exposing its RelativeLayout root and four
 * children as typed fields. Both inflate methods build the layout and pass it to bind. bind
 * returns an instance only when every required child is found by id; otherwise it throws, naming
 * the first one missing. The root is stored twice, as rootView and as itemLayout, so both fields
 * hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallPartyLicenseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hrlIv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final HnSkinTextView mTvPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after every lookup has passed, so no field is ever null.
   */
  private MallPartyLicenseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hrlIv, @NonNull RelativeLayout itemLayout,
      @NonNull FrescoImageView mIvImage, @NonNull HnSkinTextView mTvPrice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.hrlIv = hrlIv;
    this.itemLayout = itemLayout;
    this.mIvImage = mIvImage;
    this.mTvPrice = mTvPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPartyLicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPartyLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the root get layout parameters for that container, while false leaves
    // attaching to the step below, where a null parent would make addView throw.
    View root = inflater.inflate(R.layout.adapter_mall_party_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPartyLicenseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.hrlIv;
      RelativeLayout hrlIv = ViewBindings.findChildViewById(rootView, id);
      if (hrlIv == null) {
        break missingId;
      }

      // The root itself stands in for itemLayout; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      HnSkinTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MallPartyLicenseItemBinding(itemLayout, hrlIv, itemLayout, mIvImage, mTvPrice,
          tvName);
    }
    // On a break, id names the first failed lookup. With mIvImage and tvName both absent, mIvImage
    // is reported, since the checks run in order and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

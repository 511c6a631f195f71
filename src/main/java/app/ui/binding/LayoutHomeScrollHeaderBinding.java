/*
 * Binds the layout_home_scroll_header layout: a LinearLayout root with an MZBannerView found by id
 * mBanner and an HnLinearLayout found by id mRlBanner. bind returns a holder only after finding
 * both; otherwise it throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.view.group.HnLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeScrollHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final HnLinearLayout bannerLayout;

  private LayoutHomeScrollHeaderBinding(@NonNull LinearLayout root, @NonNull MZBannerView banner,
      @NonNull HnLinearLayout bannerLayout) {
    this.root = root;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeScrollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScrollHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent by hand, so parent must then be non-null.
    // Otherwise parent only gives the root its layout params.
    View root = inflater.inflate(R.layout.layout_home_scroll_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScrollHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is searched first, so if both mBanner and mRlBanner are missing, the exception
      // names mBanner.
      id = R.id.mBanner;
      MZBannerView banner = (MZBannerView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      HnLinearLayout bannerLayout = (HnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutHomeScrollHeaderBinding((LinearLayout) rootView, banner, bannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the cusotm_mz_banner_effect_layout view tree and exposes its indicator container, stroke
 * background image and CustomViewPager as fields. inflate builds the tree from the layout,
 * optionally adds it to a parent, and passes it to bind. bind looks up the three children in order
 * and builds the binding only when all are found. There is no public rootView field, so the
 * RelativeLayout root is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.CustomViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**

* ViewBinding for {@code cusotm_mz_banner_effect_layout}
*/


public final class CustomMzBannerEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bannerIndicatorContainer;

  @NonNull
  public final ImageView ivNormalBgStroke;

  @NonNull
  public final CustomViewPager viewPager;

  private CustomMzBannerEffectLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout bannerIndicatorContainer, @NonNull ImageView ivNormalBgStroke,
      @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.bannerIndicatorContainer = bannerIndicatorContainer;
    this.ivNormalBgStroke = ivNormalBgStroke;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomMzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root get no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching the same for every parent. A
    // null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.cusotm_mz_banner_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMzBannerEffectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null stops the rest. If both the
      // indicator container and the pager are missing, the message names
      // banner_indicator_container only.
      id = R.id.banner_indicator_container;
      LinearLayout bannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_normal_bg_stroke;
      ImageView ivNormalBgStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalBgStroke == null) {
        break missingId;
      }

      id = R.id.mzbanner_vp;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomMzBannerEffectLayoutBinding((RelativeLayout) rootView,
          bannerIndicatorContainer, ivNormalBgStroke, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.CustomViewPager;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.cusotm_main_mz_banner_effect_layout: an indicator container and the
 * pager, both required.
 */
public final class MzBannerEffectLayoutBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final LinearLayout indicatorContainer;

  @b0_2
  public final CustomViewPager viewPager;

  private MzBannerEffectLayoutBinding(@b0_2 RelativeLayout root,
      @b0_2 LinearLayout indicatorContainer, @b0_2 CustomViewPager viewPager) {
    this.root = root;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static MzBannerEffectLayoutBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static MzBannerEffectLayoutBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.cusotm_main_mz_banner_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static MzBannerEffectLayoutBinding bind(@b0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The indicator container is checked first, so if both views are absent only
    // banner_indicator_container is reported.
    missingId: {
      id = R.id.banner_indicator_container;
      LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.mzbanner_vp;
      CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after both children were
      // found.
      return new MzBannerEffectLayoutBinding((RelativeLayout) rootView, indicatorContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a banner layout that holds a CustomViewPager and a LinearLayout for indicators under a
 * RelativeLayout root. inflate creates the layout and delegates to bind, which looks up the two
 * children in order, then casts the root and builds the immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.CustomViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MzBannerEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final CustomViewPager viewPager;

  private MzBannerEffectLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout indicatorContainer, @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MzBannerEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below; passing parent still supplies layout params,
    // and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.cusotm_main_mz_banner_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MzBannerEffectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The indicator container is checked first, so if both children are absent the error names
      // banner_indicator_container.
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

      // The root cast happens only after both lookups succeed, so a missing child is reported by
      // ID even when the root has the wrong type; a root that holds both children but is not a
      // RelativeLayout fails here with a ClassCastException.
      return new MzBannerEffectLayoutBinding((RelativeLayout) rootView, indicatorContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the guide_home_recommend_1 layout, which has no child views to look up, so the holder
 * keeps only its LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GuideHomeRecommend1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideHomeRecommend1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeRecommend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_home_recommend_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeRecommend1Binding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation, giving an exception that names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are resolved. The only requirement is that the root be a LinearLayout, or the cast
    // throws ClassCastException.
    return new GuideHomeRecommend1Binding((LinearLayout) rootView);
  }
}

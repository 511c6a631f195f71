/*
 * Binds the layout guide_home_recomend. bind walks ten child ids in a fixed order, and each names
 * a required view. It stops at the first one missing with an exception naming it. The root itself
 * fills guideContainer, and the found views are passed to the constructor in its own parameter
 * order, not lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class HomeRecommendGuideBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guide1Layout;

  @NonNull
  public final RelativeLayout guide2StartLayout;

  /**
   * Not a child view. bind fills this with the root, so guideContainer and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout guideContainer;

  @NonNull
  public final ImageView guideImage1;

  @NonNull
  public final ImageView guideImage2;

  @NonNull
  public final LinearLayout step1ContentLayout;

  @NonNull
  public final LinearLayout step1Layout;

  @NonNull
  public final RelativeLayout step1TopLayout;

  @NonNull
  public final LinearLayout step2Layout;

  @NonNull
  public final RelativeLayout step2TopLayout;

  /**
   * Typed as plain View, so whatever view carries vTop2 is accepted without a narrowing cast.
   */
  @NonNull
  public final View topDivider;

  private HomeRecommendGuideBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull RelativeLayout guide1Layout, @NonNull RelativeLayout guide2StartLayout,
      @NonNull RelativeLayout guideContainer, @NonNull ImageView guideImage1,
      @NonNull ImageView guideImage2, @NonNull LinearLayout step1ContentLayout,
      @NonNull LinearLayout step1Layout, @NonNull RelativeLayout step1TopLayout,
      @NonNull LinearLayout step2Layout, @NonNull RelativeLayout step2TopLayout,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.guide1Layout = guide1Layout;
    this.guide2StartLayout = guide2StartLayout;
    this.guideContainer = guideContainer;
    this.guideImage1 = guideImage1;
    this.guideImage2 = guideImage2;
    this.step1ContentLayout = step1ContentLayout;
    this.step1Layout = step1Layout;
    this.step1TopLayout = step1TopLayout;
    this.step2Layout = step2Layout;
    this.step2TopLayout = step2TopLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_home_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendGuideBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // id is set just before each lookup. For example, if the first nine succeed and vTop2 is
    // absent, the break leaves id equal to vTop2 for the message.
    missingId: {
      id = R.id.ivGuide1;
      ImageView guideImage1 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage1 == null) {
        break missingId;
      }

      id = R.id.ivGuide2;
      ImageView guideImage2 = ViewBindings.findChildViewById(rootView, id);
      if (guideImage2 == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.llStep1Content;
      LinearLayout step1ContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (step1ContentLayout == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
      if (step2Layout == null) {
        break missingId;
      }

      id = R.id.rlGuide1;
      RelativeLayout guide1Layout = ViewBindings.findChildViewById(rootView, id);
      if (guide1Layout == null) {
        break missingId;
      }

      id = R.id.rlGuide2Start;
      RelativeLayout guide2StartLayout = ViewBindings.findChildViewById(rootView, id);
      if (guide2StartLayout == null) {
        break missingId;
      }

      // guideContainer is the root, cast rather than searched for, so it cannot be missing. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      android.widget.RelativeLayout guideContainer = (android.widget.RelativeLayout) rootView;

      id = R.id.rlStep1Top;
      RelativeLayout step1TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (step1TopLayout == null) {
        break missingId;
      }

      id = R.id.rlStep2Top;
      RelativeLayout step2TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (step2TopLayout == null) {
        break missingId;
      }

      id = R.id.vTop2;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the types
      // RelativeLayout or LinearLayout, so swapping two of them would still compile but bind the
      // wrong views to the fields.
      return new HomeRecommendGuideBinding((android.widget.RelativeLayout) rootView, guide1Layout,
          guide2StartLayout, guideContainer, guideImage1, guideImage2, step1ContentLayout,
          step1Layout, step1TopLayout, step2Layout, step2TopLayout, topDivider);
    }
    // Only a break from the labelled block reaches here. id then names the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

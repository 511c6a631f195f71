/*
 * Gives typed access to the layout_guide_main_step_2 layout: four ImageViews and one plain View
 * under a LinearLayout root. inflate produces the view tree, and bind resolves the five ids in
 * order, throwing on the first absent one. A returned binding therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * A view binding for the layout resource {@code layout_guide_main_step_2.xml}.
 */
public final class GuideMainStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the id iv22. The other three image ids (ivLightBottom2, ivLightTop2, ivSkip2) carry a
   * 2 suffix that the field names drop.
   */
  @NonNull
  public final ImageView ivLightTop1;

  @NonNull
  public final ImageView ivLightBottom;

  @NonNull
  public final ImageView ivLightTop;

  @NonNull
  public final ImageView ivSkip;

  /**
   * Typed as plain View, so viewTra may be any view class in the layout.
   */
  @NonNull
  public final View viewTransparent;

  private GuideMainStep2Binding(@NonNull LinearLayout root, @NonNull ImageView ivLightTop1,
      @NonNull ImageView ivLightBottom, @NonNull ImageView ivLightTop,
      @NonNull ImageView ivSkip, @NonNull View viewTransparent) {
    this.root = root;
    this.ivLightTop1 = ivLightTop1;
    this.ivLightBottom = ivLightBottom;
    this.ivLightTop = ivLightTop;
    this.ivSkip = ivSkip;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideMainStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true; the add happens next and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_main_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If every id but viewTra resolves, id is R.id.viewTra at the break and the exception names
    // it.
    missingId: {
      id = R.id.iv22;
      ImageView ivLightTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLightTop1 == null) {
        break missingId;
      }

      id = R.id.ivLightBottom2;
      ImageView ivLightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLightBottom == null) {
        break missingId;
      }

      id = R.id.ivLightTop2;
      ImageView ivLightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLightTop == null) {
        break missingId;
      }

      id = R.id.ivSkip2;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.viewTra;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new GuideMainStep2Binding((LinearLayout) rootView, ivLightTop1, ivLightBottom,
          ivLightTop, ivSkip, viewTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_guide_main_step_1 layout, whose root is a LinearLayout, to two ImageView fields
 * and a container field. The inflate overloads build the tree and hand its root to bind, which
 * finds both images by id and then calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideMainStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivGuideMainSkip;

  @NonNull
  public final ImageView ivTt;

  /**
   * Never looked up by id: bind assigns the root view itself, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout container;

  private GuideMainStep1Binding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivGuideMainSkip, @NonNull ImageView ivTt,
      @NonNull LinearLayout container) {
    this.rootLayout = rootLayout;
    this.ivGuideMainSkip = ivGuideMainSkip;
    this.ivTt = ivTt;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuideMainStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own root, which bind
    // casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_main_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainStep1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If ivGuideMainSkip is absent, the block exits before ivTt is searched, so only the first
    // missing id reaches the error.
    missingId: {
      id = R.id.ivGuideMainSkip;
      ImageView ivGuideMainSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMainSkip == null) {
        break missingId;
      }

      id = R.id.ivTt;
      ImageView ivTt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTt == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new GuideMainStep1Binding((LinearLayout) rootView, ivGuideMainSkip, ivTt, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Binds a banner whose single required child is rlNewUserEnter.
 */
public final class SkillHeadBannerBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final LinearLayout rootView;

  @annotation.NonNull2
  public final FrescoImageView rlNewUserEnter;

  private SkillHeadBannerBinding(@annotation.NonNull2 LinearLayout rootView,
      @annotation.NonNull2 FrescoImageView rlNewUserEnter) {
    this.rootView = rootView;
    this.rlNewUserEnter = rlNewUserEnter;
  }

  @Override
  @annotation.NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static SkillHeadBannerBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static SkillHeadBannerBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skill_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static SkillHeadBannerBinding bind(@annotation.NonNull2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rlNewUserEnter;
      FrescoImageView rlNewUserEnter =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlNewUserEnter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even when the child was found.
      return new SkillHeadBannerBinding((LinearLayout) rootView, rlNewUserEnter);
    }
    // Reached only when rlNewUserEnter is missing, so id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a single FrescoImageView inside the layout_skill_head_banner layout, which
 * has a LinearLayout root. inflate builds the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds the view or throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBindings;

public final class SkillHeadBannerBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrescoImageView. bind casts the found view to this type, so a different view class
   * under this id throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final FrescoImageView rlNewUserEnter;

  private SkillHeadBannerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrescoImageView rlNewUserEnter) {
    this.rootView = rootView;
    this.rlNewUserEnter = rlNewUserEnter;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SkillHeadBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SkillHeadBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the flag, not the inflater, decides it. Parent
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_skill_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SkillHeadBannerBinding bind(@androidx.annotation.NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rlNewUserEnter;
      FrescoImageView rlNewUserEnter =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlNewUserEnter == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing view is reported before a wrong root
      // type.
      return new SkillHeadBannerBinding((LinearLayout) rootView, rlNewUserEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the four children of R.layout.adapter_skill_level_name_item; all are required.
 */
public final class SkillLevelNameItemBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final ImageView levelIcon;

  @b0_2
  public final TextView levelName;

  @b0_2
  public final View levelLeft;

  @b0_2
  public final View levelRight;

  private SkillLevelNameItemBinding(@b0_2 LinearLayout root, @b0_2 ImageView levelIcon,
      @b0_2 TextView levelName, @b0_2 View levelLeft, @b0_2 View levelRight) {
    this.root = root;
    this.levelIcon = levelIcon;
    this.levelName = levelName;
    this.levelLeft = levelLeft;
    this.levelRight = levelRight;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static SkillLevelNameItemBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillLevelNameItemBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_skill_level_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillLevelNameItemBinding bind(@b0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.ivV;
      ImageView levelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView levelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.viewLevelLeft;
      // Declared as plain View, so any view type under this ID is accepted.
      View levelLeft = ViewBindings.findChildViewById(rootView, id);
      if (levelLeft == null) {
        break missingId;
      }

      id = R.id.viewLevelRight;
      View levelRight = ViewBindings.findChildViewById(rootView, id);
      if (levelRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after all children were found.
      return new SkillLevelNameItemBinding((LinearLayout) rootView, levelIcon, levelName,
          levelLeft, levelRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

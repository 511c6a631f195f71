/*
 * Binds the adapter_skill_level_name_item layout, a LinearLayout root holding an icon, a name
 * TextView and two plain Views named left and right. inflate creates the tree and passes it to
 * bind, which finds the four children in order and throws a NullPointerException naming the first
 * absent one. The resulting holder is immutable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillLevelNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelName;

  /**
   * Typed only as View, so the layout may declare any view class here without breaking the
   * binding.
   */
  @NonNull
  public final View levelLeft;

  @NonNull
  public final View levelRight;

  private SkillLevelNameItemBinding(@NonNull LinearLayout root, @NonNull ImageView levelIcon,
      @NonNull TextView levelName, @NonNull View levelLeft, @NonNull View levelRight) {
    this.root = root;
    this.levelIcon = levelIcon;
    this.levelName = levelName;
    this.levelLeft = levelLeft;
    this.levelRight = levelRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillLevelNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillLevelNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attachment is controlled below; attachToParent true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.adapter_skill_level_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillLevelNameItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Field names differ from the resource IDs (levelIcon comes from ivV, levelName from
      // tvLevelName), so error messages use the ID names.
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
      // No cast is applied, so this lookup can fail only when the ID is absent, never on type.
      View levelLeft = ViewBindings.findChildViewById(rootView, id);
      if (levelLeft == null) {
        break missingId;
      }

      id = R.id.viewLevelRight;
      View levelRight = ViewBindings.findChildViewById(rootView, id);
      if (levelRight == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast comes last, so a root that is
      // not a LinearLayout surfaces as a ClassCastException only once every child has been found.
      return new SkillLevelNameItemBinding((LinearLayout) rootView, levelIcon, levelName,
          levelLeft, levelRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds adapter_skill_level_info_item, a LinearLayout root that holds a RecyclerView and a
 * TextView. bind first aliases the root as llContainer, then finds the two children by ID. It
 * raises a NullPointerException naming the first child that is missing. Both inflate overloads
 * reach the same bind after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SkillLevelInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An alias of the root rather than a child: bind assigns the cast rootView here.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView childLevelList;

  @NonNull
  public final TextView levelText;

  private SkillLevelInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView childLevelList,
      @NonNull TextView levelText) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.childLevelList = childLevelList;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillLevelInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillLevelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies LayoutParams. attachToParent set to true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_skill_level_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillLevelInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with
      // ClassCastException while id is still unset. Every break below runs only after id has been
      // assigned, which keeps the later getResourceName call valid.
      LinearLayout llContainer = (LinearLayout) rootView;
      id = R.id.rvChildLevel;
      RecyclerView childLevelList = ViewBindings.findChildViewById(rootView, id);
      if (childLevelList == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      return new SkillLevelInfoItemBinding((LinearLayout) rootView, llContainer, childLevelList,
          levelText);
    }
    // Holds R.id.tvLevel when the list was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

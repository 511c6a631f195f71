/*
 * Gives typed access to the adapter_skill_select_age_item layout: a LinearLayout root and its
 * mTvSelectLv text. inflate builds the tree and passes the root to bind. bind checks that the
 * single text view exists and returns a binding in which the container field is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillSelectAgeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view as container.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView selectLvText;

  private SkillSelectAgeItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView selectLvText) {
    this.root = root;
    this.container = container;
    this.selectLvText = selectLvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillSelectAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so the parent only shapes layout parameters; when attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static SkillSelectAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_select_age_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSelectAgeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the container because it is the root; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mTvSelectLv;
      TextView selectLvText = ViewBindings.findChildViewById(rootView, id);
      if (selectLvText == null) {
        break missingId;
      }

      return new SkillSelectAgeItemBinding((LinearLayout) rootView, container, selectLvText);
    }
    // Reached only when mTvSelectLv is missing, the one id checked, so the message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the skill user status dialog layout: a LinearLayout root wrapping one RecyclerView.
 * inflate builds the layout and calls bind, which returns the binding once the list is found and
 * throws otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillUserStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvSkillStatus;

  private SkillUserStatusDialogBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvSkillStatus) {
    this.root = root;
    this.rvSkillStatus = rvSkillStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillUserStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillUserStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the separate addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillUserStatusDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.rvSkillStatus;
      RecyclerView rvSkillStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSkillStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level type fails here.
      return new SkillUserStatusDialogBinding((LinearLayout) rootView, rvSkillStatus);
    }
    // Only a missing RecyclerView reaches here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

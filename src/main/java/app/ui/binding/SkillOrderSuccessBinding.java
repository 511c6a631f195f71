/*
 * Binds the dialog_skill_order_success layout, exposing its LinearLayout root and one text view
 * found under tvKnow; inflate forwards the new tree to bind, which throws a NullPointerException
 * naming tvKnow if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SkillOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; bind fails if it is missing anywhere below the root.
   */
  @NonNull
  public final TextView knowText;

  private SkillOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView knowText) {
    this.rootView = rootView;
    this.knowText = knowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvKnow;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // The root cast runs only after tvKnow is found, so a missing child is reported before a
      // wrong root type would be.
      return new SkillOrderSuccessBinding((LinearLayout) rootView, knowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

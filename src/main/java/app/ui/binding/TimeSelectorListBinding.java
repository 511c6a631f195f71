/*
 * Binds adapter_time_selector_list, a ConstraintLayout with a name text and a line view. bind
 * finds tv_name and then view_line below the root. A missing one stops the lookup and is named in
 * a NullPointerException, so a binding is built only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class TimeSelectorListBinding implements ViewBinding {
  /**
   * Named rootView here, unlike the root fields of the other bindings; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View viewLine;

  private TimeSelectorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ConstraintLayout comes back instead of parent; addView attaches
    // it afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_time_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectorListBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; if view_line is missing after tv_name was found, it is
    // R.id.view_line at the break.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast uses the parameter rootView, which shadows the field of the same name in this
      // static method.
      return new TimeSelectorListBinding((ConstraintLayout) rootView, nameText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_root_node_list layout, a ConstraintLayout root with a TextView and a plain
 * View. The inflate overloads inflate it without attaching and hand the root to bind, which looks
 * up tv_name and then view_line.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_root_node_list.xml}
 */
public final class RootNodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so any widget class under view_line satisfies the lookup.
   */
  @NonNull
  public final View line;

  private RootNodeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull View line) {
    this.rootView = rootView;
    this.name = name;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_root_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootNodeListBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. When view_line is absent, for example, id equals
    // R.id.view_line after the break and the message names it.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast to ConstraintLayout is the only check on the root's type, and it happens after
      // both children are found.
      return new RootNodeListBinding((ConstraintLayout) rootView, name, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

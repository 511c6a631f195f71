package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * Binds dialog_relationship_compose, which needs no child views; only its ConstraintLayout root is
 * kept.
 */
public final class RelationshipComposeBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  private RelationshipComposeBinding(@b0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @b0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RelationshipComposeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RelationshipComposeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the dialog root as the returned view; adding to a null parent throws.
    View root = inflater.inflate(R.layout.dialog_relationship_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RelationshipComposeBinding bind(@b0_2 View rootView) {
    // With no child lookups, this explicit check is the only null guard on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new RelationshipComposeBinding((ConstraintLayout) rootView);
  }
}

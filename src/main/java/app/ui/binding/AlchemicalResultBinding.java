/*
 * Wraps the view inflated from activity_hn_room_alchemical_result in a binding whose root is a
 * RelativeLayout. inflate creates the view and hands it to bind. bind casts the root and stores it
 * twice: privately for getRoot, and publicly as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class AlchemicalResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  private AlchemicalResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can build layout params for the
    // root. Attaching is done by addView instead, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hn_room_alchemical_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a RelativeLayout, and
    // rootLayout ends up as the same object as rootView.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    return new AlchemicalResultBinding((RelativeLayout) rootView, rootLayout);
  }
}

/*
 * Wraps the home_top_events layout, whose root LinearLayout is exposed as both getRoot and
 * container, plus one RecyclerView child. bind casts the root first, then requires
 * eventsRecyclerView. If that child is absent, it throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class HomeTopEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  private HomeTopEventsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView eventsRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.eventsRecyclerView = eventsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if given, only contributes layout params until addView
    // below.
    View root = inflater.inflate(R.layout.home_top_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopEventsBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block and before any lookup, so a root of another type
    // throws ClassCastException even if eventsRecyclerView is present.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.eventsRecyclerView;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      return new HomeTopEventsBinding((LinearLayout) rootView, container, eventsRecyclerView);
    }
    // Only eventsRecyclerView can reach this path, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

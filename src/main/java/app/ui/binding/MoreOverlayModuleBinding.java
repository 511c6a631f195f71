/*
 * Binds the more-overlay module layout, a LinearLayout root containing three RecyclerViews and two
 * divider Views, to typed final fields. bind treats the root itself as contentLayout. It then
 * resolves the five children in order and throws at the first one missing, naming its ID. Both
 * inflate overloads end in bind, so every instance has all six fields non-null.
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

/**
 * A view binding for {@code R.layout.newcore_more_overlay_module}.
 */
public final class MoreOverlayModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; it is not found by ID, so getRoot and this field refer to one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSoundEff;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Declared as View, like viewLine1, so any widget with this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private MoreOverlayModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerSoundEff, @NonNull RecyclerView rvBottom,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recycler = recycler;
    this.recyclerSoundEff = recyclerSoundEff;
    this.rvBottom = rvBottom;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOverlayModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOverlayModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching is the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newcore_more_overlay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOverlayModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerSoundEff;
      RecyclerView recyclerSoundEff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSoundEff == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new MoreOverlayModuleBinding((LinearLayout) rootView, contentLayout, recycler,
          recyclerSoundEff, rvBottom, viewLine, viewLine1);
    }
    // For example, if recycler and recyclerSoundEff exist but rvBottom does not, id is
    // R.id.rvBottom here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the room drawer layout, a LinearLayout root with two RecyclerViews, to typed final fields.
 * bind takes the root itself as contentLayout. It then looks up rvMore and rvMoreRoom and throws,
 * naming the first one that is absent.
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
 * A view binding for {@code R.layout.layout_room_drawer}.
 */
public final class RoomDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a separate child; no ID lookup backs it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvMoreRoom;

  private RoomDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvMore, @NonNull RecyclerView rvMoreRoom) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvMore = rvMore;
    this.rvMoreRoom = rvMoreRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_room_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before rvMore is
      // searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rvMoreRoom;
      RecyclerView rvMoreRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreRoom == null) {
        break missingId;
      }

      return new RoomDrawerBinding((LinearLayout) rootView, contentLayout, rvMore, rvMoreRoom);
    }
    // Because the first failed lookup breaks out, id is R.id.rvMore if neither list was found; it
    // is R.id.rvMoreRoom only when rvMore was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

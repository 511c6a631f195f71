/*
 * Binds the fragment_room_child_rank_love layout, whose root is an HnLoadingLayout. The root is
 * exposed through both getRoot and loadingView, alongside a RecyclerView and a
 * PtrClassicFrameLayout found by id. bind casts the root first, then looks up the two children and
 * throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChildRankLoveBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final HnLoadingLayout loadingView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  private RoomChildRankLoveBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingView, @NonNull RecyclerView mRecycler,
      @NonNull PtrClassicFrameLayout mRefresh) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChildRankLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChildRankLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_child_rank_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChildRankLoveBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of another type throws a
      // ClassCastException here instead of the missing-view error.
      HnLoadingLayout loadingView = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      // rootView and loadingView end up as the same HnLoadingLayout, cast twice.
      return new RoomChildRankLoveBinding((HnLoadingLayout) rootView, loadingView, mRecycler,
          mRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with mRecycler present and mRefresh absent, id is R.id.mRefresh when the block
    // breaks, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

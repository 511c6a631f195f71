/*
 * Wraps the fragment_rank_party_pk layout, whose root HnLoadingLayout is exposed as both getRoot
 * and loadingLayout, plus a refresh frame and a NoScrollRecyclerView. bind casts the root, then
 * requires ptr_refresh and recyclerview by id. It throws a NullPointerException naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.NoScrollRecyclerView;

public final class RankPartyPkBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as rootView, not a child.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  private RankPartyPkBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull NoScrollRecyclerView recyclerview) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankPartyPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPartyPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only gives layout params until addView below, which needs
    // it non-null.
    View root = inflater.inflate(R.layout.fragment_rank_party_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPartyPkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an HnLoadingLayout throws
      // ClassCastException before either id is checked.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      // ptr_refresh is looked up before recyclerview, so if both are absent the error names
      // ptr_refresh.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new RankPartyPkBinding((HnLoadingLayout) rootView, loadingLayout, ptrRefresh,
          recyclerview);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

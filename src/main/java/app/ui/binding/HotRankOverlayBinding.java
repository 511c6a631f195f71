/*
 * Collects the loading wrapper, the ranking list and four text views of the hot-rank overlay into
 * one object whose root is a RelativeLayout. Instances are created only through bind, either
 * called directly or reached through inflate. bind looks up the six children in declaration order
 * and stops at the first one it cannot find. The views are held in final fields, so a binding
 * stays tied to one inflated view tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotRankOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToggleRange;

  private HotRankOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull RecyclerView recyclerRank,
      @NonNull TextView tvRule, @NonNull TextView tvTimeRange, @NonNull TextView tvTitle,
      @NonNull TextView tvToggleRange) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerRank = recyclerRank;
    this.tvRule = tvRule;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
    this.tvToggleRange = tvToggleRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRankOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached layout: with no parent, the root gets no LayoutParams from a
    // container, and the caller must add it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRankOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newcore_hot_rank_overlay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRankOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the success path; any break skips the return and goes to the error
    // code, with id still holding the id that failed. For example, if tvRule is absent, loading
    // and recyclerRank resolve, id is left as R.id.tvRule, and the exception names that entry.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerRank;
      RecyclerView recyclerRank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRank == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToggleRange;
      TextView tvToggleRange = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleRange == null) {
        break missingId;
      }

      // The root is cast here, after all six lookups; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new HotRankOverlayBinding((RelativeLayout) rootView, loading, recyclerRank, tvRule, tvTimeRange, tvTitle, tvToggleRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

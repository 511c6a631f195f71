/*
 * Wraps the fragment_hn_super_rich_child_rank layout, giving typed access to its loading root and
 * its one list. An inflate overload builds the tree and passes it to bind, which looks up the list
 * by id and throws, naming the id, if it is absent. root and loading refer to the same view, the
 * cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HnSuperRichChildRankBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RecyclerView rvRank;

  private HnSuperRichChildRankBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout loading, @NonNull RecyclerView rvRank) {
    this.root = root;
    this.loading = loading;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static HnSuperRichChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnSuperRichChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the next step does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hn_super_rich_child_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnSuperRichChildRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Casting first means a root that is not an HnLoadingLayout throws ClassCastException before
      // the list lookup is tried.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

      id = R.id.mRvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      return new HnSuperRichChildRankBinding((HnLoadingLayout) rootView, loading, rvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

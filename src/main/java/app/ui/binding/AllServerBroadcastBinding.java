/*
 * Wraps the fragment_all_server_broadcast layout so callers get typed references to its loading
 * root, pull-to-refresh container and list without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each required child by id and throws if
 * any is absent. The constructor is private, so every instance comes through bind. The root view
 * is itself the loading layout, so root and loading always hold the same object.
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
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllServerBroadcastBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private AllServerBroadcastBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout loading, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.loading = loading;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllServerBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllServerBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false leaves
    // attaching to the next step. If attachToParent is true with a null parent, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_all_server_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllServerBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with a
      // ClassCastException rather than the missing-view exception.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AllServerBroadcastBinding((HnLoadingLayout) rootView, loading, ptrRefresh,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_black_list layout: an HnLoadingLayout root
 * holding a PtrClassicFrameLayout and a RecyclerView. Both inflate overloads hand the inflated
 * root to bind, which finds each child by id and builds the instance, so the public fields are set
 * once and are non-null. A wrong root type or a missing child id fails inside bind, not later at
 * use.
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

public final class BlackListBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  /**
   * Same object as root, taken by cast, not by id lookup.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private BlackListBinding(@NonNull HnLoadingLayout root, @NonNull HnLoadingLayout loadingLayout,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type throws ClassCastException
      // before missing children are checked.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BlackListBinding((HnLoadingLayout) rootView, loadingLayout, ptrRefresh, recyclerView);
    }
    // id still holds the last id tried, which is the missing one; e.g. if ptr_refresh is found but
    // recyclerview is not, the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

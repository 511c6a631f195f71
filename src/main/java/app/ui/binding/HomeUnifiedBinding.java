/*
 * Binds the fragment_home_unified layout, whose root is an HnLoadingLayout, to a TextView, a
 * PtrClassicFrameLayout, a RecyclerView, a second HnLoadingLayout and a plain View, all found by
 * id. The inflate overloads build the tree and call bind. bind casts the root, checks the five ids
 * in order and calls the private constructor only when each is present. The root serves as both
 * getRoot() and loadingLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeUnifiedBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootLayout;

  /**
   * Set from the root cast in bind, not by id, so it is the same object getRoot() returns.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final TextView netHint;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by an id lookup rather than from the root, so it is a separate field from loadingLayout
   * even though both share a type.
   */
  @NonNull
  public final HnLoadingLayout roomLoading;

  @NonNull
  public final View viewStatus;

  private HomeUnifiedBinding(@NonNull HnLoadingLayout rootLayout,
      @NonNull HnLoadingLayout loadingLayout, @NonNull TextView netHint,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerView,
      @NonNull HnLoadingLayout roomLoading, @NonNull View viewStatus) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.netHint = netHint;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
    this.roomLoading = roomLoading;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout root for bind; addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUnifiedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Done before the id checks, so a root of another type throws ClassCastException even when
      // every child is present.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;
      id = R.id.mTvNetHint;
      TextView netHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netHint == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh =
          (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.room_loading;
      HnLoadingLayout roomLoading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomLoading == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // There is no cast here, so a view of any type under viewStatus satisfies the binding.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new HomeUnifiedBinding((HnLoadingLayout) rootView, loadingLayout, netHint, ptrRefresh,
          recyclerView, roomLoading, viewStatus);
    }
    // With the first four found and viewStatus absent, id equals R.id.viewStatus, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

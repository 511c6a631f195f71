/*
 * Inflates the community list layout, or wraps an existing tree, and keeps typed references to its
 * loading container, tip list, divider, pull-to-refresh frame and main list. Both inflate
 * overloads end in bind, which resolves the children by id in a fixed order and constructs the
 * binding only when every lookup succeeds; otherwise it throws with the first missing id's
 * resource name.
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

public final class CommunityListBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private CommunityListBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerTip,
      @NonNull View viewLine, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recyclerTip = recyclerTip;
    this.viewLine = viewLine;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so parent only supplies layout params; the view is
    // added below only when requested, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the loading layout, so it needs no lookup; a root of another type fails
      // here with ClassCastException before any child is checked.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecyclerTip;
      RecyclerView recyclerTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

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

      return new CommunityListBinding((HnLoadingLayout) rootView, loadingLayout, recyclerTip,
          viewLine, ptrRefresh, recyclerView);
    }
    // Reached only via break, with id still set to the lookup that returned null; if both
    // mViewLine and recyclerview are absent, only mViewLine is reported because the checks stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

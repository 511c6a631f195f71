package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of bbs_fragment_community_list. The root itself serves as loadingLayout, so both
 * fields refer to the same view.
 */
public final class CommunityListBinding implements ViewBinding {
  @NonNull2
  private final HnLoadingLayout root;

  @NonNull2
  public final HnLoadingLayout loadingLayout;

  @NonNull2
  public final RecyclerView recyclerTip;

  @NonNull2
  public final View viewLine;

  @NonNull2
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull2
  public final RecyclerView recyclerView;

  private CommunityListBinding(@NonNull2 HnLoadingLayout root,
      @NonNull2 HnLoadingLayout loadingLayout, @NonNull2 RecyclerView recyclerTip,
      @NonNull2 View viewLine, @NonNull2 PtrClassicFrameLayout ptrRefresh,
      @NonNull2 RecyclerView recyclerView) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recyclerTip = recyclerTip;
    this.viewLine = viewLine;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull2
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull2
  public static CommunityListBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static CommunityListBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view when asked.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.bbs_fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static CommunityListBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not an HnLoadingLayout throws
      // ClassCastException, not the missing-view exception.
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
    // Reports the id of the first lookup that returned null. Later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

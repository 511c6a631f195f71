/*
 * Binds the activity_hn_most_rich_rank layout to typed fields: a LinearLayout root holding a back
 * image, an HnLoadingLayout, a PtrClassicFrameLayout and a RecyclerView. Each inflate method
 * builds the tree and hands it to bind. bind looks up the four ids in order and either returns a
 * fully populated instance or throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHnMostRichRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView rankRecyclerView;

  private ActivityHnMostRichRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull HnLoadingLayout loadingLayout,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView rankRecyclerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.loadingLayout = loadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.rankRecyclerView = rankRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHnMostRichRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnMostRichRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching is done
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hn_most_rich_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnMostRichRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving the block early skips the constructor and reaches the throw with id set to the
    // lookup that came back null, e.g. R.id.loading when ivBack was found but the loading layout
    // is missing.
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.rvNewRank;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown instead
      // of the missing-view error.
      return new ActivityHnMostRichRankBinding((LinearLayout) rootView, backImage, loadingLayout,
          ptrRefresh, rankRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException carrying the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

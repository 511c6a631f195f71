/*
 * Binds the fragment_fans_group_rank layout, a RelativeLayout root with a RecyclerView, a TextView
 * and a PtrClassicFrameLayout. Both inflate overloads inflate that layout and hand the root to
 * bind. bind checks the three ids in the order mRefresh, rvFansList, tvWelviLioHide and calls the
 * private constructor only when all are found; otherwise it throws naming the first missing one.
 * The class name and the layout name differ, so the layout is found through the R.layout reference
 * in inflate, not by the class name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class WelviLioRankFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFansList;

  @NonNull
  public final TextView tvWelviLioHide;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  /**
   * The parameter order differs from the lookup order in bind, where mRefresh is resolved first.
   */
  private WelviLioRankFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFansList, @NonNull TextView tvWelviLioHide,
      @NonNull PtrClassicFrameLayout mRefresh) {
    this.rootView = rootView;
    this.rvFansList = rvFansList;
    this.tvWelviLioHide = tvWelviLioHide;
    this.mRefresh = mRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelviLioRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fans_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WelviLioRankFragmentBinding.bind(root);
  }

  @NonNull
  public static WelviLioRankFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves this block with id holding the id not found; if rvFansList and
    // tvWelviLioHide are both missing, only rvFansList is reported.
    missingId: {
      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.rvFansList;
      RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
      if (rvFansList == null) {
        break missingId;
      }

      id = R.id.tvWelviLioHide;
      TextView tvWelviLioHide = ViewBindings.findChildViewById(rootView, id);
      if (tvWelviLioHide == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type throws ClassCastException even
      // though all three children were found.
      return new WelviLioRankFragmentBinding((RelativeLayout) rootView, rvFansList,
          tvWelviLioHide, mRefresh);
    }
    // Resolves the failing id to its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

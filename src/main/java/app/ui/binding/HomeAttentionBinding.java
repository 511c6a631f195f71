/*
 * Gives typed access to the views of the fragment_home_attention layout, whose top view is an
 * HnLoadingLayout. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id in the order the fields are declared, stops at the first one it cannot find, and throws
 * with that id's name. The loadingLayout field is not looked up: bind takes it from the root
 * itself, so getRoot() and loadingLayout are the same object. A returned binding holds all ten
 * views, none null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class HomeAttentionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the same instance is also published as loadingLayout.
   */
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final LinearLayout llEmptyNoFollow;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final HnMeaRecyclerView rvGuessYouLike;

  @NonNull
  public final RecyclerView rvLiving;

  @NonNull
  public final RecyclerView rvPartying;

  @NonNull
  public final TextView tvGuessYouLike;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvPartying;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private HomeAttentionBinding(@NonNull HnLoadingLayout root,
      @NonNull LinearLayout llEmptyNoFollow, @NonNull HnLoadingLayout loadingLayout,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull HnMeaRecyclerView rvGuessYouLike,
      @NonNull RecyclerView rvLiving, @NonNull RecyclerView rvPartying,
      @NonNull TextView tvGuessYouLike, @NonNull TextView tvLiving,
      @NonNull TextView tvPartying) {
    this.root = root;
    this.llEmptyNoFollow = llEmptyNoFollow;
    this.loadingLayout = loadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.rvGuessYouLike = rvGuessYouLike;
    this.rvLiving = rvLiving;
    this.rvPartying = rvPartying;
    this.tvGuessYouLike = tvGuessYouLike;
    this.tvLiving = tvLiving;
    this.tvPartying = tvPartying;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not the parent.
    // Attaching, if asked, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_home_attention, parent, false);
    // A true flag with a null parent leads to addView on null, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAttentionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.llEmptyNoFollow;
      LinearLayout llEmptyNoFollow = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNoFollow == null) {
        break missingId;
      }

      // The root doubles as the loading layout, so this step has no lookup and cannot break. If
      // the layout's root is not an HnLoadingLayout, the cast throws ClassCastException here,
      // before any later view is checked.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      // The resource name is ptr_refresh and does not match the field's spelling, so searching the
      // layout for ptrRefresh finds nothing.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.rvGuessYouLike;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than reaching the null check.
      HnMeaRecyclerView rvGuessYouLike = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessYouLike == null) {
        break missingId;
      }

      id = R.id.rvLiving;
      RecyclerView rvLiving = ViewBindings.findChildViewById(rootView, id);
      if (rvLiving == null) {
        break missingId;
      }

      id = R.id.rvPartying;
      RecyclerView rvPartying = ViewBindings.findChildViewById(rootView, id);
      if (rvPartying == null) {
        break missingId;
      }

      id = R.id.tvGuessYouLike;
      TextView tvGuessYouLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessYouLike == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvPartying;
      TextView tvPartying = ViewBindings.findChildViewById(rootView, id);
      if (tvPartying == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as loadingLayout.
      return new HomeAttentionBinding((HnLoadingLayout) rootView, llEmptyNoFollow, loadingLayout,
          ptrRefresh, rvGuessYouLike, rvLiving, rvPartying, tvGuessYouLike, tvLiving, tvPartying);
    }
    // Reached only through a break, when id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

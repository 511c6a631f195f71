/*
 * Wraps the inflated earnings-search layout, whose root is an HnLoadingLayout, and keeps direct
 * references to its recycler, pull-to-refresh frame and total-earnings text. inflate builds the
 * view tree and passes its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves each child by id once and throws if one is absent, so the fields never need null
 * checks later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class RoomSearchEarningsBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final TextView mTvAllEarning;

  private RoomSearchEarningsBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView mRecycler,
      @NonNull PtrClassicFrameLayout mRefresh, @NonNull TextView mTvAllEarning) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mTvAllEarning = mTvAllEarning;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSearchEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSearchEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is always the layout root
    // and never the parent; attaching happens below.
    View root = inflater.inflate(R.layout.activity_room_search_earnings, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSearchEarningsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Fails with ClassCastException before any child lookup if the root is not an
      // HnLoadingLayout.
      final HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mTvAllEarning;
      TextView mTvAllEarning = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllEarning == null) {
        break missingId;
      }

      return new RoomSearchEarningsBinding((HnLoadingLayout) rootView, loadingLayout, mRecycler,
          mRefresh, mTvAllEarning);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives a package:type/entry string, for example one ending in id/mTvAllEarning when only that
    // text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

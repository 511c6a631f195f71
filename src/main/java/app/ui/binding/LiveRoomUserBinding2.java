/*
 * Wraps the fragment_live_room_user layout, exposing its root RelativeLayout and four children: a
 * loading layout, a RecyclerView, a pull-to-refresh frame and a TextView. inflate builds the tree,
 * optionally attaches it, then calls bind. bind looks each child up by id and throws a
 * NullPointerException naming the first one not found, so every field of a returned instance is
 * non-null.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class LiveRoomUserBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final TextView tvFollowAll;

  private LiveRoomUserBinding2(@NonNull RelativeLayout rootView, @NonNull HnLoadingLayout mLoading,
      @NonNull RecyclerView mRecycler, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull TextView tvFollowAll) {
    this.rootView = rootView;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.tvFollowAll = tvFollowAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView below attaches and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run mLoading, mRecycler, mRefresh, tvFollowAll. The first null breaks out with id
    // still set to that view, so only one missing id is ever reported.
    missingId: {
      id = R.id.mLoading;
      HnLoadingLayout mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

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

      id = R.id.tvFollowAll;
      TextView tvFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAll == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException here.
      return new LiveRoomUserBinding2((RelativeLayout) rootView, mLoading, mRecycler, mRefresh,
          tvFollowAll);
    }
    // Names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

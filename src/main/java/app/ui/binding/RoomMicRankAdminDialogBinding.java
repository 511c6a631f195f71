/*
 * Binds the dialog_room_mic_rank_admin layout: a LinearLayout root holding an HnLoadingLayout, a
 * RecyclerView, two TextViews and a PtrClassicFrameLayout. bind looks up the five children in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. inflate feeds freshly inflated views into the
 * same bind path.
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
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class RoomMicRankAdminDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvQuitOrClear;

  @NonNull
  public final TextView mTvRankNum;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  private RoomMicRankAdminDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull RecyclerView mRecycler,
      @NonNull TextView mTvQuitOrClear, @NonNull TextView mTvRankNum,
      @NonNull PtrClassicFrameLayout ptrRefresh) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecycler = mRecycler;
    this.mTvQuitOrClear = mTvQuitOrClear;
    this.mTvRankNum = mTvRankNum;
    this.ptrRefresh = ptrRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicRankAdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicRankAdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done explicitly, so bind always
    // receives the root view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_room_mic_rank_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicRankAdminDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out to the shared error path with id still set. If loading and
    // mRecycler are found but mTvQuitOrClear is not, the lookups stop there, and mTvRankNum and
    // ptr_refresh are never searched.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvQuitOrClear;
      TextView mTvQuitOrClear = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuitOrClear == null) {
        break missingId;
      }

      id = R.id.mTvRankNum;
      TextView mTvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvRankNum == null) {
        break missingId;
      }

      // The id uses the snake_case name while the field is camel-cased, so a missing view is
      // reported as ptr_refresh, not ptrRefresh.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // when all five children exist.
      return new RoomMicRankAdminDialogBinding((LinearLayout) rootView, loading, mRecycler,
          mTvQuitOrClear, mTvRankNum, ptrRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

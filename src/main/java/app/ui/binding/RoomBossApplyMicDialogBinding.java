/*
 * Binds the room-boss apply-mic dialog layout: a LinearLayout root holding an HnLoadingLayout, a
 * RecyclerView, two text labels and a PtrClassicFrameLayout. Callers use inflate to build the tree
 * and bind it, or bind alone on an existing tree. bind checks the five children in order and
 * throws on the first absent one, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBossApplyMicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private RoomBossApplyMicDialogBinding(@NonNull LinearLayout root,
      @NonNull HnLoadingLayout loading, @NonNull RecyclerView mRecycler,
      @NonNull TextView mTvQuitOrClear, @NonNull TextView mTvRankNum,
      @NonNull PtrClassicFrameLayout ptrRefresh) {
    this.root = root;
    this.loading = loading;
    this.mRecycler = mRecycler;
    this.mTvQuitOrClear = mTvQuitOrClear;
    this.mTvRankNum = mTvRankNum;
    this.ptrRefresh = ptrRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomBossApplyMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBossApplyMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, supplies layout params only; attaching is the separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_room_boss_apply_mic, parent, false);
    // attachToParent must be false when parent is null, since addView is called on the parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBossApplyMicDialogBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be looked up, so a break leaves it pointing at the missing
    // view.
    int id;
    // The labeled block lets each failed lookup skip the return and fall through to the shared
    // exception.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvQuitOrClear;
      TextView mTvQuitOrClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvQuitOrClear == null) {
        break missingId;
      }

      id = R.id.mTvRankNum;
      TextView mTvRankNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvRankNum == null) {
        break missingId;
      }

      // The resource ID is written with underscores, while the field holding this view is named
      // ptrRefresh.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top-level type fails here
      // with ClassCastException.
      return new RoomBossApplyMicDialogBinding((LinearLayout) rootView, loading, mRecycler,
          mTvQuitOrClear, mTvRankNum, ptrRefresh);
    }
    // getResourceName turns the failed ID into text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

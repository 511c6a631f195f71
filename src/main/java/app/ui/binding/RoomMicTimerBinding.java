/*
 * Binds dialog_room_mic_timer, a LinearLayout root with an HnLoadingLayout, an HnMeaRecyclerView
 * and a TextView. inflate builds the tree and defers to bind. bind resolves the three children in
 * order and throws NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class RoomMicTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loading;

  /**
   * Typed as HnMeaRecyclerView, so the view with this ID must be of that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final HnMeaRecyclerView mRecycler;

  @NonNull
  public final TextView mTvCancel;

  private RoomMicTimerBinding(@NonNull LinearLayout rootView, @NonNull HnLoadingLayout loading,
      @NonNull HnMeaRecyclerView mRecycler, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecycler = mRecycler;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is a separate addView, so the inflated
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_room_mic_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is loading, mRecycler, mTvCancel; id holds whichever ID was being searched when a
    // null result broke out.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      HnMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RoomMicTimerBinding((LinearLayout) rootView, loading, mRecycler, mTvCancel);
    }
    // Reached only after a break, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

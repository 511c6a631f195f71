/*
 * Binds fragment_live_team_mic_seat, whose LinearLayout root holds two required HnMeaRecyclerView
 * children, mRecyclerLeft and mRecyclerRight. bind looks up the left one first and then the right,
 * and throws a NullPointerException naming whichever is first absent. inflate builds the layout
 * and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveTeamMicSeatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnMeaRecyclerView mRecyclerLeft;

  @NonNull
  public final HnMeaRecyclerView mRecyclerRight;

  private LiveTeamMicSeatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HnMeaRecyclerView mRecyclerLeft, @NonNull HnMeaRecyclerView mRecyclerRight) {
    this.rootView = rootView;
    this.mRecyclerLeft = mRecyclerLeft;
    this.mRecyclerRight = mRecyclerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTeamMicSeatFragmentBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.mRecyclerLeft;
    // findChildViewById searches beneath rootView for the id and returns null when nothing
    // matches; the following check turns that null into the failure path.
    HnMeaRecyclerView mRecyclerLeft = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView,
        R.id.mRecyclerLeft);
    if (mRecyclerLeft != null) {
      id = R.id.mRecyclerRight;
      HnMeaRecyclerView mRecyclerRight = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.mRecyclerRight);
      if (mRecyclerRight != null) {
        // Both views have been found at this point, so the instance is built with non-null fields
        // only.
        return new LiveTeamMicSeatFragmentBinding((LinearLayout) rootView, mRecyclerLeft,
            mRecyclerRight);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveTeamMicSeatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTeamMicSeatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. When it is true, parent must be
    // non-null, or calling addView on it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_team_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

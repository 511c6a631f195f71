/*
 * Binds dialog_room_team_apply_mic to its LinearLayout root and three required TextViews: mTvBlue,
 * mTvOther and mTvRed. bind checks them in that order and fails with a NullPointerException naming
 * the first missing one. inflate builds the layout, optionally adds it to a parent, and then binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTeamApplyMicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBlue;

  @NonNull
  public final TextView mTvOther;

  @NonNull
  public final TextView mTvRed;

  private RoomTeamApplyMicDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBlue,
      @NonNull TextView mTvOther, @NonNull TextView mTvRed) {
    this.rootView = rootView;
    this.mTvBlue = mTvBlue;
    this.mTvOther = mTvOther;
    this.mTvRed = mTvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTeamApplyMicDialogBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. If mTvBlue resolves but mTvOther does not, the nested
    // checks stop there, the message names mTvOther, and mTvRed is left unchecked.
    int id;
    id = R.id.mTvBlue;
    TextView mTvBlue = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvBlue);
    if (mTvBlue != null) {
      id = R.id.mTvOther;
      TextView mTvOther = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvOther);
      if (mTvOther != null) {
        id = R.id.mTvRed;
        TextView mTvRed = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvRed);
        if (mTvRed != null) {
          return new RoomTeamApplyMicDialogBinding((LinearLayout) rootView, mTvBlue, mTvOther,
              mTvRed);
        }
      }
    }
    // Only reached after a null lookup; getResourceName gives the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomTeamApplyMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTeamApplyMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_team_apply_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Holds typed references to the LinearLayout root of the dialog_live_room_mic_operate layout and
 * five TextViews in it. inflate builds the view tree and passes the root to bind, and bind can
 * also wrap a root inflated elsewhere. bind finds mTvCancel, mTvClearHeartbeat, mTvInvite,
 * mTvLockMic and mTvTimer in that order. It stops with a NullPointerException naming the first
 * absent id, so a returned object never has a null field.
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

public final class LiveRoomMicOperateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five children are plain TextViews; this class attaches no listeners or text to them.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearHeartbeatText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView lockMicText;

  @NonNull
  public final TextView timerText;

  private LiveRoomMicOperateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView clearHeartbeatText,
      @NonNull TextView inviteText, @NonNull TextView lockMicText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearHeartbeatText = clearHeartbeatText;
    this.inviteText = inviteText;
    this.lockMicText = lockMicText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomMicOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root in XML are dropped, because there is
    // no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMicOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_mic_operate, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMicOperateDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example: a root holding mTvCancel and mTvClearHeartbeat but no mTvInvite breaks out after
    // three lookups with id equal to R.id.mTvInvite. mTvLockMic and mTvTimer are never searched.
    missingId: {
      id = R.id.mTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvClearHeartbeat;
      TextView clearHeartbeatText = ViewBindings.findChildViewById(rootView, id);
      if (clearHeartbeatText == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.mTvLockMic;
      TextView lockMicText = ViewBindings.findChildViewById(rootView, id);
      if (lockMicText == null) {
        break missingId;
      }

      id = R.id.mTvTimer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new LiveRoomMicOperateDialogBinding((LinearLayout) rootView, cancelText,
          clearHeartbeatText, inviteText, lockMicText, timerText);
    }
    // The int id is turned into its package:type/entry name, so the message is readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_live_room_rule layout, or wraps an existing tree, and exposes its root
 * LinearLayout plus an ImageView and a RecyclerView found by id. bind resolves ivClose before
 * rvLiveRoomRule and throws naming the first one missing, so a returned binding always has both
 * children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLiveRoomRule;

  private LiveRoomRuleBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvLiveRoomRule) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvLiveRoomRule = rvLiveRoomRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only on request and needs a non-null
    // parent; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_live_room_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvLiveRoomRule;
      RecyclerView rvLiveRoomRule = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRoomRule == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view message.
      return new LiveRoomRuleBinding((LinearLayout) rootView, ivClose, rvLiveRoomRule);
    }
    // With ivClose present and rvLiveRoomRule absent, id still equals R.id.rvLiveRoomRule, so that
    // resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

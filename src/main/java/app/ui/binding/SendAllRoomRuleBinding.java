/*
 * Binds the dialog_send_all_room_rule layout: a RelativeLayout root with a cancel image, a
 * RecyclerView and a title text. Callers get an instance through inflate or by passing an already
 * inflated tree to bind. bind requires all three children and throws naming the first absent id.
 * The class sets neither an adapter nor a layout manager on the RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SendAllRoomRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final TextView tvTitle;

  private SendAllRoomRuleBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvRule, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.rvRule = rvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SendAllRoomRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and its XML layout parameters are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAllRoomRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_all_room_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendAllRoomRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvRule;
      RecyclerView rvRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the three children have already been checked, so a wrong
      // root type is the only failure left here.
      return new SendAllRoomRuleBinding((RelativeLayout) rootView, ivCancel, rvRule, tvTitle);
    }
    // Builds the message from the id that failed first, for example ivCancel when that image is
    // absent, even if rvRule and tvTitle are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

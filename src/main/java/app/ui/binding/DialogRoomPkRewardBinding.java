/*
 * Wraps the dialog_room_pk_reward layout: inflate builds the view tree and hands its root to bind,
 * which looks up the one required RecyclerView and returns an object holding typed references. The
 * root is exposed twice, through getRoot() and through rootLayout. A missing child stops binding
 * with an exception that names the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogRoomPkRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Same object as rootView, because bind casts the root to RelativeLayout and passes it in both
   * positions.
   */
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final RecyclerView rvPkReward;

  private DialogRoomPkRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvPkReward) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvPkReward = rvPkReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPkRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPkRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root rather than the parent,
    // and passing parent still lets it supply layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_pk_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPkRewardBinding bind(@NonNull View rootView) {
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvPkReward;
      RecyclerView rvPkReward = ViewBindings.findChildViewById(rootView, id);
      if (rvPkReward == null) {
        break missingId;
      }

      return new DialogRoomPkRewardBinding((RelativeLayout) rootView, rootLayout, rvPkReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

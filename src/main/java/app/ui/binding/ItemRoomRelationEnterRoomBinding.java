package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the relation enter room item layout; the root must be a RelativeLayout or
 * bind throws ClassCastException.
 */
public final class ItemRoomRelationEnterRoomBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final TextView tvSystem;

  private ItemRoomRelationEnterRoomBinding(@b0_2 RelativeLayout rootView,
      @b0_2 TextView tvSystem) {
    this.rootView = rootView;
    this.tvSystem = tvSystem;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static ItemRoomRelationEnterRoomBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemRoomRelationEnterRoomBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params still apply; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.adapter_item_room_relation_enter_room, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemRoomRelationEnterRoomBinding bind(@b0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup so the error below can name the view that was missing.
    missingId: {
      id = R.id.mTvSystem;
      TextView tvSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      return new ItemRoomRelationEnterRoomBinding((RelativeLayout) rootView, tvSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout that lacks mTvSystem into a NullPointerException that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

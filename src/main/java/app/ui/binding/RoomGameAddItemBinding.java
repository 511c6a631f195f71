/*
 * Wraps one inflated room game list item and exposes its root as container, plus four children
 * found by id: an ImageView, a SwitchButton and two text views. inflate creates the tree and bind
 * fills the fields. bind throws with the first missing id, so no partly filled binding is ever
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGameAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Its resource id is sbGameItem; unlike the other fields, this name does not follow the id.
   */
  @NonNull
  public final SwitchButton gameItemSwitch;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private RoomGameAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SwitchButton gameItemSwitch,
      @NonNull ImageView select, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.gameItemSwitch = gameItemSwitch;
    this.select = select;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGameAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGameAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with true it would return parent, which bind would then
    // treat as the item root.
    View root = inflater.inflate(R.layout.adapter_item_room_game_add_ist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGameAddItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root doubles as container and is taken by cast after the first lookup; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sbGameItem;
      // The generic lookup is cast to SwitchButton on assignment, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      SwitchButton gameItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gameItemSwitch == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RoomGameAddItemBinding((LinearLayout) rootView, container, gameItemSwitch, select,
          content, title);
    }
    // For example, with tvTitle absent, the three earlier views are found, id holds R.id.tvTitle,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

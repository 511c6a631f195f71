/*
 * Binds dialog_room_game_detail, a RelativeLayout root holding an ImageView ivBack and three
 * TextViews. The root is also exposed as container, so root and container point at one view.
 * Instances come only through inflate or bind, which resolves the children in order and throws on
 * the first one absent before calling the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RoomGameDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * container is the root itself rather than a child, so showing, hiding or padding it affects the
   * entire dialog.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIWantPlayIt;

  private RoomGameDetailDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
      @NonNull RelativeLayout container, @NonNull TextView tvTitle, @NonNull TextView tvContent,
      @NonNull TextView tvIWantPlayIt) {
    this.root = root;
    this.ivBack = ivBack;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvIWantPlayIt = tvIWantPlayIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomGameDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGameDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout's RelativeLayout rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGameDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast sits between the ivBack and tVtitle lookups, so a root of another type throws
      // ClassCastException once ivBack is found, even when a later child is missing.
      RelativeLayout root = (RelativeLayout) rootView;

      // The title's layout id is tVtitle, whose capitals differ from the field tvTitle.
      id = R.id.tVtitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIWantPlayIt;
      TextView tvIWantPlayIt = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantPlayIt == null) {
        break missingId;
      }

      // rootView and the local root are the same object, filling both the root field and
      // container.
      return new RoomGameDetailDialogBinding((RelativeLayout) rootView, ivBack, root, tvTitle,
          tvContent, tvIWantPlayIt);
    }
    // For example, with ivBack and tVtitle present but tvContent absent, id holds tvContent's id
    // at the break, so the message names tvContent and tvIWantPlayIt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

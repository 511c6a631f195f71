/*
 * Binds the guide_room_send_gift layout, a LinearLayout root holding one required ImageView.
 * inflate creates the view tree and passes it to bind, which fails at once when that image cannot
 * be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class GuideRoomSendGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKnown;

  private GuideRoomSendGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKnown) {
    this.rootView = rootView;
    this.ivKnown = ivKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_room_send_gift, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomSendGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.iv_known;
      ImageView ivKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivKnown == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a view of another type
      // passed to bind throws ClassCastException here.
      return new GuideRoomSendGiftBinding((LinearLayout) rootView, ivKnown);
    }
    // Turns the numeric id into its full resource name, so the message reads like
    // package:id/iv_known rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

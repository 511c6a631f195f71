/*
 * Holds typed references to the views of the pop_fast_music_room layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind. bind finds the three
 * children by id, in order, and throws an exception naming the first one that is absent.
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

public final class PopFastMusicRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView standUp;

  /**
   * Held as plain View, so the mViewLine1 child is accepted whatever its class.
   */
  @NonNull
  public final View line;

  private PopFastMusicRoomBinding(@NonNull LinearLayout root, @NonNull TextView exit,
      @NonNull TextView standUp, @NonNull View line) {
    this.root = root;
    this.exit = exit;
    this.standUp = standUp;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopFastMusicRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFastMusicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the attach is done only on request. That step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_fast_music_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFastMusicRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order: mIvExit, mIvStandUp, mViewLine1. A break carries the failing id to the throw, and
    // success returns from inside the block.
    missingId: {
      id = R.id.mIvExit;
      // The mIvExit child is cast to TextView, so a view of another class here throws
      // ClassCastException.
      TextView exit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.mIvStandUp;
      TextView standUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standUp == null) {
        break missingId;
      }

      id = R.id.mViewLine1;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopFastMusicRoomBinding((LinearLayout) rootView, exit, standUp, line);
    }
    // Names the missing id through the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

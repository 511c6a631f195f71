/*
 * Binds the dialog_live_home_room_bottom_enter_room layout to its two text views, a cancel text
 * and a tvHoldingCustomersToWheat text, under a LinearLayout root. inflate builds the tree and
 * calls bind, which finds both views by id. It either returns a binding holding them or throws,
 * naming the first missing id.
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

public final class LiveRoomEnterBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView holdingCustomersText;

  private LiveRoomEnterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView holdingCustomersText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.holdingCustomersText = holdingCustomersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomEnterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomEnterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs afterwards; the inflater itself never
    // attaches, so the root's parent is set by at most one path.
    View root = inflater.inflate(R.layout.dialog_live_home_room_bottom_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomEnterBottomBinding bind(@NonNull View rootView) {
    int id;
    // mTvCancel is checked first; if it is absent, tvHoldingCustomersToWheat is not searched, and
    // the error names mTvCancel.
    missingId: {
      id = R.id.mTvCancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvHoldingCustomersToWheat;
      TextView holdingCustomersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holdingCustomersText == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding is built with the cast root and both text views.
      return new LiveRoomEnterBottomBinding((LinearLayout) rootView, cancelText,
          holdingCustomersText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

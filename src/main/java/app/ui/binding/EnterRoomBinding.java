/*
 * Wraps the layout_enter_room layout, rooted at a ConstraintLayout, and holds a direct reference
 * to its single ZLoadingView. Inflation always ends in bind, which fails fast with a
 * NullPointerException naming the view when its id is not found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.loading.ZLoadingView;

public final class EnterRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZLoadingView mZLoadingView;

  private EnterRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ZLoadingView mZLoadingView) {
    this.rootView = rootView;
    this.mZLoadingView = mZLoadingView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is done by hand
    // afterwards, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id.
    int id;
    missingId: {
      ZLoadingView mZLoadingView = ViewBindings.findChildViewById(rootView, R.id.mZLoadingView);
      if (mZLoadingView == null) {
        id = R.id.mZLoadingView;
        break missingId;
      }
      // The root is cast to ConstraintLayout only once the lookup has passed.
      return new EnterRoomBinding((ConstraintLayout) rootView, mZLoadingView);
    }
    // getResourceName yields the qualified name, for example package:id/mZLoadingView, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the two image views of the first guide-room step layout. inflate
 * builds the layout and hands its root to bind; bind can also be called on its own with a root
 * already inflated from that layout. bind checks every required child before any binding object
 * exists, and the constructor is private, so an instance never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideRoomStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideRoomSkip1;

  @NonNull
  public final ImageView ivTt;

  /**
   * Same object as the private root returned by getRoot: bind casts the root once and passes it
   * for both parameters.
   */
  @NonNull
  public final LinearLayout rootView_;

  private GuideRoomStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuideRoomSkip1, @NonNull ImageView ivTt,
      @NonNull LinearLayout rootView_) {
    this.rootView = rootView;
    this.ivGuideRoomSkip1 = ivGuideRoomSkip1;
    this.ivTt = ivTt;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoomStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // while leaving attachment to the explicit addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_room_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuideRoomSkip1;
      ImageView ivGuideRoomSkip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideRoomSkip1 == null) {
        break missingId;
      }

      id = R.id.ivTt;
      ImageView ivTt = ViewBindings.findChildViewById(rootView, id);
      if (ivTt == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new GuideRoomStep1Binding(rootView_, ivGuideRoomSkip1, ivTt, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

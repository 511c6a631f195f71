/*
 * Binds layout_guide_room_order, whose LinearLayout root also serves as contentLayout and holds
 * two ImageViews, skipImage and ttImage. bind looks up ivSkip and ivTt, then takes the root itself
 * as the content layout. It returns the populated instance or throws on the first missing id.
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

public final class LayoutGuideRoomOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView skipImage;

  @NonNull
  public final ImageView ttImage;

  private LayoutGuideRoomOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView skipImage,
      @NonNull ImageView ttImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.skipImage = skipImage;
    this.ttImage = ttImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideRoomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideRoomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_room_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideRoomOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSkip;
      ImageView skipImage = ViewBindings.findChildViewById(rootView, id);
      if (skipImage == null) {
        break missingId;
      }

      id = R.id.ivTt;
      ImageView ttImage = ViewBindings.findChildViewById(rootView, id);
      if (ttImage == null) {
        break missingId;
      }

      // No id lookup is needed because the content layout is the root. The cast runs only after
      // both image lookups succeed and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutGuideRoomOrderBinding((LinearLayout) rootView, contentLayout, skipImage,
          ttImage);
    }
    // id here is either R.id.ivSkip or R.id.ivTt; the content layout can never be the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

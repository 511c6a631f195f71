/*
 * Wraps a recommendation item layout made of a FrescoImageView and a room-name TextView under a
 * LinearLayout. inflate creates the item and bind finds both children by id, storing them in final
 * fields. bind throws a NullPointerException naming the first missing id, so a built instance
 * always has both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class AdapterExitRoomRecommondItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from mIvImg; image loading through this view is left to callers.
   */
  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final TextView tvRoomName;

  private AdapterExitRoomRecommondItemBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView ivImg, @NonNull TextView tvRoomName) {
    this.root = root;
    this.ivImg = ivImg;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterExitRoomRecommondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExitRoomRecommondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root itself comes back and goes to bind; addView follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_exit_room_recommond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExitRoomRecommondItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the exception below.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterExitRoomRecommondItemBinding((LinearLayout) rootView, ivImg, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

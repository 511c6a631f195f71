/*
 * Wraps adapter_room_top_head_item, whose RelativeLayout root holds an ImageView and a
 * FrescoImageView, into a binding with those two views as final fields. inflate builds the view
 * tree and calls bind, and bind throws when either view is absent, so holders of an instance can
 * use both fields without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTopHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView rankBorder;

  @NonNull
  public final FrescoImageView rankHead;

  private RoomTopHeadItemBinding(@NonNull RelativeLayout root, @NonNull ImageView rankBorder,
      @NonNull FrescoImageView rankHead) {
    this.root = root;
    this.rankBorder = rankBorder;
    this.rankHead = rankHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomTopHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTopHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_room_top_head_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTopHeadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ivRoomRankBorder is checked before ivRoomRankHead, so when both are missing the message
    // names ivRoomRankBorder.
    missingId: {
      id = R.id.ivRoomRankBorder;
      ImageView rankBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankBorder == null) {
        break missingId;
      }

      id = R.id.ivRoomRankHead;
      FrescoImageView rankHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankHead == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new RoomTopHeadItemBinding((RelativeLayout) rootView, rankBorder, rankHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

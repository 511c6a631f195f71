package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the room top head item: a border image laid over a head image.
 */
public final class RoomTopHeadItemBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout root;

  @NonNull2
  public final ImageView rankBorder;

  @NonNull2
  public final FrescoImageView rankHead;

  private RoomTopHeadItemBinding(@NonNull2 RelativeLayout root, @NonNull2 ImageView rankBorder,
      @NonNull2 FrescoImageView rankHead) {
    this.root = root;
    this.rankBorder = rankBorder;
    this.rankHead = rankHead;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull2
  public static RoomTopHeadItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RoomTopHeadItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens in the check below.
    View root = inflater.inflate(R.layout.adapter_room_top_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RoomTopHeadItemBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Either both views are found and a binding is returned, or the block is left with the id of
    // the missing one.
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

      // Assumes a RelativeLayout root.
      return new RoomTopHeadItemBinding((RelativeLayout) rootView, rankBorder, rankHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

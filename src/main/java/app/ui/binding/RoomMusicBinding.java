/*
 * Binds the adapter_room_music layout, a RelativeLayout holding a play image and a name text, to
 * typed fields. Both inflate methods funnel into bind. bind requires both children and reports the
 * first missing one by resource name in a NullPointerException.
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

public final class RoomMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvPlayItem;

  @NonNull
  public final TextView mTvNameItem;

  private RoomMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvPlayItem,
      @NonNull TextView mTvNameItem) {
    this.rootView = rootView;
    this.mIvPlayItem = mIvPlayItem;
    this.mTvNameItem = mTvNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, so bind can cast it.
    // Attaching is done separately and only when requested.
    View root = inflater.inflate(R.layout.adapter_room_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked first, so when both views are absent the message names mIvPlayItem.
      id = R.id.mIvPlayItem;
      ImageView mIvPlayItem = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayItem == null) {
        break missingId;
      }

      id = R.id.mTvNameItem;
      TextView mTvNameItem = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameItem == null) {
        break missingId;
      }

      // The constructor receives only non-null views. The cast throws ClassCastException if the
      // root is of another type.
      return new RoomMusicBinding((RelativeLayout) rootView, mIvPlayItem, mTvNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

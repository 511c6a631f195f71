/*
 * Binds the adapter_room_drawer layout: a ShapeRelativeLayout root holding three Fresco image
 * views, a lock image, a name label, a cover container and a HnNoTouchMeaRecyclerView. inflate
 * creates the tree and routes it through bind. bind resolves the seven children by id one at a
 * time. It then either returns a binding holding all of them or throws, naming the first id not
 * found. The root appears twice on the binding, privately as root for getRoot and publicly as
 * rootView, both pointing at the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**

* ViewBinding for {@code adapter_room_drawer}
*/


public final class RoomDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final FrescoImageView ivTagType;

  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivImageGif;

  @NonNull
  public final FrescoImageView ivImg;

  /**
   * Looked up by the id mRlSuo, not by an id matching the field name.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final HnNoTouchMeaRecyclerView rvRoomHead;

  private RoomDrawerItemBinding(@NonNull ShapeRelativeLayout root,
      @NonNull FrescoImageView ivTagType, @NonNull ShapeRelativeLayout rootView,
      @NonNull FrescoImageView ivImageGif, @NonNull FrescoImageView ivImg,
      @NonNull ImageView ivLock, @NonNull TextView tvName, @NonNull RelativeLayout rlCover,
      @NonNull HnNoTouchMeaRecyclerView rvRoomHead) {
    this.root = root;
    this.ivTagType = ivTagType;
    this.rootView = rootView;
    this.ivImageGif = ivImageGif;
    this.ivImg = ivImg;
    this.ivLock = ivLock;
    this.tvName = tvName;
    this.rlCover = rlCover;
    this.rvRoomHead = rvRoomHead;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and the view is attached below only on request.
    // A null parent with attachToParent set to true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_room_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTagType;
      FrescoImageView ivTagType = ViewBindings.findChildViewById(rootView, id);
      if (ivTagType == null) {
        break missingId;
      }

      // The cast comes after the ivTagType lookup. A wrong root type with ivTagType missing
      // reports the missing view, while a wrong root type with ivTagType present throws
      // ClassCastException here.
      ShapeRelativeLayout rootView2 = (ShapeRelativeLayout) rootView;

      id = R.id.mIvImageGif;
      FrescoImageView ivImageGif = ViewBindings.findChildViewById(rootView, id);
      if (ivImageGif == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mRlSuo;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rvRoomHead;
      HnNoTouchMeaRecyclerView rvRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomHead == null) {
        break missingId;
      }

      return new RoomDrawerItemBinding((ShapeRelativeLayout) rootView, ivTagType, rootView2,
          ivImageGif, ivImg, ivLock, tvName, rlCover, rvRoomHead);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing image gives
    // "Missing required view with ID: <package>:id/mIvImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the close, head, sound and click views of the float_room_samll layout,
 * whose root is a FrameLayout. inflate builds the tree and passes it to bind. bind finds each
 * required child by id and either returns a complete binding or throws, naming the id it could not
 * find. The root is exposed twice, through getRoot and as mRlMainLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatRoomSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvOpenSound;

  @NonNull
  public final FrameLayout mRlMainLayout;

  @NonNull
  public final View mViewClick;

  private FloatRoomSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvClose,
      @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvOpenSound,
      @NonNull FrameLayout mRlMainLayout, @NonNull View mViewClick) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvHead = mIvHead;
    this.mIvOpenSound = mIvOpenSound;
    this.mRlMainLayout = mRlMainLayout;
    this.mViewClick = mViewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatRoomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.float_room_samll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRoomSmallBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // id is updated before each lookup so the code after the block can report which view was
    // absent.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvOpenSound;
      ImageView mIvOpenSound = ViewBindings.findChildViewById(rootView, id);
      if (mIvOpenSound == null) {
        break missingId;
      }

      // mRlMainLayout is the root cast, not a lookup, so it cannot be missing; a root that is not
      // a FrameLayout throws a ClassCastException here, before mViewClick is checked.
      FrameLayout mRlMainLayout = (FrameLayout) rootView;

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
        break missingId;
      }

      return new FloatRoomSmallBinding((FrameLayout) rootView, mIvClose, mIvHead, mIvOpenSound,
          mRlMainLayout, mViewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if mIvOpenSound is absent the lookups stop there and the message ends with its
    // package:id/mIvOpenSound name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

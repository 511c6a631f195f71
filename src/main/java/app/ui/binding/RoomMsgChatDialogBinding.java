/*
 * Binds R.layout.dialog_room_msg_chat, rooted in a LinearLayout, to three children: a FrameLayout,
 * an HnImageView and an HnSkinTextView. inflate builds the tree and passes it to bind. bind finds
 * the children by id in a fixed order and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMsgChatDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.mFrame, the same id PaymentDialogBinding uses; each lookup searches only
   * under its own root, so the two layouts do not interfere.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frame;

  @androidx.annotation.NonNull
  public final HnImageView ivClose;

  @androidx.annotation.NonNull
  public final HnSkinTextView tvName;

  private RoomMsgChatDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameLayout frame, @androidx.annotation.NonNull HnImageView ivClose,
      @androidx.annotation.NonNull HnSkinTextView tvName) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivClose = ivClose;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomMsgChatDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomMsgChatDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than parent, which
    // bind needs for its LinearLayout cast; addView below attaches it when asked, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_msg_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomMsgChatDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A null from any of the three lookups breaks out with id set to that view's id, so lookups
    // after it are skipped.
    missingId: {
      id = R.id.mFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      HnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new RoomMsgChatDialogBinding((LinearLayout) rootView, frame, ivClose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

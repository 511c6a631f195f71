/*
 * Holds the RelativeLayout root of one adapter_item_room_send_pk layout and four of its children:
 * an image and three text views. The inflate methods produce the layout and route it through bind.
 * bind looks up the children by id in order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSendPkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvStatuss;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, and it calls this only after every child was found.
   */
  private RoomSendPkItemBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull TextView tvInvite, @NonNull TextView tvStatuss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.tvInvite = tvInvite;
    this.tvStatuss = tvStatuss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSendPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSendPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.adapter_item_room_send_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSendPkItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // A missing child breaks out here; the return inside is reached only when all four lookups
    // succeeded.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvStatuss;
      TextView tvStatuss = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuss == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomSendPkItemBinding((RelativeLayout) rootView, mIvImg, tvInvite, tvStatuss,
          tvTitle);
    }
    // For example, with tvStatuss missing, id holds R.id.tvStatuss at the break and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_set_room_live_message_bg layout and exposes an image, a name label and the
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the two
 * children by id and returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

/**
* ViewBinding for {@code adapter_set_room_live_message_bg}
*/


public final class SetRoomLiveMessageBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;
  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private SetRoomLiveMessageBgBinding(@NonNull RelativeLayout root,
      @NonNull FrescoImageView ivImg, @NonNull RelativeLayout rootView,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetRoomLiveMessageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRoomLiveMessageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams to the inflated root; it is only added to the parent below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_set_room_live_message_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRoomLiveMessageBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing mIvImg is reported before a wrong root
      // type, but a wrong root type is reported before a missing mTvName.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SetRoomLiveMessageBgBinding((RelativeLayout) rootView, ivImg, rootView2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_live_room_notice layout, whose LinearLayout root must contain one required
 * TextView, mTvNoticeContent. inflate builds the view tree and hands it to bind. bind checks for
 * the text view and either builds the immutable binding or throws naming the missing id.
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

/**
 * 直播间房间公告
 */
public final class LiveRoomNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView mTvNoticeContent;

  private LiveRoomNoticeBinding(@NonNull LinearLayout root,
      @NonNull TextView mTvNoticeContent) {
    this.root = root;
    this.mTvNoticeContent = mTvNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.mTvNoticeContent;
      TextView mTvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though the
      // child lookup has already succeeded.
      return new LiveRoomNoticeBinding((LinearLayout) rootView, mTvNoticeContent);
    }
    // Reached only when mTvNoticeContent is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

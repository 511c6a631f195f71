/*
 * Wraps a public-chat notice item whose root is a ConstraintLayout holding one TextView. Both
 * inflate overloads end in bind, which looks up that single child and constructs the binding only
 * when it is found. If it is missing, bind throws a NullPointerException naming the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_item_room_public_chat_notice.xml.
 */
public final class RoomPublicChatNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView noticeText;

  private RoomPublicChatNoticeBinding(@NonNull ConstraintLayout root,
      @NonNull TextView noticeText) {
    this.root = root;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPublicChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPublicChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPublicChatNoticeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can ever be reported is mTvNotice.
    missingId: {
      id = R.id.mTvNotice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new RoomPublicChatNoticeBinding((ConstraintLayout) rootView, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

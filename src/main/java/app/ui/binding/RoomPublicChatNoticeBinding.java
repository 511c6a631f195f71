package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_item_room_public_chat_notice.xml.
 */
public final class RoomPublicChatNoticeBinding implements c_2 {
  @b0_2
  private final ConstraintLayout root;

  @b0_2
  public final TextView noticeText;

  private RoomPublicChatNoticeBinding(@b0_2 ConstraintLayout root,
      @b0_2 TextView noticeText) {
    this.root = root;
    this.noticeText = noticeText;
  }

  @Override
  @b0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @b0_2
  public static RoomPublicChatNoticeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomPublicChatNoticeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds manually only when attachToParent is true; a null parent in
    // that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomPublicChatNoticeBinding bind(@b0_2 View rootView) {
    int id;
    missingId: {
      // The notice text is the only required child; if absent, the exception below reports this
      // ID.
      id = R.id.mTvNotice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails with
      // ClassCastException here.
      return new RoomPublicChatNoticeBinding((ConstraintLayout) rootView, noticeText);
    }
    // Only reachable through break, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

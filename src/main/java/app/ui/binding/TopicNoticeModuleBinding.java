/*
 * Gives typed access to two TextViews in the newcore_topic_notice_module layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally attaches it to a parent, and calls bind.
 * bind finds both views in a fixed order and returns a binding, or throws a NullPointerException
 * naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBindings;

public final class TopicNoticeModuleBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvRoomNoticeTitle;

  @androidx.annotation.NonNull
  public final TextView tvRoomNoticeWord;

  /**
   * Both view arguments are TextViews, so their order must match the call in bind. If they were
   * swapped, the title and word fields would silently refer to each other's views.
   */
  private TopicNoticeModuleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvRoomNoticeTitle,
      @androidx.annotation.NonNull TextView tvRoomNoticeWord) {
    this.rootView = rootView;
    this.tvRoomNoticeTitle = tvRoomNoticeTitle;
    this.tvRoomNoticeWord = tvRoomNoticeWord;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TopicNoticeModuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TopicNoticeModuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches the root when the flag is true.
    View root = inflater.inflate(R.layout.newcore_topic_notice_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TopicNoticeModuleBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_room_notice_title;
      TextView tvRoomNoticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_notice_word;
      TextView tvRoomNoticeWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoticeWord == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast can still throw ClassCastException
      // if the root is not a LinearLayout.
      return new TopicNoticeModuleBinding((LinearLayout) rootView, tvRoomNoticeTitle,
          tvRoomNoticeWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

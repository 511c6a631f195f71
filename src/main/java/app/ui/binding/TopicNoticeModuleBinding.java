package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the room notice block, a title and a word text view under a LinearLayout root.
 */
public final class TopicNoticeModuleBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final LinearLayout rootView;

  @annotation.NonNull2
  public final TextView tvRoomNoticeTitle;

  @annotation.NonNull2
  public final TextView tvRoomNoticeWord;

  private TopicNoticeModuleBinding(@annotation.NonNull2 LinearLayout rootView,
      @annotation.NonNull2 TextView tvRoomNoticeTitle,
      @annotation.NonNull2 TextView tvRoomNoticeWord) {
    this.rootView = rootView;
    this.tvRoomNoticeTitle = tvRoomNoticeTitle;
    this.tvRoomNoticeWord = tvRoomNoticeWord;
  }

  @Override
  @annotation.NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static TopicNoticeModuleBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static TopicNoticeModuleBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.newcore_topic_notice_module, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static TopicNoticeModuleBinding bind(@annotation.NonNull2 View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked first, so when both views are missing the error names the title.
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TopicNoticeModuleBinding((LinearLayout) rootView, tvRoomNoticeTitle,
          tvRoomNoticeWord);
    }
    // Only reached via a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

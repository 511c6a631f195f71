/*
 * Binds R.layout.dialog_room_notice to fields for an image, a ScrollBottomScrollView, and title
 * and content text views under a LinearLayout root. inflate creates the view hierarchy and
 * optionally attaches it to a parent, then passes it to bind. bind checks the four children in
 * order and constructs the binding, or throws with the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.group.ScrollBottomScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 房间公告弹窗
 */
public final class DialogRoomNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final ScrollBottomScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after confirming that every child view exists.
   */
  private DialogRoomNoticeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView animImage,
      @NonNull ScrollBottomScrollView scrollView, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.animImage = animImage;
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned View is the layout root. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_room_notice, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is mIvAnim, mScrollView, mTvNoticeContent, mTvNoticeTitle. With both text
    // views missing, only mTvNoticeContent is reported.
    missingId: {
      id = R.id.mIvAnim;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollBottomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mTvNoticeContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogRoomNoticeBinding((LinearLayout) rootView, animImage, scrollView,
          contentText, titleText);
    }
    // id holds the id of the lookup that returned null. getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

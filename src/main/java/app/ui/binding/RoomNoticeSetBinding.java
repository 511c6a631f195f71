/*
 * Binds the activity_room_notice_set layout: a LinearLayout root holding two HnEditText inputs and
 * two TextView counters. inflate builds the tree and delegates to bind. bind looks up the content
 * input, title input, content count and title count in that order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes all four to the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomNoticeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnEditText contentInput;

  @NonNull
  public final HnEditText titleInput;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final TextView titleCount;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private RoomNoticeSetBinding(@NonNull LinearLayout root, @NonNull HnEditText contentInput,
      @NonNull HnEditText titleInput, @NonNull TextView contentCount,
      @NonNull TextView titleCount) {
    this.root = root;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.contentCount = contentCount;
    this.titleCount = titleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomNoticeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomNoticeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_room_notice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomNoticeSetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set to the id that was searched. For example, if
    // only mTvTitleNum is absent, the first three lookups succeed, the fourth breaks, and that
    // id's name goes into the exception.
    missingId: {
      id = R.id.mEtContent;
      HnEditText contentInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.mEtTitle;
      HnEditText titleInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.mTvContentNum;
      TextView contentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.mTvTitleNum;
      TextView titleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a wrong root type shows
      // up as ClassCastException rather than a missing-view error.
      return new RoomNoticeSetBinding((LinearLayout) rootView, contentInput, titleInput,
          contentCount, titleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

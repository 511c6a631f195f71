/*
 * Holds typed references to the views of the activity_song_invite_dialog layout, whose root is a
 * LinearLayout. The inflate methods build the tree and call bind. bind looks up six children by id
 * in a fixed order and builds the holder only when every one is found. On the first missing child
 * it throws, naming that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.group.ShadowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySongInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShadowLayout background;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SuperTextView refuseText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so the mViewTop child may be of any view class. No cast is needed when it
   * is looked up.
   */
  @NonNull
  public final View topLine;

  private ActivitySongInviteDialogBinding(@NonNull LinearLayout root,
      @NonNull ShadowLayout background, @NonNull TextView agreeText, @NonNull TextView nameText,
      @NonNull SuperTextView refuseText, @NonNull TextView timeText, @NonNull View topLine) {
    this.root = root;
    this.background = background;
    this.agreeText = agreeText;
    this.nameText = nameText;
    this.refuseText = refuseText;
    this.timeText = timeText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySongInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_song_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongInviteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in the order mLlBg, mTvAgree, mTvName, mTvRefuse, mTvTime, mViewTop. Each break
    // leaves id at the failing lookup. If two children were absent, only the earlier one in this
    // order would be reported.
    missingId: {
      id = R.id.mLlBg;
      ShadowLayout background = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.mTvAgree;
      TextView agreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      // The cast throws ClassCastException if the view found for mTvRefuse is not a SuperTextView.
      SuperTextView refuseText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      // Unlike the lookups above, this result is used without a cast.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast fails if the root of the layout is not a LinearLayout.
      return new ActivitySongInviteDialogBinding((LinearLayout) rootView, background, agreeText,
          nameText, refuseText, timeText, topLine);
    }
    // Looks up the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

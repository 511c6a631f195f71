/*
 * Binds the dialog_room_playuser_apply_or_down layout: a LinearLayout root with a FrescoImageView
 * and three TextViews. bind checks mIvImg, mTvApply, mTvName and mTvTitle in that order, throws
 * naming the first one absent, and otherwise hands all of them to the private constructor.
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
import com.hn.library.fresco.FrescoImageView;

public final class RoomPlayuserApplyOrDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Requires a view of class FrescoImageView with id mIvImg; a different class under that id fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvApply;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance comes from bind with all four child views already verified as
   * non-null.
   */
  private RoomPlayuserApplyOrDownBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvApply, @NonNull TextView mTvName,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvApply = mTvApply;
    this.mTvName = mTvName;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPlayuserApplyOrDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only contributes layout parameters, then calls addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RoomPlayuserApplyOrDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_playuser_apply_or_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only at the final return, so a wrong root type is noticed
   * after all child lookups succeed.
   */
  @NonNull
  public static RoomPlayuserApplyOrDownBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // For example, if mIvImg is found but mTvApply is missing, the exception names mTvApply and
      // mTvName and mTvTitle are not looked up.
      id = R.id.mTvApply;
      TextView mTvApply = ViewBindings.findChildViewById(rootView, id);
      if (mTvApply == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new RoomPlayuserApplyOrDownBinding((LinearLayout) rootView, mIvImg, mTvApply, mTvName,
          mTvTitle);
    }
    // id still holds the constant of the failed lookup; getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
